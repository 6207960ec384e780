package na;

import t8.j_2;

import ua.k_2;

import app.types.a0_2;

public final class b_2 implements a_2 {
    private final Iterable<Object> a;
    private final ua.b_2<i9.a_2, a0_2> b;

    /**
     * Keeps the resolver iterable by reference, so later changes to it are visible here.
     */
    public b_2(k_2 storageManager, Iterable<? extends Object> samWithReceiverResolvers) {
        j_2.f(storageManager, "storageManager");
        j_2.f(samWithReceiverResolvers, "samWithReceiverResolvers");
        this.a = (Iterable<Object>) samWithReceiverResolvers;
        this.b = storageManager.b();
    }
}
