// Stand-in for the app's real REST server, used by tests and the launcher: checkout and orders
// (payment request per payment method, transaction cookie, status, PIN payment, web payment page,
// account verification), vouchers for points and the paged transaction history.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.Accounts.Account;
import standin.server.Catalogue.Price;
import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Raw;
import standin.server.StandInServer.Req;

import static standin.server.StandInServer.randomString;
import static standin.server.StandInServer.str;

final class Orders {
    static final int SUCCESS = 0, PENDING = 1, FAILED = 2;
    /** PaymentRequestResponse.action per payment method kind (4 = PayPal is what the app knows). */
    private static final Map<String, Integer> ACTIONS = Map.of("points", 0, "redirect", 1, "sms", 2, "offline", 3, "paypal", 4);
    private static final String DIGITS = "0123456789", CODE = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** The app's Transaction; transient fields stay on the server. */
    static final class Txn {
        String id;
        String productId;
        String denominationId;
        int status = PENDING;
        String denominationName;
        String paymentMethodName;
        int quantity = 1;
        String currency;
        float total;
        int pPointsCollected;
        String voucherCode;
        String date;
        JsonObject redemptionUrl;
        transient String userId;
        transient String cookie;
        transient String pin;
        transient int wrongPins;
        transient String paymentId;
        transient String paypalId;
        transient String paymentAccount;
        transient String validUntil;
        transient Price price;
    }

    private final StandInServer server;
    private final Map<String, Txn> txns = new LinkedHashMap<>();
    private final Map<String, Long> vouchers = new HashMap<>();
    private final Map<String, String> claimedBy = new HashMap<>();
    private int seq = 5000;

    Orders(StandInServer server, JsonObject seed) {
        this.server = server;
        seed.getAsJsonObject("point_vouchers").entrySet().forEach(e -> vouchers.put(e.getKey(), e.getValue().getAsLong()));
        server.route("POST payment/request", this::request);
        server.route("POST payment/transaction", this::bindCookie);
        server.route("GET transaction/{id}/status", this::status);
        server.route("POST payment/pay", this::pay);
        server.route("POST payment/verify-user", this::verifyUser);
        server.route("POST payment/claim-points", this::claimPoints);
        server.route("GET user/transactions", this::history);
        server.route("GET pay/{id}", this::payPage);
        server.route("GET pay/{id}/{answer}", this::payAnswer);
        server.route("GET wallet-codes.web/{result}/{id}", r -> Raw.html("thank-you".equals(r.p("result"))
                ? "Payment received" : "Payment failed", "<p>Order " + r.p("id") + ". You can return to the app.</p>"));
    }

    String pin(String id) {
        Txn t = txns.get(id);
        return t == null || t.status != PENDING ? null : t.pin;
    }

    boolean settle(String id, boolean paid) {
        Txn t = txns.get(id);
        if (t == null || t.status != PENDING) return false;
        if (paid) complete(t);
        else t.status = FAILED;
        return true;
    }

    /** Validates price and fields, makes a pending order and answers with the next step for its payment method. */
    private Object request(Req r) {
        Account a = server.accounts.caller(r, false);
        Price p;
        try {
            p = server.catalogue.price(Long.parseLong(r.b("price_id")));
        } catch (RuntimeException e) {
            p = null;
        }
        if (p == null || !p.denomination().get("is_active").getAsBoolean()) {
            throw new ApiError(422, 1020, "This price is not available any more.");
        }
        Map<String, String> given = given(r);
        for (JsonObject f : server.catalogue.denominationFields(p.denomination())) check(f, given.get(str(f, "name")));
        for (JsonObject f : server.catalogue.fields("method:" + p.method().get("payment_method_id").getAsInt())) {
            check(f, given.get(str(f, "name")));
        }
        JsonElement meta = p.denomination().get("meta");
        if (meta != null && meta.isJsonObject() && meta.getAsJsonObject().get("requires_validation").getAsBoolean()) {
            Map<String, String> verified = pairs(r.body.get("validation"));
            for (JsonObject f : server.catalogue.denominationFields(p.denomination())) {
                String name = str(f, "name");
                if (!String.valueOf(given.get(name)).equals(verified.get(name))) throw new ApiError(422, 1032, "Please verify the account first.");
            }
        }
        Txn t = new Txn();
        t.id = String.valueOf(++seq);
        t.userId = a.id;
        t.price = p;
        t.productId = str(p.product(), "id");
        t.denominationId = str(p.denomination(), "id");
        t.denominationName = str(p.denomination(), "name");
        t.paymentMethodName = str(p.method(), "name");
        t.currency = p.currency(server.catalogue);
        t.total = p.json().get("discount_price").getAsFloat();
        t.pPointsCollected = p.json().get("reward_point").getAsInt();
        t.date = StandInServer.now("yyyy-MM-dd HH:mm:ss");
        t.paymentId = "PAY-" + t.id + "-" + randomString(6, CODE);
        switch (p.kind()) {
            case "points" -> {
                if (a.guest) throw new ApiError(403, -1, "Please log in to pay with points.");
                long cost = (long) Math.ceil(t.total);
                if (a.points < cost) throw new ApiError(422, 1033, "You do not have enough points.");
                server.accounts.addPoints(a, -cost, 2, t.denominationName, t.productId);
                t.pPointsCollected = 0;
                complete(t);
            }
            case "sms" -> t.pin = randomString(6, DIGITS);
            case "offline" -> {
                t.paymentAccount = "88" + randomString(12, DIGITS);
                t.validUntil = LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            }
            case "paypal" -> t.paypalId = randomString(17, CODE);
            default -> { }
        }
        txns.put(t.id, t);
        return response(t);
    }

