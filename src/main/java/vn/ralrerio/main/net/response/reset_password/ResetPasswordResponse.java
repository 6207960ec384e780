/*
 * Maps the password reset token reply element, which has no fields. With strict false, all its
 * content is skipped, so an instance only shows the element was present.
 */
package vn.ralrerio.main.net.response.reset_password;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "requestResetPasswordTokenResponse",strict = false)
@NamespaceList({
            @Namespace(reference = "http://soap.webservices.ems.emblacom.com/" , prefix = "ns2")
        })
public class ResetPasswordResponse {
}
