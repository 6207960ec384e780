/*
 * Outermost element of the company traffic limitations request, wrapping one
 * CompanyLimitationsReqBody that the caller builds and sets before Simple XML writes it.
 */
package vn.ralrerio.main.net.request.get_company_traffic_limitations;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the soapenv and soap prefixes that element names here and in CompanyLimitationsReqBody use.
 */
@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "soap")
})
@Root(name = "soapenv:Envelope")
public class CompanyLimitationsReqEnvelope {
    // Left null, this required element makes serialisation throw; getBody also returns null until
    // setBody runs.
    @Element(name = "soapenv:Body")
    private CompanyLimitationsReqBody body;

    public CompanyLimitationsReqBody getBody() {
        return body;
    }

    public void setBody(CompanyLimitationsReqBody body) {
        this.body = body;
    }
}
