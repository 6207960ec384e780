/*
 * Maps the SOAP Body of a user role check reply; the role string sits one level down, reached by
 * getResponseCheckUserRole then getRole, and either step may yield null.
 */
package vn.ralrerio.main.net.response.check_user_role;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class CheckUserRoleResponseBody {
    /**
     * Optional, so the field stays null when the Body lacks this element.
     */
    @Element(name = "checkUserRoleResponse", required = false)
    @NamespaceList({@Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "ns2")})
    private ResponseCheckUserRole responseCheckUserRole;

    public ResponseCheckUserRole getResponseCheckUserRole() {
        return responseCheckUserRole;
    }
}
