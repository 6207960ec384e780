/*
 * Static type tests: isError checks whether the unwrapped type, or a FlexibleType's delegate, is
 * an xa.f_2. isNothingType defers to t_2.l.
 */
package app.types;

public final class TypeChecks {
    public static final boolean isError(KotlinType kotlinType) {
        t8.j_2.f(kotlinType, "<this>");
        UnwrappedType unwrapped = kotlinType.unwrap();
        return (unwrapped instanceof xa.f_2) || ((unwrapped instanceof FlexibleType) && (((FlexibleType) unwrapped).getDelegate() instanceof xa.f_2));
    }

    public static final boolean isNothingType(KotlinType type) {
        t8.j_2.f(type, "<this>");
        return kotlin.reflect.jvm.internal.impl.types.t_2.l(type);
    }
}
