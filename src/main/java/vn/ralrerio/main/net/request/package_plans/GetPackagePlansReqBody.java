/*
 * Wraps one GetPackagePlansReq as the soapenv:Body of the package-plans SOAP request.
 */
package vn.ralrerio.main.net.request.package_plans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class GetPackagePlansReqBody {
    /**
     * Required: Simple XML refuses to write a null value here.
     */
    @Element(name = "soap:getPackagePlans")
    private GetPackagePlansReq packagePlans;

    public void setPackagePlans(GetPackagePlansReq packagePlans) {
        this.packagePlans = packagePlans;
    }
}
