/*
 * Maps modifySubscriberPersonalLimitResponse with no fields; strict false skips all its content.
 */
package vn.ralrerio.main.net.response.modify_subscriber_personal_limit;

import org.simpleframework.xml.Root;

@Root(name = "modifySubscriberPersonalLimitResponse", strict = false)
public class ModifyPersonalLimitResponse {
}
