/*
 * Outermost element of the package plans request; it nests a GetPackagePlansReqBody, which in turn
 * nests the groupType query, and all three levels must be filled before writing.
 */
package vn.ralrerio.main.net.request.package_plans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the soapenv and soap prefixes that element names here and in GetPackagePlansReqBody use.
 */
@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "soap")
})
@Root(name = "soapenv:Envelope")
public class GetPackagePlansReqEnvelope {
    // Required by default, so a null body makes serialisation throw.
    @Element(name = "soapenv:Body")
    private GetPackagePlansReqBody body;

    public GetPackagePlansReqBody getBody() {
        return body;
    }

    public void setBody(GetPackagePlansReqBody body) {
        this.body = body;
    }
}
