/*
 * Root mapping for the password reset reply, in the soap envelope namespace, descending to Body
 * and then the empty reset element.
 */
package vn.ralrerio.main.net.response.reset_password;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference="http://schemas.xmlsoap.org/soap/envelope/", prefix="soap")

})
public class ResetPasswordResponseEnvelope {
    // Required, so an envelope with no Body fails to parse.
    @Element(name = "Body")
    private ResetPasswordResponseBody resetPasswordResponseBody;

    public ResetPasswordResponseBody getResetPasswordResponseBody() {
        return resetPasswordResponseBody;
    }
}
