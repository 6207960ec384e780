/*
 * Maps the SOAP body that carries a single soap:checkUserRole element built from a ReqUserRole.
 * The child is optional, so a body with no request set still serializes, just empty.
 */
package vn.ralrerio.main.net.request.check_user_role;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body",strict = false)
public class CheckUserRoleReqBody {
    @Element(name = "soap:checkUserRole",required = false)
    private ReqUserRole requestUserRole;

    public ReqUserRole getRequestUserRole() {
        return requestUserRole;
    }

    public void setRequestUserRole(ReqUserRole requestUserRole) {
        this.requestUserRole = requestUserRole;
    }
}
