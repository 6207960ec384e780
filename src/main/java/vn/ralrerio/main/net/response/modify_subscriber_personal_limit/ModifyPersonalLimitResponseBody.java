/*
 * Maps the SOAP Body of the modify-personal-limit reply, which its envelope requires; a non-null
 * getter result means the reply element was present.
 */
package vn.ralrerio.main.net.response.modify_subscriber_personal_limit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Strict is left at its default here, so a Body child other than the mapped element fails the
 * parse.
 */
@Root(name = "Body")
public class ModifyPersonalLimitResponseBody {
    /**
     * Optional, so the field stays null when the Body lacks this element.
     */
    @Element(name = "modifySubscriberPersonalLimitResponse", required = false)
    @NamespaceList({@Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "ns2")})
    private ModifyPersonalLimitResponse modifyPersonalLimitResponse;

    public ModifyPersonalLimitResponse getModifyPersonalLimitResponse() {
        return modifyPersonalLimitResponse;
    }
}
