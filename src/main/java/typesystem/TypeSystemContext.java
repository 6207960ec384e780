/*
 * Declares, with no implementation or state, the queries and conversions a type checker performs
 * over Kotlin type markers. These cover reading constructors, arguments, parameters, bounds and
 * variance; converting between simple, flexible, captured and definitely-not-null forms; and
 * building nullable, captured or intersection types. Extending TypeEqualityChecker adds equalTypes
 * to the contract. Two types named CapturedTypeMarker meet here: this package's, a
 * SimpleTypeMarker, and kotlin-reflect's model one, which some methods spell out in full. A
 * single-type import of the model one would shadow the package type and silently change what the
 * unqualified parameters mean.
 */
package typesystem;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;

public interface TypeSystemContext extends TypeEqualityChecker {
    Collection<KotlinTypeMarker> getSupertypes(TypeConstructorMarker typeConstructorMarker);

    boolean isDenotable(TypeConstructorMarker typeConstructorMarker);

    boolean isNothingSimpleType(SimpleTypeMarker simpleTypeMarker);

    TypeArgumentMarker getCapturedTypeArgument(CapturedTypeConstructorMarker captureArgumentMarker);

    TypeArgumentMarker getArgumentAt(KotlinTypeMarker kotlinTypeMarker, int index);

    /**
     * Its CaptureStatus argument can come from getCaptureStatus.
     */
    SimpleTypeMarker captureSimpleType(SimpleTypeMarker simpleTypeMarker, CaptureStatus captureStatus);

    List<SimpleTypeMarker> captureSimpleTypeWithConstructor(SimpleTypeMarker simpleTypeMarker, TypeConstructorMarker typeConstructorMarker);

    boolean isStarProjection(TypeArgumentMarker typeArgumentMarker);

    /**
     * Returns a plain List, whereas asArgumentList returns a TypeArgumentListMarker that
     * getArgumentsCount and getArgumentOfProjection read by count and index.
     */
    List<TypeArgumentMarker> getTypeArguments(KotlinTypeMarker kotlinTypeMarker);

    boolean isClassType(KotlinTypeMarker kotlinTypeMarker);

    /**
     * Accepts only this package's TypeParameterConstructorMarker, while getTypeParameterOf and
     * getTypeParameterAt take any TypeConstructorMarker.
     */
    TypeParameterMarker getTypeParameter(TypeParameterConstructorMarker typeParameterConstructorMarker);

    /**
     * The wildcard lets callers pass a List of any KotlinTypeMarker subtype, such as
     * List<SimpleTypeMarker>, without copying it.
     */
    KotlinTypeMarker createIntersectionType(List<? extends KotlinTypeMarker> list);

    boolean isIntersection(KotlinTypeMarker kotlinTypeMarker);

    boolean isInlineClass(TypeConstructorMarker typeConstructorMarker);

    /**
     * Bridges a model CapturedTypeMarker to the CaptureStatus that captureSimpleType expects.
     */
    CaptureStatus getCaptureStatus(kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker captureStatusKind);

    /**
     * Narrows a FlexibleTypeMarker to FlexibleBoundsMarker, itself a FlexibleTypeMarker subtype;
     * asFlexibleTypeMarker converts from the general KotlinTypeMarker instead.
     */
    FlexibleBoundsMarker asFlexibleType(FlexibleTypeMarker flexibleTypeMarker);

    TypeVariance getVariance(TypeParameterMarker typeParameterMarker);

    List<TypeParameterMarker> getParameters(TypeConstructorMarker typeConstructorMarker);

    boolean isCapturedType(KotlinTypeMarker kotlinTypeMarker);

    /**
     * Three count methods differ by receiver: this one takes an argument list, getArgumentsSize a
     * type, and getParametersCount a constructor.
     */
    int getArgumentsCount(TypeArgumentListMarker argumentListMarker);

    List<KotlinTypeMarker> getUpperBounds(TypeParameterMarker typeParameterMarker);

    KotlinTypeMarker getLowerBoundIfFlexible(kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker simpleTypeMarker);

    boolean isSingleClassifier(SimpleTypeMarker simpleTypeMarker);

    FlexibleTypeMarker asFlexibleTypeMarker(KotlinTypeMarker kotlinTypeMarker);

    boolean isStubType(SimpleTypeMarker simpleTypeMarker);

    /**
     * Chain: getTypeCheckerKind gives the kind, this gives a CapturedTypeConstructorMarker, and
     * getCapturedTypeArgument turns that into a TypeArgumentMarker.
     */
    CapturedTypeConstructorMarker getTypeCheckerCaptureKind(kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker capturedTypeMarker);

    TypeArgumentMarker getTypeArgumentOfType(KotlinTypeMarker kotlinTypeMarker);

    SimpleTypeMarker asSimpleType(KotlinTypeMarker kotlinTypeMarker);

    boolean isUnitConstructor(TypeConstructorMarker typeConstructorMarker);

    TypeConstructorMarker typeConstructor(SimpleTypeMarker simpleTypeMarker);

    SimpleTypeMarker makeNullable(SimpleTypeMarker simpleTypeMarker);

