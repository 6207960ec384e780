/*
 * Implements Kotlin reflection's SamConversionResolver. It holds the SAM-with-receiver resolvers
 * it is given and a cache with nullable values, created by the StorageManager, that maps class
 * descriptors to simple types.
 */
package na;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class b_2 implements kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver {
    private final Iterable<Object> samWithReceiverResolvers;
    private final kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues<kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor, SimpleType> functionTypesForSamInterfaces;

    public b_2(StorageManager storageManager, Iterable<? extends Object> samWithReceiverResolvers) {
        // Both arguments are checked first, so a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
        this.samWithReceiverResolvers = (Iterable<Object>) samWithReceiverResolvers;
        this.functionTypesForSamInterfaces = storageManager.createCacheWithNullableValues();
    }
}
