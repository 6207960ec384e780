/*
 * Holds the one required string argument of the profile name picker dialog and rebuilds it from a
 * navigation Bundle, failing when that argument is absent or null.
 */
package app.profile.picker

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileNamePickerDialogArgs(
    val selectedImage: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileNamePickerDialogArgs {
            bundle.classLoader = ProfileNamePickerDialogArgs::class.java.classLoader
            // A key that is present but maps to null and a key that is missing both throw
            // IllegalArgumentException with different messages, and no default value is used.
            val selected_image =
                if (bundle.containsKey("selected_image")) {
                    bundle.getString("selected_image") ?: throw IllegalArgumentException("Argument \"selected_image\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"selected_image\" is missing and does not have an android:defaultValue")
                }
            return ProfileNamePickerDialogArgs(selectedImage = selected_image)
        }
    }
}
