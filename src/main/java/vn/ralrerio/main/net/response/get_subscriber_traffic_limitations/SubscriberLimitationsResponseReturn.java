/*
 * Parsed return element of the subscriber traffic limitations response: POM limits, usage and user
 * limits for each category, plus the package plan id and the pomEnabled flag. Unlike the company
 * version, the root is strict, so an unknown child element makes parsing fail. Missing elements
 * leave the numbers at 0 and pomEnabled false, and the getters clamp usage at 0 and pass the data
 * values through AppUtils.sanitize.
 */
package vn.ralrerio.main.net.response.get_subscriber_traffic_limitations;

import app.core.AppUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "return")
public class SubscriberLimitationsResponseReturn {

    public SubscriberLimitationsResponseReturn() {
    }

    @Element(name = "dataPomLimit", required = false)
    private double dataPomLimit;

    @Element(name = "dataUsed", required = false)
    private double dataUsed;

    @Element(name = "dataUserLimit", required = false)
    private double dataUserLimit;

    @Element(name = "ralrerioPomLimit", required = false)
    private double ralrerioPomLimit;

    @Element(name = "ralrerioUsed", required = false)
    private double ralrerioUsed;

    @Element(name = "ralrerioUserLimit", required = false)
    private double ralrerioUserLimit;

    @Element(name = "onnetUsed", required = false)
    private double onnetUsed;

    @Element(name = "otherPomLimit", required = false)
    private double otherPomLimit;

    @Element(name = "otherUsed", required = false)
    private double otherUsed;

    @Element(name = "otherUserLimit", required = false)
    private double otherUserLimit;

    @Element(name = "packagePlanId", required = false)
    private String packagePlanId;

    @Element(name = "pomEnabled", required = false)
    private boolean pomEnabled;

    public double getDataPomLimit() {
        return AppUtils.sanitize(dataPomLimit);
    }

    public double getDataUsed() {

        // A negative sanitized value, say -0.5, is reported as 0; sanitize runs twice, once for
        // the test and once for the result.
        return AppUtils.sanitize(dataUsed) < 0 ? 0 : AppUtils.sanitize(dataUsed);
    }

    /**
     * Among the user limits, only the data one is sanitized. The ralrerio and other limits are
     * returned raw and unclamped.
     */
    public double getDataUserLimit() {
        return AppUtils.sanitize(dataUserLimit);
    }

    public double getRalrerioPomLimit() {
        return ralrerioPomLimit;
    }

    public double getRalrerioUsed() {
        return ralrerioUsed < 0 ? 0 : ralrerioUsed;
    }

    public double getRalrerioUserLimit() {
        return ralrerioUserLimit;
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

    public double getOtherUserLimit() {
        return otherUserLimit;
    }

    public String getPackagePlanId() {
        // The null check runs first, so AppUtils.isBlank never receives null; both null and blank
        // ids come back as an empty string, never as null.
        return packagePlanId == null || AppUtils.isBlank(packagePlanId) ? "" : packagePlanId;
    }

    public boolean isPomEnabled() {
        return pomEnabled;
    }
}
