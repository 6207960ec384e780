/*
 * Outermost element of the request that asks for a password reset code; the caller nests
 * ResetPasswordReq in a ResetPasswordReqBody and sets it here before serialising.
 */
package vn.ralrerio.main.net.request.reset_password;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the soapenv and soap prefixes that element names here and in ResetPasswordReqBody use.
 */
@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "soap")
})
@Root(name = "soapenv:Envelope")
public class ResetPasswordReqEnvelope {
    // Required by default, so a missing body makes writing fail.
    @Element(name = "soapenv:Body")
    private ResetPasswordReqBody body;

    public ResetPasswordReqBody getBody() {
        return body;
    }

    public void setBody(ResetPasswordReqBody body) {
        this.body = body;
    }
}
