/*
 * Pairs a group name with a list of contact objects, keeping the list reference it is given.
 */
package app.core;

import java.util.List;

import vn.ralrerio.main.models.ContactObject;

public class ContactGroup {
    public String groupName;
    public List<ContactObject> contacts;

    public ContactGroup(String groupName, List<ContactObject> contacts) {
        this.groupName = groupName;
        this.contacts = contacts;
    }
}
