/*
 * Outermost element of the company charging status request; Simple XML writes it around the body
 * the caller sets.
 */
package vn.ralrerio.main.net.request.get_company_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the soapenv and soap prefixes that element names here and in CompanyStatusReqBody use.
 */
@NamespaceList({
    // The same URI that the reply Body binds to ns2.
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "soap")
})
@Root(name = "soapenv:Envelope")
public class CompanyStatusReqEnvelope {
    // Required by default, so serialising with a null body throws.
    @Element(name = "soapenv:Body")
    private CompanyStatusReqBody body;

    public CompanyStatusReqBody getBody() {
        return body;
    }

    public void setBody(CompanyStatusReqBody body) {
        this.body = body;
    }
}
