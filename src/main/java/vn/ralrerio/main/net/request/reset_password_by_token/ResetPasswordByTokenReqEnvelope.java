/*
 * Outermost element of the request that completes a password reset; the verification code it
 * carries comes from the earlier ResetPasswordReqEnvelope request, so that one is sent first.
 */
package vn.ralrerio.main.net.request.reset_password_by_token;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the soapenv and soap prefixes that element names here and in ResetPasswordByTokenReqBody use.
 */
@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "soap")
})
@Root(name = "soapenv:Envelope")
public class ResetPasswordByTokenReqEnvelope {
    // Required by default; writing with no body set throws.
    @Element(name = "soapenv:Body")
    private ResetPasswordByTokenReqBody body;

    public ResetPasswordByTokenReqBody getBody() {
        return body;
    }

    public void setBody(ResetPasswordByTokenReqBody body) {
        this.body = body;
    }
}
