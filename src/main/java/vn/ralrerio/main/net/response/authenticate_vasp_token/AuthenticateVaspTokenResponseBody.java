/*
 * Maps the SOAP Body of the VASP token check reply; a caller reaches the return string through
 * getAuthenticateVaspTokenResponse, then getRespondMessage, checking each for null.
 */
package vn.ralrerio.main.net.response.authenticate_vasp_token;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Strict by default, so any unexpected child of Body makes the read fail.
 */
@Root(name = "Body")
public class AuthenticateVaspTokenResponseBody {
    /**
     * Optional, so the field stays null when the Body lacks this element.
     */
    @Element(name = "athenticateVaspTokenResponse", required = false)
    @NamespaceList({@Namespace(reference = "http://object.app.telsoft/", prefix = "ns2")})
    private AuthenticateVaspTokenResponse authenticateVaspTokenResponse;

    public AuthenticateVaspTokenResponse getAuthenticateVaspTokenResponse() {
        return authenticateVaspTokenResponse;
    }
}
