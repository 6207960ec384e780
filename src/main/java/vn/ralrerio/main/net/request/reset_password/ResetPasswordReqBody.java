/*
 * Wraps one ResetPasswordReq, the code request, as the soapenv:Body of an outgoing SOAP request.
 */
package vn.ralrerio.main.net.request.reset_password;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class ResetPasswordReqBody {
    /**
     * Required: set it before serializing, or Simple XML fails to write.
     */
    @Element(name = "soap:requestResetPasswordToken")
    private ResetPasswordReq resetPassword;

    public void setResetPassword(ResetPasswordReq resetPassword) {
        this.resetPassword = resetPassword;
    }
}
