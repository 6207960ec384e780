/*
 * Contract that HiltBottomSheetFragment casts its generated component to before injecting the
 * dialog once.
 */
package hilt.fragments;

import vn.ralrerio.mfamily.presentation.main.home.member.PackageSharedDialog;

public interface PackageSharedDialogInjector {
    void inject(PackageSharedDialog dialog);
}
