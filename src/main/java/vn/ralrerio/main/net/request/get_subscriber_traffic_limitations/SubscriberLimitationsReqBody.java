/*
 * SOAP body holding one required getSubscriberTrafficLimitations element.
 * setSubscriberTrafficLimitations must receive a request whose msisdn is already set before the
 * body is written.
 */
package vn.ralrerio.main.net.request.get_subscriber_traffic_limitations;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class SubscriberLimitationsReqBody {
    @Element(name = "soap:getSubscriberTrafficLimitations")
    private SubscriberLimitationsReq subscriberTrafficLimitations;

    public void setSubscriberTrafficLimitations(SubscriberLimitationsReq subscriberTrafficLimitations) {
        this.subscriberTrafficLimitations = subscriberTrafficLimitations;
    }
}
