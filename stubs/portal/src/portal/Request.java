// Stand-in for the school portal: one request as the app's Retrofit sends it. Query parameters,
// form fields (@Field) and multipart text parts (@Part) land in params (a body value wins over the
// query's), multipart text parts also in parts, all of one name in order (a @Part list is one part
// an item), multipart files in files, a JSON body (@Body) in json.
package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Request {

    public static final class Part {
        public final String name, filename, type;
        public final byte[] data;

        Part(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    private static final Pattern NAME = Pattern.compile("; name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?i)content-type: *([^\r\n]*)");

    public final String method, path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, List<String>> parts = new HashMap<>();
    public final List<Part> files = new ArrayList<>();
    public JsonElement json;
    /** The owner of the access token sent, or null when none was sent. */
    JsonObject user;

    Request(HttpExchange x) throws IOException {
        method = x.getRequestMethod();
        path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        form(x.getRequestURI().getRawQuery());
        byte[] body = x.getRequestBody().readAllBytes();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8));
        else if (type.startsWith("application/json")) json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        else if (type.startsWith("multipart/")) multipart(body, type.substring(type.indexOf("boundary=") + 9));
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The asking user, from the access token the app sent. */
    public JsonObject user() {
        if (user == null) throw new Portal.Fail(401, "Access token required");
        return user;
    }

    private void form(String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(Pattern.quote("--" + boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(chunk);
            if (head < 0 || !name.find() || name.start() > head) continue;
            String headers = chunk.substring(0, head);
            byte[] data = chunk.substring(head + 4, chunk.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher filename = FILENAME.matcher(headers), type = TYPE.matcher(headers);
            if (filename.find()) files.add(new Part(name.group(1), filename.group(1), type.find() ? type.group(1) : null, data));
            else {
                String value = new String(data, StandardCharsets.UTF_8);
                params.put(name.group(1), value);
                parts.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
            }
        }
    }
}
