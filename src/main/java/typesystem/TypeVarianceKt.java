/*
 * Maps kotlin-reflect's Variance to the model TypeVariance: INVARIANT to INV, IN_VARIANCE to IN,
 * and OUT_VARIANCE to OUT.
 */
package typesystem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public final class TypeVarianceKt {
    public static final TypeVariance toTypeVariance(Variance variance) {
        // A null argument throws here before the switch, with the parameter reported as "<this>".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variance, "<this>");
        switch (variance) {
            case INVARIANT:
                return TypeVariance.INV;
            case IN_VARIANCE:
                return TypeVariance.IN;
            case OUT_VARIANCE:
                return TypeVariance.OUT;
            default:
                // Any Variance constant not listed above ends here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
