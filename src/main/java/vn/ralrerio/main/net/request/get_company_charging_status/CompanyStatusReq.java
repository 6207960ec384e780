/*
 * Has no fields, so it serializes as an empty soap:getCompanyChargingStatus element.
 */
package vn.ralrerio.main.net.request.get_company_charging_status;

import org.simpleframework.xml.Root;

@Root(name = "soap:getCompanyChargingStatus")
public class CompanyStatusReq {
}
