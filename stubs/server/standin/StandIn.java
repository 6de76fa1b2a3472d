package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.*;

/**
 * Stand-in for the app's servers (GraphQL, REST, sign-in, payment, images), run in the JVM of the tests and of
 * the start command. It is an HTTP proxy on 127.0.0.1: the JVM's http(s).proxyHost/Port send every client to
 * it, "CONNECT host:443" is answered 200 and TLS is ended with the key store made by build-tools/StandInCert.java
 * (trusted through -Djavax.net.ssl.trustStore), then the HTTP/1.1 requests are answered by {@link Answers} from
 * the data folder (README.md). Hosts outside *.example get 502 unless the data holds a folder of the host's name
 * (an outside service the app calls, answered from a test's data): nothing leaves the machine.
 *
 * Tests: {@link #useData(Path)} hands it a data folder, {@link #requests()} / {@link #posted()} read what the
 * app sent. These talk to the running stand-in over loopback, so they work from any class loader (Robolectric's
 * sandbox loads its own copy of this class).
 */
public final class StandIn implements Closeable {
    /** One HTTP request as the stand-in received it. */
    public static final class Request {
        public String method, host, path; // path with its query string
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public byte[] body = new byte[0];

        public String bodyText() { return new String(body, StandardCharsets.UTF_8); }
        public String pathOnly() { int q = path.indexOf('?'); return q < 0 ? path : path.substring(0, q); }

        /** The query string's parameters (decoded; the last of a repeated name wins). */
        public Map<String, String> query() { int q = path.indexOf('?'); return q < 0 ? new LinkedHashMap<>() : form(path.substring(q + 1)); }

        /** The body read as a form (application/x-www-form-urlencoded). */
        public Map<String, String> form() { return form(bodyText()); }

        @Override public String toString() { return method + " https://" + host + path; }

