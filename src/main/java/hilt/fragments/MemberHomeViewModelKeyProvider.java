/*
 * Dagger factory whose get() and static getViewModelKey return the view model class name, failing
 * through checkNotNullFromProvides if it is null.
 */
package hilt.fragments;

import dagger.internal.Preconditions;

public final class MemberHomeViewModelKeyProvider implements dagger.internal.Factory<String> {
    @Override public String get() { return getViewModelKey(); }
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MemberHomeViewModelName.getViewModelClassName());
    }
}
