/*
 * Serves listings from a bundled JSON file over loopback HTTP. select walks the file in order,
 * skips listings of another ad_cat or whose title lacks the lowercased search text, strips ad_cat
 * from each copy and stops at per_page. The WordPress REST API also searches excerpt and content,
 * and it answers 400 for a per_page outside 1 to 100. Here only titles are searched and any
 * per_page is taken, with 0 giving an empty array.
 */
package com.free.food.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's WordPress backend, which cannot be reached here: a small HTTP server on a
 * free loopback port. GET /wp-json/wp/v2/ad_listing answers a JSON array of listings
 * {id, date, link, title: {rendered}} from its own data file, listings.json: ad_cat keeps the
 * listings of that category, search those whose title holds the text (case aside), and per_page
 * (10 when not given) cuts the list. Anything else gets 404.
 */
public class ListingServer {

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode listings;
    private final HttpServer server;

    public ListingServer() throws IOException {
        try (InputStream data = ListingServer.class.getResourceAsStream("/listings.json")) {
            listings = mapper.readTree(data);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to hand to RetrofitCreator, with the trailing slash Retrofit needs. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = new byte[0];
        int status = 404;
        if ("GET".equals(exchange.getRequestMethod())
                && "/wp-json/wp/v2/ad_listing".equals(exchange.getRequestURI().getPath())) {
            body = mapper.writeValueAsBytes(select(query(exchange.getRequestURI().getRawQuery())));
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private ArrayNode select(Map<String, String> query) {
        String category = query.get("ad_cat");
        String search = query.containsKey("search") ? query.get("search").toLowerCase(Locale.ROOT) : null;
        int perPage = query.containsKey("per_page") ? Integer.parseInt(query.get("per_page")) : 10;
        ArrayNode result = mapper.createArrayNode();
        for (JsonNode listing : listings) {
            if (result.size() == perPage) {
                break;
            }
            if (category != null && !category.equals(listing.get("ad_cat").asText())) {
                continue;
            }
            if (search != null && !listing.at("/title/rendered").asText().toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            ObjectNode copy = listing.deepCopy();
            copy.remove("ad_cat");
            result.add(copy);
        }
        return result;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
