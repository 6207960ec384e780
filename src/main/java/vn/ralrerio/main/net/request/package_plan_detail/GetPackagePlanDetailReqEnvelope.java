/*
 * Outermost SOAP envelope for the getPackagePlanDetails call: a caller builds a
 * PackagePlanDetailReq, puts it in a GetPackagePlanDetailReqBody and passes that body to setBody
 * before serializing.
 */
package vn.ralrerio.main.net.request.package_plan_detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Declares the soapenv and soap prefixes on the root element, so the prefixed names used by the
 * nested body and request resolve against them.
 */
@NamespaceList({
        @Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "soap", reference = "http://soap.webservices.ems.emblacom.com/")
})
@Root(name = "soapenv:Envelope")
public class GetPackagePlanDetailReqEnvelope {

    /**
     * <soapenv:Envelope xmlns:soap="http://soap.webservices.ems.emblacom.com/" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/">
     * <soapenv:Body>
     * <soap:getPackagePlanDetails>
     * <packagePlanId>?</packagePlanId>
     * </soap:getPackagePlanDetails>
     * </soapenv:Body>
     * </soapenv:Envelope>
     */

    public void setBody(GetPackagePlanDetailReqBody body) {
        this.body = body;
    }

    // Optional, so an envelope whose setBody was never called is written without a Body.
    @Element(name = "soapenv:Body", required = false)
    private GetPackagePlanDetailReqBody body;

    public GetPackagePlanDetailReqEnvelope() {
    }
}
