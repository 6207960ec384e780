/*
 * Outermost element of the company package info request; the caller sets the body, and Simple XML
 * writes the envelope, the body and the inner request in that nesting.
 */
package vn.ralrerio.main.net.request.get_company_package_info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the soapenv and soap prefixes that element names here and in CompanyPackageReqBody use.
 */
@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "soap")
})
@Root(name = "soapenv:Envelope")
public class CompanyPackageReqEnvelope {
    // Required by default, so the body must be set before writing or serialisation throws.
    @Element(name = "soapenv:Body")
    private CompanyPackageReqBody body;

    public CompanyPackageReqBody getBody() {
        return body;
    }

    public void setBody(CompanyPackageReqBody body) {
        this.body = body;
    }
}
