/*
 * SOAP body holding one required getSubscriberChargingStatus element. A caller fills a
 * SubscriberStatusReq with setMsisdn, passes it to setSubscriberChargingStatus, and then places
 * this body in a SubscriberStatusReqEnvelope.
 */
package vn.ralrerio.main.net.request.get_subscriber_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class SubscriberStatusReqBody {
    @Element(name = "soap:getSubscriberChargingStatus")
    private SubscriberStatusReq subscriberChargingStatus;

    public SubscriberStatusReq getSubscriberChargingStatus() {
        return subscriberChargingStatus;
    }

    public void setSubscriberChargingStatus(SubscriberStatusReq subscriberChargingStatus) {
        this.subscriberChargingStatus = subscriberChargingStatus;
    }
}
