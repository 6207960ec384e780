/*
 * Contract that HiltQrCodeFragment's generated component is cast to for injection.
 */
package prirovex;

import vn.ralrerio.mfamily.presentation.connection.device.adapter.QrCodeFragment;

public interface QrCodeFragmentInjector {
    void injectQrCodeFragment(QrCodeFragment fragment);
}
