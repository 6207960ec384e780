/*
 * Declares one method that injects dependencies into a ScanLoginFragment.
 */
package app.injection.login;

import vn.ralrerio.mfamily.presentation.authentication.scanner.ScanLoginFragment;

public interface ScanLoginFragmentInjector {
    void injectScanLoginFragment(ScanLoginFragment fragment);
}
