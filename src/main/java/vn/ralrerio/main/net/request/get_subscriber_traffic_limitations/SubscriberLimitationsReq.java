/*
 * Request element for getSubscriberTrafficLimitations with one required msisdn child. setMsisdn
 * must be called before the request is written.
 */
package vn.ralrerio.main.net.request.get_subscriber_traffic_limitations;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap:getSubscriberTrafficLimitations")
public class SubscriberLimitationsReq {
    @Element(name = "msisdn")
    private String msisdn;

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
