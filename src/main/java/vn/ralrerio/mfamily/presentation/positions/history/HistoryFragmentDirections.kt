/*
 * Defines the one navigation action available from the history screen, which moves to the location
 * list with a position model. The private class holds the action id and builds its bundle, and the
 * companion function is the only way to create it.
 */
package vn.ralrerio.mfamily.presentation.positions.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.ChildPositionManagement

public class HistoryFragmentDirections private constructor() {
  private class ToLocationList(
    private val positionModel: ChildPositionManagement,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_location_list

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Stores the model as Parcelable when its class implements Parcelable, otherwise as
        // Serializable, and otherwise throws when arguments is read. The key "position_model" must
        // match what the location list destination reads.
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

    /**
     * Equality and hashCode depend only on the model, so equal models give equal actions.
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

  public companion object {
    public fun toLocationList(positionModel: ChildPositionManagement): NavDirections {
      return ToLocationList(positionModel)
    }
  }
}
