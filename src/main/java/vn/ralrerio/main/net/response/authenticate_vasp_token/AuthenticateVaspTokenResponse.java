/*
 * Reads the service's reply to the code check, keeping only the return child's text.
 */
package vn.ralrerio.main.net.response.authenticate_vasp_token;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Lenient: children other than return are skipped.
 */
@Root(name = "athenticateVaspTokenResponse", strict = false)
public class AuthenticateVaspTokenResponse {
    @Element(name = "return", required = false)
    private String respondMessage;

    /**
     * Null when no return child came.
     */
    public String getRespondMessage() {
        return respondMessage;
    }
}
