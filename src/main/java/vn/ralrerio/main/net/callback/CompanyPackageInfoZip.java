/*
 * Mutable pair holding the package plan list and the company package info responses, so both reach
 * CompanyPackageObservable.getCompanyPackageSuccess in one object.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseEnvelope;
import vn.ralrerio.main.net.response.package_plans.GetPackagePlansResponseEnvelope;

public class CompanyPackageInfoZip {
  private CompanyPackageResponseEnvelope companyPackageInfo;
  private GetPackagePlansResponseEnvelope packagePlans;

  /**
   * Plans come first, then company info, the reverse of the field order; the differing types mean
   * a swap fails to compile.
   */
  public CompanyPackageInfoZip(GetPackagePlansResponseEnvelope packagePlans, CompanyPackageResponseEnvelope companyPackageInfo) {
    this.packagePlans = packagePlans;
    this.companyPackageInfo = companyPackageInfo;
  }

  public CompanyPackageResponseEnvelope getCompanyPackageInfo() {
    return companyPackageInfo;
  }

  public GetPackagePlansResponseEnvelope getPackagePlans() {
    return packagePlans;
  }

  public void setCompanyPackageInfo(CompanyPackageResponseEnvelope companyPackageInfo) {
    this.companyPackageInfo = companyPackageInfo;
  }

  public void setPackagePlans(GetPackagePlansResponseEnvelope packagePlans) {
    this.packagePlans = packagePlans;
  }
}
