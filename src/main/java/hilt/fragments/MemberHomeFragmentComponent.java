/*
 * Contract that HiltInteractiveFragment casts its generated component to, calling injectMemberHome
 * once on attach.
 */
package hilt.fragments;

import vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeFragment;

public interface MemberHomeFragmentComponent {
    void injectMemberHome(MemberHomeFragment memberHomeFragment);
}
