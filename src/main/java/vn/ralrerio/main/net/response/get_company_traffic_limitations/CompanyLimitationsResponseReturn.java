/*
 * Parsed return element of the company traffic limitations response; missing elements leave their
 * doubles at 0, and strict = false lets unknown elements pass. The getters reshape the raw values:
 * usage figures never go below 0, the data figures first pass through AppUtils.sanitize, and the
 * ralrerio and other limits come back unchanged.
 */
package vn.ralrerio.main.net.response.get_company_traffic_limitations;

import app.core.AppUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "return", strict = false)
public class CompanyLimitationsResponseReturn {

    public CompanyLimitationsResponseReturn() {
    }

    @Element(name = "dataPomLimit", required = false)
    private double dataPomLimit;

    @Element(name = "dataUsed", required = false)
    private double dataUsed;

    @Element(name = "ralrerioPomLimit", required = false)
    private double ralrerioPomLimit;

    @Element(name = "ralrerioUsed", required = false)
    private double ralrerioUsed;

    @Element(name = "onnetUsed", required = false)
    private double onnetUsed;

    @Element(name = "otherPomLimit", required = false)
    private double otherPomLimit;

    @Element(name = "otherUsed", required = false)
    private double otherUsed;

    public double getDataPomLimit() {
        return AppUtils.sanitize(dataPomLimit);
    }

    public double getDataUsed() {

        // Sanitizes once for the test and again for the result; a sanitized value of -2.0 becomes
        // 0, while 15.0 is returned as is.
        return AppUtils.sanitize(dataUsed) < 0 ? 0 : AppUtils.sanitize(dataUsed);
    }

    public double getRalrerioPomLimit() {
        return ralrerioPomLimit;
    }

    public double getRalrerioUsed() {
        // A stored -3.5 is reported as 0, while 12.0 passes through unchanged.
        return ralrerioUsed < 0 ? 0 : ralrerioUsed;
    }

    public double getOnnetUsed() {
        return onnetUsed < 0 ? 0 : onnetUsed;
    }

    public double getOtherPomLimit() {
        return otherPomLimit;
    }

    public double getOtherUsed() {
        return otherUsed < 0 ? 0 : otherUsed;
    }
}
