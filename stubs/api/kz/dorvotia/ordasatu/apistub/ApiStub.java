package kz.dorvotia.ordasatu.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's REST API (retrofit/OrdaSatuServiceAPI), which this machine cannot reach:
 * a small working server on the JDK's HTTP server for runs and tests. Its state lives in memory,
 * seeded from data.json beside this class; every answer is computed from the request and that
 * state. Pictures are plain solid-colour PNGs it serves itself under /img/.
 */
public class ApiStub {
    private static final String API = "/api/v1.0/";

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String base;
    private final JsonObject db;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final JsonArray orders = new JsonArray();
    private final Random random = new Random();

    /** An error answer: HTTP status and a message, sent as {"success":false,"message":...}. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private ApiStub(int port) throws IOException {
        try (Reader r = new InputStreamReader(ApiStub.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
        String host = loopback.getHostAddress();
        base = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort();
    }

    /** Starts a server on the loopback address; port 0 takes any free port. */
    public static ApiStub start(int port) {
        try {
            return new ApiStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>" */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Usage: ApiStub [port] (default 8080); prints the base URL and serves until killed. */
    public static void main(String[] args) {
        ApiStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.baseUrl());
    }

    // region What a person or a test reads back

    /** The last SMS code sent to a phone (any form: "+7XXXXXXXXXX", "7XXXXXXXXXX", 10 digits). */
    public synchronized String lastSmsCode(String phone) {
        return sms.get(ten(new JsonPrimitive(phone)));
    }

    /** The kept order requests (their order_options, with an "id"), oldest first. */
    public synchronized List<JsonObject> orders() {
        return copies(orders);
    }

    /** Placement ids of a customer's current favourites. */
    public synchronized List<Integer> favorites(String phone) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : list(customer(phone), "favorites")) ids.add(e.getAsInt());
        return ids;
    }

    /** The device token a customer's app last sent (null when none). */
    public synchronized String deviceToken(String phone) {
        JsonElement t = customer(phone).get("device_token");
        return t == null || t.isJsonNull() ? null : t.getAsString();
    }

    /** A customer's applications as stored (a new one keeps every field the app posted). */
    public synchronized List<JsonObject> applications(String phone) {
        return copies(list(customer(phone), "applications"));
    }

    /** A customer as GET user answers it: name, phone, email, iin. */
    public synchronized JsonObject user(String phone) {
        return userView(customer(phone));
    }

    // endregion

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                String name = path.substring(5, path.length() - 4);
                boolean thumb = name.endsWith("_thumb");
                out = png(thumb ? 80 : 320, thumb ? 60 : 240, name.replace("_thumb", "").hashCode());
                type = "image/png";
            } else {
                JsonObject body = body(ex.getRequestBody());
                JsonElement answer;
                synchronized (this) {
                    answer = answer(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), body,
                            tokens.get(ex.getRequestHeaders().getFirst("Api-Token")));
                }
                out = expand(answer, null).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = e instanceof Fail ? ((Fail) e).status : 400;
            JsonObject error = new JsonObject();
            error.addProperty("success", false);
            error.addProperty("message", String.valueOf(e.getMessage()));
            out = error.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonElement answer(String method, String path, Map<String, String> q, JsonObject body, JsonObject me) {
        if (!path.startsWith(API)) throw new Fail(404, "Not found: " + path);
        String rest = path.substring(API.length());
        String[] seg = rest.split("/");
        String arg = seg.length > 1 ? seg[1] : "";
        String key = method + " " + (seg.length == 2 && (seg[0].startsWith("get") || seg[0].equals("removeFavorite")) ? seg[0] + "/*" : rest);
        switch (key) {
            // Accounts
            case "POST register": return register(body);
            case "POST resend-confirm-sms": {
                JsonObject c = known(body);
                if (c.get("confirmed").getAsBoolean()) throw new Fail(409, "Номер уже подтверждён");
                sendSms(c);
                return ok();
            }
            case "POST confirm-phone": {
                JsonObject c = known(body);
                checkCode(c, body);
                c.addProperty("confirmed", true);
                return token(c);
            }
            case "POST login": {
                JsonObject c = find(ten(body.get("phone")));
                if (c == null || !c.get("password").getAsString().equals(str(body, "password")))
                    throw new Fail(401, "Неверный телефон или пароль");
                if (!c.get("confirmed").getAsBoolean()) throw new Fail(403, "Номер телефона не подтверждён");
                return token(c);
            }
            case "POST recovery-code-send":
                sendSms(known(body));
                return ok();
            case "POST recovery-password": {
                JsonObject c = known(body);
                checkCode(c, body);
                if (str(body, "password").isEmpty()) throw new Fail(422, "Введите пароль");
                c.addProperty("password", str(body, "password"));
                c.addProperty("confirmed", true);
                return token(c);
            }
            // The signed-in customer
            case "GET user": return userView(signedIn(me));
            case "PUT user": return changeUser(signedIn(me), body);
            case "PUT user/token":
                signedIn(me).add("device_token", body.has("device_token") ? body.get("device_token") : JsonNull.INSTANCE);
                me.add("device_platform", body.has("device_platform") ? body.get("device_platform") : JsonNull.INSTANCE);
                return ok();
            case "GET getFavorites": return placements(p -> list(me, "favorites").contains(p.get("id")), signedIn(me));
            case "POST addFavorite": {
                JsonArray favorites = list(signedIn(me), "favorites");
                JsonElement id = placement(num(param(q, "placement_id")), me).get("id");
                if (!favorites.contains(id)) favorites.add(id);
                return ok();
            }
            case "DELETE removeFavorite/*":
                if (!list(signedIn(me), "favorites").remove(placement(num(arg), me).get("id")))
                    throw new Fail(404, "Помещения нет в избранном");
                return ok();
            case "GET getReserves": return placements(p -> list(me, "reserves").contains(p.get("id")), signedIn(me));
            case "GET getApplications": return wrap("applications", list(signedIn(me), "applications"));
            case "POST addApplication": return addApplication(signedIn(me), body);
            case "GET notificationsList": return wrap("notifications", list(signedIn(me), "notifications"));
            case "GET getPaymentsSchedule": {
                JsonArray users = new JsonArray();
                for (JsonElement e : list(signedIn(me), "contracts")) users.add(contract(e.getAsJsonObject(), me));
                return wrap("users", users);
            }
            // Catalogue
            case "GET getObjects": return wrap("objects", db.get("objects"));
            case "GET getPlacementTypes": return wrap("placementTypes", db.get("placement_types"));
            case "GET getBlocks/*": {
                long objectId = byId("objects", num(arg)).get("id").getAsLong();
                JsonArray blocks = new JsonArray();
                for (JsonElement b : db.getAsJsonArray("blocks"))
                    if (b.getAsJsonObject().get("object_id").getAsLong() == objectId) blocks.add(b);
                return wrap("blocks", blocks);
            }
            case "GET getBlockChess/*": {
                JsonObject block = byId("blocks", num(arg));
                JsonObject chess = placements(p -> p.getAsJsonObject("block").get("id").equals(block.get("id")), me);
                chess.add("id", block.get("id"));
                chess.add("name", block.get("name"));
                return chess;
            }
            case "GET getPlacement/*": return placement(num(arg), me);
            case "GET getPlacementsByObject/*": {
                long objectId = num(arg);
                return placements(p -> p.getAsJsonObject("object").get("id").getAsLong() == objectId, me);
            }
            case "GET getSpecialPlacements": return placements(p -> p.get("special").getAsBoolean(), me);
            case "GET getPlacementsBySaleType/*": {
                long saleType = num(arg);
                return placements(p -> p.get("sale_type_id").getAsLong() == saleType, me);
            }
            case "POST searchPlacements": return search(JsonParser.parseString(param(q, "search_options")).getAsJsonObject(), me);
            case "GET getArticles": return wrap("articles", db.get("articles"));
            case "GET getArticle/*": return byId("articles", num(arg));
            case "GET getContacts": return db.get("contacts");
            case "GET getEmployees": return db.get("departments");
            case "GET getPage/*": {
                JsonObject page = db.getAsJsonObject("pages").getAsJsonObject(arg);
                if (page == null) throw new Fail(404, "Страница не найдена: " + arg);
                return page;
            }
            case "GET page/trade-in": return wrap("images", db.get("trade_in"));
            case "POST addOrder": return addOrder(param(q, "order_options"));
            default: throw new Fail(404, "Not found: " + method + " " + path);
        }
    }

    // region Accounts

    private JsonElement register(JsonObject body) {
        String ten = ten(body.get("phone"));
        if (str(body, "password").isEmpty()) throw new Fail(422, "Введите пароль");
        JsonObject c = find(ten);
        if (c != null && c.get("confirmed").getAsBoolean()) throw new Fail(409, "Номер уже зарегистрирован");
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", db.getAsJsonArray("customers").size() + 1);
            c.addProperty("phone", "7" + ten);
            c.addProperty("name", "");
            c.addProperty("email", "");
            c.addProperty("iin", "");
            c.addProperty("confirmed", false);
            db.getAsJsonArray("customers").add(c);
        }
        c.addProperty("password", str(body, "password"));
        sendSms(c);
        return ok();
    }

    private void sendSms(JsonObject c) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        String ten = c.get("phone").getAsString().substring(1);
        c.addProperty("code", code);
        sms.put(ten, code);
        System.out.println("SMS to +7" + ten + ": " + code);
    }

    private static void checkCode(JsonObject c, JsonObject body) {
        if (!c.has("code") || !c.get("code").getAsString().equals(str(body, "code")))
            throw new Fail(422, "Неверный код подтверждения");
        c.remove("code");
    }

    private JsonObject token(JsonObject c) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, c);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", t);
        return answer;
    }

    /** The last 10 digits of a phone given as "+7XXXXXXXXXX", "7XXXXXXXXXX" or "XXXXXXXXXX". */
    private static String ten(JsonElement phone) {
        String d = phone == null || phone.isJsonNull() ? "" : phone.getAsString().replaceAll("\\D", "");
        if (d.length() < 10) throw new Fail(422, "Неверный номер телефона");
        return d.substring(d.length() - 10);
    }

    private JsonObject find(String ten) {
        for (JsonElement e : db.getAsJsonArray("customers"))
            if (e.getAsJsonObject().get("phone").getAsString().endsWith(ten)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject known(JsonObject body) {
        JsonObject c = find(ten(body.get("phone")));
        if (c == null) throw new Fail(404, "Пользователь с таким номером не найден");
        return c;
    }

    private JsonObject customer(String phone) {
        JsonObject c = find(ten(new JsonPrimitive(phone)));
        if (c == null) throw new IllegalArgumentException("No customer " + phone);
        return c;
    }

    private static JsonObject signedIn(JsonObject me) {
        if (me == null) throw new Fail(401, "Unauthorized");
        return me;
    }

    private static JsonObject userView(JsonObject c) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"name", "phone", "email", "iin"}) u.add(k, c.get(k));
        return u;
    }

    private static JsonElement changeUser(JsonObject c, JsonObject body) {
        if (body.has("old_password")) {
            if (!str(body, "old_password").equals(c.get("password").getAsString()))
                throw new Fail(422, "Неверный текущий пароль");
            String password = str(body, "new_password");
            if (password.isEmpty() || !password.equals(str(body, "new_password_confirm")))
                throw new Fail(422, "Пароли не совпадают");
            c.addProperty("password", password);
        }
        for (String k : new String[]{"name", "email", "iin"}) if (body.has(k)) c.addProperty(k, str(body, k));
        return ok();
    }

    // endregion

    // region Customer data

    private JsonElement addApplication(JsonObject c, JsonObject body) {
        long type = body.has("application_type") ? body.get("application_type").getAsLong() : 0;
        if (type < 1 || type > 5) throw new Fail(422, "Неверный тип заявления");
        JsonArray applications = list(c, "applications");
        JsonObject a = body.deepCopy();
        a.addProperty("id", applications.size() + 1);
        a.addProperty("contract_number", str(body, "contract_number"));
        JsonElement date = body.get("contract_date");
        a.addProperty("contract_date", date == null || date.isJsonNull() ? ""
                : date.getAsJsonPrimitive().isNumber() ? day(date.getAsLong()) : date.getAsString());
        a.addProperty("status", false);
        a.addProperty("guid", "");
        a.add("images", new JsonArray());
        applications.add(a);
        return ok();
    }

    /** A contract as getPaymentsSchedule answers it: its object, placement and schedule. */
    private JsonObject contract(JsonObject k, JsonObject me) {
        JsonObject placement = placement(k.get("placement_id").getAsLong(), me);
        JsonObject u = new JsonObject();
        for (String f : new String[]{"id", "contract_number", "contract_date", "guid"}) u.add(f, k.get(f));
        u.add("object", placement.get("object"));
        u.add("placement", placement);
        long remainder = placement.get("cost").getAsLong();
        JsonArray schedule = new JsonArray();
        for (JsonElement e : k.getAsJsonArray("schedule")) {
            long amount = e.getAsJsonArray().get(1).getAsLong();
            remainder -= amount;
            JsonObject row = new JsonObject();
            row.add("date", e.getAsJsonArray().get(0));
            row.addProperty("amount", money(amount));
            row.addProperty("remainder", money(remainder));
            schedule.add(row);
        }
        u.add("schedule", schedule);
        return u;
    }

    private JsonElement addOrder(String text) {
        JsonObject order = JsonParser.parseString(text).getAsJsonObject();
        if (str(order, "user_name").trim().isEmpty()) throw new Fail(422, "Не указано имя");
        ten(order.get("user_phone"));
        order.addProperty("id", orders.size() + 1);
        orders.add(order);
        return ok();
    }

    // endregion

    // region Catalogue

    /** A placement as the app reads it: with its object, block, section, cost and favorite flag. */
    private JsonObject view(JsonObject p, JsonObject me) {
        JsonObject v = p.deepCopy();
        JsonObject section = byId("sections", p.get("section_id").getAsLong());
        JsonObject block = byId("blocks", section.get("block_id").getAsLong());
        v.add("section", section);
        v.add("block", block);
        v.add("object", byId("objects", block.get("object_id").getAsLong()));
        v.addProperty("levels_count", p.get("end_floor").getAsInt() - p.get("start_floor").getAsInt() + 1);
        v.addProperty("cost", Math.round(p.get("price").getAsDouble() * p.get("full_space").getAsDouble()));
        v.addProperty("favorite", me != null && list(me, "favorites").contains(p.get("id")));
        return v;
    }

    private JsonObject placement(long id, JsonObject me) {
        return view(byId("placements", id), me);
    }

    private JsonObject placements(Predicate<JsonObject> keep, JsonObject me) {
        JsonArray found = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("placements")) {
            JsonObject v = view(e.getAsJsonObject(), me);
            if (keep.test(v)) found.add(v);
        }
        return wrap("placements", found);
    }

    /** Every criterion filters; 0 (or an empty rooms list) leaves it unset; rooms 5 means 5 or more. */
    private JsonObject search(JsonObject o, JsonObject me) {
        return placements(p -> {
            if (!inRange(o, "cost", p.get("cost").getAsDouble())
                    || !inRange(o, "level", p.get("start_floor").getAsDouble())
                    || !inRange(o, "space", p.get("full_space").getAsDouble())) return false;
            long rooms = p.get("rooms_number").getAsLong();
            JsonArray wanted = o.has("rooms") ? o.getAsJsonArray("rooms") : new JsonArray();
            boolean roomsMatch = wanted.size() == 0;
            for (JsonElement r : wanted) roomsMatch |= r.getAsLong() == rooms || (r.getAsLong() >= 5 && rooms >= 5);
            return roomsMatch
                    && matches(o, "object_id", p.getAsJsonObject("object").get("id"))
                    && matches(o, "placement_type_id", p.get("placement_type_id"))
                    && matches(o, "sale_type_id", p.get("sale_type_id"));
        }, me);
    }

    private static boolean inRange(JsonObject o, String key, double value) {
        if (!o.has(key)) return true;
        double start = num(str(o.getAsJsonObject(key), "start")), end = num(str(o.getAsJsonObject(key), "end"));
        return (start == 0 || value >= start) && (end == 0 || value <= end);
    }

    private static boolean matches(JsonObject o, String key, JsonElement value) {
        long wanted = o.has(key) ? num(str(o, key)) : 0;
        return wanted == 0 || wanted == value.getAsLong();
    }

    private JsonObject byId(String table, long id) {
        for (JsonElement e : db.getAsJsonArray(table))
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw new Fail(404, "Не найдено: " + table + " " + id);
    }

    // endregion

    // region Helpers

    /**
     * A copy of an answer for the wire: names in "images" become {url, thumb} and "/img/..." paths
     * become addresses of this server.
     */
    private JsonElement expand(JsonElement e, String key) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                if ("images".equals(key) && x.isJsonPrimitive()) {
                    JsonObject image = new JsonObject();
                    image.addProperty("url", base + "/img/" + x.getAsString() + ".png");
                    image.addProperty("thumb", base + "/img/" + x.getAsString() + "_thumb.png");
                    a.add(image);
                } else a.add(expand(x, null));
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), expand(m.getValue(), m.getKey()));
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/"))
            return new JsonPrimitive(base + e.getAsString());
        return e;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static List<JsonObject> copies(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject().deepCopy());
        return l;
    }

    private static String param(Map<String, String> q, String name) {
        if (!q.containsKey(name)) throw new Fail(422, "Нет параметра " + name);
        return q.get(name);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A number given as text ("19 075 000", "54.5", "" = 0) or from a path or query. */
    private static long num(String s) {
        String t = s == null ? "" : s.replace(" ", "").trim();
        try {
            return t.isEmpty() ? 0 : (long) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            throw new Fail(400, "Не число: " + s);
        }
    }

    private static String money(long v) {
        return String.format(Locale.ROOT, "%,d", v).replace(',', ' ');
    }

    private static String day(long unixSeconds) {
        SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Almaty"));
        return f.format(new Date(unixSeconds * 1000));
    }

    private static JsonObject body(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        String text = new String(b.toByteArray(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    /** A solid-colour RGB PNG, the colour taken from the picture's name. */
    static byte[] png(int w, int h, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
            raw.writeTo(z);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write("PNG\r\n\u001a\n".getBytes(StandardCharsets.ISO_8859_1), 0, 7);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    // endregion
}
