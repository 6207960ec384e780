/*
 * Base for types that are already unwrapped. unwrap returns this, so KotlinType.equals passes
 * these instances on as they are. Subclasses provide nullability change, checker refinement and
 * attribute replacement, each yielding another UnwrappedType.
 */
package app.types;

public abstract class UnwrappedType extends app.types.KotlinType {
    private UnwrappedType() {
        super(null);
    }

    public /* synthetic */ UnwrappedType(t8.f_2 marker) {
        this();
    }

    @Override // app.types.KotlinType
    public final app.types.UnwrappedType unwrap() {
        return this;
    }

    public abstract app.types.UnwrappedType withNullability(boolean nullable);

    public abstract app.types.UnwrappedType refineWithChecker(kotlin.reflect.jvm.internal.impl.types.checker.c checker);

    public abstract app.types.UnwrappedType replaceAttributes(kotlin.reflect.jvm.internal.impl.types.p_2 attributes);
}
