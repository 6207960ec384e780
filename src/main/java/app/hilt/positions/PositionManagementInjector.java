package app.hilt.positions;

import vn.ralrerio.mfamily.presentation.positions.PositionManagementFragment;

/**
 * generatedComponent() is cast to this type, so the fragment's component must implement it.
 */
public interface PositionManagementInjector {
    void inject(PositionManagementFragment fragment);

}
