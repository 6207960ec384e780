/*
 * Declares one method that injects dependencies into a CodeLoginFragment.
 */
package app.injection.login;

import vn.ralrerio.mfamily.presentation.authentication.scanner.CodeLoginFragment;

public interface CodeLoginFragmentInjector {
    void injectCodeLoginFragment(CodeLoginFragment fragment);
}
