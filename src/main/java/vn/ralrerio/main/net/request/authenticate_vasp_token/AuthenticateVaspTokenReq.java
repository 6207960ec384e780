package vn.ralrerio.main.net.request.authenticate_vasp_token;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Positional args, as in ReceiverServiceReq: arg0 the subscriber, arg1 the code the subscriber
 * received.
 */
@Root(name = "obj:athenticateVaspToken", strict = false)
public class AuthenticateVaspTokenReq {
    @Element(name = "arg0", required = false)
    private String isdn;

    @Element(name = "arg1", required = false)
    private String token;

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
