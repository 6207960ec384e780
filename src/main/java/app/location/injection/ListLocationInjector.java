/*
 * Declares the injection entry point that BaseHiltFragment calls with itself on attach.
 */
package app.location.injection;

import vn.ralrerio.mfamily.presentation.location.list.ListLocationFragment;

public interface ListLocationInjector {
    void injectListLocationFragment(ListLocationFragment fragment);
}
