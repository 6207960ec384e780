/*
 * Wraps one ModifyPersonalLimitReq as the soapenv:Body of an outgoing Simple XML SOAP request.
 */
package vn.ralrerio.main.net.request.modify_subscriber_personal_limit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class ModifyPersonalLimitReqBody {
    /**
     * Required by default, so writing fails while this is unset.
     */
    @Element(name = "soap:modifySubscriberPersonalLimit")
    private ModifyPersonalLimitReq modifyPersonalLimit;

    public void setModifyPersonalLimit(ModifyPersonalLimitReq modifyPersonalLimit) {
        this.modifyPersonalLimit = modifyPersonalLimit;
    }
}
