// Stand-in for the app's real REST server, used by tests and the launcher: accounts, tokens, the e-mail
// outbox, social and Steam sign-in, guest sessions, FCM registrations, the profile and the points history.
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Raw;
import standin.server.StandInServer.Req;

import static standin.server.StandInServer.GSON;
import static standin.server.StandInServer.hex;
import static standin.server.StandInServer.isEmail;

final class Accounts {
    static final int ACCESS = 0, REFRESH = 1;
    static final int STEAM = 0, GOOGLE = 1, FACEBOOK = 2;

    /** The app's User; transient fields stay on the server. */
    static final class Account {
        String id;
        String name;
        String email;
        long points;
        String confirmed = "0";
        String phoneNumber;
        transient String salt;
        transient String hash;
        transient String confirmId;
        transient boolean guest;
        transient boolean resetRequested;
        transient final Map<Integer, String> social = new HashMap<>();
        transient final List<Point> history = new ArrayList<>();
    }

    static final class Token {
        String token;
        int type;
        long expireTime;
        transient String userId;
        transient String session;
    }

    /** A points history entry: type 1 reward, 2 redeem, 3 purchase. */
    static final class Point {
        String id;
        String name;
        String productId;
        int type;
        String points;
        String date;
    }

    private final StandInServer server;
    private final Map<String, Account> users = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, String> steamTokens = new HashMap<>();
    private final long signupReward;
    long accessLifetime = 3_600_000L;
    private final long refreshLifetime = 30L * 24 * 3_600_000L;
    String steamId = "76561190000000001";
    private int userSeq = 1000;
    private int pointSeq = 0;

    Accounts(StandInServer server, JsonObject seed) {
        this.server = server;
        this.signupReward = seed.get("signup_reward").getAsLong();
        server.route("POST auth/register", this::register);
        server.route("POST auth/resend-email", this::resendEmail);
        server.route("POST auth/confirm-register", this::confirmRegister);
        server.route("POST auth/login", this::login);
        server.route("POST auth/social-login", this::socialLogin);
        server.route("POST auth/guest-login", this::guestLogin);
        server.route("POST auth/refresh", this::refresh);
        server.route("POST auth/logout", this::logout);
        server.route("POST auth/fcm-token", this::fcmToken);
        server.route("POST auth/forget-password", this::forgetPassword);
        server.route("POST auth/reset-password", this::resetPassword);
        server.route("GET auth/steam/start/{country}", this::steamStart);
        server.route("GET auth/steam/{result}", r -> Raw.html("Steam", "<p>Signed in with Steam. Returning to the app.</p>"));
        server.route("GET user/points", this::points);
        server.route("GET user/{id}", r -> self(r));
        server.route("PUT user/{id}", this::updateUser);
    }

    // ---- used by the other parts ----

    /** The account behind the request's access token; registered = guests are refused too. */
    Account caller(Req r, boolean registered) {
        String raw = r.header("authorization");
        if (raw == null) throw new ApiError(403, -1, "Please log in first.");
        Token t = tokens.get(raw);
        if (t == null || t.type != ACCESS || t.expireTime <= System.currentTimeMillis()) {
            throw new ApiError(401, 401, "Your session has expired. Please log in again.");
        }
        Account a = users.get(t.userId);
        if (registered && a.guest) throw new ApiError(403, -1, "Please log in first.");
        return a;
    }

    Account user(String id) {
        return users.get(id);
    }

    void addPoints(Account a, long delta, int type, String name, String productId) {
        a.points += delta;
        Point p = new Point();
        p.id = String.valueOf(++pointSeq);
        p.name = name;
        p.productId = productId == null ? "" : productId;
        p.type = type;
        p.points = String.valueOf(delta);
        p.date = StandInServer.now("yyyy-MM-dd");
        a.history.add(0, p);
    }

    List<String> outbox(String email) {
        return new ArrayList<>(outbox.getOrDefault(email == null ? "" : email.toLowerCase(), List.of()));
    }

    String fcmToken(String deviceUuid) {
        JsonObject device = devices.get(deviceUuid);
        return device == null ? null : StandInServer.str(device, "token");
    }

    // ---- accounts ----

    private Object register(Req r) {
        String email = lower(r.b("email"));
        if (!isEmail(email)) throw new ApiError(422, 1009, "The email must be a valid email address.");
        if (byEmail(email) != null) throw new ApiError(422, 1009, "The email has already been taken.");
        String name = r.b("name");
        if (name == null) throw new ApiError(422, 1011, "The name field is required.");
        Account a = newAccount(name, email);
        setPassword(a, r.b("password"));
        a.confirmId = hex(24);
        mail(a.email, server.url() + "user/confirm/" + a.confirmId);
        return a;
    }

