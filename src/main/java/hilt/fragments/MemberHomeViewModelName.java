/*
 * Returns one fixed, fully qualified view model class name as a constant string.
 */
package hilt.fragments;

public final class MemberHomeViewModelName {
    public static String getViewModelClassName() {
        return "vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeViewModel";
    }
}
