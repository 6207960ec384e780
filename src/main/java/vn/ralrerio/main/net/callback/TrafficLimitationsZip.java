/*
 * Pairs the company and subscriber traffic-limit response envelopes, so
 * TrafficLimitationsObservable.getTrafficLimitationsSuccess can deliver both in one call. Both
 * fields are final, set once by the constructor and returned unchanged by the getters.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseEnvelope;

public class TrafficLimitationsZip {
    private final CompanyLimitationsResponseEnvelope getCompanyTrafficLimitations;

    private final SubscriberLimitationsResponseEnvelope getSubscriberTrafficLimitations;

    /**
     * The company envelope comes first and the subscriber envelope second. Nulls are accepted
     * without a check and handed back by the getters.
     */
    public TrafficLimitationsZip(CompanyLimitationsResponseEnvelope getCompanyTrafficLimitations, SubscriberLimitationsResponseEnvelope getSubscriberTrafficLimitations) {
        this.getCompanyTrafficLimitations = getCompanyTrafficLimitations;
        this.getSubscriberTrafficLimitations = getSubscriberTrafficLimitations;
    }

    public CompanyLimitationsResponseEnvelope getGetCompanyTrafficLimitations() {
        return getCompanyTrafficLimitations;
    }

    public SubscriberLimitationsResponseEnvelope getGetSubscriberTrafficLimitations() {
        return getSubscriberTrafficLimitations;
    }
}
