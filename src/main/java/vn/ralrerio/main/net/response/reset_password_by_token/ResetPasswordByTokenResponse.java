/*
 * Empty Simple XML mapping for the reset-password response element. Because it declares no fields,
 * strict=false lets the parser skip any child content.
 */
package vn.ralrerio.main.net.response.reset_password_by_token;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "requestResetPasswordTokenResponse", strict = false)
@NamespaceList({
        @Namespace(prefix = "ns2", reference = "http://soap.webservices.ems.example/")
})
public class ResetPasswordByTokenResponse {
}
