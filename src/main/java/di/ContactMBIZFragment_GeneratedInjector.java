package di;

import vn.ralrerio.mfamily.views.fragment.ContactMBIZFragment;

/**
 * Hilt's entry point for ContactMBIZFragment's fields: the fragment component implements it.
 */
public interface ContactMBIZFragment_GeneratedInjector {
    void injectContactMBIZFragment(ContactMBIZFragment contactMBIZFragment);
}
