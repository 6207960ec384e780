/*
 * Empty Simple XML mapping for the updateND13 response element. With no fields and strict=false,
 * any child elements are ignored.
 */
package vn.ralrerio.main.net.response.update_nd13;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "updateND13Response", strict = false)
@NamespaceList({
        @Namespace(prefix = "ns2", reference = "http://soap.webservices.ems.example/")
})
public class UpdateND13Response {
}
