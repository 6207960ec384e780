package positionhistory;

import vn.ralrerio.mfamily.presentation.positions.history.PositionHistoryFragment;

/**
 * The object from PositionHistoryFragmentBase.generatedComponent() is cast to this type before injecting.
 */
public interface PositionHistoryFragmentInjector {
  void inject(PositionHistoryFragment fragment);
}
