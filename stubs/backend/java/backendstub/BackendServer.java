// Stand-in for the servers the kindergarten employee app talks to: the employee API (/v1, /v2, /v3),
// the "connect" sign-in service (/connect/authorize, token, revocation), the status page
// (/status/api/v2/*.json) and attachment storage (/files/...), served on one localhost port from
// in-memory state loaded from stubs/backend/data.json. JDK HttpServer + Gson only.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static backendstub.Store.*;

public final class BackendServer {
    enum Level { NONE, TOKEN, SESSION }

    interface Handler { Object handle(Req r) throws Exception; }

    /** A response other than JSON / text / empty. */
    static final class Raw {
        final int code; final String type; final byte[] bytes; final Map<String, String> headers = new LinkedHashMap<>();
        Raw(int code, String type, byte[] bytes) { this.code = code; this.type = type; this.bytes = bytes; }
    }

    static final class Part {
        String name, fileName, type; byte[] bytes;
    }

    private static final class Route {
        final String method; final String[] segs; final Level level; final Handler h;
        Route(String method, String path, Level level, Handler h) { this.method = method; this.segs = path.split("/"); this.level = level; this.h = h; }
    }

    private static final class Tok { String userId, grant; Instant exp; }
    private static final class Code { String userId, nonce, challenge, method, clientId; Instant exp; }

    /** One request as the routes see it. */
    final class Req {
        final HttpExchange ex; final String method, path, base; final byte[] raw;
        final Map<String, String> p = new HashMap<>(), q;
        JsonObject user, session;
        private JsonElement json;

        Req(HttpExchange ex, byte[] raw) {
            this.ex = ex; this.raw = raw;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            q = form(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            base = host == null ? baseUrl() : "http://" + host + "/";
        }

        Store st() { return store; }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }

        JsonElement body() {
            if (json == null) {
                String text = new String(raw, StandardCharsets.UTF_8);
                try { json = text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text); }
                catch (RuntimeException e) { throw new ApiError(400, "The body is not valid JSON"); }
            }
            return json;
        }

        JsonObject obj() {
            if (!body().isJsonObject()) throw new ApiError(400, "A JSON object body is required");
            return body().getAsJsonObject();
        }

        JsonArray list() {
            if (!body().isJsonArray()) throw new ApiError(400, "A JSON list body is required");
            return body().getAsJsonArray();
        }

        String org() { return s(session, "organizationId"); }
        JsonObject me() { return fullName(user); }

        JsonObject role() { return byId(a(user, "roles"), s(session, "roleId")); }

        /** Units of the session's kindergarten the role has access to (all of them when the role lists none). */
        List<JsonObject> units() {
            List<JsonObject> all = objs(a(store.kindergarten(org()), "units")), out = new ArrayList<>();
            List<JsonObject> acc = objs(a(role(), "unitAccesses"));
            for (JsonObject u : all) if (acc.isEmpty() || byUnit(acc, s(u, "id")) != null) out.add(u);
            return out;
        }