    private JsonObject response(Txn t) {
        JsonObject o = new JsonObject();
        o.addProperty("transaction_id", t.id);
        o.addProperty("payment_id", t.paymentId);
        o.addProperty("action", ACTIONS.get(t.price.kind()));
        o.addProperty("currency", t.currency);
        o.addProperty("sms_status", t.pin != null && t.status == PENDING);
        if ("redirect".equals(t.price.kind())) o.addProperty("redirect_url", server.url() + "pay/" + t.id);
        if (t.paymentAccount != null) o.addProperty("payment_account", t.paymentAccount);
        if (t.validUntil != null) o.addProperty("valid_until", t.validUntil);
        if (t.paypalId != null) o.addProperty("paypal_transaction_id", t.paypalId);
        return o;
    }

    /** Binds the app's nonce (header wc-transaction-cookie) to the caller's order. */
    private Object bindCookie(Req r) {
        Account a = server.accounts.caller(r, false);
        Txn t = txns.get(String.valueOf(r.b("transaction_id")));
        String cookie = cookie(r);
        if (t == null || !t.userId.equals(a.id)) throw new ApiError(404, 1040, "Transaction not found.");
        if (cookie == null) throw new ApiError(422, 1041, "The transaction cookie is missing.");
        if (t.cookie != null && !t.cookie.equals(cookie)) throw new ApiError(409, 1042, "This transaction is already registered.");
        t.cookie = cookie;
        JsonObject o = new JsonObject();
        o.addProperty("transaction_id", t.id);
        o.addProperty("status", t.status);
        return o;
    }

    private Object status(Req r) {
        Txn t = txns.get(r.p("id"));
        String cookie = cookie(r);
        if (t == null || t.cookie == null || !t.cookie.equals(cookie)) throw new ApiError(404, 1040, "Transaction not found.");
        return t;
    }

    /** Confirms a mobile-billing order with its PIN, or a PayPal order after approval. */
    private Object pay(Req r) {
        Account a = server.accounts.caller(r, false);
        Txn t = txns.get(String.valueOf(r.b("transaction_id")));
        if (t == null || !t.userId.equals(a.id)) throw new ApiError(404, 1040, "Transaction not found.");
        if (t.status != PENDING) throw new ApiError(422, 1050, "This transaction is not waiting for payment.");
        switch (t.price.kind()) {
            case "sms" -> {
                if (!t.pin.equals(r.b("pin"))) {
                    if (++t.wrongPins >= 3) t.status = FAILED;
                    throw new ApiError(422, 1051, t.status == FAILED ? "Wrong PIN. The transaction was cancelled." : "Wrong PIN. Please try again.");
                }
            }
            case "paypal" -> {
                String id = r.b("payment_id");
                if (id != null && !id.equals(t.paypalId) && !id.equals(t.paymentId)) throw new ApiError(422, 1052, "Unknown PayPal order.");
            }
            default -> throw new ApiError(422, 1052, "This payment is completed on the payment page.");
        }
        complete(t);
        return response(t);
    }

    /** JsonRequest: checks the game account fields (data = {name: value}) of denomination "type"; DynamicFieldList back. */
    private Object verifyUser(Req r) {
        JsonObject d = server.catalogue.denomination(String.valueOf(r.b("type")));
        if (d == null) throw new ApiError(404, 1031, "This denomination is not available.");
        JsonObject values = r.body.has("data") && r.body.get("data").isJsonObject() ? r.body.getAsJsonObject("data") : new JsonObject();
        List<JsonObject> fields = new ArrayList<>();
        for (JsonObject f : server.catalogue.denominationFields(d)) {
            String value = str(values, str(f, "name"));
            check(f, value);
            fields.add(pair(str(f, "name"), value));
        }
        String id = fields.isEmpty() ? "0000" : str(fields.get(0), "value");
        fields.add(pair("nickname", "Player-" + id.substring(Math.max(0, id.length() - 4))));
        JsonObject out = new JsonObject();
        out.add("fields", StandInServer.array(fields));
        out.add("walletFields", StandInServer.array(List.of()));
        return out;
    }

