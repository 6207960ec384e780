/*
 * Carries the three fields of soap:resetPasswordByToken; none is marked optional, so every one
 * must be set before writing or serialisation fails. Values are written exactly as given, with no
 * checks.
 */
package vn.ralrerio.main.net.request.reset_password_by_token;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * token is the new password; verifyNumber is the code the subscriber received.
 */
@Root(name = "soap:resetPasswordByToken")
public class ResetPasswordByTokenReq {
    @Element(name = "msisdn")
    private String msisdn;

    @Element(name = "token")
    private String token;

    @Element(name = "verifyNumber")
    private String verifyNumber;

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVerifyNumber(String verifyNumber) {
        this.verifyNumber = verifyNumber;
    }
}
