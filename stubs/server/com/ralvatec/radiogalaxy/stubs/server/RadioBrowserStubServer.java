// Replaces the public radio-browser API server (https://de1.api.radio-browser.info/) and the stations' stream hosts, for tests and local runs on 127.0.0.1.
package com.ralvatec.radiogalaxy.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * A small working radio-browser API on 127.0.0.1, answering the endpoints the app calls from a
 * station data file (a JSON array in the API's format, such as the app's assets/radio_stations.json):
 * json/stations/search, topclick, byuuid, bycountry[exact] and bytag[exact] with filters, order,
 * reverse, offset and limit; json/vote, json/url, json/languages, json/tags, json/countries and
 * json/stats. Every station answered carries url_resolved = http://host/stream/uuid: this server also
 * stands in for the stream hosts (see {@link IcyMp3Stream}). It fetches nothing from the network.
 */
public final class RadioBrowserStubServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<JsonObject> stations;
    private final List<Long> clickTimes = new ArrayList<>();
    private volatile long titleIntervalMillis = 5000;

    private RadioBrowserStubServer(int port, List<JsonObject> stations) throws IOException {
        this.stations = stations;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "radio-browser-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on {@code port} of 127.0.0.1 (0 picks a free port) with the stations of this file. */
    public static RadioBrowserStubServer start(int port, File stationsJson) throws IOException {
        try (InputStream in = new FileInputStream(stationsJson)) {
            return start(port, in);
        }
    }

    /** Starts a server on {@code port} of 127.0.0.1 (0 picks a free port) with the stations read from this stream. */
    public static RadioBrowserStubServer start(int port, InputStream stationsJson) throws IOException {
        Reader reader = new InputStreamReader(stationsJson, StandardCharsets.UTF_8);
        JsonArray array = JsonParser.parseReader(reader).getAsJsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(normalise(e.getAsJsonObject()));
        }
        return new RadioBrowserStubServer(port, list);
    }

    /** Runs the server until the process ends. Arguments: [port, default 8080] [stations file, default src/main/assets/radio_stations.json]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File file = new File(args.length > 1 ? args[1] : "src/main/assets/radio_stations.json");
        RadioBrowserStubServer s = start(port, file);
        System.out.println("radio-browser stub serving " + s.stations.size() + " stations at " + s.getBaseUrl());
    }

    /** The port the server listens on. */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The API address for the app, e.g. {@code http://127.0.0.1:8080/}. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The stream address of a station on this server. */
    public String streamUrl(String uuid) {
        return getBaseUrl() + "stream/" + uuid;
    }

    /** How often the streams' StreamTitle changes (default 5000 ms); applies to streams opened afterwards. */
    public void setTitleIntervalMillis(long millis) {
        titleIntervalMillis = millis;
    }

    /** The current vote count of a station, or -1 if there is no such station. */
    public synchronized int getVotes(String uuid) {
        JsonObject s = byUuid(uuid);
        return s == null ? -1 : num(s, "votes");
    }

    /** Stops the server and ends every open stream. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String[] parts = pathParts(ex.getRequestURI().getRawPath());
            Map<String, String> params = params(ex);
            if (parts.length == 2 && parts[0].equals("stream")) {
                stream(ex, parts[1]);
                return;
            }
            if (parts.length < 2 || !parts[0].equals("json")) {
                send(ex, 404, error("unknown endpoint"));
                return;
            }
            Object answer = route(ex, parts, params);
            if (answer == null) {
                send(ex, 404, error("not found"));
            } else {
                send(ex, 200, answer);
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    /** Answers a json/... request, or null for an unknown endpoint or station. */
    private synchronized Object route(HttpExchange ex, String[] p, Map<String, String> q) {
        String host = host(ex);
        switch (p[1]) {
            case "stations":
                return stationsEndpoint(p, q, host);
            case "vote": {
                JsonObject s = p.length > 2 ? byUuid(p[2]) : null;
                if (s == null) return null;
                // Each call adds a vote here, unlike the public API, which refuses repeated votes
                // for one station from the same client for a while.
                s.addProperty("votes", num(s, "votes") + 1);
                return ok("voted for station successfully");
            }
            case "url": {
                JsonObject s = p.length > 2 ? byUuid(p[2]) : null;
                if (s == null) return null;
                // Each call counts a click and records its time for the stats figures. The public
                // API counts at most one click per client and station in a period.
                s.addProperty("clickcount", num(s, "clickcount") + 1);
                clickTimes.add(System.currentTimeMillis());
                JsonObject o = ok("retrieved station url");
                o.addProperty("stationuuid", str(s, "stationuuid"));
                o.addProperty("name", str(s, "name"));
                // The answered url always points at this server's stream for the station. The
                // public API answers the station's own stream address.
                o.addProperty("url", "http://" + host + "/stream/" + str(s, "stationuuid"));
                return o;
            }
            case "languages":
                return counts(q, "language");
            case "tags":
                return counts(q, "tags");
            case "countries":
                return counts(q, "country");
            case "stats":
                return stats();
            default:
                return null;
        }
    }

    private Object stationsEndpoint(String[] p, Map<String, String> q, String host) {
        List<JsonObject> result;
        if (p.length == 2 || p[2].equals("search")) {
            result = order(search(q), q.getOrDefault("order", "name"), bool(q, "reverse"));
        } else if (p[2].equals("topclick")) {
            result = order(working(stations, bool(q, "hidebroken")), "clickcount", true);
        } else if (p[2].equals("byuuid") && p.length > 3) {
            JsonObject s = byUuid(p[3]);
            result = s == null ? new ArrayList<>() : Collections.singletonList(s);
        } else if (p.length > 3) {
            result = order(byField(p[2], p[3], bool(q, "hidebroken")), q.getOrDefault("order", "name"),
                    bool(q, "reverse"));
        } else {
            return null;
        }
        List<JsonObject> page = page(result, q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : page) {
            JsonObject copy = s.deepCopy();
            // Every answered station gets a url_resolved on this server, built from the request's
            // Host. The stored station is left unchanged. The public API answers the stream host's
            // resolved address instead.
            copy.addProperty("url_resolved", "http://" + host + "/stream/" + str(s, "stationuuid"));
            out.add(copy);
        }
        return out;
    }

    /** json/stations/{by...}/{value}: "exact" forms compare whole values, the others look for a part (ignoring case). */
    private List<JsonObject> byField(String by, String value, boolean hideBroken) {
        boolean exact = by.endsWith("exact");
        String field = by.replaceFirst("^by", "").replaceFirst("exact$", "");
        List<JsonObject> list = working(stations, hideBroken);
        switch (field) {
            case "country":
                return filter(list, value, s -> matches(str(s, field), value, exact));
            case "tag":
                return filter(list, value, s -> hasTag(s, value, exact));
            default:
                throw new IllegalArgumentException("unknown list " + by);
        }
    }

    private List<JsonObject> search(Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>(stations);
        // The public API's nameExact, countryExact, languageExact and tagExact parameters are
        // ignored. Each filter here matches a part of the value, ignoring case. The public API
        // matches whole values when those parameters are true.
        list = filter(list, q.get("name"), s -> matches(str(s, "name"), q.get("name"), false));
        list = filter(list, q.get("country"), s -> matches(str(s, "country"), q.get("country"), false));
        list = filter(list, q.get("language"), s -> matches(str(s, "language"), q.get("language"), false));
        list = filter(list, q.get("tag"), s -> hasTag(s, q.get("tag"), false));
        return working(list, bool(q, "hidebroken"));
    }

    /** Keeps the stations that pass {@code test}; an absent or empty parameter keeps all. */
    private static List<JsonObject> filter(List<JsonObject> in, String param, Predicate<JsonObject> test) {
        if (param == null || param.trim().isEmpty()) return new ArrayList<>(in);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : in) {
            if (test.test(s)) out.add(s);
        }
        return out;
    }

    /** With {@code hideBroken}, drops the stations whose last check failed (lastcheckok != 1). */
    private static List<JsonObject> working(List<JsonObject> in, boolean hideBroken) {
        return filter(in, hideBroken ? "true" : null, s -> num(s, "lastcheckok") == 1);
    }

    private static boolean matches(String actual, String wanted, boolean exact) {
        String a = actual.toLowerCase(Locale.ROOT);
        String w = wanted.toLowerCase(Locale.ROOT);
        return exact ? a.equals(w) : a.contains(w);
    }

    private static boolean hasTag(JsonObject s, String wanted, boolean exact) {
        for (String tag : str(s, "tags").split(",")) {
            if (!tag.trim().isEmpty() && matches(tag.trim(), wanted, exact)) return true;
        }
        return false;
    }

    /** Sorts by a station field: numeric fields by value, others by text ignoring case; the sort is stable. */
    private static List<JsonObject> order(List<JsonObject> in, String field, boolean reverse) {
        List<JsonObject> out = new ArrayList<>(in);
        Set<String> numeric = new HashSet<>(Arrays.asList(
                "votes", "bitrate", "clickcount", "clicktrend", "lastcheckok", "negativevotes"));
        Comparator<JsonObject> c = numeric.contains(field)
                ? Comparator.comparingInt(s -> num(s, field))
                : Comparator.comparing(s -> str(s, field).toLowerCase(Locale.ROOT));
        out.sort(reverse ? c.reversed() : c);
        return out;
    }

    private static <T> List<T> page(List<T> in, Map<String, String> q) {
        int offset = Math.max(0, Integer.parseInt(q.getOrDefault("offset", "0")));
        int limit = Integer.parseInt(q.getOrDefault("limit", "100000"));
        if (offset >= in.size()) return new ArrayList<>();
        return new ArrayList<>(in.subList(offset, Math.min(in.size(), offset + Math.max(0, limit))));
    }

    /** json/languages, json/tags, json/countries: one entry per distinct value with its station count. */
    private List<JsonObject> counts(Map<String, String> q, String field) {
        Map<String, Integer> count = new HashMap<>();
        Map<String, String> display = new HashMap<>();
        for (JsonObject s : working(stations, bool(q, "hidebroken"))) {
            String[] values = field.equals("country") ? new String[]{str(s, field)} : str(s, field).split(",");
            for (String v : values) {
                String name = v.trim();
                if (name.isEmpty()) continue;
                String key = name.toLowerCase(Locale.ROOT);
                count.merge(key, 1, Integer::sum);
                display.putIfAbsent(key, field.equals("country") ? name : key);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : count.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", display.get(e.getKey()));
            o.addProperty("stationcount", e.getValue());
            list.add(o);
        }
        boolean byCount = q.getOrDefault("order", "name").equals("stationcount");
        Comparator<JsonObject> c = byCount
                ? Comparator.comparingInt(o -> o.get("stationcount").getAsInt())
                : Comparator.comparing(o -> o.get("name").getAsString().toLowerCase(Locale.ROOT));
        list.sort(bool(q, "reverse") ? c.reversed() : c);
        return page(list, q);
    }

    private JsonObject stats() {
        long now = System.currentTimeMillis();
        int lastHour = 0;
        int lastDay = 0;
        for (long t : clickTimes) {
            if (now - t <= 3_600_000L) lastHour++;
            if (now - t <= 86_400_000L) lastDay++;
        }
        Set<String> tags = new TreeSet<>();
        Set<String> languages = new TreeSet<>();
        Set<String> countries = new TreeSet<>();
        int broken = 0;
        for (JsonObject s : stations) {
            if (num(s, "lastcheckok") != 1) broken++;
            for (String t : str(s, "tags").split(",")) if (!t.trim().isEmpty()) tags.add(t.trim().toLowerCase(Locale.ROOT));
            for (String l : str(s, "language").split(",")) if (!l.trim().isEmpty()) languages.add(l.trim().toLowerCase(Locale.ROOT));
            if (!str(s, "country").trim().isEmpty()) countries.add(str(s, "country").toLowerCase(Locale.ROOT));
        }
        JsonObject o = new JsonObject();
        o.addProperty("stations", stations.size());
        o.addProperty("stations_broken", broken);
        o.addProperty("tags", tags.size());
        o.addProperty("clicks_last_hour", lastHour);
        o.addProperty("clicks_last_day", lastDay);
        o.addProperty("languages", languages.size());
        o.addProperty("countries", countries.size());
        return o;
    }

    /** /stream/{uuid}: the station's endless MP3 stream, with ICY metadata when the client sends Icy-MetaData: 1. */
    private void stream(HttpExchange ex, String uuid) throws IOException {
        JsonObject station;
        synchronized (this) {
            station = byUuid(uuid);
        }
        if (station == null) {
            send(ex, 404, error("no such station"));
            return;
        }
        boolean icy = "1".equals(ex.getRequestHeaders().getFirst("Icy-MetaData"));
        ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.getResponseHeaders().set("icy-name", str(station, "name"));
        if (icy) {
            ex.getResponseHeaders().set("icy-metaint", String.valueOf(IcyMp3Stream.META_INTERVAL));
        }
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            new IcyMp3Stream(str(station, "name"), titleIntervalMillis, icy).writeTo(out);
        } catch (IOException clientGone) {
            // The player closed the connection.
        }
    }

    // ---- helpers ----

    private JsonObject byUuid(String uuid) {
        for (JsonObject s : stations) {
            if (str(s, "stationuuid").equalsIgnoreCase(uuid)) return s;
        }
        return null;
    }

    /** Gives a station of the data file the API's field names and defaults. */
    private static JsonObject normalise(JsonObject s) {
        if (!s.has("geo_lat") && s.has("latitude")) s.add("geo_lat", s.get("latitude"));
        if (!s.has("geo_long") && s.has("longitude")) s.add("geo_long", s.get("longitude"));
        s.remove("latitude");
        s.remove("longitude");
        s.remove("urlResolved");
        for (String f : new String[]{"votes", "clickcount", "clicktrend", "negativevotes", "bitrate", "hls"}) {
            if (!s.has(f) || s.get(f).isJsonNull()) s.addProperty(f, 0);
        }
        if (!s.has("lastcheckok") || s.get("lastcheckok").isJsonNull()) s.addProperty("lastcheckok", 1);
        return s;
    }

    private static String str(JsonObject s, String field) {
        JsonElement e = s.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject s, String field) {
        try {
            return (int) Double.parseDouble(str(s, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean bool(Map<String, String> q, String name) {
        String v = q.get(name.toLowerCase(Locale.ROOT));
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ok", true);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ok", false);
        o.addProperty("message", message);
        return o;
    }

    /** The Host the client used (so answered stream addresses reach this server), else 127.0.0.1:port. */
    private String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h != null && !h.trim().isEmpty() ? h : "127.0.0.1:" + getPort();
    }

    private static String[] pathParts(String rawPath) {
        List<String> parts = new ArrayList<>();
        for (String p : rawPath.split("/")) {
            if (!p.isEmpty()) parts.add(decode(p.replace("+", "%2B")));
        }
        return parts.toArray(new String[0]);
    }

    /** Query-string parameters, with lower-case names. */
    private static Map<String, String> params(HttpExchange ex) {
        Map<String, String> map = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq)).toLowerCase(Locale.ROOT);
            map.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    /** Decodes %XX escapes; '+' becomes a space (callers keep a literal '+' in paths as %2B). */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
