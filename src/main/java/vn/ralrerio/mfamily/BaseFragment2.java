package vn.ralrerio.mfamily;

/**
 * Declares no members; it only joins the listed interfaces.
 */
public abstract class BaseFragment2 implements e7.b_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d,
    l7.a_2 {
}
