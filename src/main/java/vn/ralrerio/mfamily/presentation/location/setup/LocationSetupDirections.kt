/*
 * Builds the navigation action from the location setup screen to zone setup. It packs the chosen
 * position model and the three text values into a Bundle under fixed keys. The private action
 * class can be created only through the companion factory, and the bundle is rebuilt each time
 * arguments is read.
 */
package vn.ralrerio.mfamily.presentation.location.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.ChildPositionManagement

public class LocationSetupDirections private constructor() {
  private data class ToZoneSetup(
    public val positionModel: ChildPositionManagement,
    public val locationName: String,
    public val address: String,
    public val zoneType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_zone_setup

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so the same branch is taken
        // every time. If the class is neither Parcelable nor Serializable, reading arguments
        // throws instead of returning a bundle.
        if (Parcelable::class.java.isAssignableFrom(ChildPositionManagement::class.java)) {
          result.putParcelable("position_model", this.positionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChildPositionManagement::class.java)) {
          result.putSerializable("position_model", this.positionModel as Serializable)
        } else {
          throw UnsupportedOperationException(ChildPositionManagement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("location_name", this.locationName)
        result.putString("address", this.address)
        result.putString("zone_type", this.zoneType)
        return result
      }
  }

  public companion object {
    /**
     * @return A `NavDirections` object
     */
    public fun toZoneSetup(
      positionModel: ChildPositionManagement,
      locationName: String,
      address: String,
      zoneType: String
    ): NavDirections = ToZoneSetup(positionModel, locationName, address, zoneType)
  }
}
