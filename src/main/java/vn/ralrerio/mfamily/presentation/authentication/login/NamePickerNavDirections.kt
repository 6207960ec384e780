/*
 * Builds the navigation action to the name picker, carrying the chosen image string as its one
 * argument. The private action class compares and hashes by that string alone, so two directions
 * with the same image are equal. It rebuilds the argument Bundle each time arguments is read.
 */
package vn.ralrerio.mfamily.presentation.authentication.login

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.ralrerio.mfamily.R

class NamePickerNavDirections {
  companion object {
    fun actionToNamePicker(selectedImage: String): NavDirections = ToNamePickerAction(
        selectedImage)

    private class ToNamePickerAction(
      private val selectedImage: String,
    ) : NavDirections {
      override val actionId: Int = R.id.to_name_picker

      override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("selected_image", this.selectedImage)
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != this::class.java) return false
        other as ToNamePickerAction
        if (this.selectedImage != other.selectedImage) return false
        return true
      }

      override fun hashCode(): Int = selectedImage.hashCode()

      override fun toString(): String {
        return "ToNamePicker(selectedImage=${selectedImage})"
      }
    }
  }
}
