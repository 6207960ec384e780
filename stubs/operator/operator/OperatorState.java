/*
 * Stand-in for the mobile operator's SOAP service (its data): companies with their package and
 * members, package plans, personal limits, charging status, pending plan registrations and
 * password-reset codes, all held in memory. OperatorServer serves it over HTTP.
 * Billing stays in force: a company is unpaid until a test's own call (markPaid) says otherwise,
 * and the codes the operator would send by SMS are read only through registrationCode/resetCode.
 */
package operator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OperatorState {

    public static class Plan {
        public String id;
        public String type = "group";
        public String groupType = "mFamily";
        public String registeredType = "API";
        public String showOnMobileStore = "YES";
        public String smsRegistrationSyntax = "";
        public String smsUnregistrationSyntax = "";
        public String smsSelfUnregisteredMemberSyntax = "";
        public String smsPrefix = "";
        public String freeServices = "";
        public String groupTopupPackages = "";
        public double price;
        public double ralrerioCall;
        public double otherCall;
        public double data;
        public int duration = 30;
        public int maximalMembers = 5;
        public int sequence;
    }

    public static class Subscriber {
        public String msisdn;
        public String password;
        public String firstName = "";
        public String lastName = "";
        public String group = "";
        public String email = "";
        public String shortNumber = "";
        public String company;
        public double ralrerioUserLimit = -1;
        public double otherUserLimit = -1;
        public double dataUserLimit = -1;
        public double ralrerioUsed;
        public double otherUsed;
        public double dataUsed;
        public double onnetUsed;
        public String consent;
    }

    public static class Company {
        public String admin;
        public String planId;
        public String startTime;
        public String endTime;
        public boolean paid;
        public double extraRalrerio;
        public double extraOther;
        public double extraData;
        public final List<String> members = new ArrayList<>();
    }

    /** A plan asked for by a subscriber, waiting for the code sent to them. */
    static class Registration {
        String planId;
        String code;
        boolean verified;
    }

    public final Map<String, Plan> plans = new LinkedHashMap<>();
    public final Map<String, Subscriber> subscribers = new LinkedHashMap<>();
    public final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Registration> registrations = new LinkedHashMap<>();
    final Map<String, String> resetCodes = new LinkedHashMap<>();
    final Map<String, String> pendingTopups = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** 84xxxxxxxxx from 0xxx..., +84..., or with spaces and dots. */
    public static String norm(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("\\D", "");
        return digits.startsWith("0") ? "84" + digits.substring(1) : digits;
    }

    public synchronized Plan addPlan(String id, String type, double ralrerioCall, double otherCall, double data, int sequence) {
        Plan plan = new Plan();
        plan.id = id;
        plan.type = type;
        plan.ralrerioCall = ralrerioCall;
        plan.otherCall = otherCall;
        plan.data = data;
        plan.sequence = sequence;
        plans.put(id, plan);
        return plan;
    }

    public synchronized Subscriber addSubscriber(String msisdn, String password) {
        Subscriber subscriber = subscribers.computeIfAbsent(norm(msisdn), k -> new Subscriber());
        subscriber.msisdn = norm(msisdn);
        subscriber.password = password;
        return subscriber;
    }

    /** A company whose admin is the given subscriber, on the given plan, unpaid. */
    public synchronized Company addCompany(String admin, String planId) {
        Company company = new Company();
        company.admin = norm(admin);
        company.planId = planId;
        company.startTime = java.time.LocalDate.now() + "T00:00:00+07:00";
        company.endTime = java.time.LocalDate.now().plusDays(plans.get(planId).duration) + "T00:00:00+07:00";
        companies.put(company.admin, company);
        join(company, company.admin);
        return company;
    }

    /** The test's own call: the operator has been paid for this company's package. */
    public synchronized void markPaid(String admin) {
        companies.get(norm(admin)).paid = true;
    }

    /** What the operator sent by SMS for a plan registration (null when none is pending). */
    public synchronized String registrationCode(String msisdn) {
        Registration registration = registrations.get(norm(msisdn));
        return registration == null ? null : registration.code;
    }

    /** What the operator sent by SMS for a password reset (null when none is pending). */
    public synchronized String resetCode(String msisdn) {
        return resetCodes.get(norm(msisdn));
    }

    public synchronized Subscriber subscriber(String msisdn) {
        return subscribers.get(norm(msisdn));
    }

    synchronized boolean authenticate(String user, String password) {
        Subscriber subscriber = subscribers.get(norm(user));
        return subscriber != null && subscriber.password != null && subscriber.password.equals(password);
    }

    Company companyOf(String msisdn) {
        Subscriber subscriber = subscribers.get(norm(msisdn));
        return subscriber == null || subscriber.company == null ? null : companies.get(subscriber.company);
    }

    String newCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    public synchronized void join(Company company, String msisdn) {
        Subscriber subscriber = subscribers.computeIfAbsent(msisdn, k -> new Subscriber());
        subscriber.msisdn = msisdn;
        subscriber.company = company.admin;
        if (!company.members.contains(msisdn)) company.members.add(msisdn);
    }

    void leave(Company company, String msisdn) {
        company.members.remove(msisdn);
        Subscriber subscriber = subscribers.get(msisdn);
        if (subscriber != null) subscriber.company = null;
    }

    /** Pool limits: the plan's quota plus the paid top-ups. */
    double[] poolLimits(Company company) {
        Plan plan = plans.get(company.planId);
        return new double[] {plan.ralrerioCall + company.extraRalrerio, plan.otherCall + company.extraOther,
                plan.data + company.extraData};
    }

    /** Pool use: the members' use summed (ralrerio, other, data, onnet). */
    double[] poolUsed(Company company) {
        double[] used = new double[4];
        for (String msisdn : company.members) {
            Subscriber s = subscribers.get(msisdn);
            used[0] += s.ralrerioUsed;
            used[1] += s.otherUsed;
            used[2] += s.dataUsed;
            used[3] += s.onnetUsed;
        }
        return used;
    }
}
