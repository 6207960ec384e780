package app.profile.picker;

import vn.ralrerio.mfamily.presentation.authentication.login.ProfileNamePickerDialog;

/**
 * Implemented by the object ProfileNamePickerDialogBase gets from generatedComponent() and casts to this type.
 */
public interface ProfileNamePickerInjector {
    void injectProfileNamePickerDialog(ProfileNamePickerDialog profileNamePickerDialog);
}
