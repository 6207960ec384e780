/*
 * Abstract base for the type model. Subclasses supply arguments, constructor, nullability, member
 * scope, refinement and unwrap, and annotations are derived from the annotations owner. equals
 * needs matching nullability and then compares the unwrapped forms through wa.j_2.a.a. hashCode
 * mixes constructor, arguments and nullability and caches the result.
 */
package app.types;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import app.types.j0_2;
import app.types.l0_2;

public abstract class KotlinType implements j9.a_2, za.g {
    /**
     * Zero means not yet computed, so a type whose hash really is 0 recomputes it on every call.
     */
    private int hashCodeCache;

    private KotlinType() {
    }

    public /* synthetic */ KotlinType(t8.f_2 marker) {
        this();
    }

    private final int computeHashCode() {
        if (TypeChecks.isError(this)) {
            return super.hashCode();
        }
        // Example: constructor hash 7, arguments hash 3 and nullable give (7*31+3)*31+1 = 6821.
        // Error types skip this formula and use identity hashes.
        return (((getConstructor().hashCode() * 31) + getArguments().hashCode()) * 31) + (isMarkedNullable() ? 1 : 0);
    }

    public abstract List<l0_2> getArguments();

    public abstract kotlin.reflect.jvm.internal.impl.types.p_2 getAnnotationsOwner();

    public j9.e getAnnotations() {
        return kotlin.reflect.jvm.internal.impl.types.c.a(getAnnotationsOwner());
    }

    public abstract j0_2 getConstructor();

    public abstract MemberScope getMemberScope();

    public abstract boolean isMarkedNullable();

    public abstract KotlinType refine(kotlin.reflect.jvm.internal.impl.types.checker.c checker);

    public abstract UnwrappedType unwrap();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        KotlinType kotlinType = other instanceof KotlinType ? (KotlinType) other : null;
        return kotlinType != null && isMarkedNullable() == kotlinType.isMarkedNullable() && wa.j_2.a.a(unwrap(), kotlinType.unwrap());
    }

    public final int hashCode() {
        int cached = this.hashCodeCache;
        if (cached != 0) {
            return cached;
        }
        int computed = computeHashCode();
        this.hashCodeCache = computed;
        return computed;
    }
}
