/*
 * Ranks items by the natural order of their level, breaking ties in favour of fixed items.
 */
package ranking;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

import kotlin.jvm.internal.Intrinsics;

public abstract class RankedItem implements Comparable<RankedItem> {
    public abstract DeprecationLevelValue getLevel();

    public abstract boolean isFixed();

    @Override
    public int compareTo(RankedItem other) {
        // A null argument fails here before either level is read.
        Intrinsics.checkNotNullParameter(other, "other");

        // On equal levels a non-fixed item sorts after a fixed one
        int levelOrder = getLevel().compareTo(other.getLevel());
        return levelOrder == 0 && !isFixed() && other.isFixed() ? 1 : levelOrder;
    }
}