    private Object resendEmail(Req r) {
        Account a = byEmail(lower(r.b("email")));
        if (a == null) throw new ApiError(404, 1013, "We could not find an account with that e-mail address.");
        if (!"0".equals(a.confirmed)) throw new ApiError(422, 1012, "This account is already confirmed. Please log in.");
        mail(a.email, server.url() + "user/confirm/" + a.confirmId);
        return new JsonObject();
    }

    private Object confirmRegister(Req r) {
        String id = r.q("id");
        Account a = users.values().stream().filter(u -> id != null && id.equals(u.confirmId)).findFirst()
                .orElseThrow(() -> new ApiError(404, 1014, "This confirmation link is not valid."));
        if (!"0".equals(a.confirmed)) throw new ApiError(422, 1012, "This account is already confirmed. Please log in.");
        a.confirmed = "1";
        addPoints(a, signupReward, 1, "Sign-up reward", null);
        return withTokens(a);
    }

    private Object login(Req r) {
        Account a = byEmail(lower(r.b("email")));
        String password = r.b("password");
        if (a == null || a.hash == null || password == null || !a.hash.equals(hash(a.salt, password))) {
            throw new ApiError(400, 1001, "The e-mail address or password is incorrect.");
        }
        return withTokens(a);
    }

    /**
     * SocialLoginRequest: type 0 Steam (token and social_id = userid from the Steam start page's redirect),
     * 1 Google (social_id = account id), 2 Facebook (token = access token). A new account gets the sign-up
     * reward, also announced in the response header "reward".
     */
    private Object socialLogin(Req r) {
        String token = r.b("token"), type = r.b("type");
        if (token == null) throw new ApiError(422, 1021, "The sign-in token is missing.");
        int t = type == null || !type.matches("[012]") ? -1 : Integer.parseInt(type);
        if (t < 0) throw new ApiError(422, 1020, "Unknown sign-in type.");
        String sid = r.b("social_id") != null ? r.b("social_id") : token;
        if (t == STEAM && !sid.equals(steamTokens.remove(token))) throw new ApiError(401, 1022, "The Steam sign-in is not valid. Please try again.");
        Account a = users.values().stream().filter(u -> sid.equals(u.social.get(t))).findFirst().orElse(null);
        if (a == null) {
            String[] names = {"Steam player", "Google user", "Facebook user"};
            a = newAccount(r.b("name") != null ? r.b("name") : names[t], null);
            a.confirmed = "1";
            a.social.put(t, sid);
            addPoints(a, signupReward, 1, "Sign-up reward", null);
            r.responseHeaders.put("reward", String.valueOf(signupReward));
        }
        return withTokens(a);
    }

    private Object guestLogin(Req r) {
        String email = lower(r.b("email")), phone = r.b("phone_number");
        if (!isEmail(email)) throw new ApiError(422, 1009, "The email must be a valid email address.");
        if (phone == null) throw new ApiError(422, 1016, "The phone number field is required.");
        Account a = users.values().stream().filter(u -> u.guest && email.equals(u.email) && phone.equals(u.phoneNumber))
                .findFirst().orElse(null);
        if (a == null) {
            a = newAccount("Guest", email);
            a.guest = true;
            a.phoneNumber = phone;
        }
        return issue(a, ACCESS, hex(16));
    }

    private Object refresh(Req r) {
        Token t = tokens.get(String.valueOf(r.b("refresh_token")));
        if (t == null || t.type != REFRESH || t.expireTime < System.currentTimeMillis()) {
            throw new ApiError(401, 401, "Your session has expired. Please log in again.");
        }
        Token old = tokens.get(String.valueOf(r.b("access_token")));
        if (old != null && !old.userId.equals(t.userId)) throw new ApiError(401, 401, "The tokens do not belong together.");
        if (old != null) tokens.remove(old.token);
        JsonObject user = GSON.toJsonTree(users.get(t.userId)).getAsJsonObject();
        user.add("access_token", GSON.toJsonTree(issue(users.get(t.userId), ACCESS, t.session)));
        return user;
    }

    /** Revokes the caller's session (access and refresh token) and the device's FCM registration. */
    private Object logout(Req r) {
        String uuid = r.b("device_uuid"), auth = r.header("authorization");
        Token t = auth == null ? null : tokens.get(auth);
        if (t != null) tokens.values().removeIf(x -> x.session.equals(t.session));
        JsonObject device = uuid == null ? null : devices.remove(uuid);
        return device != null ? device : new JsonObject();
    }

