/*
 * Maps the SOAP body holding one obj:athenticateVaspToken element, filled through the setter. The
 * child is optional, and strict = false lets unknown elements through when reading.
 */
package vn.ralrerio.main.net.request.authenticate_vasp_token;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body", strict = false)
public class AuthenticateVaspTokenReqBody {
    @Element(name = "obj:athenticateVaspToken", required = false)
    private AuthenticateVaspTokenReq authenticateVaspTokenReq;

    public void setAuthenticateVaspTokenReq(AuthenticateVaspTokenReq authenticateVaspTokenReq) {
        this.authenticateVaspTokenReq = authenticateVaspTokenReq;
    }
}
