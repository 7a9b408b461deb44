// Stands in for the app's backend servers (the chat relay and the app API the code names): a small
// HTTP server on loopback that keeps what it is sent and answers from that. Tests and the start
// class route the hosts the code names to it with route(host); the code's URLs stay as written.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public final class Backend {
    private static Backend instance;
    private static final Set<String> routed = ConcurrentHashMap.newKeySet();

    /** Every request received: path, then the body as text. */
    public final List<String[]> received = Collections.synchronizedList(new ArrayList<>());
    /** Uploaded chat images and files by title: IV and payload. */
    public final Map<String, String[]> images = new ConcurrentHashMap<>(), files = new ConcurrentHashMap<>();
    /** Traces received on insertTrace, oldest first: title (the user), dateSent, type and message. */
    public final List<JSONObject> traces = Collections.synchronizedList(new ArrayList<>());
    /** PNG icons by user id. */
    public final Map<String, byte[]> userIcons = new ConcurrentHashMap<>();
    /** Answers a test sets for the next requests on a path, given before the usual answer (e.g. a refusal). */
    private final Map<String, java.util.Queue<String>> nextAnswers = new ConcurrentHashMap<>();
    private final HttpServer server;

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** The one backend, started on first use. */
    public static synchronized Backend get() {
        if (instance == null) {
            try {
                instance = new Backend();
                URL.setURLStreamHandlerFactory(p -> p.equals("https") ? new Router() : null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** Sends every request for host to this backend; hosts not routed are unreachable, as with no network. */
    public static void route(String host) {
        get();
        routed.add(host);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Makes the next requests on path get these answers, in order, before the usual one. */
    public void answerNext(String path, String... answers) {
        nextAnswers.computeIfAbsent(path, k -> new java.util.concurrent.ConcurrentLinkedQueue<>()).addAll(java.util.List.of(answers));
    }

    /** The bodies received on a path, oldest first. */
    public List<String> bodies(String path) {
        List<String> out = new ArrayList<>();
        synchronized (received) {
            for (String[] r : received) if (r[0].equals(path)) out.add(r[1]);
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        received.add(new String[] {path, body});
        Map<String, String> query = fields(ex.getRequestURI().getRawQuery());
        java.util.Queue<String> next = nextAnswers.get(path);
        String set = next == null ? null : next.poll();
        if (set != null) {
            send(ex, 200, set);
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = type != null && type.startsWith("multipart/") ? multipart(body, type) : Map.of();
        try {
            switch (path) {
                case "/":
                    send(ex, 200, "{}");
                    break;
                case "/insertTrace/":
                    JSONObject trace = new JSONObject(body);
                    traces.add(new JSONObject().put("title", trace.optString("user")).put("dateSent", System.currentTimeMillis())
                            .put("type", trace.optString("type")).put("message", trace.optString("message")));
                    send(ex, 200, "{\"result\":\"ok\"}");
                    break;
                case "/searchTrace/":
                    send(ex, 200, searchTraces(new JSONObject(body)).toString());
                    break;
                case "/sendMsg/":
                case "/markNotificationSeen/":
                case "/sync/":
                    if (!body.isEmpty()) new JSONObject(body);
                    send(ex, 200, "{\"result\":\"ok\"}");
                    break;
                case "/PostChatImage":
                case "/PostChatFile":
                    (path.equals("/PostChatImage") ? images : files).put(form.get("title"), new String[] {form.get("IV"), form.get("payload")});
                    send(ex, 200, "{\"result\":\"ok\"}");
                    break;
                case "/chatImageBase64Full":
                case "/chatFileBase64Full":
                    String[] stored = (path.equals("/chatImageBase64Full") ? images : files).get(query.get("title"));
                    JSONObject answer = new JSONObject();
                    if (stored != null) answer.put(path.equals("/chatImageBase64Full") ? "icon" : "file", stored[1]).put("IV", stored[0]);
                    send(ex, 200, answer.toString());
                    break;
                case "/userIconBase64":
                    byte[] png = userIcons.get(query.get("userId"));
                    send(ex, 200, new JSONObject().put("icon", png == null ? "" : java.util.Base64.getEncoder().encodeToString(png)).toString());
                    break;
                case "/userIconPng":
                    byte[] icon = userIcons.get(query.get("userId"));
                    if (icon == null) send(ex, 404, "");
                    else send(ex, 200, icon);
                    break;
                default:
                    send(ex, 404, "");
            }
        } catch (org.json.JSONException e) {
            send(ex, 400, "{\"result\":\"bad json\"}");
        }
    }

    /**
     * A page of 10 traces whose title starts with the search title, newest first, after the
     * startAfter cursor; hint is the next page's cursor, or "done" after the last page.
     */
    private JSONObject searchTraces(JSONObject search) throws org.json.JSONException {
        List<JSONObject> found = new ArrayList<>();
        synchronized (traces) {
            for (JSONObject t : traces) if (t.getString("title").startsWith(search.optString("title"))) found.add(0, t);
        }
        String after = search.optString("startAfter");
        int from = after.isEmpty() ? 0 : Integer.parseInt(after);
        int to = Math.min(found.size(), from + 10);
        return new JSONObject().put("result", "ok").put("traces", new org.json.JSONArray(found.subList(from, to)))
                .put("hint", to < found.size() ? String.valueOf(to) : "done");
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        send(ex, code, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> fields(String query) {
        Map<String, String> out = new HashMap<>();
        if (query == null) return out;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The text parts of a multipart/form-data body by name (a file part gives its content). */
    private static Map<String, String> multipart(String body, String type) {
        Map<String, String> out = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            out.put(part.substring(name + 6, part.indexOf('"', name + 6)), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Opens routed hosts' https URLs on the backend over plain http; the rest get a port where nothing listens. */
    private static final class Router extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            int port = routed.contains(u.getHost()) ? instance.port() : 9;
            return new URL("http://127.0.0.1:" + port + u.getFile()).openConnection();
        }
    }
}
