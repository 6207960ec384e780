/*
 * Builds the navigation actions that leave the location list screen, one for updating a location
 * and one for choosing a location. Each private data class pairs an action id with an argument
 * Bundle that is rebuilt every time arguments is read. The companion functions are the only way to
 * create these actions, and they return them typed as NavDirections.
 */
package vn.ralrerio.mfamily.presentation.location.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.ChildPositionManagement
import vn.ralrerio.mfamily.model.LocationManagementModel

public class ListLocationFragmentDirections private constructor() {
  private data class ToLocationUpdate(public val locationModel: LocationManagementModel) :
      NavDirections {
    public override val actionId: Int = R.id.to_location_update

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If the model type implements both Parcelable and Serializable, it is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LocationManagementModel::class.java)) {
          result.putParcelable("location_model", this.locationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationManagementModel::class.java)) {
          result.putSerializable("location_model", this.locationModel as Serializable)
        } else {
          // This branch is reached only if LocationManagementModel implements neither interface.
          // Building arguments then fails at navigation time.
          throw UnsupportedOperationException(LocationManagementModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToLocationSelector(public val positionModel: ChildPositionManagement) :
      NavDirections {
    public override val actionId: Int = R.id.to_location_selector

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChildPositionManagement::class.java)) {
          // Uses the same "position_model" key that ListLocationFragmentArgs reads.
          result.putParcelable("position_model", this.positionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChildPositionManagement::class.java)) {
          result.putSerializable("position_model", this.positionModel as Serializable)
        } else {
          throw UnsupportedOperationException(ChildPositionManagement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Being a data class, two actions built from equal models compare equal.
     */
    public fun toLocationUpdate(locationModel: LocationManagementModel): NavDirections =
        ToLocationUpdate(locationModel)

    public fun toLocationSelector(positionModel: ChildPositionManagement): NavDirections =
        ToLocationSelector(positionModel)
  }
}