    /** Credits a points voucher once. */
    private Object claimPoints(Req r) {
        Account a = server.accounts.caller(r, true);
        String sent = r.b("voucher_code") == null ? "" : r.b("voucher_code");
        String code = sent.toUpperCase();
        Long points = vouchers.get(code);
        if (points == null) throw new ApiError(404, 1060, "This voucher code is not valid.");
        if (claimedBy.containsKey(code)) throw new ApiError(422, 1061, "This voucher code has already been used.");
        claimedBy.put(code, a.id);
        server.accounts.addPoints(a, points, 1, "Voucher " + code, null);
        JsonObject entry = new JsonObject();
        entry.addProperty("code", sent); // answered as it was sent
        JsonObject out = new JsonObject();
        out.addProperty("id", Long.parseLong(a.history.get(0).id));
        out.add("points", StandInServer.array(List.of(entry)));
        return out;
    }

    /** Newest first; no orders at all = 1044, past the last page = 1048. */
    private Object history(Req r) {
        Account a = server.accounts.caller(r, true);
        List<Txn> mine = new ArrayList<>(txns.values().stream().filter(t -> t.userId.equals(a.id)).toList());
        Collections.reverse(mine);
        return StandInServer.page(mine, r, 1044, "You have not bought anything yet.", 1048, "No more transactions.");
    }

    private Object payPage(Req r) {
        Txn t = txns.get(r.p("id"));
        if (t == null || t.status != PENDING || !"redirect".equals(t.price.kind())) return Raw.html("Payment", "<p>Nothing to pay.</p>");
        String base = server.url() + "pay/" + t.id + "/";
        return Raw.html("Payment", "<p>" + t.denominationName + ": " + t.total + " " + t.currency + "</p>"
                + "<p><a id=\"approve\" href=\"" + base + "approve\">Pay</a> <a id=\"decline\" href=\"" + base + "decline\">Cancel</a></p>");
    }

    private Object payAnswer(Req r) {
        Txn t = txns.get(r.p("id"));
        if (t == null || !"redirect".equals(t.price.kind())) return Raw.html("Payment", "<p>Nothing to pay.</p>");
        settle(t.id, "approve".equals(r.p("answer")));
        return Raw.redirect(server.url() + "wallet-codes.web/" + (t.status == SUCCESS ? "thank-you/" : "fail/") + t.id);
    }

    private void complete(Txn t) {
        t.status = SUCCESS;
        t.voucherCode = randomString(4, CODE) + "-" + randomString(4, CODE) + "-" + randomString(4, CODE) + "-" + randomString(4, CODE);
        t.redemptionUrl = new JsonObject();
        t.redemptionUrl.addProperty("support_url", server.url() + "support");
        t.redemptionUrl.add("external_url", t.price.product().get("_redeem_url"));
        Account a = server.accounts.user(t.userId);
        if (!a.guest && t.pPointsCollected > 0) server.accounts.addPoints(a, t.pPointsCollected, 3, t.denominationName, t.productId);
        server.catalogue.sold(t.price);
    }

    private static void check(JsonObject field, String value) {
        String name = str(field, "name"), regex = str(field, "validation_regex");
        if (value == null || value.isEmpty() || ("0".equals(value) && name.startsWith("phone"))) {
            throw new ApiError(422, 1030, "Please fill in " + name + ".");
        }
        if (regex != null && !value.matches(regex)) throw new ApiError(422, 1030, "The " + name + " is not valid.");
    }

    /** Field values of a payment request: the fields list plus its e-mail, phone, game id and server. */
    private static Map<String, String> given(Req r) {
        Map<String, String> m = pairs(r.body.get("fields"));
        m.putIfAbsent("email", r.b("email"));
        m.putIfAbsent("phonenumber", r.b("phone_number"));
        m.putIfAbsent("phone_number", r.b("phone_number"));
        m.putIfAbsent("game_id", r.b("game_id"));
        m.putIfAbsent("server", r.b("server"));
        return m;
    }

    private static Map<String, String> pairs(JsonElement list) {
        Map<String, String> m = new HashMap<>();
        if (list != null && list.isJsonArray()) {
            list.getAsJsonArray().forEach(e -> m.put(str(e.getAsJsonObject(), "name"), str(e.getAsJsonObject(), "value")));
        }
        return m;
    }

    private static JsonObject pair(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    private static String cookie(Req r) {
        return r.header("wc-transaction-cookie", "wc_transaction_cookie");
    }
}
