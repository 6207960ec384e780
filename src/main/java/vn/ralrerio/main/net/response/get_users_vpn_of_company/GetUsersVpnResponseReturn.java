/*
 * Holds one return element of the users reply as six strings that Simple XML fills from the child
 * elements of the same names; each is optional, so a missing child leaves its field null, and the
 * getters pass that null on unchanged.
 */
package vn.ralrerio.main.net.response.get_users_vpn_of_company;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict off, child elements and attributes this class does not declare are skipped instead
 * of failing the parse.
 */
@Root(name = "return", strict = false)
public class GetUsersVpnResponseReturn {
    @Element(name = "msisdn", required = false)
    private String msisdn;

    // Spelled shortNumer as the service sends it.
    @Element(name = "shortNumer", required = false)
    private String shortNumer;

    @Element(name = "group", required = false)
    private String group;

    @Element(name = "firstName", required = false)
    private String firstName;

    @Element(name = "lastName", required = false)
    private String lastName;

    @Element(name = "email", required = false)
    private String email;

    public String getMsisdn() {
        return msisdn;
    }

    public String getShortNumer() {
        return shortNumer;
    }

    public String getGroup() {
        return group;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
