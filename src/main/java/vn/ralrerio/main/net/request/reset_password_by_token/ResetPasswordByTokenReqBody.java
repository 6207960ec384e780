/*
 * Wraps the resetPasswordByToken call (new password plus received code) as an outgoing
 * soapenv:Body.
 */
package vn.ralrerio.main.net.request.reset_password_by_token;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class ResetPasswordByTokenReqBody {
    /**
     * Required; must be set before writing.
     */
    @Element(name = "soap:resetPasswordByToken")
    private ResetPasswordByTokenReq resetPasswordByToken;

    public void setResetPasswordByToken(ResetPasswordByTokenReq resetPasswordByToken) {
        this.resetPasswordByToken = resetPasswordByToken;
    }
}
