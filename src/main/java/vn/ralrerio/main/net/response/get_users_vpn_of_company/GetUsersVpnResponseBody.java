/*
 * Maps the SOAP Body of the company VPN user list reply; getUsersVpnOfCompany then
 * getResponseReturns yields the user entries, with null at either level when the matching elements
 * are missing.
 */
package vn.ralrerio.main.net.response.get_users_vpn_of_company;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class GetUsersVpnResponseBody {
    /**
     * Optional, so the field stays null when the Body lacks this element.
     */
    @Element(name = "getUsersVpnOfCompanyResponse", required = false)
    @NamespaceList({@Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "ns2")})
    private GetUsersVpnResponse usersVpnOfCompany;

    public GetUsersVpnResponse getUsersVpnOfCompany() {
        return usersVpnOfCompany;
    }
}
