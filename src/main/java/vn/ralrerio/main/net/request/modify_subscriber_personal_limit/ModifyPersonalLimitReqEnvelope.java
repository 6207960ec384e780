/*
 * Outermost element of the request sent as soap:modifySubscriberPersonalLimit; Simple XML writes
 * it around the ModifyPersonalLimitReqBody the caller sets.
 */
package vn.ralrerio.main.net.request.modify_subscriber_personal_limit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the soapenv and soap prefixes that element names here and in ModifyPersonalLimitReqBody use.
 */
@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "soap")
})
@Root(name = "soapenv:Envelope")
public class ModifyPersonalLimitReqEnvelope {
    // Required by default, so if setBody was never called, serialisation throws rather than
    // omitting the Body.
    @Element(name = "soapenv:Body")
    private ModifyPersonalLimitReqBody body;

    public ModifyPersonalLimitReqBody getBody() {
        return body;
    }

    public void setBody(ModifyPersonalLimitReqBody body) {
        this.body = body;
    }
}