    private Object fcmToken(Req r) {
        String uuid = r.b("device_uuid");
        if (uuid == null) throw new ApiError(422, 1017, "The device_uuid field is required.");
        Account a = null;
        try {
            if (r.header("authorization") != null) a = caller(r, false);
        } catch (ApiError ignored) {
            // an expired session still registers the device, just without a user
        }
        JsonObject d = devices.computeIfAbsent(uuid, k -> new JsonObject());
        if (!d.has("id")) d.addProperty("id", String.valueOf(devices.size()));
        d.addProperty("token", r.b("fcm_token") == null ? "" : r.b("fcm_token"));
        d.addProperty("device_serial_number", uuid);
        if (a != null) d.addProperty("user_id", a.id);
        return d;
    }

    private Object forgetPassword(Req r) {
        Account a = byEmail(lower(r.q("email")));
        if (a == null) throw new ApiError(404, 1013, "We could not find an account with that e-mail address.");
        a.resetRequested = true;
        mail(a.email, server.url() + "user/reset-password/" + a.id);
        return new JsonObject();
    }

    private Object resetPassword(Req r) {
        Account a = users.get(String.valueOf(r.b("user_id")));
        String password = r.b("password"), confirm = r.b("confirm_password");
        if (a == null || !a.resetRequested) throw new ApiError(404, 1018, "This reset link is not valid or has expired.");
        if (password == null || !password.equals(confirm)) throw new ApiError(422, 1015, "The passwords do not match.");
        setPassword(a, password);
        a.resetRequested = false;
        tokens.values().removeIf(t -> t.userId.equals(a.id));
        return new JsonObject();
    }

    private Raw steamStart(Req r) {
        if (server.catalogue.country(r.p("country")) == null) return Raw.html("Steam", "<p>Unknown country.</p>");
        String sid = r.q("steamid") != null ? r.q("steamid") : steamId;
        String token = hex(32);
        steamTokens.put(token, sid);
        boolean known = users.values().stream().anyMatch(u -> sid.equals(u.social.get(STEAM)));
        return Raw.redirect(server.url() + "auth/steam/" + (known ? "login" : "connect") + "?userid=" + sid + "&token=" + token);
    }

    // ---- profile and points ----

    private Account self(Req r) {
        Account a = caller(r, true);
        if (!a.id.equals(r.p("id"))) throw new ApiError(403, 1003, "You can only see your own profile.");
        return a;
    }

    /** Non-empty fields are updated; a non-empty password changes the password. */
    private Object updateUser(Req r) {
        Account a = self(r);
        String email = lower(r.b("email"));
        if (email != null) {
            if (!isEmail(email)) throw new ApiError(422, 1009, "The email must be a valid email address.");
            Account other = byEmail(email);
            if (other != null && other != a) throw new ApiError(422, 1009, "The email has already been taken.");
        }
        if (r.b("password") != null) setPassword(a, r.b("password"));
        if (r.b("name") != null) a.name = r.b("name");
        if (email != null) a.email = email;
        if (r.b("userphone") != null) a.phoneNumber = r.b("userphone");
        return a;
    }

    private Object points(Req r) {
        return StandInServer.page(caller(r, true).history, r, 1065, "No more data.", 1065, "No more data.");
    }

    // ---- internals ----

    private Account newAccount(String name, String email) {
        Account a = new Account();
        a.id = String.valueOf(++userSeq);
        a.name = name;
        a.email = email == null ? "" : email; // social accounts may come without an e-mail; the app needs a value
        users.put(a.id, a);
        return a;
    }

    private Account byEmail(String email) {
        return email == null ? null
                : users.values().stream().filter(u -> !u.guest && email.equals(u.email)).findFirst().orElse(null);
    }

    private void setPassword(Account a, String password) {
        if (password == null || password.length() < 6) throw new ApiError(422, 1010, "The password must be at least 6 characters.");
        a.salt = hex(16);
        a.hash = hash(a.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void mail(String email, String link) {
        outbox.computeIfAbsent(email.toLowerCase(), k -> new ArrayList<>()).add(link);
    }

    private Token issue(Account a, int type, String session) {
        Token t = new Token();
        t.token = hex(40);
        t.type = type;
        t.expireTime = System.currentTimeMillis() + (type == ACCESS ? accessLifetime : refreshLifetime);
        t.userId = a.id;
        t.session = session;
        tokens.put(t.token, t);
        return t;
    }

    /** The user with a fresh access token (type 0) and refresh token (type 1) of a new session. */
    private JsonObject withTokens(Account a) {
        String session = hex(16);
        JsonObject user = GSON.toJsonTree(a).getAsJsonObject();
        user.add("access_token", GSON.toJsonTree(issue(a, ACCESS, session)));
        user.add("refresh_token", GSON.toJsonTree(issue(a, REFRESH, session)));
        return user;
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase();
    }
}
