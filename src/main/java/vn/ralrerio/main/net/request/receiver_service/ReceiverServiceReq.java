/*
 * Request for the receiverServiceReq operation, sent as seven positional arg elements. Callers set
 * whichever arguments the command needs, and because every element is optional, Simple XML writes
 * only the fields that are not null.
 */
package vn.ralrerio.main.net.request.receiver_service;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false only matters when parsing, where it lets unknown child elements be ignored.
 */
@Root(name = "obj:receiverServiceReq", strict = false)
public class ReceiverServiceReq {
    /**
     * <obj:receiverServiceReq>
     * <arg0>?</arg0>
     * <!--Optional:-->
     * <arg1>?</arg1>
     * <!--Optional:-->
     * <arg2>?</arg2>
     * <!--Optional:-->
     * <arg3>?</arg3>
     * <!--Optional:-->
     * <arg4>?</arg4>
     * <!--Optional:-->
     * <arg5>?</arg5>
     * <!--Optional:-->
     * <arg6>?</arg6>
     * </obj:receiverServiceReq>
     */
    public ReceiverServiceReq() {
    }

    /**
     * Field names and declaration order don't follow the argN numbering: arg0 is isdn, arg1
     * serviceNumber, arg2 commandExecute, arg3 commandArguement, arg4 sourceCode, arg5 username
     * and arg6 password, so check the annotation before changing a field.
     */
    @Element(name = "arg3", required = false)
    private String commandArguement;

    @Element(name = "arg2", required = false)
    private String commandExecute;

    @Element(name = "arg0", required = false)
    private String isdn;

    @Element(name = "arg6", required = false)
    private String password;

    @Element(name = "arg1", required = false)
    private String serviceNumber;

    @Element(name = "arg4", required = false)
    private String sourceCode;

    @Element(name = "arg5", required = false)
    private String username;

    public void setCommandArguement(String commandArguement) {
        this.commandArguement = commandArguement;
    }

    public void setCommandExecute(String commandExecute) {
        this.commandExecute = commandExecute;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
