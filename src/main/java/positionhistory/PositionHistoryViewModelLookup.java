package positionhistory;

import dagger.internal.Preconditions;

public final class PositionHistoryViewModelLookup implements dagger.internal.Factory<String> {
  @Override public String get() { return getViewModelKey(); }
  public static String getViewModelKey() {
    // Callers get the result of Preconditions.checkNotNullFromProvides on the name, not the plain string from getViewModelName().
    return Preconditions.checkNotNullFromProvides(PositionHistoryViewModelName.getViewModelName());
  }
}
