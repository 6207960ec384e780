/*
 * Maps the SOAP Body of the password reset reply, holding an optional ns2-qualified
 * requestResetPasswordTokenResponse element. The root is strict, so any other child fails the
 * read.
 */
package vn.ralrerio.main.net.response.reset_password;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class ResetPasswordResponseBody {
    @Element(name = "requestResetPasswordTokenResponse",required = false)
    @NamespaceList({@Namespace(reference="http://soap.webservices.ems.emblacom.com/", prefix="ns2")})
    private ResetPasswordResponse resetPasswordResponse;

    /**
     * Null when the reply Body had no reset element, which is the only outcome this mapping
     * distinguishes.
     */
    public ResetPasswordResponse getResetPasswordResponse() {
        return resetPasswordResponse;
    }
}
