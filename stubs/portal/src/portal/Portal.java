// Stand-in for the school portal, the app's server: a small HTTP server on loopback whose store is
// the JSON tree loaded from stubs/portal/seed.json. Each area registers its paths (see Areas).
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class Portal {

    /** A path's handler: returns a JSON tree (or byte[] for raw bytes) or throws Fail. */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** An error answer: the status and the message of the body the app's ErrorUtils parses. */
    public static final class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static final String REFRESH = "users/json_refresh_token.json";

    /** How long an access token is taken, from its issue or renewal; a test may set it to 0. */
    public long tokenLifetimeMillis = 3600_000L;

    private final JsonObject store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastAnswer;

    public Portal() throws IOException {
        String seed = System.getProperty("portal.seed", "stubs/portal/seed.json");
        store = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject();
        store.add("sessions", new JsonArray());
        route(REFRESH, this::refresh);
        for (Routes area : Areas.ALL) area.register(this);
    }

    public Portal start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Base URL with the trailing slash Retrofit needs. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public JsonObject store() {
        return store;
    }

    public JsonArray list(String key) {
        return store.getAsJsonArray(key);
    }

    public List<JsonObject> where(String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(list))
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) found.add(e.getAsJsonObject());
        return found;
    }

    public JsonObject find(String list, String field, String value) {
        List<JsonObject> found = where(list, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    public static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    /** Starts a session for the user and returns its access_token and expires_at. */
    public JsonObject issueToken(JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("user_id", str(user, "user_id"));
        list("sessions").add(session);
        return renew(session);
    }

    private JsonObject renew(JsonObject session) {
        long expires = System.currentTimeMillis() + tokenLifetimeMillis;
        session.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("expires", expires);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", str(session, "access_token"));
        token.addProperty("expires_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expires)));
        return token;
    }

    /** The app posts its rejected access token; the session gets a new one and the old one is void. */
    private Object refresh(Request r) {
        JsonObject session = find("sessions", "access_token", r.param("access_token"));
        if (session == null) throw new Fail(401, "Session not found, please log in again");
        return renew(session);
    }

    private JsonObject userOf(String token) {
        JsonObject session = find("sessions", "access_token", token);
        if (session == null) throw new Fail(401, "Invalid access token");
        if (session.get("expires").getAsLong() <= System.currentTimeMillis()) throw new Fail(401, "Access token expired");
        return find("users", "user_id", str(session, "user_id"));
    }

    /** True when no request is being answered and none was for a moment. */
    public boolean idle() {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswer > 100;
    }

    private void serve(HttpExchange x) throws IOException {
        busy.incrementAndGet();
        try {
            answer(x);
        } finally {
            lastAnswer = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange x) throws IOException {
        int status = 200;
        Object body;
        try {
            synchronized (this) {
                Request r = new Request(x);
                Handler handler = routes.get(r.path);
                if (handler == null) throw new Fail(404, "No such path: " + r.path);
                String token = r.param("access_token");
                if (token != null && !token.isEmpty() && !r.path.equals(REFRESH)) r.user = userOf(token);
                body = handler.handle(r);
            }
        } catch (Fail f) {
            status = f.status;
            body = message(f.getMessage());
        } catch (Exception e) {
            status = 500;
            body = message(String.valueOf(e));
        }
        boolean raw = body instanceof byte[];
        byte[] out = raw ? (byte[]) body : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", raw ? "application/octet-stream" : "application/json; charset=utf-8");
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }

    /** Manual run: java portal.Portal [port [token lifetime in seconds]]; -Dportal.seed=FILE picks the seed. */
    public static void main(String[] args) throws IOException {
        Portal portal = new Portal();
        if (args.length > 1) portal.tokenLifetimeMillis = Long.parseLong(args[1]) * 1000;
        portal.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(portal.url());
    }
}