        static Map<String, String> form(String s) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String p : s.split("&")) {
                if (p.isEmpty()) continue;
                int i = p.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
            }
            return m;
        }
    }

    public static final class Response {
        public final int status; public final String contentType; public final byte[] body;
        public Response(int status, String contentType, byte[] body) { this.status = status; this.contentType = contentType; this.body = body; }
        public static Response json(int status, String json) { return new Response(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8)); }
        public static Response json(String json) { return json(200, json); }
    }

    public static final String STORE_PASSWORD = "changeit";
    static final String CONTROL = "/_standin/";

    /** Everything received since the data folder was set, oldest first. */
    final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    /** Bodies that POST/PUT stored for later GETs ("store" in standin.json), by host + path. */
    final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    volatile Path data;

    private final ServerSocket server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in"); t.setDaemon(true); return t;
    });
    private final SSLContext ssl;
    private final Answers answers = new Answers(this);

    private StandIn(Path keyStore, Path data) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) { ks.load(in, STORE_PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        // The JDK's own TLS provider by name: Robolectric puts Conscrypt first in the provider list.
        ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        initJsse(ssl);
        this.data = data;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket c = server.accept();
                    pool.execute(() -> serve(c));
                } catch (IOException e) {
                    if (!server.isClosed()) e.printStackTrace();
                }
            }
        });
    }

    /**
     * SunJSSE's static tables ask the FIRST security provider for EC parameters; once Robolectric has put Conscrypt
     * first that fails and every JDK SSLSocket breaks. Creating one SSLEngine while Conscrypt is not first sets
     * them up for good.
     */
    private static synchronized void initJsse(SSLContext ssl) {
        java.security.Provider first = java.security.Security.getProviders()[0];
        boolean conscryptFirst = "Conscrypt".equals(first.getName());
        if (conscryptFirst) java.security.Security.removeProvider(first.getName());
        try {
            ssl.createSSLEngine().getSSLParameters();
        } finally {
            if (conscryptFirst) java.security.Security.insertProviderAt(first, 1);
        }
    }

    public int port() { return server.getLocalPort(); }

    @Override public void close() throws IOException {
        server.close();
        pool.shutdownNow();
    }

    private void serve(Socket c) {
        try (Socket s = c) {
            s.setSoTimeout(30_000);
            s.setTcpNoDelay(true); // with Nagle + delayed ACK every keep-alive request costs ~40 ms
            // the first request head byte by byte: no read-ahead into the TLS ClientHello
            InputStream raw = s.getInputStream();
            String line = readLine(raw);
            if (line == null) return;
            String[] rl = line.split(" ");
            Map<String, String> h = readHeaders(raw);
            OutputStream o = s.getOutputStream();
            if ("CONNECT".equals(rl[0])) {
                String host = rl[1].substring(0, rl[1].lastIndexOf(':'));
                int port = Integer.parseInt(rl[1].substring(rl[1].lastIndexOf(':') + 1));
                if (!serves(host)) {
                    o.write(("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nX-Stand-In: not a host of the app: " + host
                        + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    return;
                }
                o.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                o.flush();
                SSLSocket t = (SSLSocket) ssl.getSocketFactory().createSocket(s, host, port, false);
                t.setUseClientMode(false);
                SSLParameters p = t.getSSLParameters();
                p.setApplicationProtocols(new String[] {"http/1.1"}); // answer ALPN with http/1.1: no HTTP/2
                t.setSSLParameters(p);
                t.startHandshake();
                handleHttp(new BufferedInputStream(t.getInputStream()), t.getOutputStream(), host, null, null);
            } else {
                // "GET http://host/path HTTP/1.1" (plain http through the proxy) or "GET /_standin/..." (control)
                handleHttp(new BufferedInputStream(raw), o, null, rl, h);
            }
        } catch (SocketTimeoutException | EOFException | SocketException e) {
            // idle keep-alive connection closed / timed out: normal
        } catch (Exception e) {
            System.err.println("[stand-in] " + e);
        }
    }

    /** The app's made-up hosts (*.example), and an outside host whose folder the data holds. */
    private boolean serves(String host) {
        return Answers.ours(host) || host != null && !host.contains("/") && !host.startsWith(".") && Files.isDirectory(data.resolve(host));
    }

    /** HTTP/1.1 keep-alive loop; firstLine/firstHeaders: a request head already read. */
    private void handleHttp(InputStream in, OutputStream out, String tunnelHost, String[] firstLine,
                            Map<String, String> firstHeaders) throws IOException {
        while (true) {
            String[] rl = firstLine;
            Map<String, String> h = firstHeaders;
            firstLine = null;
            if (rl == null) {
                String line = readLine(in);
                if (line == null) return;
                if (line.isEmpty()) continue;
                rl = line.split(" ");
                h = readHeaders(in);
            }
            Request r = new Request();
            r.method = rl[0];
            r.headers.putAll(h);
            String target = rl[1];
            boolean absolute = target.startsWith("http://") || target.startsWith("https://");
            if (absolute) {
                URI u = URI.create(target);
                r.host = u.getHost();
                r.path = u.getRawPath() + (u.getRawQuery() != null ? "?" + u.getRawQuery() : "");
            } else {
                String hostHeader = r.headers.getOrDefault("Host", tunnelHost == null ? "" : tunnelHost);
                r.host = hostHeader.contains(":") ? hostHeader.substring(0, hostHeader.lastIndexOf(':')) : hostHeader;
                r.path = target;
            }
            if (r.path.isEmpty()) r.path = "/";
            readBody(in, r);
            if (!answer(r, out, tunnelHost == null && !absolute && r.path.startsWith(CONTROL))) return;
        }
    }

    private boolean answer(Request r, OutputStream out, boolean control) throws IOException {
        Response resp;
        try {
            if (control) resp = control(r);
            else if (!serves(r.host)) resp = new Response(502, "text/plain", ("not a host of the app: " + r.host).getBytes(StandardCharsets.UTF_8));
            else {
                received.add(r);
                resp = answers.answer(r);
            }
        } catch (Exception e) {
            System.err.println("[stand-in] " + r + ": " + e);
            resp = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (resp == null) resp = new Response(404, "text/plain", ("no data for " + r).getBytes(StandardCharsets.UTF_8));
        boolean close = "close".equalsIgnoreCase(r.headers.get("Connection"));
        String head = "HTTP/1.1 " + resp.status + " " + (resp.status < 400 ? "OK" : "Error") + "\r\n"
            + "Content-Type: " + resp.contentType + "\r\n"
            + "Content-Length: " + resp.body.length + "\r\n"
            + (close ? "Connection: close\r\n" : "") + "\r\n";
        ByteArrayOutputStream whole = new ByteArrayOutputStream(head.length() + resp.body.length);
        whole.write(head.getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(r.method)) whole.write(resp.body);
        whole.writeTo(out); // one write = one TLS record / TCP segment
        out.flush();
        return !close;
    }

    /** PUT /_standin/data (body: a folder) sets the data and forgets what was received and stored; GET /_standin/requests lists it. */
    private Response control(Request r) {
        if (r.pathOnly().equals(CONTROL + "data") && "PUT".equals(r.method)) {
            synchronized (received) {
                data = Paths.get(r.bodyText().trim()).toAbsolutePath();
                received.clear();
                stored.clear();
            }
            return Response.json("{}");
        }
        if (r.pathOnly().equals(CONTROL + "requests")) {
            JsonArray all = new JsonArray();
            synchronized (received) {
                for (Request q : received) {
                    JsonObject o = new JsonObject();
                    o.addProperty("method", q.method);
                    o.addProperty("host", q.host);
                    o.addProperty("path", q.path);
                    o.add("headers", new Gson().toJsonTree(q.headers));
                    o.addProperty("body", Base64.getEncoder().encodeToString(q.body));
                    all.add(o);
                }
            }
            return Response.json(all.toString());
        }
        return null;
    }

    private static void readBody(InputStream in, Request r) throws IOException {
        String cl = r.headers.get("Content-Length");
        if (cl != null) {
            r.body = in.readNBytes(Integer.parseInt(cl.trim()));
        } else if ("chunked".equalsIgnoreCase(r.headers.get("Transfer-Encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            while (true) {
                int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16);
                if (n == 0) { while (!readLine(in).isEmpty()) { } break; }
                b.write(in.readNBytes(n));
                readLine(in);
            }
            r.body = b.toByteArray();
        }
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in)) {
            int i = l.indexOf(':');
            if (i > 0) h.put(l.substring(0, i).trim(), l.substring(i + 1).trim());
        }
        return h;
    }

    /** One CRLF-terminated line, byte by byte (safe before a TLS handshake); null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') b.write(c);
        }
        if (c == -1 && b.size() == 0) return null;
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    // ---- one stand-in per JVM, shared by all tests (started by the surefire RunListener or on first use) ----

    private static StandIn global;

    /**
     * Starts the JVM-wide stand-in once (key store from -Dstandin.keyStore, data from -Dstandin.data, default
     * stubs/server/sample) and points the JVM's proxy properties at it. The "standin.port" system property marks a
     * running one, across class loaders.
     */
    public static synchronized int ensureStarted() throws Exception {
        String running = System.getProperty("standin.port");
        if (running != null) return Integer.parseInt(running);
        global = new StandIn(Paths.get(System.getProperty("standin.keyStore", "target/standin/standin.p12")),
            defaultData());
        String port = String.valueOf(global.port());
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        System.setProperty("standin.port", port);
        return global.port();
    }

    /** Starts the stand-in if it is not running and serves this folder from now on; answers its port. */
    public static int start(Path folder) throws Exception {
        useData(folder);
        return ensureStarted();
    }

    /** The folder served when no test chose one: -Dstandin.data, else stubs/server/sample. */
    public static Path defaultData() {
        return Paths.get(System.getProperty("standin.data", "stubs/server/sample")).toAbsolutePath();
    }

    /** Serves the data in this folder from now on and forgets what was received and stored before. */
    public static void useData(Path folder) throws Exception {
        control("PUT", "data", folder.toAbsolutePath().toString());
    }

    /** Every request the app sent since the data folder was set, oldest first. */
    public static List<Request> requests() throws Exception {
        List<Request> all = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(control("GET", "requests", null)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Request r = new Request();
            r.method = o.get("method").getAsString();
            r.host = o.get("host").getAsString();
            r.path = o.get("path").getAsString();
            for (Map.Entry<String, JsonElement> h : o.getAsJsonObject("headers").entrySet()) r.headers.put(h.getKey(), h.getValue().getAsString());
            r.body = Base64.getDecoder().decode(o.get("body").getAsString());
            all.add(r);
        }
        return all;
    }

    /** What the app sent with a body (POST, PUT, PATCH, DELETE), oldest first. */
    public static List<Request> posted() throws Exception {
        List<Request> p = new ArrayList<>();
        for (Request r : requests()) if (!r.method.equals("GET") && !r.method.equals("HEAD")) p.add(r);
        return p;
    }

    private static String control(String method, String what, String body) throws Exception {
        URL u = new URL("http://127.0.0.1:" + ensureStarted() + CONTROL + what);
        HttpURLConnection c = (HttpURLConnection) u.openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }
}
