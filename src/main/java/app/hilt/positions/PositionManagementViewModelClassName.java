package app.hilt.positions;

/**
 * Holds the fully qualified class name of the position management view model.
 */
public final class PositionManagementViewModelClassName {
    public static String className() {
        // Must match the view model's real class name, because the view model key is built from
        // it.
        return "vn.ralrerio.mfamily.presentation.positions.PositionManagementViewModel";
    }
}
