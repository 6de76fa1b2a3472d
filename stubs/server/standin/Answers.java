package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import standin.StandIn.Request;
import standin.StandIn.Response;

/**
 * Stand-in for the app's servers: answers one request from the data folder (format: README.md). In this order: a
 * licence server refuses; the Keycloak-style sign-in service issues tokens for the users its data names; payment
 * answers unpaid; GraphQL requests are executed by {@link GraphQl}; REST requests are answered from files by
 * method, host and path, and what they post is kept; image URLs get a generated PNG.
 */
final class Answers {
    private static final Pattern SSO = Pattern.compile("(.*/realms/[^/]+)/protocol/openid-connect/(token|userinfo|logout)");
    /** An image server's aspect preset among the Cloudinary transformations, e.g. {@code t_cms-9x12}. */
    private static final Pattern CMS_RATIO = Pattern.compile("t_cms-(\\d+)x(\\d+)");
    private static final Set<String> IMAGE_EXT = Set.of("png", "jpg", "jpeg", "gif", "webp", "bmp", "svg");

    private final StandIn standIn;

    Answers(StandIn standIn) { this.standIn = standIn; }

    /** The app's made-up hosts; anything else is not answered. */
    static boolean ours(String host) {
        return host != null && host.endsWith(".example");
    }

    Response answer(Request r) throws IOException {
        String path = r.pathOnly();
        if (path.contains("..")) return null;
        List<String> segments = Arrays.asList(path.split("/"));
        if (r.host.startsWith("licen") || segments.contains("license") || segments.contains("licence"))
            return Response.json(403, "{\"error\":\"licence refused\"}");
        Matcher sso = SSO.matcher(path);
        if (sso.matches()) return signIn(r, sso.group(1), sso.group(2));
        if (segments.contains("payment") || segments.contains("transaction"))
            return Response.json("{\"success\":false,\"transactionSuccess\":false,\"applicationSuccess\":false,"
                + "\"paid\":false,\"status\":\"UNPAID\",\"acs\":false,\"url\":\"\"}");
        JsonObject gql = graphQlRequest(r);
        if (gql != null) {
            JsonElement endpoint = readJson(file(r.host, path, ".json"));
            if (endpoint == null) return null;
            return Response.json(GraphQl.execute(endpoint.getAsJsonObject(), gql).toString());
        }
        return rest(r, path);
    }

    // ---- REST ----

    private Response rest(Request r, String path) throws IOException {
        String key = r.host + path;
        Path f = file(r.host, path, "");
        if (r.method.equals("GET") || r.method.equals("HEAD")) {
            byte[] kept = standIn.stored.get(key);
            if (kept != null) return new Response(200, "application/json; charset=utf-8", kept);
            Path found = Files.isRegularFile(f) ? f : file(r.host, path, ".json");
            if (Files.isRegularFile(found)) {
                if (!found.toString().endsWith(".json")) return new Response(200, contentType(found), Files.readAllBytes(found));
                JsonElement v = GraphQl.match(readJson(found), args(r), key);
                return v == null ? null : Response.json(v.toString());
            }
            String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (IMAGE_EXT.contains(ext) || (imageHost(r.host) && !ext.equals("json"))) return new Response(200, "image/png", png(path));
            return null;
        }
        Path answer = Paths.get(f + "." + r.method + ".json");
        if (Files.isRegularFile(answer)) {
            JsonElement v = GraphQl.match(readJson(answer), args(r), key);
            return v == null ? null : Response.json(v.toString());
        }
        if (stores(key)) {
            if (r.method.equals("DELETE")) {
                standIn.stored.remove(key);
                return new Response(204, "application/json", new byte[0]);
            }
            byte[] body = r.body.length > 0 ? r.body : GraphQl.GSON.toJson(r.query()).getBytes(StandardCharsets.UTF_8);
            standIn.stored.put(key, body);
            return new Response(200, "application/json; charset=utf-8", body);
        }
        return null;
    }

