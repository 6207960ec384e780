/*
 * SOAP body wrapping the empty getUsersVpnOfCompany element. The child is required, so
 * setUsersVpnOfCompany must be given a GetUsersVpnReq before the body is placed in its envelope
 * and written.
 */
package vn.ralrerio.main.net.request.get_users_vpn_of_company;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class GetUsersVpnReqBody {
    @Element(name = "soap:getUsersVpnOfCompany")
    private GetUsersVpnReq usersVpnOfCompany;

    public GetUsersVpnReq getUsersVpnOfCompany() {
        return usersVpnOfCompany;
    }

    public void setUsersVpnOfCompany(GetUsersVpnReq usersVpnOfCompany) {
        this.usersVpnOfCompany = usersVpnOfCompany;
    }
}
