// Stand-in for the news servers behind the app's Retrofit clients (service.ApiClient) and for the
// comment service of the comment library: one local HTTP server that answers every endpoint that
// service/model/* declares, from the sample data in news-data.json, each client under its own
// first path segment (/new/, /ads/, /config/, /relation/, /stack/, /car/, /ai/, /analysis/,
// /notify/, /setting/, /base/, /formatlink/, /popup/, /reaction/, /comment/; the host root for
// ConfigService). Images (/img/NAME.png) are generated solid PNGs; no real host is ever named.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class NewsServer {
    /** Answered as HTTP 404 with the error body {"status":false,"code":404,"message":..}. */
    static final class NotFound extends RuntimeException {
        NotFound(String what) { super("Không tìm thấy " + what); }
    }

    /** One request: method, path after the client segment, query, headers and body. */
    static final class Req {
        String method, path, body;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject json = new JsonObject();
        JsonElement jsonBody;
    }

    private static final Gson GSON = new Gson();
    private static final int DEFAULT_PORT = 18089;
    private final HttpServer http;
    private final JsonObject db;
    private final List<JsonObject> articles, quizzes, videos, zones, tags, topics, comments, notifications;
    private final Set<String> readNotifications = new HashSet<>();
    private final Map<Integer, Integer> categoryEnable = new LinkedHashMap<>();
    private final Map<Integer, Integer> topicFollowing = new LinkedHashMap<>();
    private final Set<Integer> rejectedTopics = new HashSet<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, Integer> views = new HashMap<>();
    private int notifyStatus = 1, nextComment = 1;

    private NewsServer(int port) throws IOException {
        try (InputStream in = NewsServer.class.getResourceAsStream("news-data.json")) {
            if (in == null) throw new IOException("news-data.json is not on the class path");
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        articles = list("articles"); quizzes = list("quizzes"); videos = list("videos"); zones = list("zones");
        tags = list("tags"); topics = list("topics"); comments = list("comments"); notifications = list("notifications");
        articles.sort(Comparator.comparing((JsonObject a) -> str(a, "DistributionDate")).reversed());
        for (JsonObject c : list("notifyCategories")) categoryEnable.put(num(c, "id"), num(c, "enable"));
        for (JsonObject t : topics) topicFollowing.put(num(t, "id"), 0);
        for (JsonObject a : articles) views.put(str(a, "NewsId"), num(a, "ViewCount"));
        nextComment = comments.size() + 1;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "news-server"); t.setDaemon(true); return t; }));
        http.start();
    }

    /** Starts the server on the loopback address; port 0 takes any free port. */
    public static NewsServer start(int port) {
        try {
            return new NewsServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("news server did not start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        NewsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("News server on http://127.0.0.1:" + server.port() + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ---- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = read(ex);
            String raw = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            int cut = raw.indexOf('/', 1);
            String client = cut < 0 ? raw.substring(1) : raw.substring(1, cut);
            r.path = cut < 0 ? "" : URLDecoder.decode(raw.substring(cut + 1), "UTF-8");
            Object reply;
            synchronized (this) { reply = route(client, r); }
            if (reply instanceof byte[]) {
                out = (byte[]) reply;
                type = r.path.endsWith(".png") ? "image/png" : "video/mp4";
            } else if (reply instanceof String) {
                out = ((String) reply).getBytes(StandardCharsets.UTF_8);
                if (((String) reply).startsWith("<")) type = "text/html; charset=utf-8";
            } else {
                out = GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (NotFound e) {
            status = 404;
            out = error(404, e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            out = error(400, "Yêu cầu không hợp lệ: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static byte[] error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("code", code);
        o.addProperty("message", message);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String ct = r.headers.getOrDefault("content-type", "");
        if (ct.contains("x-www-form-urlencoded")) {
            parseForm(r.body, r.query);
        } else if (!r.body.isBlank()) {
            try {
                r.jsonBody = JsonParser.parseString(r.body);
                if (r.jsonBody.isJsonObject()) r.json = r.jsonBody.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // a body that is no JSON is left to the handler as text
            }
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    /** First non-empty value of the named parameters, from the query, form or JSON body. */
    private static String p(Req r, String... names) {
        for (String n : names) {
            String v = r.query.get(n);
            if (v == null && r.json.has(n) && !r.json.get(n).isJsonNull()) {
                JsonElement e = r.json.get(n);
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    private static int pi(Req r, int def, String... names) {
        String v = p(r, names);
        try { return v == null ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; }
    }

    private static int pageOf(Req r) { return Math.max(1, pi(r, 1, "page_index", "pageIndex", "page", "pageId")); }

    /** The page size asked for; none, zero or less gives the endpoint's default. */
    private static int sizeOf(Req r, int def) {
        int size = pi(r, def, "page_size", "pageSize", "per_page", "perPage", "limit");
        return size > 0 ? size : def;
    }

    private static String idOf(Req r) { return p(r, "id", "news_id", "newsId", "video_id", "playlist_id", "itemid", "item-id"); }

    // ---- routing by client

    private Object route(String client, Req r) {
        switch (client) {
            case "new": return newApi(r);
            case "relation": return relationApi(r);
            case "stack": return stackApi(r);
            case "car": return carApi(r);
            case "ai": return aiApi(r);
            case "analysis": return analysisApi(r);
            case "notify": return notifyApi(r);
            case "setting": return settingApi(r);
            case "base": return baseApi(r);
            case "formatlink": return formatLinkApi(r);
            case "popup": return popupApi(r);
            case "reaction": return reactionApi(r);
            case "ads": return adsApi(r);
            case "comment": return commentApi(r);
            case "img": return png(r.path);
            case "media": return new byte[0];
            case "config": case "api_v2":
                if (r.path.endsWith("menu/75.html")) return configResponse();
                break;
            default:
                if (r.path.isEmpty() && (client.endsWith(".chn") || client.endsWith(".htm"))) return page(client);
                if (client.equals("quiz") || client.equals("web")) return page(r.path);
        }
        throw new NotFound("đường dẫn /" + client + "/" + r.path);
    }

    private Object newApi(Req r) {
        String path = r.path;
        if (path.startsWith("video/") && !path.equals("video/zone") && !path.equals("video/video-in-zone")
                && !path.equals("video/detail") && !path.equals("video/live-embed-set")) {
            return videoList(r, path.substring(6));
        }
        switch (path) {
            case "lastest-news-paging": return newRespone(articles, r, new JsonArray());
            case "zone": return zone(r);
            case "search": case "search-mobile": return search(r);
            case "home": return home(r);
            case "detail-native": return detailNative(article(idOf(r)));
            case "detail": return detail(article(idOf(r)));
            case "tag": return trend(r, a -> hasTag(a, p(r, "tag_url", "tagUrl", "keyword")), "zone_id", "zoneId");
            case "thread-news": return trend(r, a -> String.valueOf(num(a, "ThreadId")).equals(p(r, "tag_url", "tagUrl", "id", "zone_id", "zoneId")));
            case "topic-news": return trend(r, a -> hasTopic(a, pi(r, -1, "tag_url", "tagUrl", "id", "zone_id", "zoneId")));
            case "get-tag-trending-suggest": return tagList("ListTagTrendingSuggest", tagsByUse());
            case "search-by-tag": {
                String k = lower(p(r, "keyword", "keywords"));
                return tagList("ListTagSearch", tagsByUse().stream().filter(t -> k.isEmpty()
                        || lower(str(t, "Name")).contains(k) || lower(str(t, "Url")).contains(k)).collect(Collectors.toList()));
            }
            case "get-news-tag-trending": return newsTagTrending();
            case "menu": return obj("CategoriesBox", db.get("menu"));
            case "box-mycafebiz": return obj("News", paged(out(articles), pageOf(r), sizeOf(r, 10)));
            case "get-notify": return breaking();
            case "config":
                if (r.method.equals("GET")) return popupTime(r);
                return db.get("configNews");
            case "quiz-detail": return quizDetail(r);
            case "quiz-other-paging": return obj("LastUpdated", lastUpdated(), "News", paged(out(quizzes), pageOf(r), sizeOf(r, 10)));
            case "news-relation-detail-ext": return relationByTag(r);
            case "video/live-embed-set": return obj("Videos", db.get("livestreams"), "LastUpdated", lastUpdated());
            case "type-magazine": return typeMagazine(article(idOf(r)));
            case "video/zone": { JsonArray a = new JsonArray(); for (JsonElement z : db.getAsJsonArray("videoZones")) a.add(videoS(z.getAsJsonObject())); return obj("Data", a); }
            case "video/video-in-zone": return zoneVideo(r);
            case "playlist/detail": return playlist(r);
            case "video/detail": return fullVideo(r);
            case "multimedia": return videoList(r, "multimedia");
            default: throw new NotFound("API /new/" + path);
        }
    }

    // ---- news lists

    private JsonObject newRespone(List<JsonObject> list, Req r, JsonArray subZones) {
        return obj("Data", paged(out(list), pageOf(r), sizeOf(r, 10)), "SubZones", subZones, "total", list.size());
    }

    private JsonObject zone(Req r) {
        String id = p(r, "zone_id", "zoneId", "id");
        if (id == null) return newRespone(articles, r, new JsonArray());
        JsonObject z = zones.stream().filter(o -> str(o, "id").equals(id)).findFirst().orElseThrow(() -> new NotFound("chuyên mục " + id));
        JsonArray subs = new JsonArray();
        Set<Integer> ids = new HashSet<>(List.of(num(z, "id")));
        for (JsonObject s : zones) {
            if (num(s, "parentId") == num(z, "id")) {
                ids.add(num(s, "id"));
                subs.add(obj("id", num(s, "id"), "parentId", num(z, "id"), "name", str(s, "name"), "shortURL", str(s, "shortUrl")));
            }
        }
        return newRespone(filter(articles, a -> ids.contains(num(a, "ZoneId"))), r, subs);
    }

    private JsonObject search(Req r) {
        String k = lower(p(r, "keyword", "keywords"));
        List<JsonObject> hits = filter(articles, a -> !k.isEmpty() && (lower(str(a, "Title")).contains(k) || lower(str(a, "Sapo")).contains(k)));
        return obj("Data", paged(out(hits), pageOf(r), sizeOf(r, 10)), "total", hits.size());
    }

    private JsonObject trend(Req r, Predicate<JsonObject> test, String... zoneKeys) {
        String zone = zoneKeys.length > 0 ? p(r, zoneKeys) : null;
        // the app sends a tag's numeric id as zone_id: a tag with that id answers with its articles
        JsonObject tag = zone == null ? null : tags.stream().filter(t -> str(t, "Id").equals(zone)).findFirst().orElse(null);
        if (tag != null) return trend(r, a -> hasTag(a, str(tag, "Url")));
        List<JsonObject> hits = zone != null ? filter(articles, a -> str(a, "ZoneId").equals(zone)
                || String.valueOf(parentOf(num(a, "ZoneId"))).equals(zone)) : filter(articles, test);
        return obj("News", obj("Data", paged(out(hits), pageOf(r), sizeOf(r, 10)), "total", hits.size()));
    }

    private JsonObject home(Req r) {
        int page = pageOf(r);
        JsonObject home = new JsonObject();
        List<JsonObject> rest = articles.subList(Math.min(3, articles.size()), articles.size());
        home.add("TimeLine", obj("Data", paged(out(rest), page, sizeOf(r, 6))));
        if (page > 1) return home;
        List<JsonObject> byViews = new ArrayList<>(articles);
        byViews.sort(Comparator.comparing((JsonObject a) -> views.getOrDefault(str(a, "NewsId"), 0)).reversed());
        // trend chips of each kind (utils.ObjectTypeNews): the tags, then a thread, a topic, a video and an article
        JsonArray trend = new JsonArray();
        for (JsonObject t : tagsByUse()) trend.add(obj("Id", num(t, "Id"), "Name", str(t, "Name"), "Url", str(t, "Url"), "ObjectType", num(t, "type")));
        JsonObject thread = articles.stream().filter(a -> num(a, "ThreadId") != 0).findFirst().orElseThrow();
        trend.add(obj("Id", num(thread, "ThreadId"), "Name", str(thread, "ThreadName"), "ObjectType", 1));
        trend.add(obj("Id", num(topics.get(0), "id"), "Name", str(topics.get(0), "name"), "ObjectType", 4));
        trend.add(obj("NewsId", str(videos.get(0), "id"), "Name", str(videos.get(0), "name"), "ObjectType", 2));
        trend.add(obj("NewsId", str(byViews.get(0), "NewsId"), "Name", str(byViews.get(0), "Title"), "Url", str(byViews.get(0), "Url"), "ObjectType", 3));
        home.add("Trend", trend);
        home.add("HomeNewsPosition", obj("Data", out(articles.subList(0, Math.min(3, articles.size())))));
        JsonArray categories = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("menu")) {
            JsonObject m = e.getAsJsonObject();
            categories.add(obj("Id", num(m, "id"), "Name", str(m, "name"), "Logo", str(m, "logo"), "ShortURL", str(m, "shortURL")));
        }
        home.add("CategoriesBox", obj("Data", categories));
        home.add("LastestNews", obj("Setting", setting(2, 1), "Data", out(articles.subList(0, Math.min(5, articles.size())))));
        home.add("Caring", obj("Settings", setting(4, 1), "Data", out(byViews.subList(0, Math.min(4, byViews.size())))));
        home.add("DontForget", obj("Settings", setting(6, 1), "Data", out(byViews.subList(Math.max(0, byViews.size() - 3), byViews.size()))));
        JsonArray byZone = new JsonArray();
        for (JsonObject z : zones) {
            if (num(z, "parentId") != 0) continue;
            List<JsonObject> in = filter(articles, a -> num(a, "ZoneId") == num(z, "id") || parentOf(num(a, "ZoneId")) == num(z, "id"));
            if (in.isEmpty()) continue;
            byZone.add(obj("Settings", setting(8 + byZone.size(), byZone.size() == 0 ? 2 : 1), "Zone", obj("Id", num(z, "id"), "Name", str(z, "name"),
                    "ShortUrl", str(z, "shortUrl")), "Data", out(in.subList(0, Math.min(4, in.size())))));
        }
        home.add("NewsByZone", byZone);
        home.add("BoxVideo", videosOut(videos.subList(0, Math.min(4, videos.size()))));
        home.add("BoxVideoEmbed", new JsonArray());
        JsonObject streams = new JsonObject();
        for (int i = 0; i < 3 && i < videos.size(); i++) streams.add("S" + (i + 1), arr(videoS(videos.get(i))));
        home.add("VideoStream", streams);
        home.add("BoxQuiz", obj("Data", out(quizzes)));
        return home;
    }

    private int parentOf(int zoneId) {
        return zones.stream().filter(z -> num(z, "id") == zoneId).map(z -> num(z, "parentId")).findFirst().orElse(0);
    }

    private static JsonObject setting(int position, int displayStyle) {
        return obj("Position", position, "DisplayStyle", displayStyle);
    }

    private JsonObject breaking() {
        JsonArray top = new JsonArray();
        for (JsonObject n : notifications) {
            String id = n.getAsJsonObject("data").getAsJsonObject("customData").get("id").getAsString();
            articles.stream().filter(a -> str(a, "NewsId").equals(id)).findFirst().ifPresent(a -> top.add(out(a)));
        }
        return obj("NotiTopNew", top);
    }

    private JsonObject relationByTag(Req r) {
        JsonObject a = article(idOf(r));
        return obj("news", out(related(a, sizeOf(r, 5))));
    }

    private JsonObject newsTagTrending() {
        JsonArray hot = new JsonArray(), top = new JsonArray();
        for (JsonObject t : tagsByUse()) {
            JsonObject box = obj("ListNews", out(filter(articles, a -> hasTag(a, str(t, "Url")))), "TagInfo", t);
            (num(t, "_hot") == 1 ? hot : top).add(box);
        }
        return obj("LastUpdated", lastUpdated(), "NewsByTagHot", hot, "NewsByTagTop", top, "TagTrendingByZone", out(tagsByUse()));
    }

    private List<JsonObject> tagsByUse() {
        List<JsonObject> sorted = new ArrayList<>(tags);
        sorted.sort(Comparator.comparing((JsonObject t) -> filter(articles, a -> hasTag(a, str(t, "Url"))).size()).reversed());
        return sorted;
    }

    private JsonObject tagList(String key, List<JsonObject> list) {
        return obj("LastUpdated", lastUpdated(), key, out(list));
    }

    private JsonObject popupTime(Req r) {
        // seconds between two popups: a day for the app, an hour for other callers
        return obj("n", p(r, "n"), "os", p(r, "os"), "v", p(r, "v"), "time", "android".equalsIgnoreCase(p(r, "os")) ? 86400 : 3600);
    }

    // ---- one article

    private JsonObject article(String id) {
        if (id == null) throw new NotFound("bài viết (thiếu id)");
        return articles.stream().filter(a -> str(a, "NewsId").equals(id)).findFirst()
                .orElseThrow(() -> new NotFound("bài viết " + id));
    }

    private JsonObject articleOrQuiz(String id) {
        return quizzes.stream().filter(q -> str(q, "NewsId").equals(id)).findFirst().orElseGet(() -> article(id));
    }

    /** The header block (type_Header) and the native body blocks of one article. */
    private JsonObject detailNative(JsonObject a) {
        // an article without native blocks has no native version: the app shows its web page
        if (a.getAsJsonArray("_body").size() == 0) throw new NotFound("bản native của bài viết " + str(a, "NewsId"));
        JsonObject head = out(a);
        head.addProperty("type", "type_Header");
        head.addProperty("SourceUrl", "http://127.0.0.1:18089" + str(a, "Url"));
        head.add("NewsRelation", out(related(a, 5)));
        head.add("SameZone", out(filter(articles, o -> num(o, "ZoneId") == num(a, "ZoneId") && o != a)));
        head.add("DetailHotNews", out(articles.subList(0, Math.min(4, articles.size()))));
        head.add("LastestNews", obj("Setting", setting(1, 1), "Data", out(articles.subList(0, Math.min(5, articles.size())))));
        return obj("News", head, "Content", a.get("_body").deepCopy(), "LastUpdated", lastUpdated());
    }

    private JsonObject detail(JsonObject a) {
        JsonObject news = out(a);
        news.addProperty("source", str(a, "Source"));
        news.addProperty("sourceUrl", "http://127.0.0.1:18089" + str(a, "Url"));
        StringBuilder html = new StringBuilder();
        for (JsonElement b : a.getAsJsonArray("_body")) {
            JsonObject o = b.getAsJsonObject();
            if (o.has("value")) html.append('<').append(str(o, "type")).append('>').append(str(o, "value")).append("</").append(str(o, "type")).append('>');
        }
        news.addProperty("Body", html.toString());
        return obj("LastUpdated", lastUpdated(), "News", news, "DetailHotNews", out(articles.subList(0, Math.min(4, articles.size()))),
                "DetailNewsPosition", out(filter(articles, o -> num(o, "ZoneId") == num(a, "ZoneId") && o != a)), "NewsRelations", out(related(a, 5)));
    }

    /** The service reads this body as a String: the raw JSON text, which the app parses itself. */
    private JsonElement typeMagazine(JsonObject a) {
        return obj("NewsId", str(a, "NewsId"), "Type", num(a, "Type"),
                "MagazineType", num(db.getAsJsonObject("configNews"), "MagazineType"), "Url", str(a, "Url"));
    }

    /** Other articles ranked by shared tags, topics, thread and zone, newest first among equals. */
    private List<JsonObject> related(JsonObject a, int limit) {
        List<JsonObject> others = filter(articles, o -> o != a);
        others.sort(Comparator.comparing((JsonObject o) -> -closeness(a, o)));
        return others.subList(0, Math.min(Math.max(0, limit), others.size()));
    }

    private int closeness(JsonObject a, JsonObject o) {
        int score = 0;
        for (JsonElement t : listOf(a, "Tags")) if (hasTag(o, str(t.getAsJsonObject(), "Url"))) score += 3;
        for (JsonElement t : listOf(a, "_topics")) if (hasTopic(o, t.getAsInt())) score += 2;
        if (num(a, "ThreadId") != 0 && num(a, "ThreadId") == num(o, "ThreadId")) score += 2;
        if (num(a, "ZoneId") == num(o, "ZoneId")) score += 1;
        return score;
    }

    private JsonObject quizDetail(Req r) {
        // The app's quiz screens send the quiz id as the second field of the request, secret_key.
        String id = idOf(r) != null ? idOf(r) : p(r, "secret_key");
        JsonObject q = quizzes.stream().filter(o -> str(o, "NewsId").equals(id)).findFirst().orElseThrow(() -> new NotFound("câu đố " + id));
        // Only the count: the page lists the comments themselves through the comment library.
        return obj("LastUpdated", lastUpdated(), "News", out(q), "DetailOthers", out(filter(quizzes, o -> o != q)),
                "result", obj("total", commentCount(id)));
    }

    // ---- videos

    private JsonObject videoList(Req r, String path) {
        List<JsonObject> list = path.matches("\\d+") ? filter(videos, v -> str(v, "zoneId").equals(path)) : videos;
        if (path.equals("multimedia") && pi(r, 1, "datatype", "type") == 2) list = filter(videos, v -> num(v, "_playlist") != 0);
        return obj("Videos", paged(videosOut(list), pageOf(r), sizeOf(r, 10)), "PlayLists", db.get("playlists"));
    }

    private JsonObject zoneVideo(Req r) {
        String zone = p(r, "zone_id", "zoneId"), pl = p(r, "id", "playlist_id");
        JsonObject info;
        List<JsonObject> list;
        if (zone != null) {
            info = videoS(find(db.getAsJsonArray("videoZones"), "id", zone, "chuyên mục video "));
            list = filter(videos, v -> str(v, "zoneId").equals(zone));
        } else if (pl != null) {
            JsonObject p = find(db.getAsJsonArray("playlists"), "Id", pl, "danh sách phát ");
            info = obj("Id", num(p, "Id"), "Name", str(p, "Name"), "Avatar", str(p, "Avatar"), "AvatarCover", str(p, "Avatar"));
            list = filter(videos, v -> str(v, "_playlist").equals(pl));
        } else {
            info = null;
            list = videos;
        }
        return obj("ZoneVideo", obj("ZoneInfo", info, "Videos", paged(videosOut(list), pageOf(r), sizeOf(r, 10))));
    }

    private JsonObject playlist(Req r) {
        String id = p(r, "playlist_id", "id");
        JsonObject p = find(db.getAsJsonArray("playlists"), "Id", id, "danh sách phát ");
        return obj("PlayListInfo", p, "VideosInPlayList", paged(videosOut(filter(videos, v -> str(v, "_playlist").equals(id))), pageOf(r), sizeOf(r, 15)));
    }

    private JsonObject fullVideo(Req r) {
        String id = p(r, "video_id", "id", "news_id");
        JsonObject v = videos.stream().filter(o -> str(o, "id").equals(id) || str(o, "postID").equals(id) || str(o, "newsId").equals(id))
                .findFirst().orElseThrow(() -> new NotFound("video " + id));
        JsonObject one = videosOut(List.of(v)).get(0).getAsJsonObject();
        for (JsonElement p : db.getAsJsonArray("playlists")) {
            if (str(p.getAsJsonObject(), "Id").equals(str(v, "_playlist"))) {
                one.add("playListInfo", p);
                one.add("playLists", arr(p));
            }
        }
        return obj("VideoData", one, "VideoSameZone", videosOut(filter(videos, o -> o != v && num(o, "zoneId") == num(v, "zoneId"))));
    }

    /** Videos in the capitalised shape of model.video.VideoData, with their comment counts. */
    private JsonArray videosOut(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject v : l) {
            JsonObject s = videoS(v);
            s.addProperty("commentCount", commentCount(str(v, "postID")));
            a.add(s);
        }
        return a;
    }

    /** A video (or a video zone) in the capitalised shape of model.video.VideoS. */
    private static JsonObject videoS(JsonObject v) {
        JsonObject s = new JsonObject();
        for (Map.Entry<String, JsonElement> e : v.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            String k = e.getKey().equals("postID") ? "PostId" : Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1);
            s.add(k, e.getValue().deepCopy());
        }
        return s;
    }

    // ---- other clients on NewService

    private Object relationApi(Req r) {
        switch (r.path) {
            case "recommender": {
                String item = p(r, "itemid");
                List<JsonObject> list = item == null ? articles : related(articleOrQuiz(item), articles.size());
                int size = sizeOf(r, 10);
                JsonArray rec = new JsonArray();
                for (JsonElement e : paged(out(list), r.query.containsKey("pageId") ? pageOf(r) : 1, size)) rec.add(relationData(e.getAsJsonObject(), p(r, "boxid")));
                return obj("recommend", rec, "requestid", "rq-" + Math.abs((item + size).hashCode()), "algid", 1, "boxid", p(r, "boxid"));
            }
            case "recommender/video": {
                JsonArray rec = new JsonArray();
                for (JsonObject v : videos.subList(0, Math.min(sizeOf(r, 3), videos.size()))) {
                    rec.add(obj("id", str(v, "id"), "image", str(v, "avatar"), "url", str(v, "url"), "sapo", str(v, "description"),
                            "title", str(v, "name"), "algid", 1, "boxid", p(r, "boxid"), "category", str(v, "zoneId"), "sourceVideo", str(v, "source"),
                            "duration", str(v, "duration"), "fileName", str(v, "fileName"), "publish_time", 1797400000000L, "videoWidth", 640,
                            "videoHeight", 360, "zoneName", str(v, "zoneName"), "postId", str(v, "postID"), "commentCount", commentCount(str(v, "postID")),
                            "socialCount", 0, "type", 2, "views", num(v, "Views"), "isSelected", 0, "exitPosition", 0));
                }
                return obj("recommend", rec, "requestid", "rq-video", "algid", 1, "boxid", p(r, "boxid"));
            }
            case "abtesing": {
                String did = p(r, "did");
                return obj("absTesting", obj("home", did == null ? "A" : (did.hashCode() & 1) == 0 ? "A" : "B"));
            }
            default: throw new NotFound("API /relation/" + r.path);
        }
    }

    private static JsonObject relationData(JsonObject a, String box) {
        return obj("id", str(a, "NewsId"), "title", str(a, "Title"), "sapo", str(a, "Sapo"), "image", str(a, "Avatar"), "url", str(a, "Url"),
                "publishDate", str(a, "DistributionDate"), "category", str(a, "ZoneId"), "categoryName", str(a, "ZoneName"),
                "sourceNews", str(a, "Source"), "type", num(a, "Type"), "algid", 1, "boxid", box, "postId", str(a, "NewsId"));
    }

    private Object stackApi(Req r) {
        JsonArray stacks = db.getAsJsonArray("stacks");
        if (r.path.endsWith("news_collection/get_newslist")) {
            JsonObject s = find(stacks, "id", p(r, "id"), "dòng tin ");
            JsonArray items = new JsonArray();
            for (JsonElement id : s.getAsJsonArray("items")) items.add(typicalNews(article(id.getAsString())));
            return obj("id", num(s, "id"), "code", 200, "data", items);
        }
        if (r.path.endsWith("news_collection/get_playlist")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : stacks) {
                JsonObject s = e.getAsJsonObject();
                if (out.size() >= pi(r, 10, "top")) break;
                out.add(obj("id", num(s, "id"), "name", str(s, "name"), "number_of_items", s.getAsJsonArray("items").size(),
                        "number_of_new_items", num(s, "number_of_new_items"), "tags", s.get("tags"),
                        "typical_news", typicalNews(article(s.getAsJsonArray("items").get(0).getAsString()))));
            }
            return obj("code", 200, "data", out);
        }
        throw new NotFound("API /stack/" + r.path);
    }

    private static JsonObject typicalNews(JsonObject a) {
        return obj("id", Long.parseLong(str(a, "NewsId")), "category", str(a, "ZoneName"), "image", str(a, "Avatar"),
                "publish_date", str(a, "DistributionDate").replace('T', ' '), "sapo", str(a, "Sapo"), "title", str(a, "Title"), "url", str(a, "Url"));
    }

    private Object carApi(Req r) {
        if (r.path.equals("car/company")) return obj("success", true, "data", db.get("cars"));
        if (r.path.equals("car/price")) {
            String company = p(r, "company");
            find(db.getAsJsonArray("cars"), "company", company, "hãng xe ");
            return obj("success", true, "data", arr(db.getAsJsonArray("carModels").asList().stream()
                    .filter(m -> str(m.getAsJsonObject(), "company").equals(company)).toArray()));
        }
        throw new NotFound("API /car/" + r.path);
    }

    private Object aiApi(Req r) {
        JsonArray all = db.getAsJsonObject("ai").getAsJsonArray("suggestions");
        switch (r.path) {
            case "get_rollout_status": return obj("data", obj("rollout_status", true));
            case "get_suggestion": {
                article(p(r, "news_id"));
                int from = pi(r, 0, "from_suggestion_id");
                boolean every = "true".equals(p(r, "get_all_suggestions"));
                JsonArray out = new JsonArray();
                for (int i = 0; i < all.size(); i++) {
                    if (every || i + 1 > from) out.add(obj("suggestion_id", i + 1, "suggestion", all.get(i).getAsString()));
                    if (!every && out.size() == 2) break;
                }
                return obj("data", obj("suggestions", out));
            }
            case "get_summary": {
                JsonObject a = article(p(r, "news_id"));
                int sid = pi(r, 1, "suggestion_id");
                JsonArray sentences = new JsonArray();
                for (JsonElement b : a.getAsJsonArray("_body")) {
                    JsonObject o = b.getAsJsonObject();
                    if ("p".equals(str(o, "type"))) sentences.add(str(o, "value").split("(?<=[.!?])\\s")[0]);
                }
                return obj("data", obj("title", str(a, "Title"), "suggestion", sid >= 1 && sid <= all.size() ? all.get(sid - 1).getAsString() : "",
                        "summary_sentences", sentences, "sources", out(related(a, 2))));
            }
            default: throw new NotFound("API /ai/" + r.path);
        }
    }

    private Object analysisApi(Req r) {
        if (!r.path.equals("api/vda/cms/v1/video")) throw new NotFound("API /analysis/" + r.path);
        JsonArray out = new JsonArray();
        String keys = p(r, "keys");
        for (String key : keys == null ? new String[0] : keys.split(",")) {
            for (JsonObject v : videos) {
                String name = str(v, "fileName");
                if (md5(name).equals(key) || md5(name.substring(name.lastIndexOf('/') + 1)).equals(key)) {
                    out.add(obj("key", key, "play", num(v, "Views"), "fileName", name));
                }
            }
        }
        return obj("videos", out);
    }

    private Object baseApi(Req r) {
        if (!r.path.equals("viewsnet-api/viewsnews/total-views")) throw new NotFound("API /base/" + r.path);
        JsonArray out = new JsonArray();
        String ids = p(r, "news_ids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (views.containsKey(id.trim())) out.add(obj("newsId", id.trim(), "totalView", views.get(id.trim()),
                    "totalView24h", "true".equals(p(r, "include_24h")) ? views.get(id.trim()) / 10 : null));
        }
        return obj("code", p(r, "code"), "data", out);
    }

    private Object formatLinkApi(Req r) {
        if (!r.path.equals("encrypter")) throw new NotFound("API /formatlink/" + r.path);
        String plain = p(r, "plain_text");
        if (plain == null) throw new IllegalArgumentException("plain_text");
        return obj("value", md5(plain).substring(0, 16));
    }

    private Object reactionApi(Req r) {
        if (!r.path.equals("live-comment-guest/counter")) throw new NotFound("API /reaction/" + r.path);
        String live = p(r, "live-id");
        JsonArray result = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("livestreams")) {
            String id = str(e.getAsJsonObject(), "PostId");
            if (live == null || live.equals(id)) {
                int n = commentCount(id);
                result.add(obj("live_id", id, "comment_counter", n, "react_counter", obj("total", likes(id), "reactCounterList", new JsonArray())));
            }
        }
        if (result.size() == 0) throw new NotFound("phiên trực tiếp " + live);
        return obj("code", 200, "status", 1, "message", "ok", "result", result);
    }

    private Object adsApi(Req r) {
        if (!r.path.equals("app") && !r.path.equals("video/app") && !r.path.equals("audio/app")) throw new NotFound("API /ads/" + r.path);
        // this stand-in serves no ads
        return obj("status", 0, "message", "Không có quảng cáo", "data", new JsonArray());
    }

    private JsonObject configResponse() {
        JsonObject c = db.getAsJsonObject("config").deepCopy();
        c.addProperty("objectAds", GSON.toJson(c.get("objectAds")));
        return c;
    }

    // ---- notifications (NotifyService)

    private Object notifyApi(Req r) {
        switch (r.path) {
            case "register": {
                String device = p(r, "deviceId", "device_id", "deviceID", "deviceid");
                devices.put(device == null ? "unknown" : device, r.json);
                return baseResult(obj("badge", unread(), "deviceId", device));
            }
            case "count-unseen": return baseResult(obj("badge", unread()));
            case "list": {
                int limit = Math.max(1, pi(r, 10, "limit"));
                String after = p(r, "afterCursor");
                List<JsonObject> sorted = new ArrayList<>(notifications);
                sorted.sort(Comparator.comparing((JsonObject n) -> n.get("timestamp").getAsLong()).reversed());
                int start = 0;
                if (after != null) {
                    start = -1;
                    for (int i = 0; i < sorted.size(); i++) if (str(sorted.get(i), "notificationID").equals(after)) start = i + 1;
                    if (start < 0) throw new NotFound("con trỏ " + after);
                }
                JsonArray page = new JsonArray();
                for (JsonObject n : sorted.subList(Math.min(start, sorted.size()), Math.min(start + limit, sorted.size()))) {
                    JsonObject o = n.deepCopy();
                    o.addProperty("isRead", readNotifications.contains(str(n, "notificationID")) ? 1 : 0);
                    page.add(o);
                }
                String cursor = page.size() == 0 ? after : str(page.get(page.size() - 1).getAsJsonObject(), "notificationID");
                return obj("status", 200, "result", obj("data", page, "afterCursor", cursor));
            }
            case "mark-read": {
                List<String> ids = new ArrayList<>();
                if (r.jsonBody != null && r.jsonBody.isJsonArray()) r.jsonBody.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
                if (ids.isEmpty() || "ALL".equalsIgnoreCase(r.headers.get("type"))) {
                    notifications.forEach(n -> ids.add(str(n, "notificationID")));
                }
                for (String id : ids) {
                    if (notifications.stream().noneMatch(n -> str(n, "notificationID").equals(id))) throw new NotFound("thông báo " + id);
                }
                int marked = 0;
                for (String id : ids) if (readNotifications.add(id)) marked++;
                return baseResult(obj("count", marked, "unread", unread()));
            }
            case "clear": {
                String device = p(r, "deviceId", "device_id", "deviceID");
                if (devices.remove(device) == null) throw new NotFound("thiết bị " + device);
                return baseResult(obj("deviceId", device));
            }
            case "live-info": {
                String news = p(r, "newsID"), live = p(r, "liveID");
                for (JsonElement e : db.getAsJsonArray("livestreams")) {
                    JsonObject l = e.getAsJsonObject(), card = l.getAsJsonObject("CardInfo");
                    if (str(l, "PostId").equals(live) || str(card, "newsId").equals(news)) {
                        return obj("status", 1, "code", 200, "message", "ok", "result", card);
                    }
                }
                throw new NotFound("phiên trực tiếp " + (live != null ? live : news));
            }
            case "status": {
                notifyStatus = Integer.parseInt(r.headers.getOrDefault("is-notify", String.valueOf(notifyStatus)));
                return baseResult(obj("isNotify", notifyStatus));
            }
            default: throw new NotFound("API /notify/" + r.path);
        }
    }

    private int unread() {
        return (int) notifications.stream().filter(n -> !readNotifications.contains(str(n, "notificationID"))).count();
    }

    private static JsonObject baseResult(JsonObject result) {
        return obj("status", 200, "message", "ok", "result", result);
    }

    // ---- notification settings (NotifySettingService) and the follow popup (NotifyPopupService)

    private Object settingApi(Req r) {
        switch (r.path) {
            case "categories/enable": {
                JsonArray out = new JsonArray();
                for (JsonObject c : list("notifyCategories")) {
                    JsonObject o = obj("id", num(c, "id"), "name", str(c, "name"), "description", str(c, "description"),
                            "enable", categoryEnable.get(num(c, "id")));
                    JsonArray groups = new JsonArray();
                    if (c.has("topicGroups")) {
                        for (JsonElement g : c.getAsJsonArray("topicGroups")) {
                            JsonArray ts = new JsonArray();
                            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("topics")) ts.add(topic(t.getAsInt()));
                            groups.add(obj("name", str(g.getAsJsonObject(), "name"), "algid", num(g.getAsJsonObject(), "algid"), "topics", ts));
                        }
                    }
                    o.add("topics", groups);
                    out.add(o);
                }
                return settingResult(obj("categories", out));
            }
            case "topics/following": {
                JsonArray out = new JsonArray();
                topicFollowing.forEach((id, f) -> { if (f > 0) out.add(topic(id)); });
                return settingResult(obj("topics", out));
            }
            case "categories/enable/update":
                for (JsonElement e : updates(r)) {
                    int id = num(e.getAsJsonObject(), "id");
                    if (!categoryEnable.containsKey(id)) throw new NotFound("nhóm thông báo " + id);
                    categoryEnable.put(id, num(e.getAsJsonObject(), "enable") == 1 ? 1 : 0);
                }
                return settingResult(obj("categories", GSON.toJsonTree(categoryEnable)));
            case "topics/update":
                for (JsonElement e : updates(r)) {
                    for (JsonElement t : e.getAsJsonObject().getAsJsonArray("topics")) {
                        int id = num(t.getAsJsonObject(), "id");
                        if (!topicFollowing.containsKey(id)) throw new NotFound("chủ đề " + id);
                        topicFollowing.put(id, Math.max(0, Math.min(2, num(t.getAsJsonObject(), "following"))));
                    }
                }
                return settingResult(obj("message", "Đã cập nhật", "is_show", 0));
            default: throw new NotFound("API /setting/" + r.path);
        }
    }

    private static JsonArray updates(Req r) {
        if (!r.json.has("updates")) throw new IllegalArgumentException("updates");
        return r.json.getAsJsonArray("updates");
    }

    private JsonObject topic(int id) {
        JsonObject t = topics.stream().filter(o -> num(o, "id") == id).findFirst().orElseThrow(() -> new NotFound("chủ đề " + id)).deepCopy();
        t.addProperty("following", topicFollowing.get(id));
        return t;
    }

    private static JsonObject settingResult(JsonElement data) {
        return obj("code", 200, "message", "ok", "data", data);
    }

    private Object popupApi(Req r) {
        switch (r.path) {
            case "recommend/show": {
                JsonObject a = article(p(r, "item-id"));
                int topicId = a.getAsJsonArray("_topics").get(0).getAsInt();
                JsonObject t = topic(topicId);
                boolean show = topicFollowing.get(topicId) == 0 && !rejectedTopics.contains(topicId);
                JsonObject popup = obj("topic_id", topicId, "name", str(t, "name"), "image", str(t, "image"), "detail", str(t, "description"),
                        "following", num(t, "following"), "num_relevant_items", filter(articles, o -> hasTopic(o, topicId)).size());
                return settingResult(obj("popup", popup, "show", show ? 1 : 0, "algid", 1, "notification", categoryEnable.getOrDefault(2, 0)));
            }
            case "recommend/reject": {
                int topicId = pi(r, -1, "topic_id");
                topic(topicId);
                rejectedTopics.add(topicId);
                return settingResult(obj("popup", null, "show", 0, "algid", pi(r, 1, "algid"), "notification", categoryEnable.getOrDefault(2, 0)));
            }
            case "relevant/items": {
                int topicId = pi(r, -1, "topic-id");
                JsonObject t = topic(topicId);
                JsonArray items = new JsonArray();
                for (JsonObject a : filter(articles, o -> hasTopic(o, topicId))) items.add(obj("id", str(a, "NewsId"), "title", str(a, "Title"), "url", str(a, "Url"),
                        "image", str(a, "Avatar"), "sapo", str(a, "Sapo"), "publish_date", str(a, "DistributionDate").replace('T', ' '), "algid", 1));
                return settingResult(obj("items", items, "name", str(t, "name")));
            }
            default: throw new NotFound("API /popup/" + r.path);
        }
    }

    // ---- comments (the comment library's wire format)

    private Object commentApi(Req r) {
        switch (r.path) {
            case "list": {
                String object = p(r, "object_id");
                return obj("status", true, "total", commentCount(object),
                        "data", commentsOf(object, pageOf(r), sizeOf(r, 10)));
            }
            case "count": {
                String object = p(r, "object_id");
                return obj("status", true, "data", obj("object_id", object, "count", commentCount(object)));
            }
            case "create": {
                String object = p(r, "object_id"), content = p(r, "content");
                if (object == null || content == null || content.isBlank()) throw new IllegalArgumentException("object_id, content");
                String name = p(r, "user_name");
                JsonObject c = obj("id", "c" + (nextComment++), "object_id", object, "parent_id", p(r, "parent_id"),
                        "user_name", name == null ? "Khách" : name, "avatar", "http://127.0.0.1:18089/img/user.png", "content", content.trim(),
                        "like_count", 0, "liked", false, "created_at", System.currentTimeMillis());
                comments.add(c);
                return obj("status", true, "data", c);
            }
            case "like": {
                JsonObject c = comment(p(r, "comment_id"));
                boolean liked = !c.get("liked").getAsBoolean();
                c.addProperty("liked", liked);
                c.addProperty("like_count", num(c, "like_count") + (liked ? 1 : -1));
                return obj("status", true, "data", c);
            }
            case "delete": {
                JsonObject c = comment(p(r, "comment_id"));
                comments.removeIf(o -> o == c || str(o, "parent_id").equals(str(c, "id")));
                return obj("status", true);
            }
            default: throw new NotFound("API /comment/" + r.path);
        }
    }

    private JsonObject comment(String id) {
        return comments.stream().filter(c -> str(c, "id").equals(id)).findFirst().orElseThrow(() -> new NotFound("bình luận " + id));
    }

    private int commentCount(String objectId) {
        return (int) comments.stream().filter(c -> str(c, "object_id").equals(objectId)).count();
    }

    private int likes(String objectId) {
        return comments.stream().filter(c -> str(c, "object_id").equals(objectId)).mapToInt(c -> num(c, "like_count")).sum();
    }

    /** Comments of one object, newest first. */
    private JsonArray commentsOf(String objectId, int page, int size) {
        List<JsonObject> of = filter(comments, c -> str(c, "object_id").equals(objectId));
        of.sort(Comparator.comparing((JsonObject c) -> c.get("created_at").getAsLong()).reversed());
        return paged(out(of), page, size);
    }

    // ---- pages and images

    /** An item's web page: its title, and its picture as a link to the image (which the app opens in its gallery). */
    private String page(String name) {
        JsonObject a = java.util.stream.Stream.concat(articles.stream(), quizzes.stream())
                .filter(o -> str(o, "Url").equals("/" + name) || str(o, "UrlWebView").endsWith("/" + name)).findFirst().orElse(null);
        String title = a == null ? name : str(a, "Title");
        String picture = a == null ? "" : "<a href=\"" + str(a, "Avatar") + "\"><img src=\"" + str(a, "Avatar") + "\"></a>";
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + picture + "</body></html>";
    }

    /** A 16x16 PNG of one colour taken from the image's name. */
    private static byte[] png(String name) {
        if (!name.endsWith(".png")) throw new NotFound("ảnh " + name);
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        int w = 16;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (1 + w * 3) + 1 + x * 3;
                raw[i] = (byte) (rgb >> 16); raw[i + 1] = (byte) (rgb >> 8); raw[i + 2] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[1024];
        int len = d.deflate(buf);
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, len));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- small JSON helpers

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> test) {
        return l.stream().filter(test).collect(Collectors.toCollection(ArrayList::new));
    }

    private static JsonObject find(JsonArray a, String key, String value, String what) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        throw new NotFound(what + value);
    }

    private static JsonArray paged(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    /** Copies without the data file's own keys (those starting with '_'), with the current comment count; an article's comments hang on its id. */
    private JsonObject out(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> c.add(e.getKey(), e.getValue().deepCopy()));
        if (o.has("NewsId")) c.addProperty("CommentCount", commentCount(str(o, "NewsId")));
        if (o.has("NewsId") && !o.has("PostId")) c.addProperty("PostId", str(o, "NewsId"));
        if (o.has("postID")) c.addProperty("commentCount", commentCount(str(o, "postID")));
        return c;
    }

    private JsonArray out(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(o -> a.add(out(o)));
        return a;
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o));
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String lower(String s) { return s == null ? "" : s.toLowerCase(Locale.ROOT).trim(); }

    /** The named array of an item, empty when the item has none (a quiz has no tags or topics). */
    private static JsonArray listOf(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean hasTag(JsonObject a, String url) {
        if (url == null) return false;
        for (JsonElement t : a.getAsJsonArray("Tags")) if (str(t.getAsJsonObject(), "Url").equals(url)) return true;
        return false;
    }

    private static boolean hasTopic(JsonObject a, int topic) {
        for (JsonElement t : a.getAsJsonArray("_topics")) if (t.getAsInt() == topic) return true;
        return false;
    }

    private static JsonObject lastUpdated() {
        return obj("Data", String.valueOf(System.currentTimeMillis() / 1000));
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
