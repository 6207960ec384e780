package vn.ralrerio.main.net.request.package_plans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The product whose plans are listed ("mFamily"); plans carry it as their groupType.
 */
@Root(name = "soap:getPackagePlans")
public class GetPackagePlansReq {
    @Element(name = "groupType")
    private String groupType;

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
