/*
 * Stand-in for the app's backend (ApiService's BASE_URL and the absolute addresses in it), which
 * can't be reached from here: a small HTTP server on loopback with the endpoints the app calls,
 * real logic on in-memory data seeded from the JSON files in stubs/backend/seed/ (each file maps
 * table names to rows; rows of one table in several files are put together). The app reaches it through
 * Api's setting (the system property jfps.server). Answers use BaseBean's shape
 * {code, msg, data}; a failed request answers with a code other than 200 and its message.
 * Run alone: java backend.BackendServer [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BackendServer {

    public static final int SUCCESS = 200;
    public static final int FAILURE = 400;

    /** A request that can't be served: answered with FAILURE and this message. */
    public static class Failure extends RuntimeException {
        public Failure(String msg) {
            super(msg);
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    /** One request: its query and form fields, and the files of a multipart body. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The order in which the form fields arrived. */
        public final List<String> fieldOrder = new ArrayList<>();

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public String require(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                throw new Failure("缺少参数：" + name);
            }
            return v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (Exception e) {
                return def;
            }
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> actions = new HashMap<>();
    private final Map<String, Handler> paths = new HashMap<>();
    private final Map<String, Boolean> raw = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables;
    private HttpServer server;

    public BackendServer() {
        this(new File(System.getProperty("user.dir"), "stubs/backend/seed"));
    }

    public BackendServer(File seedFolder) {
        File[] seeds = seedFolder.listFiles((dir, name) -> name.endsWith(".json"));
        if (seeds == null) {
            throw new IllegalStateException("no seed data in " + seedFolder);
        }
        tables = new HashMap<>();
        for (File seed : seeds) {
            try (Reader reader = Files.newBufferedReader(seed.toPath(), StandardCharsets.UTF_8)) {
                Map<String, List<Map<String, Object>>> part = gson.fromJson(reader,
                        new TypeToken<Map<String, List<Map<String, Object>>>>() {
                        }.getType());
                for (Map.Entry<String, List<Map<String, Object>>> entry : part.entrySet()) {
                    table(entry.getKey()).addAll(entry.getValue());
                }
            } catch (IOException e) {
                throw new IllegalStateException("seed data: " + seed, e);
            }
        }
        Routes.registerAll(this);
    }

    /** An app.php action, by its c and a query parameters. */
    public void action(String controller, String action, Handler handler) {
        if (actions.put(controller + "/" + action, handler) != null) {
            throw new IllegalStateException("registered twice: " + controller + "/" + action);
        }
    }

    /** Any other path; an answer that is not wrapped in BaseBean when raw is true, a byte[] as a file. */
    public void path(String prefix, boolean rawAnswer, Handler handler) {
        paths.put(prefix, handler);
        raw.put(prefix, rawAnswer);
    }

    public List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    /** The first row of a table whose field equals the value (compared as text), or null. */
    public Map<String, Object> find(String table, String field, String value) {
        for (Map<String, Object> row : table(table)) {
            if (value != null && value.equals(text(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    public List<Map<String, Object>> findAll(String table, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (value != null && value.equals(text(row.get(field)))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The next free numeric id of a table, as text. */
    public String nextId(String table) {
        long max = 0;
        for (Map<String, Object> row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(text(row.get("id"))));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /** A value as the app reads it: numbers that Gson read as doubles lose their ".0". */
    public static String text(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    /** A value as a number; 0 when it is none. */
    public static double number(Object value) {
        try {
            return Double.parseDouble(text(value));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** An amount as the app shows it, with two decimals. */
    public static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** Now, in seconds, as the app's time stamps are. */
    public static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static boolean isEmpty(Object value) {
        return value == null || text(value).isEmpty();
    }

    /** The given fields of a row, numbers as the app reads them. */
    public static Map<String, Object> pick(Map<String, Object> row, String... fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : fields) {
            Object value = row.get(field);
            out.put(field, value instanceof Double ? text(value) : value);
        }
        return out;
    }

    /** One page (1-based) of a list. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    /** The address to give the app's setting, e.g. http://127.0.0.1:8089/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            Request request = read(exchange);
            answer = dispatch(request);
        } catch (Failure f) {
            answer = wrap(FAILURE, f.getMessage(), null);
        } catch (RuntimeException e) {
            answer = wrap(500, "服务器错误：" + e, null);
        }
        boolean file = answer instanceof byte[];
        byte[] body = file ? (byte[]) answer : ((String) answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(Request request) {
        if (request.path.endsWith("app.php")) {
            String key = request.param("c") + "/" + request.param("a");
            Handler handler = actions.get(key);
            if (handler == null) {
                throw new Failure("未知接口：" + key);
            }
            return wrap(SUCCESS, "成功", handler.handle(request));
        }
        for (Map.Entry<String, Handler> entry : paths.entrySet()) {
            if (request.path.startsWith(entry.getKey())) {
                Object data = entry.getValue().handle(request);
                if (data instanceof byte[]) {
                    return data;
                }
                return raw.get(entry.getKey()) ? gson.toJson(data) : wrap(SUCCESS, "成功", data);
            }
        }
        throw new Failure("未知接口：" + request.path);
    }

    private String wrap(int code, String msg, Object data) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("code", code);
        bean.put("msg", msg);
        bean.put("data", data);
        return gson.toJson(bean);
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestURI().getPath());
        parseForm(exchange.getRequestURI().getRawQuery(), request, false);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request, true);
        }
        return request;
    }

    private static void parseForm(String form, Request request, boolean fields) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            request.params.put(name, value);
            if (fields) {
                request.fieldOrder.add(name);
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            if (attribute(headers, "filename") != null) {
                request.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                request.fieldOrder.add(name);
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in on " + server.url());
    }
}
