/*
 * Holds an immutable pair of lower and upper values of any type, with component accessors for
 * destructuring and with value equality, hashing and text all built from both fields in order.
 */
package bounds;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds<T>
{

    /// Fields

    private final T lower;

    public final T getLowerBound()
    {
        return lower;
    }

    private final T upper;

    public final T getUpperBound()
    {
        return upper;
    }

    /// Constructors

    public ApproximationBounds(T lower, T upper)
    {
        this.lower = lower;
        this.upper = upper;
    }

    public final T component1()
    {
        return lower;
    }

    public final T component2()
    {
        return upper;
    }

    /// Override

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (!(other instanceof ApproximationBounds))
        {
            return false;
        }

        ApproximationBounds<?> that = (ApproximationBounds<?>) other;

        // Intrinsics.areEqual treats two nulls as equal, so bounds whose matching fields are both
        // null still compare equal.
        if (!Intrinsics.areEqual(lower, that.lower))
        {
            return false;
        }

        if (!Intrinsics.areEqual(upper, that.upper))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // A null field hashes as 0; for example, lower hashing to 2 and upper to 5 gives 2 * 31 +
        // 5 = 67.
        int resultHash = (lower != null ? lower.hashCode() : 0);
        return resultHash * 31 + (upper != null ? upper.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        return "ApproximationBounds(lower=" + (lower) + ", upper=" + (upper) + ')';
    }

}
