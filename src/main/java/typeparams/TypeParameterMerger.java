/*
 * Pairs the declared type parameters of two class descriptors by position and turns the pairs into
 * a type substitution. Each parameter of the first class is keyed by its type constructor. It maps
 * to a projection of the default type of the second class's parameter in the same slot.
 */
package typeparams;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeParameterMerger {
    /**
     * Builds a substitution that maps the type constructor of each type parameter of {@code from}
     * to the default type of the type parameter at the same position in {@code to}.
     */
    public static final TypeConstructorSubstitution mergeTypeParameters(ClassDescriptor from, ClassDescriptor to) {
        // Both descriptors are required; a null argument fails here, before any parameter list is
        // read.
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        List<TypeParameterDescriptor> fromList = from.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(fromList, "from.declaredTypeParameters");
        // The list is presized from the parameter list's size; collectionSizeOrDefault falls back
        // to 10 only for an iterable that is not a Collection.
        Collection fromCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fromList, 10));
        for (TypeParameterDescriptor typeParameter : fromList)
            fromCollection.add(typeParameter.getTypeConstructor());
        List<TypeParameterDescriptor> toList = to.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(toList, "to.declaredTypeParameters");
        Collection toCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toList, 10));
        for (TypeParameterDescriptor typeParameter : toList) {
            KotlinType defaultType = typeParameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "it.defaultType");
            // Substitution values are type projections, so each default type is wrapped before
            // being stored.
            toCollection.add(TypeUtilsKt.asTypeProjection(defaultType));
        }
        // zip stops at the shorter list. With from<A, B> and to<X> the map is {A→X}, and B stays
        // unsubstituted. Two classes with no type parameters yield an empty map.
        return TypeConstructorSubstitution.Companion.createByConstructorsMap(MapsKt.toMap(CollectionsKt.zip(fromCollection, toCollection)), false);
    }
}
