/*
 * Root of the getUsersVpnOfCompany SOAP request, declaring the soapenv and soap prefixes that its
 * element names use. The body is required, so setBody must receive a filled GetUsersVpnReqBody
 * before writing, or serialization fails.
 */
package vn.ralrerio.main.net.request.get_users_vpn_of_company;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/",prefix = "soap")
})
@Root(name = "soapenv:Envelope")
public class GetUsersVpnReqEnvelope {
    @Element(name = "soapenv:Body")
    private GetUsersVpnReqBody body;

    public GetUsersVpnReqBody getBody() {
        return body;
    }

    public void setBody(GetUsersVpnReqBody body) {
        this.body = body;
    }
}
