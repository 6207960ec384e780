/*
 * Represents a type that carries a lower and an upper a0_2 bound, both fixed at construction and
 * read through final getters. Every KotlinType query implemented here, from arguments to member
 * scope, is answered by the subclass-chosen getDelegate() and not by the bounds. Subclasses also
 * supply render.
 */
package app.types;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import app.types.a0_2;
import app.types.j0_2;
import app.types.l0_2;

public abstract class FlexibleType extends app.types.UnwrappedType implements za.e {
    private final a0_2 lowerBound;
    private final a0_2 upperBound;

    public FlexibleType(a0_2 lowerBound, a0_2 upperBound) {
        // The null is the ignored marker of UnwrappedType's synthetic constructor, which just
        // calls its private one.
        super(null);
        t8.j_2.f(lowerBound, "lowerBound");
        t8.j_2.f(upperBound, "upperBound");
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override // app.types.KotlinType
    public List<l0_2> getArguments() {
        // KotlinType.hashCode reads these delegated values. Two flexible types whose delegates
        // agree on constructor, arguments and nullability therefore hash alike, unless they are
        // error types.
        return getDelegate().getArguments();
    }

    @Override // app.types.KotlinType
    public kotlin.reflect.jvm.internal.impl.types.p_2 getAnnotationsOwner() {
        return getDelegate().getAnnotationsOwner();
    }

    @Override // app.types.KotlinType
    public j0_2 getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override // app.types.KotlinType
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    public abstract a0_2 getDelegate();

    public final a0_2 getLowerBound() {
        return this.lowerBound;
    }

    public final a0_2 getUpperBound() {
        return this.upperBound;
    }

    public abstract String render(DescriptorRenderer descriptorRenderer, kotlin.reflect.jvm.internal.impl.renderer.b_2 options);

    @Override // app.types.KotlinType
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    /**
     * The text comes from DescriptorRenderer.j.w, not from render.
     */
    public String toString() {
        return DescriptorRenderer.j.w(this);
    }
}
