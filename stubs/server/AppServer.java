/*
 * Stand-in for the app's own server, which can't be had here: an HTTP server on this machine that
 * answers the requests the app makes, in the shapes its API classes read, from one plain data file
 * (stubs/server/data.json, or a test's own). It keeps what the app posts (users, scores, comments,
 * finished tasks, short links) for the rest of its run. Paths, parameters and config keys that the
 * app hides can't be routed by name and get 404.
 */
package server;

import com.base.model.proto.ApiResultProto;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class AppServer {
    /** The default data file, read from the project's folder. */
    public static final File DATA = new File("stubs/server/data.json");

    private final JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> links = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;
    /** The known routes asked for, "METHOD /path" each; a path the app hides is not written down. */
    public final List<String> answered = new CopyOnWriteArrayList<>();

    public AppServer(String json) {
        data = JsonParser.parseString(json).getAsJsonObject();
        for (String list : Arrays.asList("categories", "dramas", "users", "avatars", "rooms", "feedback", "tasks", "comments")) {
            if (!data.has(list)) {
                data.add(list, new JsonArray());
            }
        }
    }

    public static AppServer fromFile(File file) throws IOException {
        return new AppServer(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** Starts on a free port of this machine; the app is pointed at url(). */
    public AppServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The data as it stands now, with what the app has posted. */
    public synchronized JsonObject data() {
        return data;
    }

    public static void main(String[] args) throws IOException {
        AppServer server = fromFile(args.length > 0 ? new File(args[0]) : DATA).start();
        System.out.println("serving " + server.url());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            query.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        JsonObject user = userOf(query.get("token"));
        if (path.startsWith("/img/")) {
            send(exchange, 200, "image/png", image(path));
            return;
        }
        if (path.startsWith("/media/")) {
            send(exchange, 200, "video/mp4", ("media " + path + "\n").repeat(64).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/apk/")) {
            // An update's package: plain bytes under the name asked for (its download url is ours).
            send(exchange, 200, "application/vnd.android.package-archive", ("apk " + path + "\n").repeat(256).getBytes(StandardCharsets.UTF_8));
            answered.add(exchange.getRequestMethod() + " " + path);
            return;
        }
        if (path.startsWith("/skin/") && path.endsWith(".skin") && skin(decode(path.substring(6, path.length() - 5))) != null) {
            send(exchange, 200, "application/octet-stream", skin(decode(path.substring(6, path.length() - 5))));
            answered.add(exchange.getRequestMethod() + " " + path);
            return;
        }
        if (path.startsWith("/s/") && links.containsKey(path.substring(3))) {
            exchange.getResponseHeaders().add("Location", links.get(path.substring(3)));
            send(exchange, 302, "text/plain", new byte[0]);
            return;
        }
        switch (path) {
            case "/api/v3/config/list":
                json(exchange, ok(config()));
                break;
            case "/api/v3/drama/list":
                json(exchange, dramas(query));
                break;
            case "/api/v3/drama/getCategory":
                json(exchange, ok(categories()));
                break;
            case "/api/v3/drama/score":
                json(exchange, score(query, user));
                break;
            case "/api/v3/comment/create":
                json(exchange, comment(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(), user));
                break;
            case "/api/v3/task/complete":
                json(exchange, task(query, user));
                break;
            case "/api/v3/room/list":
                JsonObject rooms = new JsonObject();
                rooms.add("roomList", data.get("rooms"));
                json(exchange, rooms);
                break;
            case "/api/v3/feedback/list":
                json(exchange, feedback(query.get("offset")));
                break;
            case "/api/v3/share/url":
                json(exchange, share(query.get("url")));
                break;
            case "/api/v3/token":
                json(exchange, user == null ? fail(401, "not logged in") : ok(gson.toJsonTree(query.get("token"))));
                break;
            case "/api/ex/v3/user/login":
                json(exchange, login(find("username", query.get("username")), "password", query.get("password")));
                break;
            case "/api/ex/v3/user/loginByPhone":
                json(exchange, login(find("phone", query.get("phone")), "smsCode", query.get("code")));
                break;
            case "/api/ex/v3/user/authorize":
                json(exchange, login(find("authorizeKey", query.get("authorizeKey")), "authorizeKey", query.get("authorizeKey")));
                break;
            case "/api/ex/v3/user/register":
                json(exchange, register(query));
                break;
            case "/api/ex/v3/user/update":
                json(exchange, update(user, query));
                break;
            case "/api/ex/v3/user/info":
                json(exchange, user == null ? fail(401, "not logged in") : ok(model(user, null)));
                break;
            case "/api/ex/v3/user/avatarList":
                json(exchange, ok(data.get("avatars")));
                break;
            case "/api/proto/v5/videoUsableUrl":
                proto(exchange, playUrl(new String(body, StandardCharsets.UTF_8), exchange));
                break;
            default:
                send(exchange, 404, "application/json", gson.toJson(fail(404, "no such path")).getBytes(StandardCharsets.UTF_8));
                return;
        }
        answered.add(exchange.getRequestMethod() + " " + path);
    }

    /** Each config entry's value goes out as text holding its JSON, as the app stores it. */
    private JsonArray config() {
        JsonArray list = new JsonArray();
        JsonObject config = data.has("config") ? data.getAsJsonObject("config") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("key", entry.getKey());
            item.addProperty("value", entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
            item.addProperty("version", "1");
            list.add(item);
        }
        return list;
    }

    /**
     * Dramas matching the keyword (in name, actor, tag or keyword), the ids (vodIds or ids) and the
     * category (type), in a random order for randomEnable, one page of size items for page.
     */
    private JsonObject dramas(Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        String keyword = query.get("keyword");
        String ids = query.containsKey("vodIds") ? query.get("vodIds") : query.get("ids");
        List<String> wanted = ids == null || ids.isEmpty() ? null : Arrays.asList(ids.split("\\s*,\\s*"));
        for (JsonElement element : data.getAsJsonArray("dramas")) {
            JsonObject drama = element.getAsJsonObject();
            if (keyword != null && !keyword.isEmpty() && !contains(drama, keyword)) {
                continue;
            }
            if (wanted != null && !wanted.contains(drama.get("id").getAsString())) {
                continue;
            }
            if (query.containsKey("type") && !query.get("type").equals(drama.get("type").getAsString())) {
                continue;
            }
            found.add(drama);
        }
        if ("true".equals(query.get("randomEnable"))) {
            Collections.shuffle(found);
        }
        if (query.containsKey("page") && query.containsKey("size")) {
            int size = Integer.parseInt(query.get("size"));
            int from = Math.min(found.size(), (Integer.parseInt(query.get("page")) - 1) * size);
            found = found.subList(from, Math.min(found.size(), from + size));
        }
        JsonObject page = new JsonObject();
        page.add("list", gson.toJsonTree(found));
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        return answer;
    }

    private static boolean contains(JsonObject drama, String keyword) {
        for (String field : new String[]{"name", "actor", "tag", "keyword"}) {
            if (drama.has(field) && drama.get(field).getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private JsonArray categories() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("categories").forEach(e -> list.add(e.getAsJsonObject()));
        list.sort((a, b) -> a.get("type").getAsInt() != b.get("type").getAsInt()
                ? a.get("type").getAsInt() - b.get("type").getAsInt() : a.get("id").getAsInt() - b.get("id").getAsInt());
        return (JsonArray) gson.toJsonTree(list);
    }

    /** Keeps the user's score for the drama (a new one, or a changed one for isUpdate=1) and answers the average. */
    private JsonObject score(Map<String, String> query, JsonObject user) {
        JsonObject drama = byId(data.getAsJsonArray("dramas"), "id", query.get("dramaId"));
        if (drama == null) {
            return fail(404, "no such drama");
        }
        if (!drama.has("scores")) {
            drama.add("scores", new JsonObject());
        }
        JsonObject scores = drama.getAsJsonObject("scores");
        String who = user != null ? user.get("userId").getAsString() : "guest";
        if (scores.has(who) && !"1".equals(query.get("isUpdate"))) {
            return fail(409, "already scored");
        }
        scores.addProperty(who, Float.parseFloat(query.get("score")));
        float sum = 0;
        for (Map.Entry<String, JsonElement> entry : scores.entrySet()) {
            sum += entry.getValue().getAsFloat();
        }
        drama.addProperty("stars", sum / scores.size());
        drama.addProperty("starsCount", scores.size());
        return ok(drama.get("stars"));
    }

    private JsonObject comment(JsonObject comment, JsonObject user) {
        if (!comment.has("commentContent") || comment.get("commentContent").getAsString().trim().isEmpty()) {
            return fail(400, "empty comment");
        }
        JsonArray comments = data.getAsJsonArray("comments");
        comment.addProperty("id", comments.size() + 1);
        comment.addProperty("createTime", System.currentTimeMillis());
        comment.add("user", user != null ? user.get("userId") : null);
        comments.add(comment);
        JsonObject answer = ok(null);
        answer.addProperty("message", "comment posted");
        return answer;
    }

    /** A task is done once per user; the answer carries the task's reward. */
    private JsonObject task(Map<String, String> query, JsonObject user) {
        JsonObject task = byId(data.getAsJsonArray("tasks"), "id", query.get("id"));
        if (task == null || !task.get("tkey").getAsString().equals(query.get("tkey"))) {
            return fail(404, "no such task");
        }
        if (!task.has("doneBy")) {
            task.add("doneBy", new JsonArray());
        }
        JsonElement who = gson.toJsonTree(user != null ? user.get("userId").getAsString() : "guest");
        if (task.getAsJsonArray("doneBy").contains(who)) {
            return fail(409, "task already done");
        }
        task.getAsJsonArray("doneBy").add(who);
        if (user != null && task.has("reward")) {
            user.addProperty("points", user.get("points").getAsInt() + task.get("reward").getAsInt());
        }
        JsonObject result = ok(task.get("reward"));
        result.addProperty("message", "task done");
        return ok(result);
    }

    /** Without an offset, the feedback entries; with one, the replies of the entry with that id. */
    private JsonObject feedback(String offset) {
        JsonObject answer = new JsonObject();
        if (offset == null) {
            answer.add("data", data.get("feedback"));
        } else {
            JsonObject entry = byId(data.getAsJsonArray("feedback"), "id", offset);
            answer.add("data", entry != null && entry.has("replies") ? entry.get("replies") : new JsonArray());
        }
        return answer;
    }

    private JsonObject share(String url) {
        if (url == null || !url.startsWith("http")) {
            return fail(400, "no url");
        }
        String code = Integer.toString(links.size() + 1, 36);
        links.put(code, url);
        JsonObject link = new JsonObject();
        link.addProperty("url", url() + "s/" + code);
        return ok(link);
    }

    private JsonObject login(JsonObject user, String secret, String given) {
        if (user == null || given == null || !given.equals(user.get(secret).getAsString())) {
            return fail(401, "wrong name or password");
        }
        String token = "tk-" + UUID.randomUUID();
        tokens.put(token, user.get("userId").getAsInt());
        return ok(model(user, token));
    }

    private JsonObject register(Map<String, String> query) {
        String name = query.get("username");
        if (name == null || name.isEmpty() || query.get("password") == null || query.get("password").isEmpty()) {
            return fail(400, "name and password needed");
        }
        if (find("username", name) != null) {
            return fail(409, "name taken");
        }
        JsonArray users = data.getAsJsonArray("users");
        JsonObject user = new JsonObject();
        user.addProperty("userId", users.size() + 1);
        user.addProperty("username", name);
        user.addProperty("password", query.get("password"));
        user.addProperty("nickname", name);
        user.addProperty("points", 0);
        user.addProperty("level", 1);
        users.add(user);
        return ok(null);
    }

    private JsonObject update(JsonObject user, Map<String, String> query) {
        if (user == null) {
            return fail(401, "not logged in");
        }
        for (String field : new String[]{"nickname", "email", "password", "avatar"}) {
            if (query.get(field) != null && !query.get(field).isEmpty()) {
                user.addProperty(field, query.get(field));
            }
        }
        return ok(model(user, null));
    }

    /** UserModel: user {userId, nickname, token}, detail {avatar}, pointResult {level, points}. */
    private JsonObject model(JsonObject user, String token) {
        JsonObject model = new JsonObject();
        JsonObject bean = new JsonObject();
        bean.add("userId", user.get("userId"));
        bean.add("nickname", user.get("nickname"));
        bean.addProperty("token", token);
        model.add("user", bean);
        JsonObject detail = new JsonObject();
        detail.add("avatar", user.get("avatar"));
        model.add("detail", detail);
        JsonObject points = new JsonObject();
        points.add("level", user.get("level"));
        points.add("points", user.get("points"));
        model.add("pointResult", points);
        return model;
    }

    /**
     * ParseVideoBean for the play path that the request carries: its parameter names are hidden, so
     * the path is the value that reads as a URL; a path of a known episode is valid.
     */
    private ApiResultProto.ApiResult playUrl(String body, HttpExchange exchange) {
        JsonObject bean = new JsonObject();
        bean.addProperty("valid", false);
        bean.addProperty("message", "unknown source");
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
            String value = entry.getValue().isJsonPrimitive() ? decode(entry.getValue().getAsString()) : "";
            for (JsonElement drama : data.getAsJsonArray("dramas")) {
                JsonObject episode = byId(drama.getAsJsonObject().getAsJsonArray("videos"), "path", value);
                if (episode != null) {
                    bean.addProperty("valid", true);
                    bean.addProperty("needResolve", false);
                    bean.addProperty("url", value.startsWith("http") ? value : url() + value.replaceFirst("^/", ""));
                    bean.addProperty("message", "ok");
                    bean.add("dramaVideo", episode);
                }
            }
        }
        return ApiResultProto.ApiResult.newBuilder().setCode(200).setMsg("ok")
                .setData(ByteString.copyFromUtf8(bean.toString())).build();
    }

    private JsonObject userOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId(data.getAsJsonArray("users"), "userId", String.valueOf(id));
    }

    private JsonObject find(String field, String value) {
        return value == null ? null : byId(data.getAsJsonArray("users"), field, value);
    }

    private static JsonObject byId(JsonArray list, String field, String value) {
        if (list == null || value == null) {
            return null;
        }
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(field) && !item.get(field).isJsonNull() && value.equals(item.get(field).getAsString())) {
                return item;
            }
        }
        return null;
    }

    private static JsonObject ok(JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("message", "ok");
        answer.add("data", value);
        return answer;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    /**
     * A theme's skin file, or null for a theme the data has no skin for: a zip holding its
     * skin.json (the data's "skins" entry), encoded byte by byte with the skin key (XOR, repeating),
     * as the app's skin loader reads it. The key is a name of ours, the app's MaxSkinFileUtils' too.
     */
    private byte[] skin(String name) throws IOException {
        JsonObject skins = data.has("skins") ? data.getAsJsonObject("skins") : new JsonObject();
        if (!skins.has(name)) {
            return null;
        }
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("skin.json"));
            out.write(skins.get(name).toString().getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes = zip.toByteArray();
        byte[] key = "MaxSkin".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key[i % key.length];
        }
        return bytes;
    }

    /** A placeholder picture: one solid colour, different for each path. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int at = pair.indexOf('=');
                map.put(decode(at < 0 ? pair : pair.substring(0, at)), at < 0 ? "" : decode(pair.substring(at + 1)));
            }
        }
        return map;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private void json(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void proto(HttpExchange exchange, ApiResultProto.ApiResult answer) throws IOException {
        send(exchange, 200, "application/x-protobuf", answer.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
