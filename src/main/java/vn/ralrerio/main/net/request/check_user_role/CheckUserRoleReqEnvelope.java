/*
 * Root of the checkUserRole SOAP request, declaring the soapenv and soap prefixes used by its own
 * element names and by the nested body. A caller builds a ReqUserRole, wraps it in a
 * CheckUserRoleReqBody and sets that body here before writing. The body element is optional.
 */
package vn.ralrerio.main.net.request.check_user_role;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/",prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/",prefix = "soap")
})
@Root(name = "soapenv:Envelope")
public class CheckUserRoleReqEnvelope {
    @Element(name = "soapenv:Body",required = false)
    private CheckUserRoleReqBody body;

    public CheckUserRoleReqBody getBody() {
        return body;
    }

    public void setBody(CheckUserRoleReqBody body) {
        this.body = body;
    }
}