    /** What a request's data is matched against: its query parameters, form fields and JSON body fields. */
    private static JsonObject args(Request r) {
        JsonObject a = new JsonObject();
        r.query().forEach(a::addProperty);
        String type = r.headers.getOrDefault("Content-Type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) r.form().forEach(a::addProperty);
        else if (type.contains("json") && r.body.length > 0) {
            JsonElement body = JsonParser.parseString(r.bodyText());
            if (body.isJsonObject()) body.getAsJsonObject().entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        }
        return a;
    }

    private boolean stores(String key) throws IOException {
        JsonElement config = readJson(standIn.data.resolve("standin.json"));
        if (config == null || !config.getAsJsonObject().has("store")) return false;
        for (JsonElement prefix : config.getAsJsonObject().getAsJsonArray("store"))
            if (key.startsWith(prefix.getAsString())) return true;
        return false;
    }

    // ---- GraphQL ----

    /** {query, variables, operationName} of a GraphQL request (POST JSON, or GET with query parameters), else null. */
    static JsonObject graphQlRequest(Request r) {
        if (r.method.equals("GET")) {
            Map<String, String> q = r.query();
            if (!q.containsKey("query")) return null;
            JsonObject o = new JsonObject();
            o.addProperty("query", q.get("query"));
            if (q.containsKey("variables")) o.add("variables", JsonParser.parseString(q.get("variables")));
            if (q.containsKey("operationName")) o.addProperty("operationName", q.get("operationName"));
            return o;
        }
        if (!r.method.equals("POST") || !r.headers.getOrDefault("Content-Type", "").contains("json")) return null;
        JsonElement body = JsonParser.parseString(r.bodyText());
        return body.isJsonObject() && body.getAsJsonObject().has("query") ? body.getAsJsonObject() : null;
    }

    // ---- sign-in (Keycloak-style OpenID Connect) ----

    /** data: <host>/<realm path>/users.json = {"clients": {id: secret}, "users": [{username, password, code, claims}]} */
    private Response signIn(Request r, String realmPath, String endpoint) throws IOException {
        // Keycloak's logout ends the user's session, so that session's refresh tokens stop
        // working. Here logout changes nothing: every token issued earlier stays valid until its
        // exp, since verify consults no session state.
        if (endpoint.equals("logout")) return new Response(204, "application/json", new byte[0]);
        JsonElement realmData = readJson(file(r.host, realmPath + "/users.json", ""));
        JsonObject realm = realmData == null ? new JsonObject() : realmData.getAsJsonObject();
        String issuer = "https://" + r.host + realmPath;
        if (endpoint.equals("userinfo")) {
            String auth = r.headers.getOrDefault("Authorization", "");
            JsonObject claims = auth.startsWith("Bearer ") ? verify(auth.substring(7), issuer) : null;
            JsonObject user = claims == null ? null : user(realm, "username", claims.get("sub").getAsString());
            if (user == null) return Response.json(401, "{\"error\":\"invalid_token\"}");
            JsonObject info = user.has("claims") ? user.getAsJsonObject("claims").deepCopy() : new JsonObject();
            // Both here and in jwt, sub holds the username. Keycloak puts the user's internal ID
            // in sub and keeps the username in preferred_username.
            info.addProperty("sub", user.get("username").getAsString());
            info.addProperty("preferred_username", user.get("username").getAsString());
            return Response.json(info.toString());
        }
        Map<String, String> form = r.form();
        String clientId = form.get("client_id"), secret = form.get("client_secret");
        String auth = r.headers.getOrDefault("Authorization", "");
        if (auth.startsWith("Basic ")) {
            String[] cs = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            clientId = cs[0];
            secret = cs.length > 1 ? cs[1] : "";
        }
        // Keycloak lets a public client authenticate with its client_id alone. Here, once the
        // realm lists any clients, a request without the listed secret gets invalid_client. When
        // no clients are listed, any client is accepted, even a request that names none.
        if (realm.has("clients")) {
            JsonElement known = clientId == null ? null : realm.getAsJsonObject("clients").get(clientId);
            if (known == null || !known.getAsString().equals(secret))
                return oidcError(401, "invalid_client", "Invalid client or Invalid client credentials");
        }
        String grant = form.getOrDefault("grant_type", "");
        JsonObject user;
        switch (grant) {
            case "password":
                user = user(realm, "username", form.get("username"));
                if (user == null || !user.has("password") || !user.get("password").getAsString().equals(form.get("password")))
                    return oidcError(401, "invalid_grant", "Invalid user credentials");
                break;
            case "authorization_code":
                // Keycloak authorization codes work once and expire quickly. A code in the realm
                // data here can be exchanged any number of times, never expires, and matches
                // regardless of letter case.
                user = user(realm, "code", form.get("code"));
                if (user == null) return oidcError(400, "invalid_grant", "Code not valid");
                break;
            case "refresh_token":
                JsonObject old = verify(form.getOrDefault("refresh_token", ""), issuer);
                user = old == null || !"Refresh".equals(old.get("typ").getAsString()) ? null : user(realm, "username", old.get("sub").getAsString());
                if (user == null) return oidcError(400, "invalid_grant", "Invalid refresh token");
                break;
            default:
                return oidcError(400, "unsupported_grant_type", "Unsupported grant_type");
        }
        long now = System.currentTimeMillis() / 1000;
        long life = realm.has("accessTokenLifespan") ? realm.get("accessTokenLifespan").getAsLong() : 300;
        String scope = form.getOrDefault("scope", "openid");
        JsonObject t = new JsonObject();
        t.addProperty("access_token", jwt(user, issuer, clientId, scope, "Bearer", now, now + life));
        t.addProperty("expires_in", life);
        t.addProperty("refresh_expires_in", life * 6);
        t.addProperty("refresh_token", jwt(user, issuer, clientId, scope, "Refresh", now, now + life * 6));
        t.addProperty("token_type", "Bearer");
        // Keycloak returns an id_token only when the requested scope contains openid; here one is
        // issued for any scope.
        t.addProperty("id_token", jwt(user, issuer, clientId, scope, "ID", now, now + life));
        t.addProperty("not-before-policy", 0);
        t.addProperty("session_state", UUID.nameUUIDFromBytes((user.get("username").getAsString() + now).getBytes(StandardCharsets.UTF_8)).toString());
        t.addProperty("scope", scope);
        return Response.json(t.toString());
    }

    private static JsonObject user(JsonObject realm, String field, String value) {
        if (value == null || !realm.has("users")) return null;
        for (JsonElement u : realm.getAsJsonArray("users")) {
            JsonElement v = u.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equalsIgnoreCase(value)) return u.getAsJsonObject();
        }
        return null;
    }

