package vn.ralrerio.main.net.request.reset_password;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Asks the service to send a verification code to msisdn.
 */
@Root(name = "soap:requestResetPasswordToken")
public class ResetPasswordReq {
    @Element(name = "msisdn")
    private String msisdn;

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
