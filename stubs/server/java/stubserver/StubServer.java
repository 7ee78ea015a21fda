// Stand-in server for the remote APIs the app calls (README.md, "Stand-ins"); answers by path from stubs/data/*.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class StubServer {
    /**
     * Used as the count when a request gives none, so page keeps every matching item.
     */
    private static final int ALL = Integer.MAX_VALUE;
    private static String base;

    /**
     * Synchronized, and later calls return the first base and ignore their port, so only one
     * server is ever opened. It binds loopback only, and the base uses the port actually bound.
     */
    public static synchronized String start(int port) {
        if (base == null) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                s.createContext("/", StubServer::handle);
                s.start();
                base = "http://127.0.0.1:" + s.getAddress().getPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return base;
    }

    /**
     * The raw query is parsed here. Pairs without '=' or with an empty key are dropped, only
     * values are URL-decoded, and a repeated key keeps its last value.
     */
    private static void handle(HttpExchange x) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        String out;
        int code = 200;
        try {
            out = answer(x.getRequestURI().getPath(), q);
            // A null answer means an unknown path and becomes 404. Any exception, such as a
            // missing data file or a non-numeric paging value, becomes 500 with the exception text
            // as the body.
            if (out == null) {
                out = "not found";
                code = 404;
            }
        } catch (Exception e) {
            out = e.toString();
            code = 500;
        }
        // Content-Length counts UTF-8 bytes, not characters. Every reply, even error text or a
        // JSONP call, is labelled JSON.
        byte[] b = out.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(code, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    private static String answer(String path, Map<String, String> q) throws IOException {
        Predicate<JsonObject> all = r -> true;
        int n;
        switch (path) {
            case "/cook/query.php":
                // A missing menu gives the empty string, which every title contains, so all
                // recipes match.
                String m = q.getOrDefault("menu", "");
                JsonObject o = page("recipes", "result.data", r -> str(r, "title").contains(m) || str(r, "tags").contains(m),
                        null, num(q, "pn", 0), num(q, "rn", 10));
                // An empty page replaces result with JSON null, so the client sees no result
                // object rather than an empty list.
                if (o.getAsJsonObject("result").getAsJsonArray("data").size() == 0) o.add("result", JsonNull.INSTANCE);
                return o.toString();
            case "/cook/queryid":
                // A missing id compares against null, which no item equals, so the reply holds an
                // empty array.
                return page("recipes", "result.data", r -> has(r, "id", q.get("id")), null, 0, 1).toString();
            case "/app-web/api/match/qry_matchs":
                n = num(q, "page_size", 20);
                // page_index is 1-based: page_index 3 with page_size 20 skips 40 items. A
                // page_index of 0 gives a negative skip, which page treats like 0.
                return page("matches", "qry_matchs.data", all, null, (num(q, "page_index", 1) - 1) * n, n).toString();
            case "/support/cmsv2/information/queryContent":
                // The paging window comes from a JSON object in the parameter value, and the reply
                // is wrapped as a JSONP call to the callback name. If parameter is missing,
                // parsing throws and the request gets a 500.
                JsonObject p = JsonParser.parseString(q.get("parameter")).getAsJsonObject();
                return q.get("callback") + "(" + page("news", "data.dataConfig.data", all, null,
                        p.get("offset").getAsInt(), p.get("size").getAsInt()) + ")";
            case "/v3_0_2/lecture/list":
                return page("lectures", "data.list", r -> has(r, "lecture_level1", q.get("lecture_level1")), null, 0, num(q, "rn", ALL)).toString();
            case "/newmessage/getList":
                n = num(q, "pageSize", 10);
                return page("jobnews", "data.list", all, null, (num(q, "pageIndex", 1) - 1) * n, n).toString();
            case "/caipiao/history":
                return page("lottery", "result.list", all, "issueno", 0, num(q, "num", ALL)).toString();
            case "/health/list":
                return page("health", "result.list", r -> has(r, "classid", q.get("classid")), null, 0, num(q, "num", ALL)).toString();
            case "/public/getRecipeClassify":
                return page("classify", "list", all, null, 0, ALL).toString();
            case "/public/getRecipeListByType":
                // Pages hold ten items and page is 1-based, so page 2 keeps matches 11 to 20 among
                // items whose type equals the id parameter.
                return page("ecook", "list", r -> has(r, "type", q.get("id")), null, (num(q, "page", 1) - 1) * 10, 10).toString();
            case "/public/getRecipeDetail":
                return page("ecook", "list", r -> has(r, "id", q.get("id")), null, 0, 1).toString();
            case "/1/classes/CpPost":
                // Posts are sorted newest first by createdAt and returned all at once, since the
                // BmobQuery stub asks for the whole table.
                return page("posts", "results", all, "createdAt", 0, ALL).toString();
            default:
                return null;
        }
    }

    /** Reads a data file and keeps, in the array at path, the items passing f (newest first by sort), skipping from, at most n. */
    private static JsonObject page(String file, String path, Predicate<JsonObject> f, String sort, int from, int n) throws IOException {
        // The file is read on every request, so edits to the data show up without a restart.
        // stubs.data overrides the folder.
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("stubs.data", "stubs/data"), file + ".json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject o = root;
        String[] keys = path.split("\\.");
        String k = keys[keys.length - 1];
        // Every key but the last names a nested object, and the last names the array. For example,
        // result.data reaches root.result and takes its data array.
        for (int i = 0; i < keys.length - 1; i++) o = o.getAsJsonObject(keys[i]);
        List<JsonElement> l = new ArrayList<>();
        o.getAsJsonArray(k).forEach(l::add);
        // Comparing b to a gives descending text order. With no sort key, the file's order is
        // kept.
        if (sort != null) l.sort((a, b) -> str(b, sort).compareTo(str(a, sort)));
        JsonArray kept = new JsonArray();
        for (JsonElement e : l) {
            // Because of short-circuiting, from counts down only on items that pass the filter.
            // With from 2 and n 3, the first two matches are skipped and the next three are kept.
            if (f.test(e.getAsJsonObject()) && from-- <= 0 && kept.size() < n) kept.add(e);
        }
        // The kept items replace the original array inside root, so the reply keeps every other
        // field of the file around them.
        o.add(k, kept);
        return root;
    }

    private static String str(JsonElement r, String k) {
        JsonElement e = r.getAsJsonObject().get(k);
        // A missing or JSON-null field reads as the empty string.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** True when field k equals v, or is an array holding v. */
    private static boolean has(JsonObject r, String k, String v) {
        // A single value is wrapped in a one-element array so both shapes share one loop. Numbers
        // compare by their text, so 5 matches the query value "5".
        JsonElement e = r.get(k);
        JsonArray a = new JsonArray();
        if (e != null && e.isJsonArray()) a = e.getAsJsonArray();
        else if (e != null) a.add(e);
        for (JsonElement i : a) {
            if (i.getAsString().equals(v)) return true;
        }
        return false;
    }

    private static int num(Map<String, String> q, String k, int d) {
        String v = q.get(k);
        // Blank values fall back to the default and surrounding spaces are trimmed. Non-numeric
        // text throws, which handle turns into a 500.
        return v == null || v.trim().isEmpty() ? d : Integer.parseInt(v.trim());
    }
}
