package vn.ralrerio.mfamily;

/**
 * Declares no members; it only joins the listed interfaces.
 */
public abstract class BaseDialog implements e7.e,
    i7.d.b_2,
    l7.a_2 {
}
