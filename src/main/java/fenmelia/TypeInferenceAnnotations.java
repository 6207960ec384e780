package fenmelia;

import java.util.Set;

import kotlin.collections.m0_2;

import names.FqName;

public final class TypeInferenceAnnotations {
    public static final TypeInferenceAnnotations INSTANCE = new TypeInferenceAnnotations();
    /**
     * Built once when the class loads; the getter returns this same set instance on every call.
     */
    private static final Set<FqName> restrictedAnnotations = m0_2.h(new FqName[]{
            new FqName("kotlin.internal.NoInfer"),
            new FqName("kotlin.internal.Exact")
    });

    private TypeInferenceAnnotations() {}

    public final Set<FqName> getRestrictedAnnotations() {
        return restrictedAnnotations;
    }
}
