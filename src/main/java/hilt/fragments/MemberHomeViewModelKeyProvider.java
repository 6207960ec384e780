package hilt.fragments;

import m7.d;

/**
 * The key is built from MemberHomeViewModelName, so both must change together.
 */
public final class MemberHomeViewModelKeyProvider implements h8.a_2 {
    public static String getViewModelKey() {
        return d.d(MemberHomeViewModelName.getViewModelClassName());
    }
}
