/*
 * STAND-IN for the app's REST back end (the server behind app.network2.RemoteApi), which can't be
 * had here. A small HTTP server on localhost (JDK com.sun.net.httpserver) that does the work on
 * in-memory state: accounts and login (the *-encrypted fields read with crypto.Encryptor's key;
 * the password the operator holds for a phone, once its state is handed over with accounts()),
 * Bearer tokens and 401, the group and its members, QR pairing, profiles and default avatars
 * (their files: plain squares, one colour each),
 * safe zones, children's locations and history, notifications (paged, mark-open), consent logs,
 * system config. Replies use the BaseResponse envelope {status, data, message}; errors the
 * FailedResponse body {message}. Tests start it in their JVM; main() starts it for the start command.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import operator.OperatorState;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

public class RestStandIn {
    /** Same key and IV as the app's crypto.Encryptor (AES/CBC/PKCS5, key padded to 32, IV to 16 bytes). */
    static final String KEY = "mFamilyBackendKey2024-LoginField", IV = "mFamilyIvLogin16";
    static final long QR_LIFETIME_MS = 5 * 60_000;
    static final int DEVICE_LIMIT = 5;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(100);
    final Map<Long, JsonObject> users = new LinkedHashMap<>();          // id -> member record (+ "password", "parent_id")
    final Map<String, Long> tokens = new HashMap<>();                   // bearer token -> user id
    final Map<Long, JsonObject> zones = new LinkedHashMap<>();          // zone id -> SafeZoneDto
    final Map<String, JsonObject> qrCodes = new HashMap<>();            // code -> pending child
    final Map<String, Long> devices = new HashMap<>();                  // fcm token -> user id
    final Map<Long, List<JsonObject>> locations = new HashMap<>();      // user id -> tracking points, newest first
    final Map<Long, List<JsonObject>> notifications = new HashMap<>();  // user id -> notifications, newest first
    final List<JsonObject> marketing = new ArrayList<>();
    final List<JsonObject> consentLogs = new ArrayList<>();
    int minuteSyncLocation = 15;
    /** The operator's accounts, once handed over: the password it holds for a phone signs in here too. */
    private OperatorState operatorState;

    public RestStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public RestStandIn start() { server.start(); return this; }
    public void stop() { server.stop(0); }
    /** Base URL for the app's "api_base_url" setting, ending in '/'. */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }
    /** Hands over the operator's accounts (the tests do), so both servers take the same password. */
    public synchronized RestStandIn accounts(OperatorState state) { operatorState = state; return this; }
    /** What the server holds for the member with this phone, as the app reads a member; null when none. */
    public synchronized JsonObject account(String phone) {
        return users.values().stream().filter(u -> phone.equals(optStr(u, "phone"))).findFirst().map(this::view).orElse(null);
    }

    /** An operator account (TVVT) that may log in; the carrier holds these, so a test or the start command adds them. */
    public synchronized long addAccount(String phone, String password) {
        JsonObject u = member(ids.incrementAndGet(), phone, "TVVT");
        u.addProperty("password", password);
        users.put(u.get("id").getAsLong(), u);
        return u.get("id").getAsLong();
    }

    public static void main(String[] args) throws IOException {
        RestStandIn s = new RestStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
        for (int i = 1; i + 1 < args.length; i += 2) s.addAccount(args[i], args[i + 1]);
        System.out.println("REST stand-in at " + s.url());
    }

    // ---- HTTP plumbing ----
    static final class Reply extends RuntimeException {
        final int code;
        Reply(int code, String message) { super(message, null, false, false); this.code = code; }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        try {
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (ex.getRequestMethod().equals("GET") && path.matches("file/[^/]+") && !path.equals("file/default-avatar")) {
                byte[] png = image(path.substring(5));
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(png); }
                return;
            }
            Object data;
            synchronized (this) { data = route(ex.getRequestMethod(), path, q, in, ex.getRequestHeaders().getFirst("Authorization")); }
            if (data instanceof JsonElement && path.equals("reverse")) body = data.toString();
            else {
                JsonObject env = new JsonObject();
                env.addProperty("status", "success");
                env.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
                env.addProperty("message", "OK");
                body = env.toString();
            }
        } catch (Reply r) {
            code = r.code;
            JsonObject e = new JsonObject();
            e.addProperty("message", r.getMessage());
            body = e.toString();
        } catch (RuntimeException e) {
            code = 400;
            JsonObject o = new JsonObject();
            o.addProperty("message", "bad request: " + e);
            body = o.toString();
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---- the API ----
    private Object route(String method, String path, Map<String, String> q, JsonObject in, String auth) {
        String[] seg = path.split("/");
        switch (method + " " + path) {
            case "POST auth/login-encrypted":
                return login(decrypt(str(in, "username")), decrypt(str(in, "password")), in.has("fcm_token") ? decrypt(str(in, "fcm_token")) : null, false);
            case "POST auth/login-tvtb":
                return login(str(in, "username"), str(in, "password"), null, true);
            case "POST auth/connect-device": {
                Long child = devices.get(str(in, "fcm_token"));
                if (child == null) throw new Reply(404, "device not paired");
                return session(users.get(child));
            }
            case "POST device/scan-qr": {
                JsonObject p = qrCodes.remove(str(in, "qr_code"));
                if (p == null) throw new Reply(404, "QR code not found");
                if (p.get("expires").getAsLong() < System.currentTimeMillis()) throw new Reply(410, "QR code expired");
                JsonObject c = member(ids.incrementAndGet(), null, "TVTB");
                c.addProperty("full_name", optStr(p, "child_name"));
                c.addProperty("avatar_url", optStr(p, "avatar_url"));
                c.addProperty("parent_id", p.get("parent_id").getAsLong());
                c.addProperty("confirmation_time", str(in, "confirmation_time"));
                copy(in, c, "fcm_token", "model", "os_version", "device_name", "device_type");
                users.put(c.get("id").getAsLong(), c);
                devices.put(str(in, "fcm_token"), c.get("id").getAsLong());
                return null;
            }
            case "GET system/config": {
                JsonObject o = new JsonObject();
                o.addProperty("minute_sync_location", minuteSyncLocation);
                return o;
            }
            case "GET file/default-avatar": {
                JsonArray a = new JsonArray();
                for (String n : new String[]{"avatar_1.png", "avatar_2.png", "avatar_3.png"}) {
                    JsonObject o = new JsonObject();
                    o.addProperty("avatar_url", url() + "file/" + n);
                    a.add(o);
                }
                return a;
            }
            case "GET reverse": {
                JsonObject addr = new JsonObject();
                for (String k : new String[]{"house_number", "road", "neighbourhood", "suburb", "city", "country"}) addr.addProperty(k, "");
                // Every lookup gets blank address parts, with the road set to the queried
                // coordinates, for example "lat 21.0, lon 105.8". A real reverse geocoder would
                // instead name the street and area at that point.
                addr.addProperty("road", "lat " + q.get("lat") + ", lon " + q.get("lon"));
                JsonObject o = new JsonObject();
                o.add("address", addr);
                return o;
            }
        }
        JsonObject me = caller(auth);
        long myId = me.get("id").getAsLong();
        switch (method + " " + path) {
            case "POST auth/logout":
                tokens.values().removeIf(id -> id == myId);
                devices.remove(str(in, "fcm_token"));
                return null;
            case "GET user/my-profile": return view(me);
            case "GET group/mine": return group(me);
            case "GET group/sync": {
                JsonObject g = group(me);
                if (g == null) throw new Reply(404, "no group");
                return g;
            }
            case "POST group/remove":
                users.values().removeIf(u -> u.has("parent_id") && u.get("parent_id").getAsLong() == myId);
                return null;
            case "PUT user":
                copy(in, me, "full_name", "avatar_url");
                return null;
            case "GET user/can-add-device":
                if (children(parentOf(me)).size() >= DEVICE_LIMIT) throw new Reply(400, "cannot add device");
                return null;
            case "POST user/add-tele-member":
                addTeleMember(myId, in);
                return null;
            case "POST user/generate-qr": return generateQr(myId, in);
            case "POST user/leave-group":
                me.remove("parent_id");
                return null;
            case "DELETE device/unlink": {
                JsonObject c = users.get(in.get("user_id").getAsLong());
                if (c == null || !c.has("parent_id") || c.get("parent_id").getAsLong() != myId) throw new Reply(404, "not a member of your group");
                c.remove("parent_id");
                return null;
            }
            case "POST device/save-device-info": {
                copy(in, me, "model", "os_version", "device_name", "device_type");
                devices.put(str(in, "fcm_token"), myId);
                return null;
            }
            case "POST log-history/save-term-and-condition-log": {
                JsonObject log = in.deepCopy();
                log.addProperty("user_id", myId);
                consentLogs.add(log);
                me.addProperty("consent_time", str(in, "confirmation_time"));
                return null;
            }
            case "POST log-history/cancelled-term-and-condition-log":
                me.remove("consent_time");
                return null;
            case "GET location/children-location": {
                JsonArray a = new JsonArray();
                for (JsonObject c : children(me)) a.add(childPosition(c, locations.getOrDefault(c.get("id").getAsLong(), List.of())));
                return a;
            }
            case "GET location/history": {
                String key = q.get("fcm_token");
                JsonArray a = new JsonArray();
                for (JsonObject c : children(me)) {
                    if (!key.equals(optStr(c, "phone")) && !key.equals(optStr(c, "fcm_token"))) continue;
                    List<JsonObject> pts = new ArrayList<>();
                    for (JsonObject p : locations.getOrDefault(c.get("id").getAsLong(), List.of()))
                        if (str(p, "time").compareTo(q.get("from_date")) >= 0 && str(p, "time").compareTo(q.get("to_date")) <= 0) pts.add(p);
                    a.add(childPosition(c, pts));
                }
                return a;
            }
            case "POST location/tracking-encrypted": {
                List<JsonObject> list = locations.computeIfAbsent(myId, k -> new ArrayList<>());
                for (JsonElement e : in.getAsJsonArray("tracking")) {
                    JsonObject p = new JsonObject(), t = e.getAsJsonObject();
                    p.addProperty("lat", Double.parseDouble(decrypt(str(t, "lat"))));
                    p.addProperty("long", Double.parseDouble(decrypt(str(t, "long"))));
                    p.addProperty("time", decrypt(str(t, "time")));
                    if (t.has("address")) p.addProperty("address", decrypt(str(t, "address")));
                    list.add(0, p);
                }
                return null;
            }
            case "GET safe-zone": {
                JsonArray a = new JsonArray();
                long child = Long.parseLong(q.get("device_id"));
                ownChild(me, child);
                zones.values().stream().filter(z -> z.get("device_id").getAsLong() == child).forEach(a::add);
                return a;
            }
            case "GET safe-zone/mine": {
                JsonArray a = new JsonArray();
                zones.values().stream().filter(z -> z.get("device_id").getAsLong() == myId).forEach(a::add);
                return a;
            }
            case "POST safe-zone": {
                ownChild(me, in.get("device_id").getAsLong());
                JsonObject z = in.deepCopy();
                z.addProperty("id", ids.incrementAndGet());
                zones.put(z.get("id").getAsLong(), z);
                return null;
            }
            case "POST device/send-noti-safezone": {
                JsonObject z = zones.get(in.get("safezone_id").getAsLong());
                if (z == null) throw new Reply(404, "no such zone");
                JsonObject n = notification(str(in, "stateNoti").equals("IN_SAFEZONE") ? "LOCATION_NOTICE" : "LOCATION_WARNING", me.get("full_name").isJsonNull() ? "" : me.get("full_name").getAsString());
                JsonObject pz = new JsonObject();
                pz.addProperty("time_sent", now());
                pz.addProperty("name", str(z, "name"));
                n.add("payload_safezone", pz);
                notifications.computeIfAbsent(parentOf(me).get("id").getAsLong(), k -> new ArrayList<>()).add(0, n);
                return null;
            }
            case "GET notification/mine": return page(notifications.getOrDefault(myId, List.of()), q);
            case "GET notification/marketing": return page(marketing, q);
            case "POST notification/mark-open":
                for (JsonObject m : marketing) if (m.get("id").getAsLong() == in.get("marketing_id").getAsLong()) m.addProperty("opened", true);
                return null;
        }
        if (seg[0].equals("safe-zone") && seg.length == 2) {
            JsonObject z = zones.get(Long.parseLong(seg[1]));
            if (z == null) throw new Reply(404, "no such zone");
            ownChild(me, z.get("device_id").getAsLong());
            if (method.equals("DELETE")) zones.remove(z.get("id").getAsLong());
            else if (method.equals("PUT")) { JsonObject n = in.deepCopy(); n.add("id", z.get("id")); zones.put(z.get("id").getAsLong(), n); }
            return null;
        }
        if (seg[0].equals("group") && seg.length == 3 && seg[2].equals("member")) return view(ownChild(me, Long.parseLong(seg[1])));
        if (seg[0].equals("user") && seg.length == 3 && seg[1].equals("children") && method.equals("PUT")) {
            copy(in, ownChild(me, Long.parseLong(seg[2])), "child_name", "avatar_url");
            JsonObject c = users.get(Long.parseLong(seg[2]));
            if (in.has("child_name")) c.add("full_name", in.get("child_name"));
            return null;
        }
        if (seg[0].equals("user") && seg.length == 3 && method.equals("POST")) {
            JsonObject c = ownChild(me, Long.parseLong(seg[1]));
            String phone = str(in, "phone");
            Optional<JsonObject> other = users.values().stream().filter(u -> phone.equals(optStr(u, "phone"))).findFirst();
            switch (seg[2]) {
                case "link-phone-device-member": {
                    JsonObject o = new JsonObject();
                    if (other.isPresent() && other.get() != c)
                        o.addProperty("error_code", ownsChild(me, other.get()) ? "LINK_PHONE_DEVICE_MEMBER_CONFIRM" : "LINK_PHONE_DEVICE_MEMBER_EXISTED");
                    else c.addProperty("phone", phone);
                    return o;
                }
                case "confirm-link-phone":
                    other.filter(o -> o != c && ownsChild(me, o)).ifPresent(o -> users.remove(o.get("id").getAsLong()));
                    c.addProperty("phone", phone);
                    JsonObject ref = new JsonObject();
                    ref.addProperty("phone", phone);
                    c.add("child_ref_temp", ref);
                    return view(c);
                case "share-data":
                    if (other.isPresent()) throw new Reply(409, "phone already exists");
                    c.addProperty("shared_phone", phone);
                    return null;
            }
        }
        throw new Reply(404, "no endpoint " + method + " " + path);
    }

    /** A SIM member joins the parent's group (user/add-tele-member; a test calls it as the parent). */
    public synchronized void addTeleMember(long parentId, JsonObject in) {
        String phone = str(in, "phone");
        if (users.values().stream().anyMatch(u -> phone.equals(optStr(u, "phone")))) throw new Reply(409, "phone already exists");
        JsonObject c = member(ids.incrementAndGet(), phone, "TVVT");
        c.addProperty("full_name", optStr(in, "child_name"));
        c.addProperty("avatar_url", optStr(in, "avatar_url"));
        c.addProperty("parent_id", parentId);
        c.addProperty("confirmation_time", now());
        users.put(c.get("id").getAsLong(), c);
    }

    /** A pairing code for a new device member of the parent's group (user/generate-qr; a test calls it as the parent). */
    public synchronized JsonObject generateQr(long parentId, JsonObject in) {
        String code = String.format("%06d", new Random().nextInt(1_000_000));
        JsonObject p = new JsonObject();
        copy(in, p, "child_name", "avatar_url");
        p.addProperty("parent_id", parentId);
        p.addProperty("expires", System.currentTimeMillis() + QR_LIFETIME_MS);
        qrCodes.put(code, p);
        JsonObject o = new JsonObject();
        o.addProperty("qr_code", code);
        o.addProperty("expired_time", fmt(p.get("expires").getAsLong()));
        return o;
    }

    // ---- accounts and sessions ----
    private JsonObject login(String phone, String password, String fcm, boolean deviceMember) {
        JsonObject u = users.values().stream().filter(x -> phone.equals(optStr(x, "phone")) && password(x) != null).findFirst().orElse(null);
        if (u == null || !password.equals(password(u))) throw new Reply(401, "wrong phone number or password");
        // login-tvtb is for the members of a group; a device member (no SIM) has no login-encrypted
        if (deviceMember ? !u.has("parent_id") : "TVTB".equals(str(u, "user_type"))) throw new Reply(403, "wrong kind of account");
        if (fcm != null && !fcm.isEmpty()) devices.put(fcm, u.get("id").getAsLong());
        return session(u);
    }

    /** The password the operator holds for the member's phone, else the one added here. */
    private String password(JsonObject u) {
        OperatorState.Subscriber s = operatorState == null ? null : operatorState.subscriber(optStr(u, "phone"));
        return s != null && s.password != null ? s.password : optStr(u, "password");
    }

    private JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.get("id").getAsLong());
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.addProperty("is_children", u.has("parent_id"));
        r.addProperty("user_id", u.get("id").getAsLong());
        // a device member (TVTB, no SIM) whose device is paired; a SIM member's phone is no tracked device
        r.addProperty("is_device_connected", "TVTB".equals(optStr(u, "user_type")) && devices.containsValue(u.get("id").getAsLong()));
        r.addProperty("is_term_and_condition", u.has("consent_time"));
        return r;
    }

    private JsonObject caller(String auth) {
        Long id = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (id == null || !users.containsKey(id)) throw new Reply(401, "Unauthorized");
        return users.get(id);
    }

    // ---- group and members ----
    private JsonObject parentOf(JsonObject u) { return u.has("parent_id") ? users.get(u.get("parent_id").getAsLong()) : u; }

    private List<JsonObject> children(JsonObject parent) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : users.values()) if (u.has("parent_id") && u.get("parent_id").getAsLong() == parent.get("id").getAsLong()) l.add(u);
        return l;
    }

    private boolean ownsChild(JsonObject me, JsonObject c) { return c.has("parent_id") && c.get("parent_id").getAsLong() == me.get("id").getAsLong(); }

    private JsonObject ownChild(JsonObject me, long id) {
        JsonObject c = users.get(id);
        if (c == null || !(ownsChild(me, c) || id == me.get("id").getAsLong())) throw new Reply(404, "no such member in your group");
        return c;
    }

    private JsonObject group(JsonObject me) {
        JsonObject parent = parentOf(me);
        if (parent == null) return null;
        JsonObject g = new JsonObject();
        g.addProperty("id", parent.get("id").getAsLong());
        g.addProperty("name", "Family");
        g.add("parent", view(parent));
        JsonArray cs = new JsonArray();
        for (JsonObject c : children(parent)) cs.add(view(c));
        g.add("children", cs);
        return g;
    }

    private JsonObject member(long id, String phone, String type) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("phone", phone);
        u.addProperty("user_type", type);
        u.add("full_name", JsonNull.INSTANCE);
        u.add("avatar_url", JsonNull.INSTANCE);
        u.addProperty("status", "ACTIVE");
        return u;
    }

    /** GroupDto.Member as the app reads it. */
    private JsonObject view(JsonObject u) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"id", "full_name", "phone", "user_type", "avatar_url", "status", "confirmation_time", "child_ref_temp"})
            if (u.has(k)) m.add(k, u.get(k));
        if (u.has("device_type")) {
            JsonObject d = new JsonObject();
            d.add("device_type", u.get("device_type"));
            if (u.has("device_name")) d.add("device_name", u.get("device_name"));
            d.add("id", u.get("id"));
            m.add("device", d);
        }
        List<JsonObject> pts = locations.getOrDefault(u.get("id").getAsLong(), List.of());
        if (!pts.isEmpty()) m.add("last_location", pts.get(0));
        JsonArray zs = new JsonArray();
        zones.values().stream().filter(z -> z.get("device_id").getAsLong() == u.get("id").getAsLong()).forEach(zs::add);
        m.add("safezones", zs);
        if (u.has("consent_time")) {
            JsonObject log = new JsonObject();
            log.add("confirmation_time", u.get("consent_time"));
            m.add("term_and_condition_log", log);
        }
        return m;
    }

    private JsonObject childPosition(JsonObject c, List<JsonObject> pts) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.addProperty("fcm_token", optStr(c, "fcm_token") == null ? "" : optStr(c, "fcm_token"));
        if (c.has("device_name")) o.add("device_name", c.get("device_name"));
        if (c.has("os_version")) o.add("os_version", c.get("os_version"));
        JsonArray a = new JsonArray();
        pts.forEach(a::add);
        o.add("locations", a);
        JsonObject user = new JsonObject();
        for (String k : new String[]{"full_name", "avatar_url", "phone", "user_type", "child_ref_temp"}) if (c.has(k)) user.add(k, c.get(k));
        o.add("user", user);
        JsonArray zs = new JsonArray();
        zones.values().stream().filter(z -> z.get("device_id").getAsLong() == c.get("id").getAsLong()).forEach(zs::add);
        o.add("safezones", zs);
        if (!pts.isEmpty()) o.add("first_location", pts.get(pts.size() - 1));
        return o;
    }

    // ---- notifications ----
    private JsonObject notification(String type, String fromName) {
        JsonObject n = new JsonObject();
        n.addProperty("id", ids.incrementAndGet());
        n.addProperty("time", now());
        n.addProperty("type", type);
        n.addProperty("message", type);
        JsonObject u = new JsonObject();
        u.addProperty("full_name", fromName);
        n.add("user", u);
        return n;
    }

    /** A test's own call, or the start command, adds a marketing message. */
    public synchronized void addMarketing(String message) {
        JsonObject n = notification("NOTI_MARKETING", "");
        n.addProperty("message", message);
        marketing.add(0, n);
    }

    /** An account (as addAccount) that is a SIM member of the parent's group, as a test's own call adds it. */
    public synchronized long addMember(long parentId, String phone, String password) {
        long id = addAccount(phone, password);
        users.get(id).addProperty("parent_id", parentId);
        return id;
    }

    /** A test's own call adds a notification for the user, as the server does when something happens in the group. */
    public synchronized void addNotification(long userId, String type, String fromName) {
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, notification(type, fromName));
    }

    /**
     * The push the server sends the parent's phones once a device member has joined the group: its
     * type and the member's id. There is no push service here; a test hands it to the app, as Firebase would.
     */
    public synchronized Map<String, String> deviceAddedPush(long parentId) {
        long child = children(users.get(parentId)).stream().filter(c -> "TVTB".equals(optStr(c, "user_type")))
                .mapToLong(c -> c.get("id").getAsLong()).max().orElseThrow();
        return Map.of("type", "DEVICE_ADDED", "target_id", String.valueOf(child));
    }

    private JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1")), size = Integer.parseInt(q.getOrDefault("page_size", "20"));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) a.add(all.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("page", page);
        meta.addProperty("page_size", size);
        JsonObject o = new JsonObject();
        o.add("data", a);
        o.add("meta", meta);
        return o;
    }

    // ---- helpers ----
    /** The file behind an avatar URL: a plain square in a colour of its own (placeholder art). */
    static byte[] image(String key) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(key.hashCode(), 12) / 12f, 0.5f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String decrypt(String b64) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] k = Arrays.copyOf(KEY.getBytes(StandardCharsets.UTF_8), 32), iv = Arrays.copyOf(IV.getBytes(StandardCharsets.UTF_8), 16);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Reply(400, "field not encrypted with the shared key");
        }
    }

    private static String str(JsonObject o, String k) {
        if (!o.has(k) || o.get(k).isJsonNull()) throw new Reply(400, "missing " + k);
        return o.get(k).getAsString();
    }

    private static String optStr(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    private static void copy(JsonObject from, JsonObject to, String... keys) { for (String k : keys) if (from.has(k)) to.add(k, from.get(k)); }

    static String fmt(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String now() { return fmt(System.currentTimeMillis()); }
}
