package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the community platform's server, which is not rebuilt here.
 * It serves, from a JSON data file, just the actions the app's screens call.
 * Requests go to /sampleapp?action=... with the other fields in the query
 * string or in a form-urlencoded POST body; for multipart bodies only the
 * part names are collected, for the log. Every reply is JSON with status 200.
 *
 * Data file format (one JSON object; "uid" and "currency_id" are string keys):
 * <pre>
 * { "messages":   { "uid": [ {"name": "...", "msg": "..."}, ... ] },
 *   "replies":    { "uid": [ {"name": "...", "content": "..."}, ... ] },
 *   "praises":    { "uid": [ {"name": "...", "content": "..."}, ... ] },
 *   "tips":       [ {"title": "...", "content": "..."}, ... ],
 *   "currencies": { "currency_id": {"currency_name": "...", "sum": "..."} } }
 * </pre>
 * wallet/order_pay is billing: it only succeeds after setPaid(true).
 */
public class PlatformServer implements HttpHandler {
    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");

    private final int port;
    private final JsonObject data;
    private HttpServer server;
    private boolean paid;

    public PlatformServer(int port, String dataFile) throws IOException {
        this.port = port;
        String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        this.data = new JsonParser().parse(json).getAsJsonObject();
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Matcher m = PART.matcher(body);
            while (m.find()) {
                fields.put(m.group(1), m.group(3) == null ? "" : m.group(3));
            }
        } else {
            parseForm(body, fields);
        }
        String action = fields.remove("action");
        System.out.println("stand-in: " + ex.getRequestMethod() + " " + action + " " + fields);

        byte[] out = answer(action == null ? "" : action, fields).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private JsonObject answer(String action, Map<String, String> f) {
        switch (action) {
            case "sns/user_msgs":
                return userPage("messages", f);
            case "c/user_reply_aware":
                return userPage("replies", f);
            case "c/user_praise_aware":
                return userPage("praises", f);
            case "wallet/wallet_tips":
                return list(page(data.getAsJsonArray("tips"), f));
            case "wallet/wallet_tips_search":
                String keyword = f.get("keyword");
                if (keyword == null || keyword.isEmpty()) {
                    return reply(false, "请输入关键词");
                }
                JsonArray found = new JsonArray();
                for (JsonElement tip : data.getAsJsonArray("tips")) {
                    JsonObject t = tip.getAsJsonObject();
                    if (t.get("title").getAsString().contains(keyword)
                            || t.get("content").getAsString().contains(keyword)) {
                        found.add(t);
                    }
                }
                return list(found);
            case "wallet/points_info":
                String id = f.get("currency_id");
                JsonObject currencies = data.getAsJsonObject("currencies");
                if (id == null || !currencies.has(id)) {
                    return reply(false, "没有这种货币");
                }
                JsonObject r = new JsonObject();
                r.addProperty("ret", true);
                r.add("currency_name", currencies.getAsJsonObject(id).get("currency_name"));
                r.add("sum", currencies.getAsJsonObject(id).get("sum"));
                return r;
            case "wallet/order_pay":
                return paid ? reply(true, "支付成功") : reply(false, "订单未支付");
            default:
                return reply(false, "unknown action");
        }
    }

    private JsonObject userPage(String key, Map<String, String> f) {
        String uid = f.get("uid");
        if (uid == null || uid.isEmpty()) {
            return reply(false, "请先登录");
        }
        JsonObject byUser = data.getAsJsonObject(key);
        return list(page(byUser.has(uid) ? byUser.getAsJsonArray(uid) : new JsonArray(), f));
    }

    private static JsonArray page(JsonArray items, Map<String, String> f) {
        int begin = Math.max(0, number(f.get("begin"), 0));
        int end = Math.min(items.size(), begin + Math.max(0, number(f.get("plen"), 10)));
        JsonArray slice = new JsonArray();
        for (int i = begin; i < end; i++) {
            slice.add(items.get(i));
        }
        return slice;
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static JsonObject list(JsonArray items) {
        JsonObject r = new JsonObject();
        r.addProperty("ret", true);
        r.add("data", items);
        return r;
    }

    private static JsonObject reply(boolean ret, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("ret", ret);
        r.addProperty("msg", msg);
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s == null ? new String[0] : s.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }
}
