/*
 * Stand-in for the app's own backend and for the two third-party game catalogues (GameZop and
 * AtMe), which can't be had here. Not part of the app: the README's start command and the tests
 * start it. It listens on loopback only: plain HTTP at the port that the string resource base_url
 * names, and TLS on 443 for pub.gamezop.com and games.atmegame.com (mapped to loopback through the
 * JVM's jdk.net.hosts.file) with the self-signed certificate in stubs/server/stub.p12.
 *
 * Every answer is the envelope {"status", "message", "code", "data"}, computed from the request
 * and from state held in memory, seeded from stubs/server/seed.json.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    public static final int HTTP_PORT = 8321;
    public static final int TLS_PORT = 443;
    public static final Path DIR = Paths.get("stubs", "server");
    public static final String STORE_PASSWORD = "stubpass";

    private static StubServer running;

    private final JsonObject seed;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, JsonObject> captchaCodes = new HashMap<>();
    private final List<JsonObject> ledger = new ArrayList<>();
    private final Map<String, JsonObject> gameSessions = new HashMap<>();
    private final Map<Integer, Map<Integer, JsonObject>> boughtScratches = new HashMap<>();
    private final Map<Integer, Map<String, Integer>> ticketClaims = new HashMap<>();
    private final Map<Integer, List<String>> referClaims = new HashMap<>();
    private final Map<Integer, String> collectedDay = new HashMap<>();
    private final Map<Integer, String> giftDay = new HashMap<>();
    private final Map<Integer, Long> nextSpin = new HashMap<>();
    private final Map<Integer, Integer> pendingSpin = new HashMap<>();
    private final List<JsonObject> wins = new ArrayList<>();
    private int nextUserId = 1;
    private int nextSpinCount = 0;
    private HttpServer http;
    private HttpsServer tls;

    public StubServer() throws IOException {
        seed = JsonParser.parseString(Files.readString(DIR.resolve("seed.json"))).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            fillUser(u);
            users.put(u.get("id").getAsInt(), u);
            nextUserId = Math.max(nextUserId, u.get("id").getAsInt() + 1);
        }
        // The seeded users' coins are their seeded earnings, each dated the given days ago.
        for (JsonElement e : seed.getAsJsonArray("ledger")) {
            JsonObject r = e.getAsJsonObject();
            credit(users.get(r.get("user_id").getAsInt()), "COIN", r.get("status").getAsString(), r.get("amount").getAsInt(),
                    r.get("name").getAsString(), true, System.currentTimeMillis() - r.get("days_ago").getAsLong() * 86_400_000L);
        }
    }

    /** Starts one shared server for this JVM, once; later calls return the same one. */
    public static synchronized StubServer startShared() throws Exception {
        // On the JVM the platform's default hostname check (which App's verifier defers to) refuses
        // every host; on a device it checks the certificate's names, as this one does.
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
        if (running == null) {
            running = new StubServer();
            running.start();
        }
        return running;
    }

    public void start() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, HTTP_PORT), 0);
        http.createContext("/", this::handle);
        http.start();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(DIR.resolve("stub.p12"))) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        tls = HttpsServer.create(new InetSocketAddress(loopback, TLS_PORT), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(ssl));
        tls.createContext("/", this::handle);
        tls.start();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (tls != null) tls.stop(0);
    }

    public static void main(String[] args) throws Exception {
        startShared();
        System.out.println("Stand-in server on http://127.0.0.1:" + HTTP_PORT + "/ and https on " + TLS_PORT);
    }

    // ----- HTTP plumbing -----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new HashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.equals(seed.getAsJsonObject("spinner").get("image").getAsString())) {
                sendWheel(exchange, seed.getAsJsonObject("spinner").getAsJsonArray("slices"));
                return;
            }
            if (path.startsWith("img/")) {
                sendImage(exchange, path);
                return;
            }
            Object answer;
            synchronized (this) {
                answer = route(host, path, params, exchange);
            }
            if (answer instanceof String) {
                send(exchange, 200, "text/html; charset=utf-8", (String) answer);
            } else {
                send(exchange, 200, "application/json", answer.toString());
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(exchange, 500, "application/json", envelope(false, String.valueOf(t.getMessage()), 500, null).toString());
        }
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain square in a colour picked from the image's name, for every image URL it hands out. */
    private static void sendImage(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.55f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        sendPng(exchange, image);
    }

    /**
     * The spinner's wheel picture: one slice per value, slice 0 at the top and the rest clockwise,
     * each in its own colour with its coin value written in it.
     */
    private static void sendWheel(HttpExchange exchange, JsonArray slices) throws IOException {
        int side = 400;
        int n = slices.size();
        float slice = 360f / n;
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        g.setFont(g.getFont().deriveFont(java.awt.Font.BOLD, 30f));
        for (int i = 0; i < n; i++) {
            g.setColor(Color.getHSBColor(i / (float) n, 0.6f, 0.95f));
            // AWT turns counter-clockwise from three o'clock; the wheel counts clockwise from the top.
            g.fillArc(0, 0, side, side, Math.round(90 - (i + 1) * slice), Math.round(slice));
            double middle = Math.toRadians((i + 0.5) * slice);
            String value = slices.get(i).getAsString();
            int x = (int) (side / 2 + side * 0.33 * Math.sin(middle)) - g.getFontMetrics().stringWidth(value) / 2;
            int y = (int) (side / 2 - side * 0.33 * Math.cos(middle)) + g.getFontMetrics().getAscent() / 2;
            g.setColor(Color.BLACK);
            g.drawString(value, x, y);
        }
        g.dispose();
        sendPng(exchange, image);
    }

    private static void sendPng(HttpExchange exchange, BufferedImage image) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    static JsonObject envelope(boolean success, String message, int code, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", success ? "success" : "fail");
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return envelope(true, "", 200, data);
    }

    static JsonObject fail(String message) {
        return envelope(false, message, 400, null);
    }

    // ----- routing -----

    private Object route(String host, String path, Map<String, String> p, HttpExchange exchange) {
        if (host.startsWith("pub.gamezop.com")) {
            JsonObject o = new JsonObject();
            o.add("games", seed.getAsJsonArray("gamezop"));
            return o;
        }
        if (host.startsWith("games.atmegame.com")) {
            return seed.getAsJsonArray("atme");
        }
        switch (path) {
            case "init":
                return ok(new Gson().toJsonTree(seed.getAsJsonObject("config").toString()));
            case "users/captcha":
                return captchaPage(p);
            case "users/captcha/done":
                return "<html><body>Done</body></html>";
            case "api/v1/guest_login":
                return guestLogin(p);
            case "api/v1/captcha_login":
                return captchaLogin(p);
            default:
                break;
        }
        if (path.startsWith("pages/")) {
            return "<html><body><h1>" + path.substring(6) + "</h1></body></html>";
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Integer userId = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        JsonObject user = userId == null ? null : users.get(userId);
        if (user == null) {
            return envelope(false, "Unauthenticated", 403, null);
        }
        switch (path) {
            case "api/v2/daily_bonus": return dailyBonus(user);
            case "api/v1/collect_daily_bonus": return collectDailyBonus(user);
            case "api/v1/gift_reward": return giftReward(user);
            case "api/v1/ref_code": return refCode(user, p);
            case "api/v1/game_list": return gameList();
            case "api/v1/game_start": return gameStart(user, p);
            case "api/v1/game_end": return gameEnd(user, p);
            case "api/v1/home_slider": return ok(seed.getAsJsonArray("sliders"));
            case "api/v1/get_quiz": return quizzes(p.get("topic_id"));
            case "api/v1/latest_quiz": return quizzes(null);
            case "api/v1/categories": return ok(seed.getAsJsonArray("categories"));
            case "api/v1/leaderboard": return leaderboard(p.get("date"));
            case "api/v1/winners": return winners();
            case "api/v1/history": return history(user, p.get("type"));
            case "api/v1/profile": return ok(user);
            case "api/v1/profile/update": return profileUpdate(user, p);
            case "api/v1/delete_user": return deleteUser(user);
            case "api/v1/withdraw": return walletWithdraw(user);
            case "api/v2/withdraw": return withdraw(user, p);
            case "api/v1/get_scratch": return scratches(user, false);
            case "api/v1/my_scratch": return scratches(user, true);
            case "api/v1/buy_scratch": return buyScratch(user, p);
            case "api/v1/my_tickets": return myTickets(user);
            case "api/v1/withdraw_claim_new": return claimTicket(user, p);
            case "api/v1/get_refer_reward": return referRewards(user);
            case "api/v1/refer_reward": return claimReferReward(user, p);
            case "api/v1/my_referral": return myReferral(p);
            case "api/v1/get_spinner": return getSpinner(user);
            case "api/v1/spinner_confirm": return spinnerConfirm(user, p);
            case "api/v1/get_news": return news(p);
            case "api/v1/get_news_by_id": return newsById(p.get("id"));
            case "api/v1/get_news_categories": return ok(seed.getAsJsonArray("news_categories"));
            default: return envelope(false, "Unknown endpoint " + path, 404, null);
        }
    }

    // ----- users and ledger -----

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    /** The page that the "start" param asks for; 0 when it is missing or not a number. */
    private static int page(Map<String, String> p) {
        try {
            return Integer.parseInt(str(p, "start"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void fillUser(JsonObject u) {
        String[] blanks = {"fbid", "mobile", "country_code", "paypal", "paytm", "avatar", "gid", "location", "referred_by", "unique"};
        for (String b : blanks) if (!u.has(b)) u.addProperty(b, "");
        if (!u.has("balance")) u.addProperty("balance", 0);
        if (!u.has("wallet")) u.addProperty("wallet", 0.0);
        u.addProperty("coin", u.get("balance").getAsInt());
        if (!u.has("total_coins")) u.addProperty("total_coins", 0);
        if (!u.has("total_cash")) u.addProperty("total_cash", 0.0);
        if (!u.has("linkcoin")) u.addProperty("linkcoin", "0");
        if (!u.has("stage_completed")) u.addProperty("stage_completed", "");
        if (!u.has("created")) u.addProperty("created", now());
    }

    /** Adds coins (kind COIN) or cash (kind CASH) to the user and records it in the history, now. */
    private void credit(JsonObject user, String kind, String status, double amount, String name, boolean count) {
        credit(user, kind, status, amount, name, count, System.currentTimeMillis());
    }

    /**
     * Adds coins or cash (taken for a negative amount) and records it in the history at the given
     * time. The history shows the amount as a positive number, as the app reads it: the status
     * tells a debit; "change" keeps the sign.
     */
    private void credit(JsonObject user, String kind, String status, double amount, String name, boolean count, long time) {
        if ("COIN".equals(kind)) {
            int balance = user.get("balance").getAsInt() + (int) amount;
            user.addProperty("balance", balance);
            user.addProperty("coin", balance);
            if (count && amount > 0) user.addProperty("total_coins", user.get("total_coins").getAsInt() + (int) amount);
        } else {
            double wallet = Math.round((user.get("wallet").getAsDouble() + amount) * 100) / 100.0;
            user.addProperty("wallet", wallet);
            if (count && amount > 0) user.addProperty("total_cash", user.get("total_cash").getAsDouble() + amount);
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user.get("id").getAsInt());
        row.addProperty("kind", kind);
        row.addProperty("status", status);
        row.addProperty("amount", kind.equals("COIN") ? String.valueOf((int) Math.abs(amount)) : String.valueOf(Math.abs(amount)));
        row.addProperty("change", amount);
        row.addProperty("name", name);
        row.addProperty("remark", "");
        row.addProperty("play_time", "");
        row.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)));
        row.addProperty("time", time);
        ledger.add(row);
    }

    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        JsonObject shown = user.deepCopy();
        shown.addProperty("bearerToken", token);
        shown.addProperty("access_token", token);
        shown.addProperty("gifts", "");
        JsonObject data = new JsonObject();
        data.add("user", shown);
        return ok(data);
    }

    private JsonObject newUser(String first, String last, String email) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextUserId++);
        u.addProperty("first_name", first);
        u.addProperty("last_name", last);
        u.addProperty("email", email);
        fillUser(u);
        users.put(u.get("id").getAsInt(), u);
        int welcome = Integer.parseInt(seed.getAsJsonObject("config").get("LOGIN_COIN_GUEST").getAsString());
        credit(u, "COIN", "WELCOME", welcome, "Welcome bonus", true);
        return u;
    }

    private JsonObject guestLogin(Map<String, String> p) {
        String first = str(p, "first_name");
        String email = str(p, "email");
        String fbid = str(p, "fbid");
        if (first.isEmpty() || (email.isEmpty() && fbid.isEmpty())) {
            return fail("first_name and email are required");
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("Invalid email");
        }
        for (JsonObject u : users.values()) {
            boolean same = !email.isEmpty() ? email.equalsIgnoreCase(u.get("email").getAsString())
                    : fbid.equals(u.get("fbid").getAsString());
            if (same) return login(u);
        }
        JsonObject u = newUser(first, str(p, "last_name"), email);
        u.addProperty("token", str(p, "token"));
        u.addProperty("fbid", fbid);
        u.addProperty("avatar", str(p, "avatar"));
        return login(u);
    }

    private String captchaPage(Map<String, String> p) {
        String code = UUID.randomUUID().toString().substring(0, 8);
        JsonObject pending = new JsonObject();
        pending.addProperty("aid", str(p, "aid"));
        captchaCodes.put(code, pending);
        return "<html><body><p>Tap to continue</p><a id=\"go\" href=\"/users/captcha/done?code=" + code
                + "\">Continue</a></body></html>";
    }

    private JsonObject captchaLogin(Map<String, String> p) {
        JsonObject pending = captchaCodes.remove(str(p, "code"));
        if (pending == null) return fail("Invalid code");
        int n = nextUserId;
        return login(newUser("Player", String.valueOf(n), "player" + n + "@guest.local"));
    }

    // ----- dashboard -----

    private int bonusDay(JsonObject user) {
        long created = ledger.stream().filter(r -> r.get("user_id").getAsInt() == user.get("id").getAsInt())
                .mapToLong(r -> r.get("time").getAsLong()).min().orElse(System.currentTimeMillis());
        long days = (System.currentTimeMillis() - created) / 86_400_000L;
        return (int) (days % 7) + 1;
    }

    private JsonObject dailyBonus(JsonObject user) {
        JsonObject r = new JsonObject();
        int day = bonusDay(user);
        r.addProperty("balance", user.get("balance").getAsInt());
        r.addProperty("wallet", user.get("wallet").getAsDouble());
        r.addProperty("day", day);
        r.addProperty("amount", String.valueOf(seed.getAsJsonObject("bonus").get("amount").getAsInt()));
        // One surprise gift a day: "1" while today's is still to be had.
        r.addProperty("is_gift", today().equals(giftDay.get(user.get("id").getAsInt())) ? "0" : "1");
        JsonObject wall = seed.getAsJsonObject("wall");
        boolean isWall = wall.get("user_id").getAsInt() == user.get("id").getAsInt();
        r.addProperty("isWall", isWall);
        if (isWall) r.add("wallAd", wall);
        for (String k : new String[]{"country_code", "paytm", "paypal", "mobile", "location", "fbid", "gid", "linkcoin", "stage_completed"}) {
            r.add(k, user.get(k));
        }
        r.addProperty("user_old_or_new_flag", user.get("created").getAsString().startsWith(today()) ? 1 : 0);
        boolean collected = today().equals(collectedDay.get(user.get("id").getAsInt()));
        r.addProperty("is_collected", collected);
        JsonArray popup = new JsonArray();
        JsonArray action = new JsonArray();
        for (JsonElement s : seed.getAsJsonArray("sliders")) {
            popup.add(s);
            action.add(s);
        }
        r.add("popupslider", popup);
        r.add("actionbar", action);
        // The two home promos are the first two sliders.
        for (int i = 0; i < 2; i++) {
            JsonObject slide = seed.getAsJsonArray("sliders").get(i).getAsJsonObject();
            JsonObject promo = new JsonObject();
            promo.add("image", slide.get("image"));
            promo.add("link", slide.get("link"));
            promo.add("type", slide.get("slide_type"));
            r.add(i == 0 ? "promo" : "promo1", promo);
        }
        // The app reads success as "a bonus is due"; once collected today, it is not.
        return envelope(!collected, collected ? "Daily bonus already collected today" : "", 200, r);
    }

    private JsonObject collectDailyBonus(JsonObject user) {
        int id = user.get("id").getAsInt();
        if (today().equals(collectedDay.get(id))) return fail("Daily bonus already collected today");
        int coins = seed.getAsJsonObject("bonus").get("amount").getAsInt() * bonusDay(user);
        collectedDay.put(id, today());
        credit(user, "COIN", "BONUS", coins, "Daily bonus", true);
        JsonObject d = new JsonObject();
        d.addProperty("user_received_coins", coins);
        d.addProperty("balance", user.get("balance").getAsInt());
        return ok(d);
    }

    private JsonObject giftReward(JsonObject user) {
        JsonObject b = seed.getAsJsonObject("bonus");
        int min = b.get("gift_min").getAsInt();
        int max = b.get("gift_max").getAsInt();
        int coins = min + (ledger.size() * 7) % (max - min + 1);
        if (today().equals(giftDay.put(user.get("id").getAsInt(), today()))) return fail("Today's gift is already taken");
        credit(user, "COIN", "REWARD", coins, "Surprise gift", true);
        JsonObject r = new JsonObject();
        r.addProperty("balance", user.get("balance").getAsInt());
        r.addProperty("wallet", user.get("wallet").getAsDouble());
        r.addProperty("amount", String.valueOf(coins));
        r.addProperty("is_gift", "0");
        return ok(r);
    }

    private JsonObject refCode(JsonObject user, Map<String, String> p) {
        String code = str(p, "refBy");
        for (JsonObject u : users.values()) {
            if (!code.isEmpty() && code.equals(u.get("unique").getAsString()) && u != user) {
                if (!user.get("referred_by").getAsString().isEmpty()) return fail("Already referred");
                user.addProperty("referred_by", code);
                return ok(user);
            }
        }
        return fail("Unknown referral code");
    }

    // ----- games -----

    private JsonObject gameList() {
        JsonObject d = new JsonObject();
        d.add("games", seed.getAsJsonArray("games"));
        return ok(d);
    }

    private JsonObject findById(String array, String id) {
        for (JsonElement e : seed.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject gameStart(JsonObject user, Map<String, String> p) {
        JsonObject game = findById("games", str(p, "game_id"));
        if (game == null) return fail("Unknown game");
        JsonObject session = new JsonObject();
        session.addProperty("id", UUID.randomUUID().toString().substring(0, 12));
        session.addProperty("game_id", game.get("id").getAsString());
        session.addProperty("coins", game.get("coin").getAsString());
        session.addProperty("user_id", user.get("id").getAsInt());
        session.addProperty("started", System.currentTimeMillis());
        gameSessions.put(session.get("id").getAsString(), session);
        return ok(session);
    }

    private JsonObject gameEnd(JsonObject user, Map<String, String> p) {
        JsonObject session = gameSessions.remove(str(p, "id"));
        if (session == null || session.get("user_id").getAsInt() != user.get("id").getAsInt()) {
            return fail("Unknown game session");
        }
        JsonObject game = findById("games", session.get("game_id").getAsString());
        int coins = Integer.parseInt(session.get("coins").getAsString());
        credit(user, "COIN", "REWARD", coins, "Played " + game.get("name").getAsString(), true);
        JsonObject d = session.deepCopy();
        d.addProperty("balance", user.get("balance").getAsInt());
        return ok(d);
    }

    private JsonObject quizzes(String topic) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("quizzes")) {
            if (topic == null || topic.equals(e.getAsJsonObject().get("topic_id").getAsString())) out.add(e);
        }
        return ok(out);
    }

    // ----- leaderboard, winners, history -----

    private JsonObject leaderboard(String period) {
        long now = System.currentTimeMillis();
        String day = period == null || period.isEmpty() ? today() : period;
        Map<Integer, Integer> sums = new HashMap<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (JsonObject r : ledger) {
            if (!"COIN".equals(r.get("kind").getAsString())) continue;
            long t = r.get("time").getAsLong();
            boolean in;
            switch (day) {
                case "all": in = true; break;
                case "week": in = now - t <= 7 * 86_400_000L; break;
                case "month": in = now - t <= 30 * 86_400_000L; break;
                default: in = f.format(new Date(t)).equals(day);
            }
            int amount = r.get("change").getAsInt();
            if (in && amount > 0) sums.merge(r.get("user_id").getAsInt(), amount, Integer::sum);
        }
        List<Map.Entry<Integer, Integer>> rows = new ArrayList<>(sums.entrySet());
        rows.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> row : rows) {
            JsonObject u = users.get(row.getKey());
            if (u == null) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "first_name", "last_name", "avatar"}) o.add(k, u.get(k));
            o.addProperty("coin", row.getValue());
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject winners() {
        JsonArray out = new JsonArray();
        for (int i = wins.size() - 1; i >= 0; i--) out.add(wins.get(i));
        return ok(out);
    }

    private JsonObject history(JsonObject user, String type) {
        JsonArray out = new JsonArray();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            JsonObject r = ledger.get(i);
            if (r.get("user_id").getAsInt() != user.get("id").getAsInt()) continue;
            String status = r.get("status").getAsString();
            boolean withdrawal = status.equals("PENDING") || status.equals("COMPLETED") || status.equals("CANCELLED");
            boolean match = "withdraw".equals(type) ? withdrawal
                    : "reward".equals(type) ? !withdrawal && "CASH".equals(r.get("kind").getAsString())
                    : !withdrawal && "COIN".equals(r.get("kind").getAsString());
            if (match) out.add(r);
        }
        return ok(out);
    }

    // ----- profile -----

    private JsonObject profileUpdate(JsonObject user, Map<String, String> p) {
        String email = p.get("email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Invalid email");
        for (String k : new String[]{"first_name", "last_name", "email", "paytm", "paypal", "unique", "mobile", "token"}) {
            if (p.containsKey(k)) user.addProperty(k, p.get(k).trim());
        }
        return envelope(true, "Profile updated", 200, user);
    }

    private JsonObject deleteUser(JsonObject user) {
        int id = user.get("id").getAsInt();
        users.remove(id);
        tokens.values().removeIf(v -> v == id);
        return envelope(true, "Account deleted", 200, new JsonObject());
    }

    // ----- withdrawals -----

    private JsonObject withdraw(JsonObject user, Map<String, String> p) {
        String account = !str(p, "acc_no").isEmpty() ? str(p, "bank_name") + " " + str(p, "acc_no")
                : !str(p, "paytm").isEmpty() ? "Paytm " + str(p, "paytm")
                : !str(p, "upi").isEmpty() ? "UPI " + str(p, "upi")
                : !str(p, "paypal").isEmpty() ? "PayPal " + str(p, "paypal") : "";
        if (account.isEmpty()) return fail("Enter the account to pay to");
        int coins;
        try {
            coins = Integer.parseInt(str(p, "amount"));
        } catch (NumberFormatException e) {
            return fail("Choose an amount");
        }
        if (coins <= 0) return fail("Choose an amount");
        if (coins > user.get("balance").getAsInt()) return fail("Not enough coins");
        credit(user, "COIN", "PENDING", -coins, "Withdraw to " + account, false);
        // The history shows a withdrawal's amount in cash.
        ledger.get(ledger.size() - 1).addProperty("amount", String.valueOf(coins / seed.getAsJsonObject("bonus").get("coins_per_cash").getAsDouble()));
        return envelope(true, "Withdrawal requested", 200, user);
    }

    private JsonObject wallet(JsonObject user) {
        JsonObject w = new JsonObject();
        w.addProperty("balance", user.get("wallet").getAsDouble());
        w.addProperty("tago", user.get("balance").getAsInt());
        w.addProperty("user_next_withdraw_amt", seed.getAsJsonObject("bonus").get("withdraw_threshold").getAsDouble());
        return w;
    }

    private JsonObject walletWithdraw(JsonObject user) {
        double threshold = seed.getAsJsonObject("bonus").get("withdraw_threshold").getAsDouble();
        double cash = user.get("wallet").getAsDouble();
        if (cash <= threshold) return fail("Wallet balance is below the withdraw amount");
        credit(user, "CASH", "PENDING", -cash, "Wallet withdraw", false);
        return envelope(true, "Withdrawal requested", 200, wallet(user));
    }

    // ----- scratch cards -----

    private JsonObject scratchCard(JsonObject seedCard, JsonObject bought) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"id", "title", "image", "tago"}) c.add(k, seedCard.get(k));
        c.addProperty("amount", bought == null ? 0.0 : bought.get("amount").getAsDouble());
        c.addProperty("status", bought == null ? 0 : bought.get("status").getAsInt());
        c.addProperty("trx_id", bought == null ? "" : bought.get("trx_id").getAsString());
        // A card not bought yet has no purchase time; the app reads the field as a Date.
        if (bought != null) c.add("created", bought.get("created"));
        return c;
    }

    private JsonObject scratches(JsonObject user, boolean mine) {
        Map<Integer, JsonObject> own = boughtScratches.computeIfAbsent(user.get("id").getAsInt(), k -> new HashMap<>());
        JsonArray cards = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("scratches")) {
            JsonObject b = own.get(e.getAsJsonObject().get("id").getAsInt());
            if (!mine || b != null) cards.add(scratchCard(e.getAsJsonObject(), b));
        }
        JsonObject d = new JsonObject();
        d.add("scratches", cards);
        d.add("wallet", wallet(user));
        d.addProperty("withdraw_amount", seed.getAsJsonObject("bonus").get("withdraw_threshold").getAsDouble());
        return ok(d);
    }

    private JsonObject buyScratch(JsonObject user, Map<String, String> p) {
        JsonObject card = findById("scratches", str(p, "scratch_id"));
        if (card == null) return fail("Unknown scratch card");
        Map<Integer, JsonObject> own = boughtScratches.computeIfAbsent(user.get("id").getAsInt(), k -> new HashMap<>());
        if (own.containsKey(card.get("id").getAsInt())) return fail("Already bought");
        int price = Integer.parseInt(card.get("tago").getAsString());
        if (user.get("balance").getAsInt() < price) return fail("Not enough coins");
        credit(user, "COIN", "DEBIT_SCRATCH", -price, "Bought " + card.get("title").getAsString(), false);
        double prize = card.get("prize").getAsDouble();
        JsonObject b = new JsonObject();
        b.addProperty("amount", prize);
        b.addProperty("status", 1);
        b.addProperty("trx_id", UUID.randomUUID().toString().substring(0, 10));
        // The app reads a card's purchase time as a Date, which its Gson takes in ISO 8601.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        b.addProperty("created", iso.format(new Date()));
        own.put(card.get("id").getAsInt(), b);
        if (prize > 0) {
            credit(user, "CASH", "CREDIT", prize, card.get("title").getAsString() + " prize", true);
            JsonObject w = new JsonObject();
            for (String k : new String[]{"first_name", "last_name", "avatar"}) w.add(k, user.get(k));
            w.addProperty("amount", String.valueOf(prize));
            w.addProperty("title", card.get("title").getAsString());
            w.add("ticket_image", card.get("image"));
            wins.add(w);
        }
        return ok(scratchCard(card, b));
    }

    // ----- tickets -----

    private JsonObject ticket(JsonObject user, JsonObject t) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "image", "logo", "ticket_type", "seconds", "total_user", "input_label", "hint"}) {
            o.add(k, t.get(k));
        }
        // The app reads is_input as a boolean.
        o.addProperty("is_input", t.get("is_input").getAsInt() == 1);
        boolean winner = false;
        JsonArray winnerRows = new JsonArray();
        for (JsonElement w : t.getAsJsonArray("winner_users")) {
            JsonObject u = users.get(w.getAsInt());
            if (u != null) winnerRows.add(u);
            winner |= w.getAsInt() == user.get("id").getAsInt();
        }
        Integer claimed = ticketClaims.getOrDefault(user.get("id").getAsInt(), Map.of()).get(t.get("id").getAsString());
        o.addProperty("participated", 1);
        o.addProperty("is_winner", winner ? 1 : 0);
        o.addProperty("is_claimed", claimed == null ? 0 : claimed);
        o.addProperty("winner", winnerRows.size());
        o.add("winners", winnerRows);
        return o;
    }

    private JsonObject myTickets(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("tickets")) out.add(ticket(user, e.getAsJsonObject()));
        return ok(out);
    }

    private JsonObject claimTicket(JsonObject user, Map<String, String> p) {
        JsonObject t = findById("tickets", str(p, "ticket_id"));
        if (t == null) return fail("Unknown ticket");
        JsonObject shown = ticket(user, t);
        if (shown.get("is_winner").getAsInt() != 1) return fail("This ticket did not win");
        if (shown.get("is_claimed").getAsInt() != 0) return fail("Already claimed");
        if (t.get("is_input").getAsInt() == 1 && str(p, "input").isEmpty()) return fail(t.get("input_label").getAsString() + " is required");
        ticketClaims.computeIfAbsent(user.get("id").getAsInt(), k -> new HashMap<>()).put(t.get("id").getAsString(), 1);
        credit(user, "CASH", "PENDING", 0, "Claimed " + t.get("title").getAsString(), false);
        return envelope(true, "Claim received", 200, ticket(user, t));
    }

    // ----- referrals -----

    private int referredCount(JsonObject user) {
        String code = user.get("unique").getAsString();
        if (code.isEmpty()) return 0;
        return (int) users.values().stream().filter(u -> code.equals(u.get("referred_by").getAsString())).count();
    }

    private JsonObject referRow(JsonObject user, JsonObject r) {
        JsonObject o = r.deepCopy();
        boolean claimed = referClaims.getOrDefault(user.get("id").getAsInt(), List.of()).contains(r.get("id").getAsString());
        o.addProperty("claimStatus", claimed ? 2 : referredCount(user) >= r.get("refer_cnt").getAsInt() ? 1 : 0);
        o.addProperty("status", o.get("claimStatus").getAsInt());
        return o;
    }

    private JsonObject referRewards(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("refer_rewards")) out.add(referRow(user, e.getAsJsonObject()));
        return ok(out);
    }

    private JsonObject claimReferReward(JsonObject user, Map<String, String> p) {
        JsonObject r = findById("refer_rewards", str(p, "id"));
        if (r == null) return fail("Unknown reward");
        int status = referRow(user, r).get("claimStatus").getAsInt();
        if (status == 2) return fail("Already claimed");
        if (status == 0) return fail("Refer more friends to unlock this reward");
        referClaims.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>()).add(r.get("id").getAsString());
        String type = r.get("type").getAsString().toUpperCase();
        double amount = Double.parseDouble(r.get("reward").getAsString());
        if (type.equals("COIN")) credit(user, "COIN", "REF_COIN_REWARD", amount, "Referral reward", true);
        if (type.equals("CASH")) credit(user, "CASH", "REF_CASH_REWARD", amount, "Referral reward", true);
        JsonObject d = new JsonObject();
        d.addProperty("reward_type", type);
        d.addProperty("balance", user.get("balance").getAsInt());
        d.addProperty("amt", r.get("reward").getAsString());
        if (type.equals("SCRATCH")) {
            JsonObject card = seed.getAsJsonArray("scratches").get(0).getAsJsonObject();
            d.add("reward", scratchCard(card, null));
        }
        return envelope(true, "Reward claimed", 200, d);
    }

    private JsonObject myReferral(Map<String, String> p) {
        String code = str(p, "ref_code");
        int start = page(p);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (!code.isEmpty() && code.equals(u.get("referred_by").getAsString())) all.add(u);
        }
        JsonArray out = new JsonArray();
        for (int i = start * 10; i < Math.min(all.size(), start * 10 + 10); i++) {
            JsonObject u = all.get(i);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "first_name", "last_name", "avatar"}) o.add(k, u.get(k));
            out.add(o);
        }
        return ok(out);
    }

    // ----- spinner -----

    private JsonObject getSpinner(JsonObject user) {
        int id = user.get("id").getAsInt();
        JsonObject s = seed.getAsJsonObject("spinner");
        Long next = nextSpin.get(id);
        if (next != null && next > System.currentTimeMillis()) {
            return envelope(false, user.get("stage_completed").getAsString(), 200, null);
        }
        JsonArray slices = s.getAsJsonArray("slices");
        int winner = (nextSpinCount++ * 3 + id) % slices.size();
        pendingSpin.put(id, winner);
        JsonObject d = new JsonObject();
        d.add("id", s.get("id"));
        d.add("bg", s.get("bg"));
        d.add("image", s.get("image"));
        d.addProperty("data", slices.toString());
        d.addProperty("winner_number", winner);
        return ok(d);
    }

    private JsonObject spinnerConfirm(JsonObject user, Map<String, String> p) {
        int id = user.get("id").getAsInt();
        Integer winner = pendingSpin.get(id);
        if (winner == null) return fail("Spin first");
        int claimed;
        try {
            claimed = Integer.parseInt(str(p, "winner_number"));
        } catch (NumberFormatException e) {
            return fail("winner_number is required");
        }
        if (claimed != winner) return fail("The wheel stopped on another slice");
        pendingSpin.remove(id);
        JsonObject s = seed.getAsJsonObject("spinner");
        int coins = s.getAsJsonArray("slices").get(winner).getAsInt();
        credit(user, "COIN", "REWARD", coins, "Spin the wheel", true);
        // The app reads the part after "_" as the spin's time in epoch seconds, and the wait in minutes.
        long wait = s.get("wait_minutes").getAsLong();
        nextSpin.put(id, System.currentTimeMillis() + wait * 60_000L);
        user.addProperty("stage_completed", "stage_" + System.currentTimeMillis() / 1000);
        JsonObject d = new JsonObject();
        d.addProperty("user_updated_balance", user.get("balance").getAsInt());
        // The app reads this wallet as a whole number, so its cents are left out here.
        d.addProperty("user_updated_wallet", (long) Math.floor(user.get("wallet").getAsDouble()));
        d.addProperty("amount_given", coins);
        d.add("stage_completed", user.get("stage_completed"));
        d.addProperty("spin_time_const", wait);
        return ok(d);
    }

    // ----- news -----

    private JsonObject news(Map<String, String> p) {
        List<String> cats = new ArrayList<>();
        for (String c : str(p, "id").split(",")) if (!c.trim().isEmpty()) cats.add(c.trim());
        int start = page(p);
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("news")) {
            if (cats.isEmpty() || cats.contains(e.getAsJsonObject().get("category_id").getAsString())) all.add(e);
        }
        JsonArray out = new JsonArray();
        int pageSize = 3;
        for (int i = start * pageSize; i < Math.min(all.size(), start * pageSize + pageSize); i++) {
            JsonObject n = all.get(i).getAsJsonObject().deepCopy();
            n.addProperty("date", now());
            out.add(n);
        }
        return ok(out);
    }

    private JsonObject newsById(String id) {
        JsonObject n = findById("news", id == null ? "" : id);
        if (n == null) return fail("Unknown news");
        JsonArray out = new JsonArray();
        JsonObject copy = n.deepCopy();
        copy.addProperty("date", now());
        out.add(copy);
        return ok(out);
    }
}
