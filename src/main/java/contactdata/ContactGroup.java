package contactdata;

import java.util.ArrayList;
import java.util.List;

import vn.ralrerio.main.models.ContactResponse;

/**
 * One group of the company's members, named by the members' last name on the operator's side; the
 * list is saved as JSON under the "Contact_group" preference.
 */
public class ContactGroup {
    public String name = "";
    public List<ContactResponse> contacts = new ArrayList<>();

    public ContactGroup() {
    }

    /** The group with no name and no members that the member list shows last. */
    public ContactGroup(boolean empty) {
        this();
    }

    public String getName() {
        return name;
    }

    public List<ContactResponse> getContacts() {
        return contacts;
    }

    public boolean hasMembers() {
        return contacts != null && !contacts.isEmpty();
    }
}
