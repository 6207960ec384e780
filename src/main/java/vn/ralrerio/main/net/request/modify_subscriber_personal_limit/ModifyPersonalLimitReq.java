/*
 * Request payload for the modifySubscriberPersonalLimit SOAP operation: callers fill it through
 * the setters, and Simple XML writes each field as a child element of the soap-prefixed root.
 */
package vn.ralrerio.main.net.request.modify_subscriber_personal_limit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap:modifySubscriberPersonalLimit")
public class ModifyPersonalLimitReq {
    /**
     * <soap:modifySubscriberPersonalLimit>
     *     <limit>?</limit>
     *     <msisdn>?</msisdn>
     *     <type>?</type>
     * </soap:modifySubscriberPersonalLimit>
     */
    public ModifyPersonalLimitReq() {
    }

    /**
     * A primitive long, so a limit that is never set is written as 0.
     */
    @Element(name = "limit")
    private long limit;

    @Element(name = "msisdn")
    private String msisdn;

    @Element(name = "type")
    private String type;

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setType(String type) {
        this.type = type;
    }
}
