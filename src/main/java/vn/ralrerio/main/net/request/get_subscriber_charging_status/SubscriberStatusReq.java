/*
 * Request element for getSubscriberChargingStatus with one required msisdn child. setMsisdn must
 * be called before the request is written.
 */
package vn.ralrerio.main.net.request.get_subscriber_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap:getSubscriberChargingStatus")
public class SubscriberStatusReq {
    @Element(name = "msisdn")
    private String msisdn;

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
