package contactdata;

/**
 * One phone number of a device contact, with the label of its type ("Mobile", "Home", ...).
 */
public class ContactEntry {
    private final String phoneNumber;
    private final String typeLabel;

    public ContactEntry(String phoneNumber, String typeLabel) {
        this.phoneNumber = phoneNumber;
        this.typeLabel = typeLabel;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTypeLabel() {
        return typeLabel;
    }
}
