/*
 * Inner updateND13 element that describes the device model, the OS and the submitted action;
 * UpdateND13ReqBody wraps it, and UpdateND13ReqEnvelope wraps that body.
 */
package vn.ralrerio.main.net.request.update_nd13;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap:updateND13", strict = false)
public class UpdateND13Req {
    /**
     * <soap:updateND13>
     * <deviceModel>?</deviceModel>
     * <deviceOS>?</deviceOS>
     * <submitAction>?</submitAction>
     * </soap:updateND13>
     */

    public UpdateND13Req() {
    }

    /**
     * All three elements are optional, so any field left null is not written at all.
     */
    @Element(name = "deviceModel", required = false)
    private String deviceModel;

    @Element(name = "deviceOS", required = false)
    private String deviceOS;

    @Element(name = "submitAction", required = false)
    private String submitAction;

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public void setSubmitAction(String submitAction) {
        this.submitAction = submitAction;
    }
}
