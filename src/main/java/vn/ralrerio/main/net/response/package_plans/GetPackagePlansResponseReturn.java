/*
 * Holds the plan entries of the list reply's return element. Each packageplan child becomes one
 * ResponsePackagePlans, in document order.
 */
package vn.ralrerio.main.net.response.package_plans;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "return",strict = false)
public class GetPackagePlansResponseReturn {
    /**
     * Inline means the packageplan entries sit directly under return with no wrapping element. The
     * initializer leaves an empty list when none are present.
     */
    @ElementList(entry = "packageplan",inline = true,required = false)
    private List<ResponsePackagePlans> responsePackagePlan = new ArrayList<ResponsePackagePlans>();

    public List<ResponsePackagePlans> getResponsePackagePlan() {
        return responsePackagePlan;
    }
}
