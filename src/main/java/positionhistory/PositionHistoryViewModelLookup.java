package positionhistory;

import m7.d;

public final class PositionHistoryViewModelLookup implements h8.a_2 {
  public static String getDecodedViewModelName() {
    // Callers get the result of d.d on the name, not the plain string from getViewModelName().
    return d.d(PositionHistoryViewModelName.getViewModelName());
  }
}
