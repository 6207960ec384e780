package app.profile.picker;

import vn.ralrerio.mfamily.presentation.authentication.login.ProfileImagePickerDialog;

/**
 * Implemented by the object ProfileImagePickerDialogBase gets from e() and casts to this type.
 */
public interface ProfileImagePickerInjector {
    void injectProfileImagePickerDialog(ProfileImagePickerDialog profileImagePickerDialog);
}
