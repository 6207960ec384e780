/*
 * Reads the user's role from a checkUserRoleResponse, keeping only the return child's text.
 */
package vn.ralrerio.main.net.response.check_user_role;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Lenient: children other than return are skipped.
 */
@Root(name = "checkUserRoleResponse", strict = false)
public class ResponseCheckUserRole {
    @Element(name = "return", required = false)
    private String role;

    /**
     * Null when no return child came.
     */
    public String getRole() {
        return role;
    }
}
