/*
 * Outermost element of the check-user-role SOAP reply; Simple XML reads its required Body into
 * CheckUserRoleResponseBody.
 */
package vn.ralrerio.main.net.response.check_user_role;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope")
@NamespaceList({
        // Binds the soap prefix to the SOAP 1.1 envelope namespace.
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
})
public class CheckUserRoleResponseEnvelope {
    @Element(name = "Body")
    private CheckUserRoleResponseBody responseBody;

    public CheckUserRoleResponseBody getResponseBody() {
        return responseBody;
    }
}
