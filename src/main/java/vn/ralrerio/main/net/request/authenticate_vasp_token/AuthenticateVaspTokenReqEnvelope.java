/*
 * Outermost element of the VASP token check request, written by Simple XML; the caller builds the
 * body and sets it here before serialising.
 */
package vn.ralrerio.main.net.request.authenticate_vasp_token;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the soapenv and obj prefixes that element names here and in AuthenticateVaspTokenReqBody use.
 */
@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://object.app.telsoft/", prefix = "obj")
})
@Root(name = "soapenv:Envelope")
public class AuthenticateVaspTokenReqEnvelope {
    // Required by default, so writing fails if setBody was never called or was given null.
    @Element(name = "soapenv:Body")
    private AuthenticateVaspTokenReqBody body;

    public AuthenticateVaspTokenReqBody getBody() {
        return body;
    }

    public void setBody(AuthenticateVaspTokenReqBody body) {
        this.body = body;
    }
}