    /**
     * withNullabilityOf is the counterpart for any KotlinTypeMarker; both take the wanted
     * nullability as a boolean.
     */
    SimpleTypeMarker withNullabilityFlag(SimpleTypeMarker simpleTypeMarker, boolean nullable);

    Collection<KotlinTypeMarker> getSupertypesOfSimple(SimpleTypeMarker simpleTypeMarker);

    boolean isDynamic(SimpleTypeMarker simpleTypeMarker);

    /**
     * The model CapturedTypeMarker returned here is the input to getCaptureStatus,
     * getTypeCheckerCaptureKind, isCapturedStatus, isCapturedCaptureStatus and
     * getLowerBoundIfFlexible.
     */
    kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker getTypeCheckerKind(SimpleTypeMarker simpleTypeMarker);

    KotlinTypeMarker getTypeOfProjection(TypeArgumentMarker typeArgumentMarker);

    /**
     * Together with upperBoundOfFlexible, gives the two SimpleTypeMarker bounds of one flexible
     * type.
     */
    SimpleTypeMarker lowerBoundOfFlexible(FlexibleTypeMarker flexibleTypeMarker);

    TypeParameterMarker getTypeParameterOf(TypeConstructorMarker typeConstructorMarker);

    SimpleTypeMarker upperBoundOfFlexible(FlexibleTypeMarker flexibleTypeMarker);

    /**
     * The result type extends FlexibleTypeMarker in this package, so it can be passed back to
     * methods taking that type.
     */
    DefinitelyNotNullTypeMarker getDefinitelyNotNull(FlexibleTypeMarker flexibleTypeMarker);

    boolean isError(KotlinTypeMarker kotlinTypeMarker);

    /**
     * Returns kotlin-reflect's TypeCheckerState.SupertypesPolicy for the given simple type.
     */
    TypeCheckerState.SupertypesPolicy createStateForSimpleType(SimpleTypeMarker simpleTypeMarker);

    int getArgumentsSize(KotlinTypeMarker kotlinTypeMarker);

    /**
     * Takes this package's CapturedTypeMarker, the type asCapturedTypeMarker returns, not the
     * model one that getTypeCheckerKind produces.
     */
    SimpleTypeMarker makeSimpleTypeFromCaptured(CapturedTypeMarker capturedTypeMarker);

    boolean isParameterOf(TypeParameterMarker typeParameterMarker, TypeConstructorMarker typeConstructorMarker);

    boolean isInnerClass(TypeConstructorMarker typeConstructorMarker);

    /**
     * Three index-based argument getters differ by receiver: an argument list here, a general type
     * in getArgumentAt, and a simple type in getArgumentAtIndex.
     */
    TypeArgumentMarker getArgumentOfProjection(TypeArgumentListMarker argumentListMarker, int index);

    CapturedTypeMarker asCapturedTypeMarker(SimpleTypeMarker simpleTypeMarker);

    boolean isFinalClass(TypeConstructorMarker typeConstructorMarker);

    int getParametersCount(TypeConstructorMarker typeConstructorMarker);

    KotlinTypeMarker makeDefinitelyNotNull(KotlinTypeMarker kotlinTypeMarker);

    boolean isNullable(KotlinTypeMarker kotlinTypeMarker);

    boolean isAnyOrNullableAny(KotlinTypeMarker kotlinTypeMarker);

    boolean isOpen(TypeConstructorMarker typeConstructorMarker);

    boolean isNothing(KotlinTypeMarker kotlinTypeMarker);

    TypeArgumentMarker getArgumentAtIndex(SimpleTypeMarker simpleTypeMarker, int index);

    KotlinTypeMarker withNullabilityOf(KotlinTypeMarker kotlinTypeMarker, boolean nullable);

    boolean isCapturedStatus(kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker captureStatus);

    boolean isSpecialType(KotlinTypeMarker kotlinTypeMarker);

    boolean isSealedClass(TypeConstructorMarker typeConstructorMarker);

    SimpleTypeMarker getMaybeSimpleType(KotlinTypeMarker kotlinTypeMarker);

    boolean isCapturedSimple(SimpleTypeMarker simpleTypeMarker);

    TypeConstructorMarker getTypeConstructorOf(KotlinTypeMarker kotlinTypeMarker);

    TypeParameterMarker getTypeParameterAt(TypeConstructorMarker typeConstructorMarker, int index);

    /**
     * Compares constructors; whole simple types are compared by the inherited equalTypes.
     */
    boolean areEqualConstructors(TypeConstructorMarker first, TypeConstructorMarker second);

    boolean isPrimitiveType(KotlinTypeMarker kotlinTypeMarker);

    boolean isCapturedCaptureStatus(kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker simpleTypeMarker);

    TypeVariance getProjectionVariance(TypeArgumentMarker typeArgumentMarker);

    SimpleTypeMarker asSimpleTypeOrNull(KotlinTypeMarker kotlinTypeMarker);

    boolean hasFlexibleBounds(SimpleTypeMarker simpleTypeMarker);

    TypeArgumentListMarker asArgumentList(SimpleTypeMarker simpleTypeMarker);

    boolean isTypeVariable(SimpleTypeMarker simpleTypeMarker);

    boolean isExtensionFunction(KotlinTypeMarker kotlinTypeMarker);
}
