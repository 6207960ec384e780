/*
 * Contract that HiltPolicyFragment casts its generated component to before injecting.
 */
package prirovex;

import vn.ralrerio.mfamily.presentation.connection.device.adapter.PolicyFragment;

public interface PolicyFragmentInjector {
    void injectPolicyFragment(PolicyFragment fragment);
}
