/*
 * Carries a subscriber's contact details together with a charging-status object and a
 * traffic-limitations object. At construction each of the six text fields is normalised: null, or
 * blank according to AppUtils.isBlank, is stored as "". Each text getter applies the same test
 * again. Status and limitations are attached later through setters and stay null until set. A set
 * of alias getters exposes the same fields under the names the screens use.
 */
package vn.ralrerio.main.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.AppUtils;

import vn.ralrerio.main.net.response.get_subscriber_charging_status.SubscriberStatusResponseReturn;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseReturn;

/**
 * Thông tin liên hệ, kèm trạng thái và giới hạn của thuê bao.
 * Các trường rỗng hoặc null đều được trả về là chuỗi rỗng.
 */
public class ContactResponse implements Parcelable {
    private String displayName;
    private String firstName;
    private String lastName;
    private String company;
    private String department;
    private String title;
    private SubscriberStatusResponseReturn status;
    private SubscriberLimitationsResponseReturn limitations;

    public ContactResponse(String displayName,
                           String firstName,
                           String lastName,
                           String company,
                           String department,
                           String title) {
        // Null is tested first, so isBlank is never called with null.
        this.displayName = displayName == null || AppUtils.isBlank(displayName) ? "" : displayName;
        this.firstName = firstName == null || AppUtils.isBlank(firstName) ? "" : firstName;
        this.lastName = lastName == null || AppUtils.isBlank(lastName) ? "" : lastName;
        this.company = company == null || AppUtils.isBlank(company) ? "" : company;
        this.department = department == null || AppUtils.isBlank(department) ? "" : department;
        this.title = title == null || AppUtils.isBlank(title) ? "" : title;
    }

    /**
     * Repeats the constructor's test because an object built with the no-arg constructor has every
     * text field null, and the getter then returns "".
     */
    public String getCompany() {
        return company != null && !AppUtils.isBlank(company) ? company : "";
    }

    public String getLastName() {
        return lastName != null && !AppUtils.isBlank(lastName) ? lastName : "";
    }

    public String getDepartment() {
        return department != null && !AppUtils.isBlank(department) ? department : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplayName() {
        return displayName != null && !AppUtils.isBlank(displayName) ? displayName : "";
    }

    public String getFirstName() {
        return firstName != null && !AppUtils.isBlank(firstName) ? firstName : "";
    }

    /**
     * Returns null until setStatus is called. Unlike the text getters, it substitutes no default.
     */
    public SubscriberStatusResponseReturn getStatus() {
        return status;
    }

    public SubscriberLimitationsResponseReturn getLimitations() {
        return limitations;
    }

    public void setStatus(SubscriberStatusResponseReturn status) {
        this.status = status;
    }

    public void setLimitations(SubscriberLimitationsResponseReturn limitations) {
        this.limitations = limitations;
    }

    public static final Creator<ContactResponse> CREATOR = new Creator<ContactResponse>() {
        @Override
        public ContactResponse createFromParcel(Parcel source) {
            return new ContactResponse();
        }

        @Override
        public ContactResponse[] newArray(int size) {
            return new ContactResponse[size];
        }
    };

    /**
     * All fields stay null here. The text getters report those nulls as empty strings.
     */
    public ContactResponse() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    // The screens read the operator's fields under these names: the msisdn is kept as the display
    // name, the short number as the first name, the group as the last name.
    public String getPhoneNumber() {
        return getDisplayName();
    }

    public String getShortPhoneNumber() {
        return getFirstName();
    }

    public String getGroupName() {
        return getLastName();
    }

    /**
     * Returns the same value as getGroupName: both read the last name.
     */
    public String getLabel() {
        return getLastName();
    }

    public String getCompanyName() {
        return getCompany();
    }

    public String getManageGroup() {
        return getDepartment();
    }

    public SubscriberLimitationsResponseReturn getQuota() {
        return getLimitations();
    }

    /**
     * Returns the same object as getQuota, which may be null.
     */
    public SubscriberLimitationsResponseReturn getSubscriberLimitations() {
        return getLimitations();
    }

    public SubscriberStatusResponseReturn getSubscriberStatus() {
        return getStatus();
    }
}
