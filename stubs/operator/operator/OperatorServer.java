/*
 * Stand-in for the mobile operator's SOAP service (the server the app reaches through
 * vn.ralrerio.main.net.ServiceHelper). A small HTTP server on localhost (the JDK's
 * com.sun.net.httpserver): it tells the actions apart by the first element inside the SOAP Body,
 * checks the Basic credentials against its subscribers (401 otherwise), and does the work on the
 * in-memory OperatorState. Errors come back as SOAP faults (HTTP 500).
 * Tests start it in their JVM (start(0)); main starts it on its own: port as the first argument.
 */
package operator;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OperatorServer {

    private static final String PATH = "/webservices/soap/packageplan/";
    private static final String SOAP_NS = "http://soap.webservices.ems.emblacom.com/";
    private static final String OBJ_NS = "http://object.app.telsoft/";

    public final OperatorState state = new OperatorState();
    private final HttpServer server;

    /** A refusal of the service, sent as a SOAP fault. */
    static class Fault extends Exception {
        final int errorCode;

        Fault(String message) {
            this(message, 0);
        }

        Fault(String message, int errorCode) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    private OperatorServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public static OperatorServer start(int port) throws IOException {
        return new OperatorServer(port);
    }

    /** The value for RetrofitClient.setBaseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        OperatorServer operator = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        OperatorState s = operator.state;
        s.addPlan("MFY1", "group", 30000, 6000, 5e9, 1);
        s.addPlan("MFY2", "group", 60000, 12000, 10e9, 2);
        s.addPlan("MFYDATA", "topup", 0, 0, 2e9, 3);
        if (args.length > 2) {
            s.addSubscriber(args[1], args[2]);
            s.addCompany(args[1], "MFY1");
        }
        System.out.println("operator SOAP stand-in at " + operator.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            Element action = action(exchange.getRequestBody().readAllBytes());
            String name = local(action);
            Map<String, String> fields = new HashMap<>();
            for (Node n = action.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) fields.put(local((Element) n), n.getTextContent().trim());
            }
            boolean secure = exchange.getRequestURI().getPath().endsWith("/vasp/secure");
            if (secure != (name.equals("receiverServiceReq") || name.equals("athenticateVaspToken"))) {
                throw new Fault("no such action on this path: " + name);
            }
            String user = user(exchange, name, fields);
            if (user == null) {
                exchange.sendResponseHeaders(401, -1);
                exchange.close();
                return;
            }
            synchronized (state) {
                reply = envelope(answer(name, user, fields));
            }
        } catch (Fault fault) {
            status = 500;
            reply = envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + esc(fault.getMessage())
                    + "</faultstring>" + (fault.errorCode != 0 ? "<detail><errorCode>" + fault.errorCode
                    + "</errorCode></detail>" : "") + "</soap:Fault>");
        } catch (Exception e) {
            status = 500;
            reply = envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + esc(String.valueOf(e))
                    + "</faultstring></soap:Fault>");
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The first element inside the SOAP Body. */
    private static Element action(byte[] xml) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml)).getDocumentElement();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && local((Element) n).equals("Body")) {
                for (Node a = n.getFirstChild(); a != null; a = a.getNextSibling()) {
                    if (a instanceof Element) return (Element) a;
                }
            }
        }
        throw new Fault("empty SOAP Body");
    }

    private static String local(Element element) {
        String name = element.getTagName();
        return name.substring(name.indexOf(':') + 1);
    }

    /**
     * The signed-in subscriber, or null when the credentials don't match. Sign-up (with its plan
     * list) and password reset run before the user has a password, so they pass without one.
     */
    private String user(HttpExchange exchange, String action, Map<String, String> fields) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String[] credentials = {"", ""};
        if (header != null && header.startsWith("Basic ")) {
            String decoded = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8);
            credentials = decoded.split(":", 2);
        }
        boolean open = action.equals("getPackagePlans") || action.equals("requestResetPasswordToken") || action.equals("resetPasswordByToken")
                || action.equals("athenticateVaspToken")
                || (action.equals("receiverServiceReq") && "DK".equals(fields.get("arg2")));
        if (state.authenticate(credentials[0], credentials.length > 1 ? credentials[1] : "")) {
            return OperatorState.norm(credentials[0]);
        }
        return open ? "" : null;
    }

    private String answer(String action, String user, Map<String, String> f) throws Fault {
        OperatorState.Company company = state.companyOf(user);
        switch (action) {
            case "getCompanyTrafficLimitations": {
                OperatorState.Company c = need(company);
                double[] limit = state.poolLimits(c);
                double[] used = state.poolUsed(c);
                return response(action, SOAP_NS, "<return>" + el("dataPomLimit", limit[2]) + el("dataUsed", used[2])
                        + el("ralrerioPomLimit", limit[0]) + el("ralrerioUsed", used[0]) + el("onnetUsed", used[3])
                        + el("otherPomLimit", limit[1]) + el("otherUsed", used[1]) + "</return>");
            }
            case "getCompanyPackageInfo": {
                OperatorState.Company c = need(company);
                StringBuilder sb = new StringBuilder("<return>").append(el("endTime", c.endTime))
                        .append(el("packageplanId", c.planId)).append(el("startTime", c.startTime));
                for (String member : c.members) sb.append("<subscriber>").append(el("msisdn", member)).append("</subscriber>");
                return response(action, SOAP_NS, sb.append("</return>").toString());
            }
            case "getPackagePlans": {
                StringBuilder sb = new StringBuilder("<return>");
                for (OperatorState.Plan plan : state.plans.values()) {
                    if (plan.groupType.equals(f.get("groupType"))) sb.append("<packageplan>").append(plan(plan)).append("</packageplan>");
                }
                return response(action, SOAP_NS, sb.append("</return>").toString());
            }
            case "getPackagePlanDetails": {
                OperatorState.Plan plan = state.plans.get(f.get("packagePlanId"));
                if (plan == null) throw new Fault("no such package plan");
                return response(action, SOAP_NS, "<return>" + plan(plan) + "</return>");
            }
            case "getSubscriberTrafficLimitations": {
                OperatorState.Subscriber s = member(company, f.get("msisdn"));
                OperatorState.Company c = state.companies.get(s.company);
                double[] limit = state.poolLimits(c);
                return response(action, SOAP_NS, "<return>" + el("dataPomLimit", limit[2]) + el("dataUsed", s.dataUsed)
                        + el("dataUserLimit", s.dataUserLimit) + el("ralrerioPomLimit", limit[0])
                        + el("ralrerioUsed", s.ralrerioUsed) + el("ralrerioUserLimit", s.ralrerioUserLimit)
                        + el("onnetUsed", s.onnetUsed) + el("otherPomLimit", limit[1]) + el("otherUsed", s.otherUsed)
                        + el("otherUserLimit", s.otherUserLimit) + el("packagePlanId", c.planId)
                        + el("pomEnabled", "false") + "</return>");
            }
            case "getSubscriberChargingStatus": {
                OperatorState.Subscriber s = member(company, f.get("msisdn"));
                boolean paid = state.companies.get(s.company).paid;
                return response(action, SOAP_NS, "<return>" + el("subscriptionStatus", paid ? "ok" : "unpaid") + "</return>");
            }
            case "getCompanyChargingStatus":
                return response(action, SOAP_NS, "<return>" + el("packagePlanStatus", need(company).paid ? "ok" : "unpaid") + "</return>");
            case "getUsersVpnOfCompany": {
                StringBuilder sb = new StringBuilder();
                for (String msisdn : need(company).members) {
                    OperatorState.Subscriber s = state.subscribers.get(msisdn);
                    sb.append("<return>").append(el("msisdn", s.msisdn)).append(el("shortNumer", s.shortNumber))
                            .append(el("group", s.group)).append(el("firstName", s.firstName))
                            .append(el("lastName", s.lastName)).append(el("email", s.email)).append("</return>");
                }
                return response(action, SOAP_NS, sb.toString());
            }
            case "modifySubscriberPersonalLimit": {
                OperatorState.Subscriber s = member(company, f.get("msisdn"));
                if (!need(company).admin.equals(user)) throw new Fault("only the group's admin sets limits");
                double limit = Double.parseDouble(f.get("limit"));
                switch (String.valueOf(f.get("type"))) {
                    case "ralrerio": s.ralrerioUserLimit = limit; break;
                    case "other": s.otherUserLimit = limit; break;
                    case "data": s.dataUserLimit = limit; break;
                    default: throw new Fault("unknown limit type: " + f.get("type"));
                }
                return response(action, SOAP_NS, "");
            }
            case "checkUserRole": {
                if (!state.authenticate(f.get("username"), f.get("password"))) throw new Fault("wrong user or password", 1061);
                OperatorState.Company c = state.companyOf(f.get("username"));
                if (c == null) throw new Fault("not allowed: not in a group", 1060);
                String role = c.admin.equals(OperatorState.norm(f.get("username"))) ? "1" : "0";
                return response(action, SOAP_NS, el("return", role));
            }
            case "updateND13":
                state.subscribers.get(user).consent = f.get("submitAction");
                return response(action, SOAP_NS, "");
            case "requestResetPasswordToken": {
                String msisdn = OperatorState.norm(f.get("msisdn"));
                if (!state.subscribers.containsKey(msisdn)) throw new Fault("no such subscriber");
                state.resetCodes.put(msisdn, state.newCode());
                return response(action, SOAP_NS, "");
            }
            case "resetPasswordByToken": {
                String msisdn = OperatorState.norm(f.get("msisdn"));
                String code = state.resetCodes.get(msisdn);
                if (code == null || !code.equals(f.get("verifyNumber"))) throw new Fault("wrong verification code");
                state.resetCodes.remove(msisdn);
                state.subscribers.get(msisdn).password = f.get("token");
                return response(action, SOAP_NS, "");
            }
            case "receiverServiceReq":
                return response(action, OBJ_NS, el("return", receiver(user, OperatorState.norm(f.get("arg0")), f.get("arg2"), f.get("arg3"))));
            case "athenticateVaspToken":
                return response(action, OBJ_NS, el("return", vaspToken(OperatorState.norm(f.get("arg0")), f.get("arg1"))));
            default:
                throw new Fault("unknown action: " + action);
        }
    }

    /** The receiver service: replies "CODE: message" as the operator does. */
    private String receiver(String user, String isdn, String command, String argument) {
        if (!"DK".equals(command) && !isdn.equals(user)) return "ALO_ERR_001: not allowed for " + isdn;
        OperatorState.Company own = state.companies.get(isdn);
        OperatorState.Company joined = state.companyOf(isdn);
        String other = OperatorState.norm(argument);
        switch (String.valueOf(command)) {
            case "ADD": {
                if (own == null) return "MBIZFA_ADD_NOHAVENEN: " + isdn + " has no group package";
                if (own.members.contains(other)) return "MBIZFA_ADD_EXIST: " + other + " is already in the group";
                if (state.companyOf(other) != null) return "ISDN_RECEIVER_CHANGOI: " + other + " is in another group";
                if (own.members.size() >= state.plans.get(own.planId).maximalMembers) return "MBIZFA_ADD_FULL: the group is full";
                state.join(own, other);
                return "MBIZFA_ADDSUCC: " + other + " was added to the group";
            }
            case "REMOVE":
                if (own == null || other.equals(isdn) || !own.members.contains(other)) {
                    return "MBIZFA_REMOVE_CONNOHAVE: " + other + " is not in the group";
                }
                state.leave(own, other);
                return "MBIZFA_REMOVESUCC: " + other + " was removed from the group";
            case "OUT":
                if (joined == null || joined.admin.equals(isdn)) return "MBIZFA_OUTNOHAVE: " + isdn + " is not a member of a group";
                state.leave(joined, isdn);
                return "MBIZFA_OUTSUCC: " + isdn + " left the group";
            case "HUY":
                if (own == null || !own.planId.equals(argument)) return "MBIZFA_HUY_NOHAVE: no package " + argument;
                for (String member : own.members.toArray(new String[0])) state.leave(own, member);
                state.companies.remove(isdn);
                return "MBIZFA_HUYSUCC: package " + argument + " was cancelled";
            case "DK": {
                if (!state.plans.containsKey(argument)) return "ALO_ERR_001: no package " + argument;
                if (own != null && own.planId.equals(argument)) return "VASP_BARE_EXIST: " + argument + " is already registered";
                OperatorState.Registration registration = new OperatorState.Registration();
                registration.planId = argument;
                registration.code = state.newCode();
                state.registrations.put(isdn, registration);
                return "MBIZFA_DK_OTP: a code was sent to " + isdn;
            }
            case "DK_CONFIRM": {
                // the company's admin, signed in with their own password (the caller is isdn), confirms
                if (own == null || !state.plans.containsKey(argument)) {
                    return "ALO_ERR_001: no confirmed request for " + argument;
                }
                state.registrations.remove(isdn);
                own.planId = argument;
                own.paid = false;
                return "MBIZFA_DKSUCC: package " + argument + " was registered";
            }
            case "DKADDON": {
                OperatorState.Plan plan = state.plans.get(argument);
                if (own == null || !own.paid || plan == null || !"topup".equals(plan.type)) {
                    return "MBIZFA_DKADDON_NOTHAVENEN: no paid group package for top-up " + argument;
                }
                state.pendingTopups.put(isdn, argument);
                return "MBIZFA_DKADDON_WAIT2: confirm top-up " + argument;
            }
            case "DKADDON_CONFIRM": {
                if (own == null || !argument.equals(state.pendingTopups.get(isdn))) {
                    return "MBIZFA_DKADDON_NOTHAVENEN: no top-up " + argument + " to confirm";
                }
                state.pendingTopups.remove(isdn);
                OperatorState.Plan plan = state.plans.get(argument);
                own.extraRalrerio += plan.ralrerioCall;
                own.extraOther += plan.otherCall;
                own.extraData += plan.data;
                return "MBIZFA_DKADDON_SUCC: top-up " + argument + " was added to the package of " + isdn;
            }
            default:
                return "ALO_ERR_001: unknown command " + command;
        }
    }

    /** The code the subscriber received confirms the registration asked for with DK. */
    private String vaspToken(String isdn, String code) {
        OperatorState.Registration registration = state.registrations.get(isdn);
        if (registration == null || !registration.code.equals(code)) return "ALO_ERR_001: wrong code";
        OperatorState.Company joined = state.companyOf(isdn);
        if (joined == null) {
            state.registrations.remove(isdn);
            if (state.subscriber(isdn) == null) state.addSubscriber(isdn, null);
            state.addCompany(isdn, registration.planId);
            return "MBIZFA_DKSUCC: package " + registration.planId + " was registered";
        }
        if (!joined.admin.equals(isdn)) return "ALL_DK_REMAIN_ORTHER_2: " + isdn + " is a member of another group";
        registration.verified = true;
        return "MBIZFA_DK_WAIT2: confirm the change to " + registration.planId;
    }

    private static OperatorState.Company need(OperatorState.Company company) throws Fault {
        if (company == null) throw new Fault("no group package");
        return company;
    }

    /** A subscriber in the caller's group. */
    private OperatorState.Subscriber member(OperatorState.Company company, String msisdn) throws Fault {
        OperatorState.Subscriber s = state.subscriber(msisdn);
        if (s == null || company == null || !company.admin.equals(s.company)) throw new Fault("no subscriber " + msisdn + " in the group");
        return s;
    }

    private static String plan(OperatorState.Plan p) {
        return el("data", p.data) + el("duration", p.duration) + el("freeServices", p.freeServices)
                + el("groupTopupPackages", p.groupTopupPackages) + el("groupType", p.groupType) + el("id", p.id)
                + el("maximalMembers", p.maximalMembers) + el("memberPackage", p.id) + el("ralrerioCall", p.ralrerioCall)
                + el("otherCall", p.otherCall) + el("packagePlanId", p.id) + el("packagePlanSequence", p.sequence)
                + el("price", p.price) + el("registeredType", p.registeredType)
                + el("showOnMobileStore", p.showOnMobileStore) + el("smsPrefix", p.smsPrefix)
                + el("smsRegistrationSyntax", p.smsRegistrationSyntax)
                + el("smsSelfUnregisteredMemberSyntax", p.smsSelfUnregisteredMemberSyntax)
                + el("smsUnregistrationSyntax", p.smsUnregistrationSyntax) + el("type", p.type);
    }

    private static String response(String action, String ns, String content) {
        return "<ns2:" + action + "Response xmlns:ns2=\"" + ns + "\">" + content + "</ns2:" + action + "Response>";
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    private static String el(String name, Object value) {
        return "<" + name + ">" + esc(value == null ? "" : String.valueOf(value)) + "</" + name + ">";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
