package vn.ralrerio.main.net.response.get_users_vpn_of_company;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "getUsersVpnOfCompanyResponse", strict = false)
public class GetUsersVpnResponse {
    /**
     * One return element per user, directly under the response. Null when there is none.
     */
    @ElementList(entry = "return", inline = true, required = false)
    private List<GetUsersVpnResponseReturn> responseReturns;

    public List<GetUsersVpnResponseReturn> getResponseReturns() {
        return responseReturns;
    }
}
