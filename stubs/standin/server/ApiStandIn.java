// Stand-in for the app's own HTTP server (the API host of ApiService and the gift host of
// GiftService and GiftV2Service), which is not here. A plain JDK HTTP server on 127.0.0.1: it reads
// each request's action (the form or query field "action", else the last path segment), its fields
// and the signed-in uid header, and answers {"ec","em","data"} computed by ApiState from what it
// keeps in memory (or a stored file, or a web page under v1/h5/). Recharge and payment answer unpaid.
package standin.server;

import com.cosmos.photon.im.PhotonIMServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiStandIn {
    /** The port setting; 0 takes a free one. */
    public static final String PORT_KEY = "matchmaker.standin.port";
    public static final int DEFAULT_PORT = 18080;

    private static ApiStandIn running;

    private final HttpServer server;
    private final ApiState state = new ApiState();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        state.base = url();
        PhotonIMServer.get().setGroupDirectory(state::familyMemberIds);
    }

    /**
     * Starts the stand-in once, on the port that the setting names, and points the app's base URL
     * settings (ApiHelper's matchmaker.api.url and matchmaker.gift.url) at it.
     */
    public static synchronized ApiStandIn start() throws IOException {
        if (running == null) {
            running = new ApiStandIn(Integer.getInteger(PORT_KEY, DEFAULT_PORT));
        }
        System.setProperty("matchmaker.api.url", running.url());
        System.setProperty("matchmaker.gift.url", running.url());
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public ApiState state() {
        return state;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), fields);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), fields);
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), fields);
        }
        String path = exchange.getRequestURI().getPath();
        String action = fields.get("action");
        if (action == null || action.isEmpty()) {
            action = path.substring(path.lastIndexOf('/') + 1);
        }
        String uid = exchange.getRequestHeaders().getFirst("uid");
        ApiState.Answer answer = state.handle(path, action, fields, uid);
        byte[] out;
        if (answer.raw != null) {
            out = answer.raw;
        } else {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("ec", answer.ec);
            json.put("em", answer.em);
            json.put("data", answer.data);
            out = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.raw == null ? "application/json; charset=utf-8"
                : path.startsWith("/v1/h5/") ? "text/html; charset=utf-8" : "application/octet-stream");
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (answer.raw != null && range != null && range.matches("bytes=\\d+-\\d*")) {
            // a file is served in parts when asked, as a file server does (the download dialog asks)
            String[] ends = range.substring(6).split("-", -1);
            int from = Math.min(Integer.parseInt(ends[0]), out.length);
            int to = ends[1].isEmpty() ? out.length - 1 : Math.min(Integer.parseInt(ends[1]), out.length - 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
            out = java.util.Arrays.copyOfRange(out, from, Math.max(from, to + 1));
            status = 206;
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?.*?\r\n\r\n(.*?)\r\n--", Pattern.DOTALL);

    /** After a file part's name, the field of its bytes (one ISO-8859-1 char each). */
    static final String BYTES = "#bytes";

    /** Text parts become fields; a file part becomes its file name and size, and its bytes. */
    private static void parseMultipart(String body, Map<String, String> into) {
        Matcher m = PART.matcher(body);
        while (m.find()) {
            if (m.group(2) != null) {
                into.put(m.group(1), m.group(2) + ":" + m.group(3).length());
                into.put(m.group(1) + BYTES, m.group(3));
            } else {
                into.put(m.group(1), new String(m.group(3).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
