/*
 * Defines the navigation actions available from the positions screen. Each private class pairs one
 * action id with its argument bundle. The companion's factory functions are the only way to create
 * these actions, and they return them as NavDirections for the navigation controller. The bundle
 * is rebuilt on each read of arguments. Equality and hashing depend only on the carried argument,
 * so two actions with equal arguments compare equal.
 */
package vn.ralrerio.mfamily.presentation.positions

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.ChildPositionManagement

class PositionsFragmentDirections private constructor() {
  /**
   * Carries a position model to the location list destination under the key "position_model". That
   * key must match the argument name the destination reads.
   */
  private class ToLocationList(
    private val positionModel: ChildPositionManagement,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_location_list

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The type check runs on the model's class at each read. A Parcelable model is stored as
        // Parcelable, otherwise a Serializable one is stored as Serializable. Because Parcelable
        // is checked first, a class implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChildPositionManagement::class.java)) {
          result.putParcelable("position_model", positionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChildPositionManagement::class.java))
            {
          result.putSerializable("position_model", positionModel as Serializable)
        } else {
          // Reached only when the model class implements neither interface, so the failure happens
          // when arguments is read, not when the action is constructed.
          throw UnsupportedOperationException(ChildPositionManagement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions are equal when they are of the same class and hold equal models, so equality
     * follows ChildPositionManagement's own equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ToLocationList) {
        return false
      }
      if (positionModel != other.positionModel) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = positionModel.hashCode()

    public override fun toString(): String = "ToLocationList(positionModel=$positionModel)"
  }

  /**
   * Uses the same bundle layout and key as ToLocationList; only the action id differs.
   */
  private class ToLocationSelector(
    private val positionModel: ChildPositionManagement,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_location_selector

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChildPositionManagement::class.java)) {
          result.putParcelable("position_model", positionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChildPositionManagement::class.java))
            {
          result.putSerializable("position_model", positionModel as Serializable)
        } else {
          throw UnsupportedOperationException(ChildPositionManagement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ToLocationSelector) {
        return false
      }
      if (positionModel != other.positionModel) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = positionModel.hashCode()

    public override fun toString(): String = "ToLocationSelector(positionModel=$positionModel)"
  }

  /**
   * Carries only the selected device id, stored as a primitive long under "selected_device_id", so
   * it needs no type check or exception path.
   */
  private class ToHistory(
    private val selectedDeviceId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_history

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("selected_device_id", this.selectedDeviceId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ToHistory) {
        return false
      }
      if (selectedDeviceId != other.selectedDeviceId) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = selectedDeviceId.hashCode()

    public override fun toString(): String = "ToHistory(selectedDeviceId=$selectedDeviceId)"
  }

  public companion object {
    public fun toLocationSelector(positionModel: ChildPositionManagement): NavDirections {
      return ToLocationSelector(positionModel)
    }

    public fun toLocationList(positionModel: ChildPositionManagement): NavDirections {
      return ToLocationList(positionModel)
    }

    public fun toHistory(selectedDeviceId: Long): NavDirections = ToHistory(selectedDeviceId)
  }
}
