/*
 * Holds one package plan as read from either SOAP reply. Numeric fields come through nullable
 * converters, and data and call values pass through AppUtils sanitizers on read. Identity rests on
 * id alone, so plans from the list and detail replies match by id in collections. One non-XML flag
 * and a few setters let callers adjust a plan after parsing.
 */
package vn.ralrerio.main.net.response.package_plans;

import app.core.AppUtils;

import java.util.Objects;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import vn.ralrerio.main.net.NullableDoubleConverter;
import vn.ralrerio.main.net.NullableIntegerConverter;

@Root(name = "packageplan",strict = false)
public class ResponsePackagePlans {

    @Element(name = "data",required = false)
    @Convert(NullableDoubleConverter.class)
    private Double data;

    @Element(name = "duration",required = false)
    @Convert(NullableIntegerConverter.class)
    private Integer duration;

    @Element(name = "freeServices",required = false)
    private String freeServices;

    @Element(name = "groupTopupPackages",required = false)
    private String groupTopupPackages;

    @Element(name = "groupType",required = false)
    private String groupType;

    @Element(name = "id",required = false)
    private String id;

    /**
     * Not mapped to XML, so every parsed plan starts with false until setShowAllInfo is called.
     */
    private boolean isShowAllInfo;

    @Element(name = "maximalMembers",required = false)
    @Convert(NullableIntegerConverter.class)
    private Integer maximalMembers;

    @Element(name = "memberPackage",required = false)
    private String memberPackage;

    @Element(name = "ralrerioCall",required = false)
    @Convert(NullableDoubleConverter.class)
    private Double ralrerioCall;

    @Element(name = "otherCall",required = false)
    @Convert(NullableDoubleConverter.class)
    private Double otherCall;

    @Element(name = "packagePlanId",required = false)
    private String packagePlanId;

    /**
     * Unlike the other numeric fields, this one has no converter and uses Simple XML's default
     * Integer transform.
     */
    @Element(name = "packagePlanSequence",required = false)
    private Integer packagePlanSequence;

    /**
     * Read through the nullable converter but, unlike data and the call fields, returned unchanged
     * by getPrice.
     */
    @Element(name = "price",required = false)
    @Convert(NullableDoubleConverter.class)
    private Double price;

    @Element(name = "registeredType",required = false)
    private String registeredType;

    @Element(name = "showOnMobileStore",required = false)
    private String showOnMobileStore;

    @Element(name = "smsPrefix",required = false)
    private String smsPrefix;

    @Element(name = "smsRegistrationSyntax",required = false)
    private String smsRegistrationSyntax;

    @Element(name = "smsSelfUnregisteredMemberSyntax",required = false)
    private String smsSelfUnregisteredMemberSyntax;

    @Element(name = "smsUnregistrationSyntax",required = false)
    private String smsUnregistrationSyntax;

    @Element(name = "type",required = false)
    private String type;



    /**
     * Identity is the id alone: plans with the same id are equal whatever their other fields hold.
     * A missing id compares equal only to another missing id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if(!(obj instanceof ResponsePackagePlans)) return false;
        ResponsePackagePlans responsePackagePlans = (ResponsePackagePlans)obj;
        return Objects.equals(this.getId(), responsePackagePlans.getId());
    }

    public Double getData() {
        // Returns the sanitized value, not the raw parsed field, so callers never see data as it
        // arrived.
        return AppUtils.sanitizeData(data);
    }

    public Integer getDuration() {
        return duration;
    }

    public String getFreeServices() {
        return freeServices;
    }

    public String getGroupTopupPackages() {
        return groupTopupPackages;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getId() {
        return id;
    }

    public Integer getMaximalMembers() {
        return maximalMembers;
    }

    public String getMemberPackage() {
        return memberPackage;
    }

    public Double getRalrerioCall() {
        // Both call getters apply the same sanitizer to their raw field.
        return AppUtils.sanitizeCall(ralrerioCall);
    }

    public Double getOtherCall() {
        return AppUtils.sanitizeCall(otherCall);
    }

    public Integer getPackagePlanSequence() {
        return packagePlanSequence;
    }

    public Double getPrice() {
        return price;
    }

    public String getRegisteredType() {
        return registeredType;
    }

    public String getShowOnMobileStore() {
        return showOnMobileStore;
    }

    public String getSmsPrefix() {
        return smsPrefix;
    }

    public String getSmsRegistrationSyntax() {
        return smsRegistrationSyntax;
    }

    public String getSmsSelfUnregisteredMemberSyntax() {
        return smsSelfUnregisteredMemberSyntax;
    }

    public String getSmsUnregistrationSyntax() {
        return smsUnregistrationSyntax;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, to match equals. A null id hashes to 31, since Objects.hash wraps it
        // in a one-element array.
        return Objects.hash(getId());
    }

    public boolean isShowAllInfo() {
        return isShowAllInfo;
    }

    /**
     * The setters leave id untouched, so changing a plan held in a HashSet or map keeps its
     * equality and hash stable.
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setMaximalMembers(Integer maximalMembers) {
        this.maximalMembers = maximalMembers;
    }

    public void setShowAllInfo(boolean showAllInfo) {
        isShowAllInfo = showAllInfo;
    }

    public void setSmsPrefix(String smsPrefix) {
        this.smsPrefix = smsPrefix;
    }

    public void setSmsSelfUnregisteredMemberSyntax(String smsSelfUnregisteredMemberSyntax) {
        this.smsSelfUnregisteredMemberSyntax = smsSelfUnregisteredMemberSyntax;
    }
}
