/*
 * Has no fields, so it serializes as an empty soap:getUsersVpnOfCompany element.
 */
package vn.ralrerio.main.net.request.get_users_vpn_of_company;

import org.simpleframework.xml.Root;

@Root(name = "soap:getUsersVpnOfCompany")
public class GetUsersVpnReq {
}
