/*
 * Rebuilds the screen's one required argument, a ChildPositionManagement stored under the key
 * "position_model", from either a Bundle or a SavedStateHandle. Both factories follow the same
 * checks in the same order. A missing key or a null value throws IllegalArgumentException. A model
 * type that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package vn.ralrerio.mfamily.presentation.location.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.ralrerio.mfamily.model.ChildPositionManagement

data class ListLocationFragmentArgs(public val positionModel: ChildPositionManagement) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ListLocationFragmentArgs {
      // Gives the bundle this app's class loader so a stored custom Parcelable can be unmarshalled
      // with the app's own classes.
      bundle.setClassLoader(ListLocationFragmentArgs::class.java.classLoader)
      val __positionModel : ChildPositionManagement?
      if (bundle.containsKey("position_model")) {
        // The test is on the declared class, not on the stored value, so it gives the same answer
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(ChildPositionManagement::class.java) ||
            Serializable::class.java.isAssignableFrom(ChildPositionManagement::class.java)) {
          // The cast targets a nullable type, so a key mapped to null reaches the null check below
          // instead of failing here.
          __positionModel = bundle.get("position_model") as ChildPositionManagement?
        } else {
          throw UnsupportedOperationException(ChildPositionManagement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a key that is absent.
        if (__positionModel == null) {
          throw IllegalArgumentException("Argument \"position_model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position_model\" is missing and does not have an android:defaultValue")
      }
      return ListLocationFragmentArgs(__positionModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListLocationFragmentArgs {
      // This variant is the one ListLocationViewModel uses. It reads the value straight from the
      // handle, with no class loader step.
      val __positionModel : ChildPositionManagement?
      if (savedStateHandle.contains("position_model")) {
        if (Parcelable::class.java.isAssignableFrom(ChildPositionManagement::class.java) ||
            Serializable::class.java.isAssignableFrom(ChildPositionManagement::class.java)) {
          __positionModel = savedStateHandle.get<ChildPositionManagement>("position_model")
        } else {
          throw UnsupportedOperationException(ChildPositionManagement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__positionModel == null) {
          throw IllegalArgumentException("Argument \"position_model\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position_model\" is missing and does not have an android:defaultValue")
      }
      return ListLocationFragmentArgs(__positionModel)
    }
  }
}
