/*
 * Maps the SOAP Body of the reset-password reply. The envelope class reads it, and this class
 * exposes the optional inner response element to callers.
 */
package vn.ralrerio.main.net.response.reset_password_by_token;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class ResetPasswordByTokenResponseBody {

    @NamespaceList({
            @Namespace(prefix = "ns2", reference = "http://soap.webservices.ems.example/")
    })
    @Element(name = "resetPasswordByTokenResponse", required = false)
    private ResetPasswordByTokenResponse resetPasswordByTokenResponse;

    public ResetPasswordByTokenResponse getResetPasswordByTokenResponse() {
        return resetPasswordByTokenResponse;
    }
}
