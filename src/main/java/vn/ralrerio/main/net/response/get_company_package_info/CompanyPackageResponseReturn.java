/*
 * Parsed return element of the company package info response. It holds the plan id, its start and
 * end times as raw strings, and each subscriber entry, and callers read it only through the
 * getters.
 */
package vn.ralrerio.main.net.response.get_company_package_info;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The root keeps Simple XML's default strict mode, so an unexpected child element inside return
 * makes parsing fail.
 */
@Root(name = "return")
public class CompanyPackageResponseReturn {

    /**
     * <return>
     * <endTime>?</endTime>
     * <packageplanId>?</packageplanId>
     * <startTime>?</startTime>
     * <subscriber>...</subscriber>
     * <subscriber>...</subscriber>
     * </return>
     */
    public CompanyPackageResponseReturn() {
    }

    @Element(name = "endTime", required = false)
    private String endTime;

    @Element(name = "packageplanId", required = false)
    private String packageplanId;

    @Element(name = "startTime", required = false)
    private String startTime;

    // inline = true -> bỏ qua node cha
    @ElementList(entry = "subscriber", inline = true, required = false)
    private List<CompanyPackageResponseSubscriber> subscriberList = new ArrayList<CompanyPackageResponseSubscriber>();

    public String getEndTime() {
        return endTime;
    }

    public String getPackageplanId() {
        return packageplanId;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the field itself rather than a copy, so a caller's changes affect this object. The
     * subscriber elements sit directly under return, without a wrapper element.
     */
    public List<CompanyPackageResponseSubscriber> getSubscriberList() {
        return subscriberList;
    }
}
