package app.scope;

import kotlin.reflect.jvm.internal.impl.utils.SmartList;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/* Merges two collections, optimizes some cases to prevent unnecessary update. */
public final class ScopeSetsKt {
   /**
    * Returns one of the inputs where possible. A LinkedHashSet first argument is changed in place,
    * so anyone holding it sees the additions.
    */
   public static final <T> Collection<T> merge(Collection<? extends T> collection, Collection<? extends T> _collection) {
      // An empty second collection returns the first as is, even when that is null.
      if (_collection.isEmpty()) {
         return (Collection<T>) collection;
      } else if (collection == null) {
         return (Collection<T>) _collection; // First source hit, take reference
      }
      if (collection instanceof java.util.LinkedHashSet) {
         ((java.util.LinkedHashSet) collection).addAll(_collection);
         return (Collection<T>) collection;
      }

      // Otherwise both are copied into a new set, which drops duplicates and keeps first-seen
      // order.
      AbstractCollection<T> mergedSet = new LinkedHashSet<>(collection);
      mergedSet.addAll(_collection);
      return mergedSet;
   }

   // Keeps the scopes that are neither null nor the shared MemberScope.Empty.INSTANCE
   public static final SmartList<MemberScope> nonNullScopes(Iterable<? extends MemberScope> iterable) {
      SmartList<MemberScope> set = new SmartList<>();
      for (MemberScope scope : iterable) {
         if ((scope != null && scope != MemberScope.Empty.INSTANCE)) {
            set.add(scope);
         }
      }
      return set;
   }

}
