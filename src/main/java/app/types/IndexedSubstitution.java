/*
 * Maps type parameters to type arguments by position, pairing parameter i with argument i. Lookup
 * in e takes the key's constructor classifier and returns the argument at that parameter's index.
 * It returns null when the classifier is not an i9.p0_2, when its index is past the parameters
 * array, or when t8.j_2.a rejects the k() values of it and the stored parameter. f reports an
 * empty argument array, and b returns the nullable flag.
 */
package app.types;

import java.util.List;

import app.types.l0_2;

public final class IndexedSubstitution extends kotlin.reflect.jvm.internal.impl.types.r {
    private final l0_2[] arguments;
    private final boolean nullable;
    private final i9.p0_2[] parameters;

    public IndexedSubstitution(List<? extends i9.p0_2> list, List<? extends l0_2> argumentsList) {
        t8.j_2.f(list, "parameters");
        t8.j_2.f(argumentsList, "argumentsList");
        // The lists become arrays, and mask 4 makes the synthetic constructor pass nullable as
        // false.
        Object[] parameterArray = list.toArray(new i9.p0_2[0]);
        Object[] argumentArray = argumentsList.toArray(new l0_2[0]);
        this((i9.p0_2[]) parameterArray, (l0_2[]) argumentArray, false, 4, null);
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.r
    public boolean b() {
        return this.nullable;
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.r
    public l0_2 e(KotlinType kotlinType) {
        t8.j_2.f(kotlinType, "key");
        i9.c classifier = kotlinType.getConstructor().e();
        i9.p0_2 parameter = classifier instanceof i9.p0_2 ? (i9.p0_2) classifier : null;
        if (parameter == null) {
            return null;
        }
        int index = parameter.getIndex();
        i9.p0_2[] parameterArray = this.parameters;
        if (index >= parameterArray.length || !t8.j_2.a(parameterArray[index].k(), parameter.k())) {
            return null;
        }
        // For parameters [T, U], a key whose classifier has index 1 gets arguments[1], and index 2
        // gets null. arguments must be at least as long as parameters, or this read throws.
        return this.arguments[index];
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.r
    public boolean f() {
        return this.arguments.length == 0;
    }

    public final l0_2[] getArguments() {
        return this.arguments;
    }

    public final i9.p0_2[] getParameters() {
        return this.parameters;
    }

    public IndexedSubstitution(i9.p0_2[] parameters, l0_2[] arguments, boolean nullable) {
        t8.j_2.f(parameters, "parameters");
        t8.j_2.f(arguments, "arguments");
        super();
        this.parameters = parameters;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    public /* synthetic */ IndexedSubstitution(i9.p0_2[] parameters, l0_2[] arguments, boolean nullable, int mask, t8.f_2 marker) {
        this(parameters, arguments, (mask & 4) != 0 ? false : nullable);
    }
}