        List<JsonObject> children() {
            List<String> ids = new ArrayList<>();
            for (JsonObject u : units()) ids.add(s(u, "id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.list("children")) if (ids.contains(s(c, "unitId"))) out.add(c);
            out.sort((x, y) -> (s(x, "firstName") + s(x, "lastName")).compareToIgnoreCase(s(y, "firstName") + s(y, "lastName")));
            return out;
        }

        JsonObject child(String id) {
            for (JsonObject c : children()) if (s(c, "id").equals(id)) return c;
            throw new ApiError(404, "Child " + id + " not found");
        }

        boolean visible(String childId) {
            for (JsonObject c : children()) if (s(c, "id").equals(childId)) return true;
            return false;
        }

        /** An item of the session's kindergarten by id, else 404. */
        JsonObject item(String area, String id, String what) {
            JsonObject x = byId(store.arr(area), id);
            if (x == null || (x.has("organizationId") && !s(x, "organizationId").equals(org()))) throw new ApiError(404, what + " " + id + " not found");
            return x;
        }

        String picture(JsonObject child) { return Store.fileUrl(base, "pic-" + s(child, "id"), store.files.get("pic-" + s(child, "id"))); }
        String fileUrl(String id) { return Store.fileUrl(base, id, store.files.get(id)); }

        /** The uploaded file of a multipart body, stored; returns the new file id. */
        String upload() {
            String ct = header("Content-Type");
            if (ct == null || !ct.toLowerCase().startsWith("multipart/")) throw new ApiError(400, "A multipart body is required");
            Part file = null;
            for (Part part : multipart(raw, ct)) if (file == null && (part.fileName != null || "file".equals(part.name))) file = part;
            if (file == null || file.bytes.length == 0) throw new ApiError(400, "The multipart body has no file");
            String name = file.fileName == null || file.fileName.isBlank() ? "file" : file.fileName;
            return store.addFile(name, contentType(name, file.type), file.bytes);
        }
    }

    private static JsonObject byUnit(List<JsonObject> l, String unitId) {
        for (JsonObject x : l) if (unitId.equals(s(x, "unitId"))) return x;
        return null;
    }

    final Store store;
    final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Tok> access = new HashMap<>(), refresh = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService executor;

    private BackendServer(Store store) {
        this.store = store;
        connectRoutes();
        AccountRoutes.register(this);
        ChildRoutes.register(this);
        ContentRoutes.register(this);
        CalendarRoutes.register(this);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer b = new BackendServer(Store.load());
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            b.executor = Executors.newFixedThreadPool(8);
            b.server.setExecutor(b.executor);
            b.server.createContext("/", b::serve);
            b.server.start();
            return b;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in could not start: " + e, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(b.baseUrl());
    }

    void route(String method, String path, Level level, Handler h) { routes.add(new Route(method, path, level, h)); }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = new Req(ex, ex.getRequestBody().readAllBytes());
            synchronized (store) { out = dispatch(r); }
        } catch (ApiError e) {
            Raw raw = new Raw(e.code, "application/json; charset=utf-8", GSON.toJson(o("message", e.getMessage())).getBytes(StandardCharsets.UTF_8));
            if (e.code == 401) raw.headers.put("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            out = raw;
        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException | ClassCastException e) {
            out = new Raw(400, "application/json; charset=utf-8", GSON.toJson(o("message", "Invalid request: " + e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "application/json; charset=utf-8", GSON.toJson(o("message", "Internal error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = out instanceof Raw ? (Raw) out
            : out == null ? new Raw(200, null, new byte[0])
            : out instanceof JsonElement ? new Raw(200, "application/json; charset=utf-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8))
            : new Raw(200, "text/plain; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        if (raw.type != null) ex.getResponseHeaders().set("Content-Type", raw.type);
        raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean noBody = ex.getRequestMethod().equalsIgnoreCase("HEAD") || raw.bytes.length == 0;
        ex.sendResponseHeaders(raw.code, noBody ? -1 : raw.bytes.length);
        if (!noBody) try (OutputStream os = ex.getResponseBody()) { os.write(raw.bytes); }
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        String[] segs = r.path.split("/");
        Route best = null;
        int bestLiterals = -1;
        boolean pathKnown = false;
        for (Route rt : routes) {
            if (rt.segs.length != segs.length) continue;
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (rt.segs[i].startsWith("{")) continue;
                ok = rt.segs[i].equals(segs[i]);
                literals++;
            }
            if (!ok) continue;
            pathKnown = true;
            if (rt.method.equals(r.method) && literals > bestLiterals) { best = rt; bestLiterals = literals; }
        }
        if (best == null) throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "No such endpoint: " + r.path);
        for (int i = 0; i < segs.length; i++)
            if (best.segs[i].startsWith("{")) r.p.put(best.segs[i].substring(1, best.segs[i].length() - 1), URLDecoder.decode(segs[i], StandardCharsets.UTF_8));
        if (best.level != Level.NONE) authenticate(r, best.level);
        return best.h.handle(r);
    }

    private void authenticate(Req r, Level level) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) throw new ApiError(401, "Missing bearer token");
        Tok t = access.get(auth.substring(7).trim());
        if (t == null) throw new ApiError(401, "Unknown or revoked access token");
        if (Instant.now().isAfter(t.exp)) throw new ApiError(401, "The access token has expired");
        r.user = store.employee(t.userId);
        if (r.user == null) throw new ApiError(401, "Unknown user");
        if (level == Level.SESSION) {
            String sid = r.header("SessionId");
            r.session = sid == null ? null : sessions.get(sid);
            if (r.session == null || !t.userId.equals(s(r.session, "userId"))) throw new ApiError(401, "No valid session");
        }
    }

    // ---- sign-in stand-in ("connect"): authorization code + PKCE, refresh, revocation
    private void connectRoutes() {
        // The user is signed in at once, with no login page. It is the employee named by
        // login_hint, or else the first employee with a role in client_context's municipality, or
        // else the first employee. Neither client_id nor redirect_uri is checked. An OAuth 2.0 /
        // OpenID Connect provider instead authenticates the user and matches redirect_uri against
        // the registered client before issuing a code.
        route("GET", "/connect/authorize", Level.NONE, r -> {
            String redirect = r.q.get("redirect_uri");
            if (redirect == null || redirect.isBlank()) throw new ApiError(400, "redirect_uri is required");
            String state = r.q.get("state"), error = null;
            if (!"code".equals(r.q.get("response_type"))) error = "unsupported_response_type";
            else if (r.q.get("code_challenge") == null || r.q.get("code_challenge").isBlank()) error = "invalid_request";
            JsonObject user = userFor(r.q.get("login_hint"), r.q.get("client_context"));
            if (error == null && user == null) error = "access_denied";
            String sep = redirect.contains("?") ? "&" : "?";
            String location;
            if (error != null) location = redirect + sep + "error=" + error;
            else {
                Code c = new Code();
                c.userId = s(user, "id"); c.nonce = r.q.get("nonce"); c.challenge = r.q.get("code_challenge");
                c.method = r.q.getOrDefault("code_challenge_method", "plain"); c.clientId = r.q.get("client_id");
                c.exp = Instant.now().plusSeconds(300);
                String code = randomToken();
                codes.put(code, c);
                location = redirect + sep + "code=" + code;
            }
            if (state != null) location += "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8).replace("+", "%20");
            Raw raw = new Raw(302, "text/plain; charset=utf-8", ("Redirecting to " + location).getBytes(StandardCharsets.UTF_8));
            raw.headers.put("Location", location);
            return raw;
        });
        route("POST", "/connect/token", Level.NONE, r -> {
            Map<String, String> f = form(new String(r.raw, StandardCharsets.UTF_8));
            String grantType = f.getOrDefault("grant_type", "");
            if (grantType.equals("authorization_code")) {
                // The code exchange checks only the code, its expiry and the PKCE verifier. It
                // does not compare redirect_uri or client_id with the authorization request, which
                // an OAuth 2.0 authorization server does when redirect_uri was sent there.
                Code c = codes.remove(f.getOrDefault("code", ""));
                if (c == null || Instant.now().isAfter(c.exp)) return oauthError("invalid_grant", "Unknown, used or expired code");
                String verifier = f.getOrDefault("code_verifier", "");
                String expected = c.method.equals("S256")
                    ? Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)))
                    : verifier;
                if (!expected.equals(c.challenge)) return oauthError("invalid_grant", "PKCE verification failed");
                return tokens(r, c.userId, randomToken(), c.nonce, f.getOrDefault("client_id", c.clientId));
            }
            if (grantType.equals("refresh_token")) {
                Tok t = refresh.remove(f.getOrDefault("refresh_token", ""));
                if (t == null || store.employee(t.userId) == null) return oauthError("invalid_grant", "Unknown or revoked refresh token");
                return tokens(r, t.userId, t.grant, null, f.get("client_id"));
            }
            return oauthError("unsupported_grant_type", "grant_type " + grantType + " is not supported");
        });
        route("POST", "/connect/revocation", Level.NONE, r -> {
            Map<String, String> f = form(new String(r.raw, StandardCharsets.UTF_8));
            String token = f.getOrDefault("token", "");
            Tok t = refresh.containsKey(token) ? refresh.get(token) : access.get(token);
            if (t == null) return null;
            if (refresh.containsKey(token)) {
                refresh.values().removeIf(x -> x.grant.equals(t.grant));
                access.values().removeIf(x -> x.grant.equals(t.grant));
            } else access.remove(token);
            return null;
        });
        route("GET", "/status/api/v2/components.json", Level.NONE, r -> status("components", "components"));
        route("GET", "/status/api/v2/incidents.json", Level.NONE, r -> status("incidents", "incidents"));
        route("GET", "/status/api/v2/scheduled-maintenances.json", Level.NONE, r -> status("scheduled_maintenances", "scheduled_maintenances"));
        for (String m : List.of("GET", "HEAD")) {
            route(m, "/files/{fileId}", Level.NONE, this::file);
            route(m, "/files/{fileId}/{fileName}", Level.NONE, this::file);
        }
    }

    private JsonObject userFor(String loginHint, String clientContext) {
        List<JsonObject> employees = store.list("employees");
        if (loginHint != null && !loginHint.isBlank()) {
            for (JsonObject e : employees) if (loginHint.equalsIgnoreCase(s(e, "username"))) return e;
            return null;
        }
        for (JsonObject m : store.list("municipalities"))
            if (clientContext != null && clientContext.equals(s(m, "torrinexConnectClientContext")))
                for (JsonObject e : employees)
                    for (JsonObject role : objs(a(e, "roles")))
                        if (byId(a(m, "kindergartens"), s(role, "organizationId")) != null) return e;
        return employees.isEmpty() ? null : employees.get(0);
    }

    private JsonObject tokens(Req r, String userId, String grant, String nonce, String clientId) {
        int lifetime = Integer.getInteger("backend.tokenLifetimeSeconds", 3600);
        Tok at = new Tok(), rt = new Tok();
        at.userId = rt.userId = userId;
        at.grant = rt.grant = grant;
        at.exp = Instant.now().plusSeconds(lifetime);
        rt.exp = Instant.now().plusSeconds(30L * 24 * 3600);
        String accessToken = randomToken(), refreshToken = randomToken();
        access.put(accessToken, at);
        refresh.put(refreshToken, rt);
        JsonObject user = store.employee(userId);
        long now = Instant.now().getEpochSecond();
        JsonObject payload = o("iss", r.base + "connect", "sub", userId, "aud", clientId, "iat", now, "auth_time", now,
            "exp", now + lifetime, "name", s(user, "firstName") + " " + s(user, "lastName"), "preferred_username", s(user, "username"));
        if (nonce != null) payload.addProperty("nonce", nonce);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The ID token is unsigned: alg is none and the signature part is empty. OpenID Connect
        // providers normally sign ID tokens, so a client that verifies the signature rejects this
        // one.
        String idToken = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + b64.encodeToString(GSON.toJson(payload).getBytes(StandardCharsets.UTF_8)) + ".";
        return o("access_token", accessToken, "refresh_token", refreshToken, "id_token", idToken, "token_type", "Bearer",
            "expires_in", lifetime, "scope", "openid offline_access");
    }

    private static Raw oauthError(String error, String description) {
        return new Raw(400, "application/json; charset=utf-8",
            GSON.toJson(o("error", error, "error_description", description, "message", description)).getBytes(StandardCharsets.UTF_8));
    }

    private String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private JsonObject status(String key, String outKey) {
        JsonObject st = obj(store.db, "status");
        return o("page", obj(st, "page"), outKey, a(st, key));
    }

    private Object file(Req r) {
        StoredFile f = store.files.get(r.p.get("fileId"));
        if (f == null) return new Raw(404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        Raw raw = new Raw(200, f.type, f.bytes);
        raw.headers.put("Content-Disposition", "inline; filename=\"" + f.name.replace("\"", "") + "\"");
        return raw;
    }

    // ---- parsing
    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static List<Part> multipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) if (p.trim().startsWith("boundary=")) boundary = p.trim().substring(9).replace("\"", "");
        if (boundary == null) throw new ApiError(400, "The multipart boundary is missing");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-type:")) part.type = line.substring(13).trim();
                if (lower.startsWith("content-disposition:"))
                    for (String attr : line.substring(20).split(";")) {
                        String t = attr.trim();
                        if (t.startsWith("name=")) part.name = t.substring(5).replace("\"", "");
                        if (t.startsWith("filename=")) part.fileName = t.substring(9).replace("\"", "");
                    }
            }
            int end = next - 2; // CRLF before the next delimiter
            part.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

}
