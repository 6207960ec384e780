/*
 * Builds the one required navigation argument, a LocationManagementModel stored under the key
 * location_model, from either a Bundle or a SavedStateHandle. Both factories check in the same
 * order. A missing key throws IllegalArgumentException. A model type that is neither Parcelable
 * nor Serializable throws UnsupportedOperationException. A null value throws
 * IllegalArgumentException again. The view model in this package uses the SavedStateHandle path,
 * so its editable state starts from this model.
 */
package vn.ralrerio.mfamily.presentation.location.update

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.ralrerio.mfamily.model.LocationManagementModel

/**
 * Immutable holder for the location being edited; data-class equality and copy work on this single
 * field.
 */
data class LocationUpdateArgs(val locationModel: LocationManagementModel) : NavArgs {
    override fun toString(): String = "LocationUpdateFragmentArgs(locationModel=$locationModel)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationUpdateArgs {
            // The class loader is set before any read so that unparceling resolves
            // LocationManagementModel with this app's loader rather than a default one.
            bundle.classLoader = LocationUpdateArgs::class.java.classLoader
            if (!bundle.containsKey("location_model")) {
                throw IllegalArgumentException("Required argument \"location_model\" is missing and does not have an android:defaultValue")
            } else {
                val modelClass = LocationManagementModel::class.java
                // This test looks only at the class, not at the stored value, so for a given build
                // it either always passes or always throws.
                if (!Parcelable::class.java.isAssignableFrom(modelClass) && !Serializable::class.java.isAssignableFrom(
                        modelClass
                    )
                ) {
                    throw UnsupportedOperationException(
                        LocationManagementModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // A key that maps to null gets past containsKey, so the nullable cast plus the
                    // elvis is what rejects it. A value of some other type makes the cast throw
                    // ClassCastException instead.
                    val locationModel = bundle.get("location_model") as LocationManagementModel?
                        ?: throw IllegalArgumentException("Argument \"location_model\" is marked as non-null but was passed a null value.")
                    return LocationUpdateArgs(locationModel)
                }
            }
        }

        /**
         * Runs the same three checks as fromBundle, with no class loader step.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationUpdateArgs {
            if (!savedStateHandle.contains("location_model")) {
                throw IllegalArgumentException("Required argument \"location_model\" is missing and does not have an android:defaultValue")
            } else {
                val modelClass = LocationManagementModel::class.java
                if (!Parcelable::class.java.isAssignableFrom(modelClass) && !Serializable::class.java.isAssignableFrom(
                        modelClass
                    )
                ) {
                    throw UnsupportedOperationException(
                        LocationManagementModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    val locationModel =
                        savedStateHandle.get<LocationManagementModel>("location_model")
                            ?: throw IllegalArgumentException("Argument \"location_model\" is marked as non-null but was passed a null value")
                    return LocationUpdateArgs(locationModel)
                }
            }
        }
    }
}
