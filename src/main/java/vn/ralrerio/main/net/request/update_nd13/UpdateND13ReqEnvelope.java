/*
 * Root envelope for the updateND13 call: callers build an UpdateND13Req, wrap it in an
 * UpdateND13ReqBody, pass that to setBody and then serialize this object with Simple XML.
 */
package vn.ralrerio.main.net.request.update_nd13;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Declares both prefixes on the root, so the soapenv and soap names used by the nested body and
 * request resolve against them.
 */
@NamespaceList({
        @Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "soap", reference = "http://soap.webservices.ems.emblacom.com/")
})
@Root(name = "soapenv:Envelope")
public class UpdateND13ReqEnvelope {
    /**
     * <soapenv:Envelope xmlns:soap="http://soap.webservices.ems.emblacom.com/" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/">
     * <soapenv:Body>
     * <soap:updateND13>
     * <deviceModel>?</deviceModel>
     * <deviceOS>?</deviceOS>
     * <submitAction>?</submitAction>
     * </soap:updateND13>
     * </soapenv:Body>
     * </soapenv:Envelope>
     */

    public UpdateND13ReqEnvelope() {
    }

    // Optional, so an envelope with no body is still written.
    @Element(name = "soapenv:Body", required = false)
    private UpdateND13ReqBody body;

    public UpdateND13ReqBody getBody() {
        return body;
    }

    public void setBody(UpdateND13ReqBody body) {
        this.body = body;
    }
}
