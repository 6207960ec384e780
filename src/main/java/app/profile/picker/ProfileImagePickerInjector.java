package app.profile.picker;

import vn.ralrerio.mfamily.presentation.authentication.login.ProfileImagePickerDialog;

/**
 * Implemented by the object ProfileImagePickerDialogBase gets from generatedComponent() and casts to this type.
 */
public interface ProfileImagePickerInjector {
    void injectProfileImagePickerDialog(ProfileImagePickerDialog profileImagePickerDialog);
}