    private static Response oidcError(int status, String error, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("error", error);
        e.addProperty("error_description", description);
        return Response.json(status, e.toString());
    }

    private static final byte[] JWT_KEY = "stand-in".getBytes(StandardCharsets.UTF_8);

    /**
     * None of these tokens has a jti, and the ID token has no aud. OpenID Connect requires aud in
     * an ID token, and Keycloak sets it to the client ID, so a client that checks the audience
     * rejects these.
     */
    private static String jwt(JsonObject user, String issuer, String clientId, String scope, String typ, long iat, long exp) {
        JsonObject c = user.has("claims") ? user.getAsJsonObject("claims").deepCopy() : new JsonObject();
        c.addProperty("sub", user.get("username").getAsString());
        c.addProperty("preferred_username", user.get("username").getAsString());
        c.addProperty("iss", issuer);
        c.addProperty("typ", typ);
        if (clientId != null) c.addProperty("azp", clientId);
        c.addProperty("scope", scope);
        c.addProperty("iat", iat);
        c.addProperty("exp", exp);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
            + "." + b64.encodeToString(c.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + b64.encodeToString(hmac(unsigned));
    }

    /** The claims of a token this stand-in issued for this realm and that has not expired, else null. */
    private static JsonObject verify(String token, String issuer) {
        String[] p = token.split("\\.");
        if (p.length != 3 || !Arrays.equals(hmac(p[0] + "." + p[1]), Base64.getUrlDecoder().decode(p[2]))) return null;
        JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        boolean valid = c.get("iss").getAsString().equals(issuer) && c.get("exp").getAsLong() > System.currentTimeMillis() / 1000;
        return valid ? c : null;
    }

    private static byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(JWT_KEY, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- images ----

    private static boolean imageHost(String host) {
        String first = host.substring(0, host.indexOf('.'));
        return first.startsWith("img") || first.startsWith("image");
    }

    /**
     * An RGB PNG in one colour taken from the path, so that pictures differ: 160x90, or as an image server with
     * Cloudinary transformations cuts it when the path holds them after {@code upload/} (an aspect preset
     * {@code t_cms-9x12}, a width {@code w_800} or height {@code h_200}; a width above 800 is drawn at 800).
     */
    static byte[] png(String path) throws IOException {
        int w = 160, h = 90;
        int upload = path.toLowerCase(Locale.ROOT).indexOf("upload/");
        if (upload >= 0) {
            String[] segments = path.substring(upload + "upload/".length()).split("/");
            StringBuilder image = new StringBuilder(path.substring(0, upload));
            int ratioW = 16, ratioH = 9, width = 0, height = 0;
            for (String segment : segments) {
                boolean transformation = false;
                for (String t : segment.split(",")) {
                    Matcher ratio = CMS_RATIO.matcher(t);
                    if (ratio.matches()) { ratioW = Integer.parseInt(ratio.group(1)); ratioH = Integer.parseInt(ratio.group(2)); transformation = true; }
                    else if (t.matches("w_\\d+")) { width = Integer.parseInt(t.substring(2)); transformation = true; }
                    else if (t.matches("h_\\d+")) { height = Integer.parseInt(t.substring(2)); transformation = true; }
                    else if (t.matches("[a-z]{1,2}_.*")) transformation = true;
                }
                if (!transformation) image.append('/').append(segment);
            }
            if (width > 0) { w = Math.min(width, 800); h = w * ratioH / ratioW; }
            else if (height > 0) { h = Math.min(height, 800); w = h * ratioW / ratioH; }
            else h = w * ratioH / ratioW;
            path = image.toString();
        }
        int rgb = path.hashCode() & 0xFFFFFF;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w]; // filter byte 0, then RGB
            for (int x = 0; x < w; x++) { row[1 + 3 * x] = (byte) (rgb >> 16); row[2 + 3 * x] = (byte) (rgb >> 8); row[3 + 3 * x] = (byte) rgb; }
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- the data folder ----

    /** <data>/<host><path><suffix>; a path ending in / names its index. */
    private Path file(String host, String path, String suffix) {
        return standIn.data.resolve(host + (path.endsWith("/") ? path + "index" : path) + suffix);
    }

    static JsonElement readJson(Path f) throws IOException {
        if (!Files.isRegularFile(f)) return null;
        return JsonParser.parseString(Files.readString(f));
    }

    private static String contentType(Path f) {
        String n = f.getFileName().toString();
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        if (n.endsWith(".xml")) return "application/xml";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (n.endsWith(".js")) return "application/javascript";
        return "application/octet-stream";
    }
}
