/*
 * Top-level Simple XML mapping for the reset-password SOAP reply. It binds the soap prefix to the
 * SOAP envelope namespace and hands the Body element to ResetPasswordByTokenResponseBody.
 */
package vn.ralrerio.main.net.response.reset_password_by_token;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
})
public class ResetPasswordByTokenResponseEnvelope {

    // The Body element is required by default here, so a reply without a Body fails to deserialize
    // instead of yielding a null body.
    @Element(name = "Body")
    private ResetPasswordByTokenResponseBody resetPasswordByTokenResponseBody;

    public ResetPasswordByTokenResponseBody getResetPasswordByTokenResponseBody() {
        return resetPasswordByTokenResponseBody;
    }
}
