/*
 * Builds the navigation action from the selector to the location setup destination. It carries a
 * position model and an address string. The private constructor leaves the companion factory as
 * the only entry point. ToLocationSetup packs both values into a Bundle under fixed keys whenever
 * arguments is read. It also defines equality, hashing and text output from those two values.
 */
package vn.ralrerio.mfamily.presentation.location.selector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.ChildPositionManagement

class LocationSelectorFragmentDirections private constructor() {
  companion object {
    fun toLocationSetup(positionModel: ChildPositionManagement, address: String):
        NavDirections = ToLocationSetup(positionModel, address)
  }

  private class ToLocationSetup(
    private val positionModel: ChildPositionManagement,
    private val address: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_location_setup

    /**
     * A new Bundle is built on every read. The keys "position_model" and "address" must match the
     * argument names the receiving destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs at run time and prefers Parcelable over Serializable. If the type
      // implements neither, reading arguments throws instead of returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(ChildPositionManagement::class.java)) {
        result.putParcelable("position_model", this.positionModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChildPositionManagement::class.java)) {
        result.putSerializable("position_model", this.positionModel as Serializable)
      } else {
        throw UnsupportedOperationException(ChildPositionManagement::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("address", this.address)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires the exact same runtime class, not just a compatible type.
      if (other == null || this::class != other::class) return false

      other as ToLocationSetup

      if (positionModel != other.positionModel) return false
      if (address != other.address) return false

      return true
    }

    override fun hashCode(): Int {
      var result = positionModel.hashCode()
      // Combines both fields with the usual multiplier of 31, so directions that are equal by
      // equals also share a hash code.
      result = 31 * result + address.hashCode()
      return result
    }

    override fun toString(): String {
      return "ToLocationSetup(positionModel=$positionModel, address=$address)"
    }
  }
}
