package org.pelvefen.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the WordPress site, which can't be had here: a small HTTP server on this machine that
 * answers the REST paths of PelveFenWPService from stubs/wordpress/site.json and serves the images
 * of stubs/wordpress/uploads under wp-content/uploads/. Like WordPress it filters by slug, author,
 * categories and categories_exclude, pages by 10 (400 past the last page), embeds author, featured
 * media and terms on _embed, and answers 404 for an unknown id; a by-id path answers the one object.
 *
 * Alone: mvn -q test-compile exec:java -Dexec.mainClass=org.pelvefen.stub.WordPressStandIn [-Dexec.args=PORT]
 */
public class WordPressStandIn implements HttpHandler {

    public static final int DEFAULT_PORT = 8089;
    /**
     * Every list is paged by this fixed size and per_page is ignored, whereas WordPress accepts a
     * per_page of up to 100.
     */
    private static final int PER_PAGE = 10;
    private static final String UPLOADS = "/wp-content/uploads/";
    private static final Pattern ROUTE =
            Pattern.compile("/wp-json/wp/v2/(posts|pages|categories|tags|media)(?:/(\\d+))?/?");
    /**
     * Other list parameters, such as search, order, orderby, include or offset, are ignored here,
     * whereas WordPress applies them.
     */
    private static final Set<String> FILTERS =
            new HashSet<>(Arrays.asList("slug", "author", "categories", "tags"));

    /** Each request's path and query, in the order they came. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Path dir = Paths.get("stubs", "wordpress");
    private final JsonObject site;
    private final HttpServer server;

    private WordPressStandIn(int port) throws IOException {
        String data = new String(Files.readAllBytes(dir.resolve("site.json")), StandardCharsets.UTF_8);
        site = new JsonParser().parse(data.replace("{site}", "http://127.0.0.1:" + port)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public static WordPressStandIn start(int port) throws IOException {
        return new WordPressStandIn(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("WordPress stand-in on http://127.0.0.1:" + port + "/ (Ctrl-C stops it)");
    }

    /**
     * Any method gets the same answer as GET, whereas WordPress rejects an unauthenticated POST or
     * DELETE.
     */
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().toString());
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Matcher route = ROUTE.matcher(path);
        if (path.startsWith(UPLOADS)) {
            Path uploads = dir.resolve("uploads");
            Path file = uploads.resolve(path.substring(UPLOADS.length())).normalize();
            if (file.startsWith(uploads) && Files.isRegularFile(file)) {
                // Every upload is sent as image/png whatever its type, unlike a web server, which
                // picks the type from the file.
                send(exchange, 200, Files.readAllBytes(file), "image/png");
            } else {
                error(exchange, 404, "not_found", "No such file.");
            }
        } else if (!route.matches()) {
            error(exchange, 404, "rest_no_route", "No route was found matching the URL and request method.");
        } else if (route.group(2) != null) {
            JsonObject item = byId(route.group(1), Integer.parseInt(route.group(2)));
            if (item == null) {
                error(exchange, 404, "rest_invalid_id", "Invalid ID.");
            } else {
                sendJson(exchange, 200, query.containsKey("_embed") ? embed(item) : item);
            }
        } else {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : site.getAsJsonArray(route.group(1))) {
                if (matches(item.getAsJsonObject(), query)) {
                    found.add(item.getAsJsonObject());
                }
            }
            // Every type is sorted newest first, whereas WordPress lists categories and tags by
            // name, ascending, by default.
            found.sort(Comparator.comparing((JsonObject item) -> date(item)).reversed());
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int pages = (found.size() + PER_PAGE - 1) / PER_PAGE;
            if (page < 1 || (page > pages && !found.isEmpty())) {
                error(exchange, 400, "rest_post_invalid_page_number",
                        "The page number requested is larger than the number of pages available.");
            } else {
                int from = Math.min((page - 1) * PER_PAGE, found.size());
                exchange.getResponseHeaders().add("X-WP-Total", String.valueOf(found.size()));
                answer(exchange, found.subList(from, Math.min(from + PER_PAGE, found.size())), query, pages);
            }
        }
    }

    private void answer(HttpExchange exchange, List<JsonObject> items, Map<String, String> query, int pages)
            throws IOException {
        JsonArray body = new JsonArray();
        for (JsonObject item : items) {
            body.add(query.containsKey("_embed") ? embed(item) : item);
        }
        exchange.getResponseHeaders().add("X-WP-TotalPages", String.valueOf(pages));
        sendJson(exchange, 200, body);
    }

    /**
     * A copy of the item with "_embedded": its author, featured media and term groups (categories,
     * then tags), for each of those the item links.
     */
    private JsonObject embed(JsonObject item) {
        // Only author, featured media and terms are embedded, whereas WordPress also embeds other
        // links such as replies.
        JsonObject copy = item.deepCopy();
        JsonObject embedded = new JsonObject();
        if (item.has("author")) {
            embedded.add("author", listOf("users", item.get("author")));
        }
        if (item.has("featured_media") && item.get("featured_media").getAsInt() != 0) {
            embedded.add("wp:featuredmedia", listOf("media", item.get("featured_media")));
        }
        if (item.has("categories")) {
            JsonArray terms = new JsonArray();
            terms.add(listOf("categories", item.get("categories")));
            terms.add(listOf("tags", item.get("tags")));
            embedded.add("wp:term", terms);
        }
        copy.add("_embedded", embedded);
        return copy;
    }

    private JsonArray listOf(String type, JsonElement ids) {
        JsonArray list = new JsonArray();
        for (String id : values(ids)) {
            JsonObject item = byId(type, Integer.parseInt(id));
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject byId(String type, int id) {
        for (JsonElement item : site.getAsJsonArray(type)) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Each filter in the query keeps the items whose field holds one of its comma-separated values;
     * a "_exclude" filter keeps those whose field holds none of them.
     */
    private static boolean matches(JsonObject item, Map<String, String> query) {
        for (Map.Entry<String, String> filter : query.entrySet()) {
            boolean exclude = filter.getKey().endsWith("_exclude");
            String field = filter.getKey().replace("_exclude", "");
            if (FILTERS.contains(field)) {
                boolean any = false;
                for (String value : filter.getValue().split(",")) {
                    any |= values(item.get(field)).contains(value);
                }
                if (any == exclude) {
                    return false;
                }
            }
        }
        return true;
    }

    private static List<String> values(JsonElement field) {
        List<String> values = new ArrayList<>();
        if (field != null && field.isJsonArray()) {
            for (JsonElement value : field.getAsJsonArray()) {
                values.add(value.getAsString());
            }
        } else if (field != null) {
            values.add(field.getAsString());
        }
        return values;
    }

    private static String date(JsonObject item) {
        return item.has("date") ? item.get("date").getAsString() : "";
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], "UTF-8"),
                        parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        body.add("data", data);
        sendJson(exchange, status, body);
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
