/*
 * Singleton holding a fixed set of two fully qualified annotation names, kotlin.internal.NoInfer
 * and kotlin.internal.Exact. The getter hands back the same shared set on every call.
 */
package fenmelia;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class TypeInferenceAnnotations {
    public static final TypeInferenceAnnotations INSTANCE = new TypeInferenceAnnotations();
    private static final Set<FqName> restrictedAnnotations = SetsKt.setOf(new FqName[]{
            new FqName("kotlin.internal.NoInfer"),
            new FqName("kotlin.internal.Exact")
    });

    private TypeInferenceAnnotations() {}

    public final Set<FqName> getRestrictedAnnotations() {
        return restrictedAnnotations;
    }
}
