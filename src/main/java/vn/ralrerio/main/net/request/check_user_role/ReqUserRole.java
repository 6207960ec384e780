/*
 * Supplies the username and password children of soap:checkUserRole; both are required by default,
 * so each setter must be called before writing or serialisation fails.
 */
package vn.ralrerio.main.net.request.check_user_role;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap:checkUserRole")
public class ReqUserRole {
    @Element(name = "username")
    private String username;

    @Element(name = "password")
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
