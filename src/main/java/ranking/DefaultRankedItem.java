/*
 * A RankedItem that always reports itself as fixed and leaves getLevel to subclasses.
 */
package ranking;

public abstract class DefaultRankedItem extends RankedItem {
    @Override
    public boolean isFixed() {
        return true;
    }
}
