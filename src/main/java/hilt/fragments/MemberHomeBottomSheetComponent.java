package hilt.fragments;

import vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeBottomSheet;

/**
 * Cast target used by HiltBottomSheetFragment.injectIfNeeded to inject the bottom sheet.
 */
public interface MemberHomeBottomSheetComponent {
    void injectMemberHome(MemberHomeBottomSheet memberHomeBottomSheet);
}
