/*
 * Holds an immutable set of nullability and projection flags, plus three optional nested modifier
 * sets, one per variance, that approximate picks from. Instances are built either from all ten
 * values or through the mask constructor, where each set bit swaps an argument for a fixed
 * default. All the shared constants use the mask path, and DEFAULT or DEFAULT_NULLABLE serves as
 * the bounds for most of them. approximate returns a stored bound matching a variance, or the
 * object itself, and makeNullable copies the object with nullable forced on.
 */
package types;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeModifiers {

    public static final Companion Companion = new Companion(null);

    /**
     * Mask 1023 sets all ten bits, so every argument is replaced: definitelyNotNull, nullable and
     * starProjection come out true, the other flags false and all three bounds null.
     */
    public static final TypeModifiers DEFAULT = new TypeModifiers(
        false,
        false,
        false,
        false,
        false,
        null,
        false,
        null,
        null,
        false,
        1023,
        null
    );

    /**
     * Mask 511 leaves only bit 512 clear, so the passed true survives as unchecked while every
     * other field takes the same default as in DEFAULT.
     */
    public static final TypeModifiers DEFAULT_NULLABLE = new TypeModifiers(
        false,
        false,
        false,
        false,
        false,
        null,
        false,
        null,
        null,
        true,
        511,
        null
    );

    public static final TypeModifiers FLEXIBLE = new TypeModifiers(
        false,
        true,
        false,
        false,
        false,
        null,
        false,
        null,
        null,
        false,
        1021,
        null
    );

    /**
     * Mask 988 clears bits 1, 2 and 32, so definitelyNotNull and nullable stay false, outBound
     * stays DEFAULT, bits 128 and 256 copy DEFAULT into both other bounds, and starProjection
     * becomes true. Constants that reference DEFAULT must stay below it, because static fields
     * initialise in textual order.
     */
    public static final TypeModifiers FLEXIBLE_BOUNDED = new TypeModifiers(
        false,
        false,
        false,
        false,
        false,
        DEFAULT,
        false,
        null,
        null,
        false,
        988,
        null
    );

    /**
     * Mask 476 also clears bit 512 compared with 988, so unchecked keeps the passed true and
     * DEFAULT_NULLABLE fills all three bounds.
     */
    public static final TypeModifiers FLEXIBLE_BOUNDED_NULLABLE = new TypeModifiers(
        false,
        false,
        false,
        false,
        false,
        DEFAULT_NULLABLE,
        false,
        null,
        null,
        true,
        476,
        null
    );

    public static final TypeModifiers FLEXIBLE_NULLABLE = new TypeModifiers(
        false,
        true,
        false,
        false,
        false,
        DEFAULT,
        false,
        null,
        null,
        false,
        988,
        null
    );

    /**
     * Mask 983 clears bits 8 and 32, so dynamic keeps the passed true, DEFAULT fills all three
     * bounds, and the remaining flags take their defaults.
     */
    public static final TypeModifiers NOT_NULL_BOUNDED = new TypeModifiers(
        false,
        false,
        false,
        true,
        false,
        DEFAULT,
        false,
        null,
        null,
        false,
        983,
        null
    );

    /**
     * Mask 919 additionally clears bit 64, so starProjection keeps the passed false, unlike the
     * previous constant.
     */
    public static final TypeModifiers NOT_NULL_UNCHECKED = new TypeModifiers(
        false,
        false,
        false,
        true,
        false,
        DEFAULT,
        false,
        null,
        null,
        false,
        919,
        null
    );

    /**
     * Mask 984 clears bits 1, 2, 4 and 32: flexible keeps the passed true, definitelyNotNull and
     * nullable stay false, and DEFAULT fills all three bounds.
     */
    public static final TypeModifiers NOT_NULL_STAR = new TypeModifiers(
        false,
        false,
        true,
        false,
        false,
        DEFAULT,
        false,
        null,
        null,
        false,
        984,
        null
    );

    private final boolean nullable;

    private final boolean definitelyNotNull;

    private final boolean flexible;

    private final boolean dynamic;

    private final boolean annotated;

    /**
     * A null bound makes approximate fall through to returning this object.
     */
    private final TypeModifiers outBound;

    private final boolean starProjection;

    private final TypeModifiers inBound;

    private final TypeModifiers invariantBound;

    private final boolean unchecked;

    public TypeModifiers(
        boolean definitelyNotNull,
        boolean nullable,
        boolean flexible,
        boolean dynamic,
        boolean annotated,
        TypeModifiers outBound,
        boolean starProjection,
        TypeModifiers inBound,
        TypeModifiers invariantBound,
        boolean unchecked
    ) {
        this.definitelyNotNull = definitelyNotNull;
        this.nullable = nullable;
        this.flexible = flexible;
        this.dynamic = dynamic;
        this.annotated = annotated;
        this.outBound = outBound;
        this.starProjection = starProjection;
        this.inBound = inBound;
        this.invariantBound = invariantBound;
        this.unchecked = unchecked;
    }

    // Default-argument constructor: every set bit in mask replaces the matching argument with its default;
    // defaulted in/invariant bounds take the (possibly defaulted) out bound.
    public TypeModifiers(
        boolean definitelyNotNull,
        boolean nullable,
        boolean flexible,
        boolean dynamic,
        boolean annotated,
        TypeModifiers outBound,
        boolean starProjection,
        TypeModifiers inBound,
        TypeModifiers invariantBound,
        boolean unchecked,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // For example, mask 160 (32 + 128) yields a null outBound and a null inBound, while mask
        // 128 alone copies the passed outBound into inBound.
        this(
            (mask & 1) != 0 ? true : definitelyNotNull,
            (mask & 2) != 0 ? true : nullable,
            (mask & 4) != 0 ? false : flexible,
            (mask & 8) != 0 ? false : dynamic,
            (mask & 16) != 0 ? false : annotated,
            (mask & 32) != 0 ? null : outBound,
            (mask & 64) != 0 ? true : starProjection,
            (mask & 128) != 0 ? ((mask & 32) != 0 ? null : outBound) : inBound,
            (mask & 256) != 0 ? ((mask & 32) != 0 ? null : outBound) : invariantBound,
            (mask & 512) != 0 ? false : unchecked
        );
    }

    public final boolean getStarProjection() {
        return starProjection;
    }

    public final boolean getUnchecked() {
        return unchecked;
    }

    public final boolean getNullable() {
        return nullable;
    }

    public final boolean getDefinitelyNotNull() {
        return definitelyNotNull;
    }

    public final boolean getFlexible() {
        return flexible;
    }

    /**
     * Returns a stored bound or this object, never a new instance; when a flexible approximation
     * is asked of a flexible object, it returns unchanged before the variance is looked at.
     */
    public final TypeModifiers approximate(Variance effectiveVariance, boolean isFlexible) {
        if (isFlexible) {
            if (flexible) {
                return this;
            }
        }

        // IN_VARIANCE picks inBound, INVARIANT picks invariantBound and any other variance picks
        // outBound, and a null variance throws NullPointerException at the switch. For
        // FLEXIBLE_BOUNDED every variance yields DEFAULT.
        switch (effectiveVariance) {
            case IN_VARIANCE:
                if (inBound != null) {
                    return this.inBound;
                }
                break;
            case INVARIANT:
                if (invariantBound != null) {
                    return this.invariantBound;
                }
                break;
            default:
                if (this.outBound != null) {
                    return this.outBound;
                }
                break;
        }

        return this;
    }

    public final TypeModifiers makeNullable() {
        // Mask 512 defaults only unchecked, so the copy always has nullable true and unchecked
        // false, while every other flag and the same bound references carry over from this object.
        return new TypeModifiers(
            definitelyNotNull,
            true,
            flexible,
            dynamic,
            annotated,
            outBound,
            starProjection,
            inBound,
            invariantBound,
            false,
            512,
            null
        );
    }

    /**
     * Holds no state here; the marker constructor only forwards to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }

}
