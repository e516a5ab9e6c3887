// Stand-in for the app's real REST server, used by tests and the launcher: the catalogue read from
// seed.json (countries, languages, products, denominations and prices, payment methods, checkout fields,
// banners, pages, help, texts) plus contact-us. Sales counts change as orders complete.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Req;

import static standin.server.StandInServer.array;
import static standin.server.StandInServer.clean;
import static standin.server.StandInServer.isEmail;
import static standin.server.StandInServer.str;

final class Catalogue {
    /** One price: a denomination paid with one payment method; its id is the app's price_id. */
    record Price(long id, JsonObject denomination, JsonObject product, JsonObject method, JsonObject json) {
        String kind() {
            return method.get("_kind").getAsString();
        }

        String currency(Catalogue c) {
            return "points".equals(kind()) ? "PTS" : c.country(product.get("_country").getAsString()).get("currency").getAsString();
        }
    }

    private final JsonObject seed;
    private final List<JsonObject> countries = new ArrayList<>();
    private final Map<String, String> languageCountry = new HashMap<>();
    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> denominations = new ArrayList<>();
    private final Map<Integer, JsonObject> methods = new LinkedHashMap<>();
    private final Map<Long, Price> prices = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();

    Catalogue(StandInServer server, JsonObject seed) {
        this.seed = seed;
        seed.getAsJsonArray("countries").forEach(c -> countries.add(c.getAsJsonObject()));
        seed.getAsJsonObject("languages").entrySet().forEach(e ->
                e.getValue().getAsJsonArray().forEach(l -> languageCountry.put(str(l.getAsJsonObject(), "id"), e.getKey())));
        seed.getAsJsonArray("products").forEach(p -> products.add(p.getAsJsonObject()));
        seed.getAsJsonArray("payment_methods").forEach(m -> methods.put(m.getAsJsonObject().get("payment_method_id").getAsInt(), m.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("denominations")) {
            JsonObject d = e.getAsJsonObject();
            denominations.add(d);
            int index = 0;
            for (JsonElement spec : d.getAsJsonArray("_prices")) {
                JsonArray s = spec.getAsJsonArray();
                JsonObject m = methods.get(s.get(0).getAsInt());
                double original = s.get(1).getAsDouble(), discount = s.size() > 3 ? s.get(3).getAsDouble() : 0;
                JsonObject p = new JsonObject();
                p.addProperty("id", d.get("id").getAsLong() * 100 + s.get(0).getAsInt());
                p.addProperty("original_price", original);
                p.addProperty("discount_price", Math.round(original * (100 - discount)) / 100.0);
                p.addProperty("discount_type", discount > 0 ? 1 : 0);
                p.addProperty("discount_value", discount);
                p.addProperty("index", index++);
                p.add("key", m.get("key"));
                p.add("logo_url", m.get("logo_url"));
                p.add("name", m.get("name"));
                p.add("payment_method_id", m.get("payment_method_id"));
                p.addProperty("reward_point", s.get(2).getAsInt());
                prices.put(p.get("id").getAsLong(), new Price(p.get("id").getAsLong(), d, product(str(d, "product_id")), m, p));
            }
        }
        server.route("GET country", r -> array(countries.stream().map(StandInServer::clean).toList()));
        server.route("GET country/{id}/languages", r -> known(r.p("id"), seed.getAsJsonObject("languages")));
        server.route("GET country/{id}/social-media", r -> known(r.p("id"), seed.getAsJsonObject("social_media")));
        server.route("GET user/location", r -> seed.get("location"));
        server.route("GET banner/{module}", r -> known(r.p("module"), seed.getAsJsonObject("banners")));
        server.route("GET page/{module}", r -> known(r.p("module"), seed.getAsJsonObject("pages")));
        server.route("GET payment-provider", r -> seed.get("payment_providers"));
        server.route("GET product", r -> array(productsOf(r).stream().map(StandInServer::clean).toList()));
        server.route("GET top-selling-products", this::topProducts);
        server.route("GET top-selling-product", this::topDenominations);
        server.route("GET product/{slug}/denominations", this::denominations);
        server.route("GET product/{id}/reorder", this::reorder);
        server.route("GET denomination/{slug}/prices", this::prices);
        server.route("GET payment/dynamic-field", this::dynamicFields);
        server.route("GET lookup-description", this::lookup);
        server.route("GET support", this::support);
        server.route("GET support-file/{id}", r -> {
            JsonObject file = new JsonObject();
            file.add("html", known(r.p("id"), seed.getAsJsonObject("support_files")));
            return file;
        });
        server.route("POST contact-us", this::contactUs);
    }

    // ---- used by the other parts ----

    JsonObject country(String id) {
        return countries.stream().filter(c -> str(c, "id").equals(id)).findFirst().orElse(null);
    }

    JsonObject product(String id) {
        return products.stream().filter(p -> str(p, "id").equals(id)).findFirst().orElse(null);
    }

    JsonObject denomination(String id) {
        return denominations.stream().filter(d -> str(d, "id").equals(id)).findFirst().orElse(null);
    }

    Price price(long id) {
        return prices.get(id);
    }

    /** Checkout fields: "meta:<denomination_meta_id>" or "method:<payment_method_id>". */
    List<JsonObject> fields(String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray a = seed.getAsJsonObject("dynamic_fields").getAsJsonArray(key);
        if (a != null) a.forEach(f -> list.add(f.getAsJsonObject()));
        return list;
    }

    /** Fields the app must fill for a denomination (none when it has no meta or its flow is 1). */
    List<JsonObject> denominationFields(JsonObject d) {
        JsonElement meta = d.get("meta");
        if (meta == null || !meta.isJsonObject() || meta.getAsJsonObject().get("flow").getAsInt() == 1) return List.of();
        return fields("meta:" + str(meta.getAsJsonObject(), "denomination_meta_id"));
    }

    void sold(Price p) {
        p.product().addProperty("sold", p.product().get("sold").getAsInt() + 1);
        p.denomination().addProperty("sold_count", p.denomination().get("sold_count").getAsInt() + 1);
    }

    List<String> contactMessages() {
        return messages.stream().map(JsonObject::toString).toList();
    }

    /** The denomination as the app reads it: prices (optionally without points, at most limit), price = the first. */
    JsonObject denominationJson(JsonObject d, boolean excludePoints, int limit) {
        JsonObject out = clean(d);
        JsonArray list = new JsonArray();
        prices.values().stream().filter(p -> p.denomination() == d && !(excludePoints && "points".equals(str(p.json(), "key"))))
                .limit(limit).forEach(p -> list.add(p.json().deepCopy()));
        out.add("prices", list);
        if (!list.isEmpty()) out.add("price", list.get(0));
        return out;
    }

    // ---- handlers ----

    private JsonElement known(String key, JsonObject map) {
        JsonElement e = map.get(key);
        if (e == null) throw new ApiError(404, 1100, "Nothing found for \"" + key + "\".");
        return e;
    }

    /** Products of the country in country_id, else of the selected language's country. */
    private List<JsonObject> productsOf(Req r) {
        String country = r.q("country_id") != null && country(r.q("country_id")) != null ? r.q("country_id")
                : languageCountry.getOrDefault(String.valueOf(r.q("language_id")), str(countries.get(0), "id"));
        return products.stream().filter(p -> str(p, "_country").equals(country)).toList();
    }

    private Object topProducts(Req r) {
        return array(productsOf(r).stream().filter(p -> p.get("is_active").getAsBoolean())
                .sorted(Comparator.comparingInt((JsonObject p) -> p.get("sold").getAsInt()).reversed())
                .limit(4).map(StandInServer::clean).toList());
    }

    private Object topDenominations(Req r) {
        List<JsonObject> mine = productsOf(r);
        return array(denominations.stream().filter(d -> mine.contains(product(str(d, "product_id"))) && d.get("is_active").getAsBoolean())
                .sorted(Comparator.comparingInt((JsonObject d) -> d.get("sold_count").getAsInt()).reversed())
                .limit(5).map(d -> denominationJson(d, false, Integer.MAX_VALUE)).toList());
    }

    private Object denominations(Req r) {
        JsonObject product = products.stream().filter(p -> r.p("slug").equals(str(p, "url_slug"))).findFirst()
                .orElseThrow(() -> new ApiError(404, 1101, "This product is not available."));
        boolean requirePayment = "true".equals(r.q("require_payment")), excludePoints = "true".equals(r.q("exclude_points"));
        int limit = r.qInt("payment_method_limit", Integer.MAX_VALUE);
        return array(denominations.stream().filter(d -> str(d, "product_id").equals(str(product, "id")))
                .map(d -> denominationJson(d, excludePoints, limit <= 0 ? Integer.MAX_VALUE : limit))
                .filter(d -> !requirePayment || !d.getAsJsonArray("prices").isEmpty()).toList());
    }

    /** The app sends something else in payment_method_id today, so it is not used to filter. */
    private Object prices(Req r) {
        JsonObject d = denominations.stream().filter(x -> r.p("slug").equals(str(x, "url_slug"))).findFirst()
                .orElseThrow(() -> new ApiError(404, 1102, "This denomination is not available."));
        return denominationJson(d, false, Integer.MAX_VALUE).get("prices");
    }

    /** DenominationItem: where a past purchase (product id in the path, denomination_id) can be bought again. */
    private Object reorder(Req r) {
        JsonObject product = product(r.p("id"));
        JsonObject d = denomination(String.valueOf(r.q("denomination_id")));
        if (product == null || d == null || !str(d, "product_id").equals(str(product, "id")) || !d.get("is_active").getAsBoolean()) {
            throw new ApiError(404, 1103, "This item can no longer be ordered.");
        }
        JsonObject item = new JsonObject();
        item.add("product_slug", product.get("url_slug"));
        item.addProperty("denomination_id", str(d, "id"));
        return item;
    }

    private Object dynamicFields(Req r) {
        String meta = r.q("denomination_meta_id");
        return array(meta != null ? fields("meta:" + meta) : fields("method:" + r.q("payment_method_id")));
    }

    /** data = {front_end_key: texts} in the first language_id given, else in the first seeded language. */
    private Object lookup(Req r) {
        String key = r.q("front_end_key");
        JsonObject all = seed.getAsJsonObject("lookups");
        JsonObject lang = all.getAsJsonObject(String.valueOf(r.q("language_id")));
        JsonElement value = lang != null && lang.has(key) ? lang.get(key) : all.entrySet().iterator().next().getValue().getAsJsonObject().get(key);
        if (key == null || value == null) throw new ApiError(404, 1104, "No texts for \"" + key + "\".");
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    /** Children of a help node (parent_slug = its key; "" = the root), has_children worked out from the tree. */
    private Object support(Req r) {
        String parent = r.q("parent_slug") == null ? "" : r.q("parent_slug");
        List<JsonObject> nodes = new ArrayList<>();
        seed.getAsJsonArray("support").forEach(n -> nodes.add(n.getAsJsonObject()));
        if (!parent.isEmpty() && nodes.stream().noneMatch(n -> parent.equals(str(n, "key")))) {
            throw new ApiError(404, 1105, "This help topic does not exist.");
        }
        return array(nodes.stream().filter(n -> parent.equals(n.get("parent").getAsString())).map(n -> {
            JsonObject out = n.deepCopy();
            out.addProperty("has_children", nodes.stream().anyMatch(c -> str(n, "key").equals(c.get("parent").getAsString())));
            return out;
        }).toList());
    }

    private Object contactUs(Req r) {
        JsonObject form = r.body.getAsJsonObject("form_data");
        for (String k : new String[] {"fname", "lname", "phone_num", "email", "inquiry", "write_your_msg"}) {
            if (str(form, k) == null) throw new ApiError(422, 1106, "The " + k + " field is required.");
        }
        if (!isEmail(str(form, "email"))) throw new ApiError(422, 1106, "The email must be a valid email address.");
        messages.add(form.deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("id", String.valueOf(messages.size()));
        return data;
    }
}
