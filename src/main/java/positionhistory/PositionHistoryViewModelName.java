/*
 * Holds a fixed, fully qualified ViewModel class name as a string.
 */
package positionhistory;

public final class PositionHistoryViewModelName {
  public static String getViewModelName() {
    return "vn.ralrerio.mfamily.presentation.positions.history.PositionHistoryViewModel";
  }
}
