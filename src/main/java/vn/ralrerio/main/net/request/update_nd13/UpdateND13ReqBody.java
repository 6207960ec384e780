/*
 * Middle layer of the updateND13 request: it places one UpdateND13Req inside soapenv:Body and is
 * itself set on UpdateND13ReqEnvelope.
 */
package vn.ralrerio.main.net.request.update_nd13;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body", strict = false)
public class UpdateND13ReqBody {
    /**
     * <soapenv:Body>
     * <soap:updateND13>
     * <deviceModel>?</deviceModel>
     * <deviceOS>?</deviceOS>
     * <submitAction>?</submitAction>
     * </soap:updateND13>
     * </soapenv:Body>
     */

    public UpdateND13ReqBody() {
    }

    /**
     * Optional, so a body without a request serializes as an empty soapenv:Body.
     */
    @Element(name = "soap:updateND13", required = false)
    private UpdateND13Req updateND13;

    public void setUpdateND13(UpdateND13Req updateND13) {
        this.updateND13 = updateND13;
    }
}
