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
   public static final <T> Collection<T> merge(Collection<? extends T> first, Collection<? extends T> second) {
      // An empty second collection returns the first as is, even when that is null.
      if (second.isEmpty()) {
         return (Collection<T>) first;
      } else if (first == null) {
         return (Collection<T>) second; // First source hit, take reference
      }
      if (first instanceof java.util.LinkedHashSet) {
         ((java.util.LinkedHashSet) first).addAll(second);
         return (Collection<T>) first;
      }

      // Otherwise both are copied into a new set, which drops duplicates and keeps first-seen
      // order.
      AbstractCollection<T> mergedSet = new LinkedHashSet<>(first);
      mergedSet.addAll(second);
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
