// Stand-in for the mall and live servers, used by the tests and the start command: a small HTTP
// server on 127.0.0.1 that computes every answer the app asks for from the request and data.json.
package com.pridelio.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MallServer {

    /**
     * One received request; uid and token are "" when the header is absent or empty.
     */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String uid;
        public final String token;
        public final String body;

        Request(String method, String path, Map<String, String> query, String uid, String token, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.uid = uid;
            this.token = token;
            this.body = body;
        }
    }

    private static final String LOGIN_EXPIRED = "登录已失效，请重新登录";
    private static final String[] USER_FIELDS = {"id", "token", "nickName", "headIconUrl", "phone",
            "microShop", "sellerStatus", "sellerAuditStatus"};

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final Path imgDir;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private MallServer(JsonObject data, Path imgDir, int port) throws IOException {
        this.data = data;
        this.imgDir = imgDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /**
     * Binds 127.0.0.1:port (0 = any free port) and serves the data file named by the system
     * property "mall.data", else stubs/server/data.json; images come from img/ beside it.
     */
    public static MallServer start(int port) throws IOException {
        Path dataFile = Paths.get(System.getProperty("mall.data", "stubs/server/data.json")).toAbsolutePath();
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        MallServer mallServer = new MallServer(data, dataFile.resolveSibling("img"), port);
        mallServer.server.start();
        return mallServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
            Request request = new Request(method, path, query, header(exchange, "uid"),
                    header(exchange, "token"), body);
            requests.add(request);

            if ("GET".equals(method) && path.startsWith("/img/")) {
                sendImage(exchange, path.substring("/img/".length()));
                return;
            }
            JsonObject answer = route(request);
            if (answer == null) {
                send(exchange, 404, "application/json; charset=utf-8",
                        gson.toJson(failure(404, "接口不存在")).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8",
                        gson.toJson(absolute(answer)).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The answer for an API request, or null when no endpoint has this method and path.
     */
    private JsonObject route(Request request) {
        switch (request.method + " " + request.path) {
            case "GET /api/mall/v1/index/home":
                return success(data.getAsJsonObject("home").deepCopy());
            case "GET /api/mall/v1/order/count":
                return orderCount(request);
            case "GET /api/mall/v1/cart/num":
                return cartNum(request);
            case "GET /api/mall/v1/goods/recommend":
                return page(data.getAsJsonArray("goods"), request.query);
            case "GET /api/user/v1/info":
                return userInfo(request);
            case "POST /api/app/v1/url/getByType":
                return urlByType(request);
            case "GET /live/api/live/v1/recommend/list":
                return page(data.getAsJsonArray("lives"), request.query);
            case "GET /live/api/user/v1/apply/getState":
                return applyState(request);
            default:
                return null;
        }
    }

    private JsonObject orderCount(Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return failure(401, LOGIN_EXPIRED);
        }
        int[] byState = new int[8];
        JsonArray orders = user.getAsJsonArray("orders");
        for (JsonElement order : orders) {
            int state = order.getAsJsonObject().get("state").getAsInt();
            if (state >= 0 && state < byState.length) {
                byState[state]++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("orderCount", orders.size());
        count.addProperty("waitPayCount", byState[1]);
        count.addProperty("waitDeliveryCount", byState[2]);
        count.addProperty("waitReceiveCount", byState[3]);
        count.addProperty("waitEvaluateCount", byState[4]);
        count.addProperty("refundCount", byState[7]);
        return success(count);
    }

    private JsonObject cartNum(Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return failure(401, LOGIN_EXPIRED);
        }
        int sum = 0;
        for (JsonElement item : user.getAsJsonArray("cart")) {
            sum += item.getAsJsonObject().get("num").getAsInt();
        }
        return success(new JsonPrimitive(String.valueOf(sum)));
    }

    private JsonObject userInfo(Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return failure(401, LOGIN_EXPIRED);
        }
        JsonObject bean = new JsonObject();
        for (String field : USER_FIELDS) {
            bean.add(field, user.get(field).deepCopy());
        }
        return success(bean);
    }

    private JsonObject urlByType(Request request) {
        String type = null;
        try {
            JsonElement body = new JsonParser().parse(request.body);
            if (body.isJsonObject() && body.getAsJsonObject().has("type")) {
                type = body.getAsJsonObject().get("type").getAsString();
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            type = null;
        }
        JsonObject urls = data.getAsJsonObject("urls");
        if (type == null || !urls.has(type)) {
            return failure(404, "未找到链接");
        }
        return success(urls.get(type).deepCopy());
    }

    private JsonObject applyState(Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return failure(401, LOGIN_EXPIRED);
        }
        JsonObject states = user.getAsJsonObject("applyStates");
        String applyType = request.query.getOrDefault("applyType", "");
        String state = states.has(applyType) ? states.get(applyType).getAsString() : "-1";
        return success(new JsonPrimitive(state));
    }

    /**
     * Page pageNum (1-based, default 1) of pageSize (default 10) items of the list.
     */
    private JsonObject page(JsonArray all, Map<String, String> query) {
        int pageNum = intParam(query, "pageNum", 1);
        int pageSize = intParam(query, "pageSize", 10);
        JsonArray list = new JsonArray();
        if (pageNum >= 1 && pageSize >= 1) {
            long from = (long) (pageNum - 1) * pageSize;
            for (long i = from; i < Math.min(from + pageSize, all.size()); i++) {
                list.add(all.get((int) i).deepCopy());
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", all.size());
        page.add("list", list);
        return success(page);
    }

    /**
     * The user of data.json whose id and token match the request's headers, or null.
     */
    private JsonObject user(Request request) {
        if (request.uid.isEmpty() || request.token.isEmpty()) {
            return null;
        }
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (request.uid.equals(user.get("id").getAsString())
                    && request.token.equals(user.get("token").getAsString())) {
                return user;
            }
        }
        return null;
    }

    /**
     * Turns every string starting with "/img/" into an absolute URL of this server, in place.
     */
    private JsonElement absolute(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolute(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/img/")) {
            return new JsonPrimitive("http://127.0.0.1:" + port() + element.getAsString());
        }
        return element;
    }

    private void sendImage(HttpExchange exchange, String name) throws IOException {
        Path file = imgDir.resolve(name).normalize();
        if (name.isEmpty() || name.contains("/") || !file.getParent().equals(imgDir.normalize())
                || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject success(JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("message", "success");
        answer.add("data", value);
        return answer;
    }

    private static JsonObject failure(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", null);
        return answer;
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }

    private static int intParam(Map<String, String> query, String name, int defaultValue) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static void main(String[] args) throws IOException {
        MallServer mallServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 18765);
        System.out.println("MallServer listening on http://127.0.0.1:" + mallServer.port() + "/");
    }
}
