/*
 * Bundles the subscriber traffic-limit, company traffic-limit and company package response
 * envelopes, so all three results of one lookup travel as a single object. The fields are final
 * and set only by the constructor, and each getter returns the stored reference unchanged.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseEnvelope;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseEnvelope;

public class SubscriberInfoZip {

    private final SubscriberLimitationsResponseEnvelope subscriber_limit;

    private final CompanyLimitationsResponseEnvelope company_limit;

    private final CompanyPackageResponseEnvelope company_package;

    /**
     * The argument order is subscriber limits, company limits, then package. No argument is
     * checked, so a null is stored and later returned as is.
     */
    public SubscriberInfoZip(SubscriberLimitationsResponseEnvelope subscriber_limit, CompanyLimitationsResponseEnvelope company_limit, CompanyPackageResponseEnvelope company_package) {
        this.subscriber_limit = subscriber_limit;
        this.company_limit = company_limit;
        this.company_package = company_package;
    }

    public CompanyLimitationsResponseEnvelope getCompany_limit() {
        return company_limit;
    }

    public CompanyPackageResponseEnvelope getCompany_package() {
        return company_package;
    }

    public SubscriberLimitationsResponseEnvelope getSubscriber_limit() {
        return subscriber_limit;
    }
}
