/*
 * Creates one shared UserDataKey typed to DefaultRankedItem when the class loads; getKey returns
 * that instance each time.
 */
package ranking;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey;

public final class RankedItemKeys {

    private static final UserDataKey<DefaultRankedItem> key = new UserDataKey<DefaultRankedItem>() {
    };

    public static final UserDataKey<DefaultRankedItem> getKey() {
        return key;
    }
}
