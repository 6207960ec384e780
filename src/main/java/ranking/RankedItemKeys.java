package ranking;

import kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3;

public final class RankedItemKeys {

    /**
     * One key instance shared by every caller of getKey(); the empty braces make an anonymous
     * subclass.
     */
    private static final a_3<DefaultRankedItem> key = new a_3<DefaultRankedItem>() {
    };

    public static final a_3<DefaultRankedItem> getKey() {
        return key;
    }
}
