/*
 * Bundles three parsed SOAP reply envelopes (company traffic limits, company package info and
 * package plans) into one value so they can travel together as a single result. The constructor
 * stores each argument as given, with no null checks or copies, and each getter returns that same
 * reference, so callers must check for null themselves.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseEnvelope;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.package_plans.GetPackagePlansResponseEnvelope;

/**
 * Holds the company limits, company package and package plan replies as one value. All three
 * fields are final and set only in the constructor.
 */
public class CompanyInfoZip {

    private final CompanyLimitationsResponseEnvelope company_limit;

    private final CompanyPackageResponseEnvelope company_package;

    private final GetPackagePlansResponseEnvelope package_plans;

    /**
     * Argument order matches the getters: limits, package, plans.
     */
    public CompanyInfoZip(CompanyLimitationsResponseEnvelope company_limit, CompanyPackageResponseEnvelope company_package, GetPackagePlansResponseEnvelope package_plans) {
        this.company_limit = company_limit;
        this.company_package = company_package;
        this.package_plans = package_plans;
    }

    public CompanyLimitationsResponseEnvelope getCompany_limit() {
        return company_limit;
    }

    public CompanyPackageResponseEnvelope getCompany_package() {
        return company_package;
    }

    public GetPackagePlansResponseEnvelope getPackage_plans() {
        return package_plans;
    }
}
