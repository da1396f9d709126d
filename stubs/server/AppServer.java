/*
 * Stand-in for the app's own server, which can't be had here: an HTTP server on this machine that
 * answers the requests the app makes, in the shapes its API classes read, from one plain data file
 * (stubs/server/data.json, or a test's own). It keeps what the app posts (users, scores, comments,
 * finished tasks, short links) for the rest of its run. Paths, parameters and config keys that the
 * app hides can't be routed by name and get 404.
 */
package server;

import com.base.model.proto.ApiResultProto;
import com.base.model.proto.ChatRoomProto;
import com.base.model.proto.UserProto;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
        for (String list : Arrays.asList("categories", "dramas", "users", "avatars", "rooms", "feedback", "tasks", "comments",
                "goods", "pointsHistory", "invites", "products", "withdrawals", "addresses")) {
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
        withPictures(data, url());
        return this;
    }

    /**
     * The data's picture paths ("/img/...") made whole addresses on this server, as a real server
     * sends them: the app loads covers by the address it is given (BirdImageLoader.loadImage).
     */
    private static JsonElement withPictures(JsonElement element, String base) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("/img/")) {
            return new JsonPrimitive(base + element.getAsString().substring(1));
        }
        if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(entry -> entry.setValue(withPictures(entry.getValue(), base)));
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, withPictures(array.get(i), base));
            }
        }
        return element;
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
        if (path.startsWith("/media/") && exchange.getRequestHeaders().getFirst("Range") != null) {
            ranged(exchange, ("media " + path + "\n").repeat(64).getBytes(StandardCharsets.UTF_8));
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
            case "/api/v3/task/list":
                json(exchange, ok(tasks(user)));
                break;
            case "/api/v3/room/list":
                JsonObject rooms = new JsonObject();
                rooms.add("roomList", data.get("rooms"));
                json(exchange, rooms);
                break;
            case "/api/v3/feedback/list":
                json(exchange, feedback(query.get("offset")));
                break;
            case "/api/v3/feedback/create":
                json(exchange, createFeedback(query, user));
                break;
            case "/api/v3/integral/center":
                json(exchange, integral(user));
                break;
            case "/api/v3/integral/exchange":
                json(exchange, exchange(query, user));
                break;
            case "/api/v3/invite/list":
                json(exchange, ok(data.get("invites")));
                break;
            case "/api/v3/vip/products":
                json(exchange, ok(data.get("products")));
                break;
            case "/api/v3/account/withdraw":
                json(exchange, user == null ? fail(401, "not logged in") : ok(mine(user, "withdrawals")));
                break;
            case "/api/v3/account/address":
                json(exchange, user == null ? fail(401, "not logged in") : ok(mine(user, "addresses")));
                break;
            case "/api/v3/account/address/delete":
                json(exchange, deleteAddress(query, user));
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
            case "/api/v3/favorite/list":
                json(exchange, user == null ? fail(401, "not logged in") : ok(favorites(user)));
                break;
            case "/api/v3/comment/list":
                JsonObject list = new JsonObject();
                list.add("list", comments(query.get("movieId")));
                json(exchange, list);
                break;
            case "/api/v3/comment/replies":
                json(exchange, user == null ? fail(401, "not logged in") : ok(replies(user)));
                break;
            case "/api/proto/v5/room/list":
                proto(exchange, roomPage());
                break;
            case "/api/proto/v5/room/enter":
                proto(exchange, enterRoom(query, user));
                break;
            case "/api/proto/v5/videoUsableUrl":
                proto(exchange, playUrl(new String(body, StandardCharsets.UTF_8), exchange));
                break;
            case "/api/proto/v5/drama/getDetail":
                proto(exchange, detail(new String(body, StandardCharsets.UTF_8)));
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

    /** A kept comment as the app reads one (DramaCommentBean): its text as content, its user's name and avatar. */
    private JsonObject commentBean(JsonObject comment) {
        JsonObject bean = comment.deepCopy();
        bean.add("content", comment.get("commentContent"));
        // A reply goes to the thread's first comment: the comment's own id, or a reply's parent.
        boolean reply = comment.has("commentId") && comment.get("commentId").getAsInt() != 0;
        bean.add("commentId", reply ? comment.get("commentId") : comment.get("id"));
        bean.remove("user");
        JsonObject user = comment.has("user") && !comment.get("user").isJsonNull()
                ? byId(data.getAsJsonArray("users"), "userId", comment.get("user").getAsString()) : null;
        if (user != null) {
            JsonObject who = new JsonObject();
            who.addProperty("userId", user.get("userId").getAsString());
            who.add("nickname", user.get("nickname"));
            JsonObject detail = new JsonObject();
            detail.add("avatar", user.get("avatar"));
            who.add("detail", detail);
            bean.add("user", who);
        }
        return bean;
    }

    /** A drama's comments, newest first, each with its replies (oldest first) and their count. */
    private JsonArray comments(String movieId) {
        JsonArray list = new JsonArray();
        JsonArray comments = data.getAsJsonArray("comments");
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject comment = comments.get(i).getAsJsonObject();
            if (!String.valueOf(movieId).equals(comment.get("movieId").getAsString())
                    || comment.has("commentId") && comment.get("commentId").getAsInt() != 0) {
                continue;
            }
            JsonArray replies = new JsonArray();
            for (JsonElement element : comments) {
                JsonObject reply = element.getAsJsonObject();
                if (reply.has("commentId") && reply.get("commentId").getAsString().equals(comment.get("id").getAsString())) {
                    replies.add(commentBean(reply));
                }
            }
            JsonObject bean = commentBean(comment);
            bean.add("replies", replies);
            bean.addProperty("replyCount", replies.size());
            list.add(bean);
        }
        return list;
    }

    /** The replies others gave to the user's comments (CommentReplyInfo each), newest first. */
    private JsonArray replies(JsonObject user) {
        JsonArray list = new JsonArray();
        String me = user.get("userId").getAsString();
        JsonArray comments = data.getAsJsonArray("comments");
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject reply = comments.get(i).getAsJsonObject();
            JsonObject comment = reply.has("commentId") ? byId(comments, "id", reply.get("commentId").getAsString()) : null;
            if (comment == null || !comment.has("user") || comment.get("user").isJsonNull()
                    || !me.equals(comment.get("user").getAsString()) || me.equals(String.valueOf(reply.get("user")))) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.add("id", reply.get("id"));
            info.add("dramaId", reply.get("movieId"));
            info.addProperty("read", reply.has("read") && reply.get("read").getAsBoolean());
            info.add("comment", commentBean(comment));
            info.add("reply", commentBean(reply));
            list.add(info);
        }
        return list;
    }

    /** A watch-together room as the app reads one (ChatRoomVO); its password stays here. */
    private static ChatRoomProto.ChatRoomVO chatRoom(JsonObject room) {
        UserProto.UserList.Builder users = UserProto.UserList.newBuilder();
        for (JsonElement element : room.getAsJsonArray("users")) {
            JsonObject member = element.getAsJsonObject();
            users.addUser(UserProto.UserVO.newBuilder().setUserId(member.get("userId").getAsLong())
                    .setUserHeadImg(member.get("avatar").getAsString()));
        }
        return ChatRoomProto.ChatRoomVO.newBuilder().setId(room.get("id").getAsLong())
                .setRoomName(room.get("name").getAsString()).setCreatorId(room.get("creatorId").getAsLong())
                .setUserHeadImg(room.get("avatar").getAsString()).setHavePwd(room.has("password"))
                .setVideoId(room.get("videoId").getAsLong()).setVideoCover(room.get("cover").getAsString())
                .setVideoNum(room.get("episodes").getAsInt()).setOnlineNumber(room.getAsJsonArray("users").size())
                .addUserList(users).build();
    }

    private ApiResultProto.ApiResult roomPage() {
        ChatRoomProto.ChatRoomPage.Builder page = ChatRoomProto.ChatRoomPage.newBuilder();
        if (data.has("chatRooms")) {
            data.getAsJsonArray("chatRooms").forEach(room -> page.addList(chatRoom(room.getAsJsonObject())));
        }
        return ApiResultProto.ApiResult.newBuilder().setCode(200).setMsg("ok").setData(page.build().toByteString()).build();
    }

    /** A locked room lets in its creator, or anyone with its password. */
    private ApiResultProto.ApiResult enterRoom(Map<String, String> query, JsonObject user) {
        JsonObject room = byId(data.has("chatRooms") ? data.getAsJsonArray("chatRooms") : null, "id", query.get("roomId"));
        ApiResultProto.ApiResult.Builder answer = ApiResultProto.ApiResult.newBuilder();
        if (room == null) {
            return answer.setCode(404).setMsg("no such room").build();
        }
        boolean creator = user != null && user.get("userId").getAsLong() == room.get("creatorId").getAsLong();
        if (room.has("password") && !creator && !room.get("password").getAsString().equals(query.get("password"))) {
            return answer.setCode(403).setMsg("wrong room password").build();
        }
        return answer.setCode(200).setMsg("ok").setData(chatRoom(room).toByteString()).build();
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

    /** The tasks, each with status 1 once this user (or a guest) has done it, else 0. */
    private JsonArray tasks(JsonObject user) {
        JsonElement who = gson.toJsonTree(user != null ? user.get("userId").getAsString() : "guest");
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject().deepCopy();
            task.addProperty("status", task.has("doneBy") && task.getAsJsonArray("doneBy").contains(who) ? 1 : 0);
            task.remove("doneBy");
            list.add(task);
        }
        return list;
    }

    /** The points mall: the user's points, the goods and the user's points history, newest first. */
    private JsonObject integral(JsonObject user) {
        JsonObject center = new JsonObject();
        center.addProperty("points", user != null ? user.get("points").getAsInt() : 0);
        center.add("goods", data.get("goods"));
        center.add("details", user != null ? mine(user, "pointsHistory") : new JsonArray());
        return ok(center);
    }

    /**
     * Exchanges one of the goods for its points when the user has enough, writes it in the history
     * and answers the user's level and points left.
     */
    private JsonObject exchange(Map<String, String> query, JsonObject user) {
        if (user == null) {
            return fail(401, "not logged in");
        }
        JsonObject goods = byId(data.getAsJsonArray("goods"), "title", query.get("title"));
        if (goods == null) {
            return fail(404, "no such goods");
        }
        int points = goods.get("points").getAsInt();
        int have = user.get("points").getAsInt();
        if (have < points) {
            return fail(403, "not enough points");
        }
        user.addProperty("points", have - points);
        JsonObject entry = new JsonObject();
        entry.addProperty("amount", points);
        entry.addProperty("type", 2);
        entry.addProperty("title", goods.get("title").getAsString());
        entry.addProperty("time", System.currentTimeMillis() / 1000);
        entry.addProperty("userId", user.get("userId").getAsInt());
        JsonArray history = new JsonArray();
        history.add(entry);
        history.addAll(data.getAsJsonArray("pointsHistory"));
        data.add("pointsHistory", history);
        JsonObject left = new JsonObject();
        left.add("level", user.get("level"));
        left.add("points", user.get("points"));
        return ok(left);
    }

    /** The entries of a list that belong to the user. */
    private JsonArray mine(JsonObject user, String list) {
        JsonArray entries = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("userId").getAsInt() == user.get("userId").getAsInt()) {
                entries.add(element);
            }
        }
        return entries;
    }

    private JsonObject deleteAddress(Map<String, String> query, JsonObject user) {
        if (user == null) {
            return fail(401, "not logged in");
        }
        JsonArray kept = new JsonArray();
        boolean found = false;
        for (JsonElement element : data.getAsJsonArray("addresses")) {
            JsonObject address = element.getAsJsonObject();
            if (address.get("userId").getAsInt() == user.get("userId").getAsInt() && address.get("number").getAsString().equals(query.get("number"))) {
                found = true;
            } else {
                kept.add(address);
            }
        }
        data.add("addresses", kept);
        return found ? ok(new JsonArray()) : fail(404, "no such address");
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

    /** A new feedback entry, first in the list, written by the user (or a guest) about the page given. */
    private JsonObject createFeedback(Map<String, String> query, JsonObject user) {
        String content = query.get("content");
        if (content == null || content.trim().isEmpty()) {
            return fail(400, "no content");
        }
        JsonArray list = data.getAsJsonArray("feedback");
        int id = 1;
        for (JsonElement entry : list) {
            id = Math.max(id, entry.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("type", 1);
        entry.addProperty("subject", query.getOrDefault("source", ""));
        entry.addProperty("content", content.trim());
        entry.addProperty("author", user != null ? user.get("nickname").getAsString() : "guest");
        entry.addProperty("time", System.currentTimeMillis());
        entry.addProperty("flagged", false);
        entry.add("replies", new JsonArray());
        JsonArray updated = new JsonArray();
        updated.add(entry);
        updated.addAll(list);
        data.add("feedback", updated);
        return ok(entry);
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

    /** The drama whose id the posted JSON gives under "id", as JSON in data; code 404 for none. */
    private ApiResultProto.ApiResult detail(String body) {
        JsonObject params = JsonParser.parseString(body).getAsJsonObject();
        JsonObject drama = params.has("id") ? byId(data.getAsJsonArray("dramas"), "id", params.get("id").getAsString()) : null;
        if (drama == null) {
            return ApiResultProto.ApiResult.newBuilder().setCode(404).setMsg("no such drama").build();
        }
        return ApiResultProto.ApiResult.newBuilder().setCode(200).setMsg("ok")
                .setData(ByteString.copyFromUtf8(drama.toString())).build();
    }

    /** The user's favourite dramas, newest first, as RespFavorites.DataBean: the drama's fields and the favourite's id and time. */
    private JsonArray favorites(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.has("favorites") ? data.getAsJsonArray("favorites") : new JsonArray()) {
            JsonObject favorite = element.getAsJsonObject();
            JsonObject drama = byId(data.getAsJsonArray("dramas"), "id", favorite.get("dramaId").getAsString());
            if (drama == null || !favorite.get("userId").equals(user.get("userId"))) {
                continue;
            }
            JsonObject bean = new JsonObject();
            for (String field : new String[]{"id", "name", "actor", "area", "stars", "starsCount", "year", "type", "cateType2"}) {
                bean.add(field, drama.get(field));
            }
            bean.add("thumbnailPath", drama.getAsJsonObject("coverImage").get("thumbnailPath"));
            bean.add("favoriteId", favorite.get("favoriteId"));
            bean.add("favoriteAddTime", favorite.get("time"));
            list.add(bean);
        }
        list.sort((a, b) -> Long.compare(b.get("favoriteAddTime").getAsLong(), a.get("favoriteAddTime").getAsLong()));
        return (JsonArray) gson.toJsonTree(list);
    }

    /** The asked part ("Range: bytes=FROM-[TO]") of a media file, as a file server answers it; the app's downloader asks so. */
    private static void ranged(HttpExchange exchange, byte[] body) throws IOException {
        String[] range = exchange.getRequestHeaders().getFirst("Range").replace("bytes=", "").split("-", -1);
        int from = Integer.parseInt(range[0].trim());
        int to = range.length > 1 && !range[1].trim().isEmpty() ? Math.min(Integer.parseInt(range[1].trim()), body.length - 1) : body.length - 1;
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(exchange, 206, "video/mp4", Arrays.copyOfRange(body, from, to + 1));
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
