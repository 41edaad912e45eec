/*
 * Stand-in backend (see StandInBackend): ordering online and my orders. A restaurant delivers
 * within its zone ("delivery_zones"); the menu is translated from "menu_translations"; orders are
 * kept in "orders" and paid online through the wallet's payment page ("payments"), in cash, or by
 * gift cards and the wallet. A restaurant's coupons are seeded under "coupons" (also taken at a table).
 */
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private OrderEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.on("check_restaurant_delivery", (params, token) -> checkDelivery(backend, params));
        backend.on("restaurant_menu", (params, token) -> menu(backend, params));
        backend.on("add_to_cart_batch_local", signedIn(backend, (user, params) -> syncCart(backend, user, params)));
        backend.on("update_phone_no", signedIn(backend, (user, params) -> {
            if (str(params.get("phone")).trim().length() < 4) return StandInBackend.failure("Please enter a valid phone number");
            user.put("phone", params.get("phone").trim());
            user.put("country_code", params.get("country_code"));
            return StandInBackend.success("Phone number updated");
        }));
        backend.on("get_payment_addresses_by_user", signedIn(backend, (user, params) -> addresses(backend, user)));
        backend.on("add_payment_addresses", signedIn(backend, (user, params) -> saveAddress(backend, user, params)));
        backend.on("edit_payment_address", signedIn(backend, (user, params) -> saveAddress(backend, user, params)));
        backend.on("restaurant_timings", (params, token) -> timings(backend, params));
        backend.on("list_coupons", signedIn(backend, (user, params) -> {
            Map<String, Object> cart = find(list(backend, "carts"), "user_id", str(user.get("id")));
            return couponList(backend, params.get("restaurant_id"), params.get("delivery_type"), cart == null ? null : cart.get("coupon_id"));
        }));
        backend.on("apply_Coupon", signedIn(backend, (user, params) -> cartCoupon(backend, user, params, true)));
        backend.on("remove_coupon", signedIn(backend, (user, params) -> cartCoupon(backend, user, params, false)));
        backend.on("set_default_organization", signedIn(backend, (user, params) -> WalletEndpoints.setCheckoutOrganization(backend, user, params.get("organization_id"))
                ? cartAnswer(backend, user, "Organization set") : StandInBackend.failure("No such organization")));
        backend.on("placed_order", signedIn(backend, (user, params) -> placeOrder(backend, user, params)));
        backend.on("check_order_payment_status", signedIn(backend, (user, params) -> paymentStatus(backend, user, params)));
        backend.on("order_history", signedIn(backend, (user, params) -> history(backend, user, params)));
        backend.on("get_all_order_food_items", signedIn(backend, (user, params) -> orderDetails(backend, user, params)));
        backend.on("rate_food_delivery_boy", signedIn(backend, (user, params) -> rate(backend, user, params)));
        backend.on("track_order", signedIn(backend, (user, params) -> track(backend, user, params)));
        backend.on("invoices", (params, token) -> invoice(backend, params));
    }

    /** An answer for the signed-in user (AccountEndpoints' session). */
    private interface UserEndpoint {
        Object answer(Map<String, Object> user, Map<String, String> params);
    }

    private static StandInBackend.Endpoint signedIn(StandInBackend backend, UserEndpoint endpoint) {
        return (params, token) -> {
            Map<String, Object> user = AccountEndpoints.sessionUser(backend, token);
            return user == null ? StandInBackend.failure("Please log in again") : endpoint.answer(user, params);
        };
    }

    static List<Map<String, Object>> list(StandInBackend backend, String key) {
        if (backend.data(key) == null) backend.store.put(key, new ArrayList<Map<String, Object>>());
        return backend.list(key);
    }

    // ---------------------------------------------------------------- cart

    /** A menu item of the restaurant, by id. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> menuItem(Map<String, Object> r, String itemId) {
        Map<String, Map<String, List<Map<String, Object>>>> menu = (Map<String, Map<String, List<Map<String, Object>>>>) r.get("menu");
        if (menu != null) for (Map<String, List<Map<String, Object>>> sections : menu.values())
            for (List<Map<String, Object>> items : sections.values()) {
                Map<String, Object> item = find(items, "id", itemId);
                if (item != null) return item;
            }
        return null;
    }

    /**
     * The app's local cart becomes the user's cart on the server: items out of stock are named
     * back for the app to drop; otherwise the cart is priced from the menu and kept.
     */
    @SuppressWarnings("unchecked")
    private static Object syncCart(StandInBackend backend, Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> r = find(backend.list("restaurants"), "id", params.get("restaurant_id"));
        if (r == null) return StandInBackend.failure("Restaurant not found");
        List<String> outOfStock = new ArrayList<>();
        for (Map<String, Object> entry : list(backend, "out_of_stock"))
            if (str(entry.get("restaurant_id")).equals(params.get("restaurant_id"))) outOfStock.add(str(entry.get("food_item_id")));
        List<Map<String, Object>> items = new ArrayList<>();
        List<String> removed = new ArrayList<>();
        for (int i = 0; params.containsKey("food_item_id[" + i + "]"); i++) {
            String itemId = params.get("food_item_id[" + i + "]");
            Map<String, Object> food = menuItem(r, itemId);
            if (food == null || outOfStock.contains(itemId)) {
                removed.add(itemId);
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", str(user.get("id")) + "-" + params.get("restaurant_id") + "-" + (i + 1));
            row.put("food_item_id", itemId);
            row.put("food_item_name", food.get("name"));
            row.put("quantity", params.get("quantity[" + i + "]"));
            double price = num(food.get("price"));
            List<Map<String, Object>> chosen = new ArrayList<>();
            String valueIds = str(params.get("attribute_value_id[" + i + "]"));
            if (!valueIds.isEmpty() && food.get("attributes") != null)
                for (Map<String, Object> attribute : (List<Map<String, Object>>) food.get("attributes"))
                    for (Map<String, Object> option : (List<Map<String, Object>>) attribute.get("options"))
                        if (List.of(valueIds.split(",")).contains(str(option.get("attribute_value_id")))) {
                            Map<String, Object> picked = new LinkedHashMap<>();
                            picked.put("id", option.get("attribute_id"));
                            picked.put("attribute_value_id", option.get("attribute_value_id"));
                            picked.put("name", option.get("attribute_value"));
                            picked.put("price", option.get("price"));
                            chosen.add(picked);
                            price += num(option.get("price"));
                        }
            row.put("price", str(price));
            row.put("original_price", str(price));
            row.put("food_type", food.get("food_type"));
            row.put("tax_percent", food.get("tax_percent"));
            // The app's cart sync reads a row's tax percent from tax_amount.
            row.put("tax_amount", food.get("tax_percent"));
            row.put("item_status", "pending");
            row.put("cart_from", "app");
            row.put("added_by", user.get("id"));
            row.put("attributes_new", chosen);
            items.add(row);
        }
        if (!removed.isEmpty()) {
            Map<String, Object> answer = StandInBackend.failure("Some items are not available any more");
            answer.put("item_removed", "1");
            answer.put("removed_items", removed);
            return answer;
        }
        List<Map<String, Object>> carts = list(backend, "carts");
        Map<String, Object> old = find(carts, "user_id", str(user.get("id")));
        carts.remove(old);
        Map<String, Object> cart = new LinkedHashMap<>();
        cart.put("user_id", str(user.get("id")));
        cart.put("restaurant_id", params.get("restaurant_id"));
        cart.put("delivery_type", params.get("delivery_type"));
        cart.put("items", items);
        // A coupon stays on the cart while it is still valid for it.
        if (old != null) cart.put("coupon_id", old.get("coupon_id"));
        carts.add(cart);
        return cartAnswer(backend, user, "Cart saved");
    }

    /** The user's cart, priced: its coupon, the tip options ("table_tips") and the donation offered at checkout. */
    @SuppressWarnings("unchecked")
    private static Object cartAnswer(StandInBackend backend, Map<String, Object> user, String message) {
        Map<String, Object> cart = find(list(backend, "carts"), "user_id", str(user.get("id")));
        if (cart == null) return StandInBackend.failure("Your cart is empty");
        Map<String, Object> r = find(backend.list("restaurants"), "id", cart.get("restaurant_id"));
        List<Map<String, Object>> items = (List<Map<String, Object>>) cart.get("items");
        // Prices include tax (tax_method 1): the subtotal is the part without it.
        double total = foodTotal(cart), tax = 0;
        for (Map<String, Object> row : items) {
            double line = num(row.get("price")) * num(row.get("quantity"));
            tax += line - line * 100 / (100 + num(row.get("tax_percent")));
        }
        Map<String, Object> answer = StandInBackend.success(message);
        answer.put("subtotal", money(total - tax));
        answer.put("tax_total", money(tax));
        answer.put("country_id", countryId(backend, r));
        putCoupon(backend, answer, cart, couponDiscount(backend, cart, str(cart.get("delivery_type")), total, str(user.get("id"))));
        Map<String, Object> tips = backend.data("table_tips");
        answer.put("tips", tips.get("amounts"));
        answer.put("tips_percent", tips.get("percentages"));
        answer.put("donations", WalletEndpoints.checkoutDonations(backend, user));
        // The app's copy of each item holds its own price: it adds the options' prices itself (DatabaseHost.syncData).
        List<Map<String, Object>> answered = new ArrayList<>();
        for (Map<String, Object> row : items) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            double own = num(row.get("price"));
            for (Map<String, Object> option : (List<Map<String, Object>>) row.get("attributes_new")) own -= num(option.get("price"));
            copy.put("price", str(own));
            copy.put("original_price", str(own));
            answered.add(copy);
        }
        answer.put("data", answered);
        return answer;
    }

    /** The food of a cart or a table's order, at its prices. */
    @SuppressWarnings("unchecked")
    static double foodTotal(Map<String, Object> holder) {
        double total = 0;
        for (Map<String, Object> item : (List<Map<String, Object>>) holder.get("items")) total += num(item.get("price")) * num(item.get("quantity"));
        return total;
    }

    /** The wallet currency of the restaurant's prices (wallet_countries), as wallets and payment methods are listed by. */
    static String countryId(StandInBackend backend, Map<String, Object> r) {
        Map<String, Object> country = find(backend.list("wallet_countries"), "currency_symbol", r.get("currency_type"));
        return country == null ? "" : str(country.get("country_id"));
    }

    // ---------------------------------------------------------------- coupons

    /** The restaurant's coupons for the order type that have not run out; applied is the one on the cart or the table's order. */
    static Object couponList(StandInBackend backend, String restaurantId, String type, Object applied) {
        Map<String, Object> r = find(backend.list("restaurants"), "id", restaurantId);
        if (r == null) return StandInBackend.failure("Restaurant not found");
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Map<String, Object> coupon : list(backend, "coupons")) {
            if (!offered(coupon, restaurantId, type)) continue;
            Map<String, Object> row = new LinkedHashMap<>(coupon);
            row.put("name", r.get("name"));
            row.put("coupon_status", str(coupon.get("id")).equals(str(applied)) ? "1" : "0");
            coupons.add(row);
        }
        Map<String, Object> answer = StandInBackend.success(coupons.isEmpty() ? "No coupons" : "Coupons");
        answer.put("data", coupons);
        return answer;
    }

    /** Whether the restaurant offers the coupon for the order type, and it has not run out. */
    private static boolean offered(Map<String, Object> coupon, String restaurantId, String type) {
        return str(coupon.get("restaurant_id")).equals(restaurantId) && List.of(str(coupon.get("discount_for")).split(",")).contains(type)
                && str(coupon.get("to_date")).compareTo(today()) >= 0;
    }

    /** Why the coupon can't be taken off this food (of the order type) for the user, or null. */
    static String couponProblem(StandInBackend backend, Map<String, Object> coupon, String restaurantId, String type, double food, String userId) {
        if (coupon == null || !offered(coupon, restaurantId, type)) return "This coupon is not valid for this order";
        if (food < num(coupon.get("minimum_order_amount")))
            return "This coupon is for orders of " + find(backend.list("restaurants"), "id", restaurantId).get("currency_type") + str(coupon.get("minimum_order_amount")) + " or more";
        long used = list(backend, "orders").stream().filter(o -> userId.equals(o.get("user_id")) && str(coupon.get("id")).equals(str(o.get("coupon_id")))).count();
        if (num(coupon.get("limit_per_user")) > 0 && used >= num(coupon.get("limit_per_user"))) return "You have already used this coupon";
        return null;
    }

    /** What the coupon on a cart or a table's order takes off its food (a percentage up to its cap, or an amount); a coupon no longer valid is dropped. */
    static double couponDiscount(StandInBackend backend, Map<String, Object> holder, String type, double food, String userId) {
        Map<String, Object> coupon = find(list(backend, "coupons"), "id", holder.get("coupon_id"));
        if (coupon == null || couponProblem(backend, coupon, str(holder.get("restaurant_id")), type, food, userId) != null) {
            holder.remove("coupon_id");
            return 0;
        }
        boolean percentage = "1".equals(str(coupon.get("discount_type")));
        double off = percentage ? food * num(coupon.get("amount")) / 100 : num(coupon.get("amount"));
        if (percentage && num(coupon.get("max_discount_amount_on_coupon")) > 0) off = Math.min(off, num(coupon.get("max_discount_amount_on_coupon")));
        return Math.round(Math.min(off, food) * 100) / 100.0;
    }

    /** The coupon on a cart or a table's order as the checkouts read it. */
    static void putCoupon(StandInBackend backend, Map<String, Object> answer, Map<String, Object> holder, double off) {
        Map<String, Object> coupon = find(list(backend, "coupons"), "id", holder.get("coupon_id"));
        answer.put("coupon_id", coupon == null ? "" : coupon.get("id"));
        answer.put("coupon_code", coupon == null ? "" : coupon.get("discount_code"));
        answer.put("coupon_amount", money(off));
    }

    /** Applies the coupon "id" (apply) or removes the coupon of a cart or a table's order: null when done, else why not. */
    static String applyCoupon(StandInBackend backend, Map<String, Object> holder, Map<String, String> params, boolean apply, String type, String userId) {
        if (!apply) {
            holder.remove("coupon_id");
            return null;
        }
        Map<String, Object> coupon = find(list(backend, "coupons"), "id", params.get("id"));
        String problem = couponProblem(backend, coupon, str(holder.get("restaurant_id")), type, foodTotal(holder), userId);
        if (problem == null) holder.put("coupon_id", coupon.get("id"));
        return problem;
    }

    private static Object cartCoupon(StandInBackend backend, Map<String, Object> user, Map<String, String> params, boolean apply) {
        Map<String, Object> cart = find(list(backend, "carts"), "user_id", str(user.get("id")));
        if (cart == null || !str(cart.get("restaurant_id")).equals(params.get("restaurant_id"))) return StandInBackend.failure("Your cart is empty");
        String problem = applyCoupon(backend, cart, params, apply, str(cart.get("delivery_type")), str(user.get("id")));
        return problem == null ? cartAnswer(backend, user, apply ? "Coupon applied" : "Coupon removed") : StandInBackend.failure(problem);
    }

    // ---------------------------------------------------------------- delivery addresses

    private static Object addresses(StandInBackend backend, Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> address : list(backend, "delivery_addresses"))
            if (str(user.get("id")).equals(str(address.get("user_id")))) mine.add(address);
        Map<String, Object> answer = StandInBackend.success(mine.isEmpty() ? "No addresses yet" : "Addresses");
        answer.put("data", mine);
        return answer;
    }

    private static final List<String> ADDRESS_KEYS = List.of("address_nick_name", "house", "complete_address", "landmark", "address",
            "latitude", "longitude", "place_id", "city", "state", "country", "postal_code", "country_code", "phone", "phone_code");

    private static Object saveAddress(StandInBackend backend, Map<String, Object> user, Map<String, String> params) {
        if (str(params.get("house")).isEmpty() || str(params.get("complete_address")).isEmpty() || num(params.get("latitude")) == 0)
            return StandInBackend.failure("Please fill in all the details");
        Map<String, Object> address;
        if (params.containsKey("id")) {
            address = find(list(backend, "delivery_addresses"), "id", params.get("id"));
            if (address == null || !str(user.get("id")).equals(str(address.get("user_id")))) return StandInBackend.failure("Address not found");
        } else {
            address = new LinkedHashMap<>();
            address.put("id", String.valueOf(list(backend, "delivery_addresses").size() + 1));
            address.put("user_id", str(user.get("id")));
            list(backend, "delivery_addresses").add(address);
        }
        for (String key : ADDRESS_KEYS) address.put(key, params.get(key));
        Map<String, Object> answer = StandInBackend.success(params.containsKey("id") ? "Address updated" : "Address added");
        answer.put("data", List.of(address));
        return answer;
    }

    // ---------------------------------------------------------------- delivery and menu

    /** Delivers when the address (a saved one, by its id, or a place) lies within the restaurant's delivery radius. */
    private static Object checkDelivery(StandInBackend backend, Map<String, String> params) {
        Map<String, Object> r = find(backend.list("restaurants"), "id", params.get("restaurant_id"));
        if (r == null) return StandInBackend.failure("Restaurant not found");
        if (params.containsKey("address_id")) {
            Map<String, Object> address = find(list(backend, "delivery_addresses"), "id", params.get("address_id"));
            if (address == null) return StandInBackend.failure("Address not found");
            params.put("latitude", str(address.get("latitude")));
            params.put("longitude", str(address.get("longitude")));
        }
        Map<String, Object> zone = find(backend.list("delivery_zones"), "restaurant_id", params.get("restaurant_id"));
        double distance = distanceKm(num(params.get("latitude")), num(params.get("longitude")), num(r.get("latitude")), num(r.get("longitude")));
        boolean delivers = zone != null && str(r.get("delivery_types")).contains("1") && distance <= num(zone.get("radius_km"));
        Map<String, Object> answer = StandInBackend.success(delivers ? "The restaurant delivers to this address"
                : "Sorry, " + r.get("name") + " does not deliver to this address");
        answer.put("is_delivers", delivers ? 1 : 0);
        if (delivers) {
            answer.put("delivery_cost", str(zone.get("delivery_cost")));
            answer.put("delivery_time", str(r.get("delivery_timing")));
        }
        return answer;
    }

    /** The restaurant's menu, in the asked language where a translation is kept. */
    @SuppressWarnings("unchecked")
    private static Object menu(StandInBackend backend, Map<String, String> params) {
        Map<String, Object> r = find(backend.list("restaurants"), "id", params.get("restaurant_id"));
        if (r == null) return StandInBackend.failure("Restaurant not found");
        Map<String, Object> translations = backend.<Map<String, Map<String, Object>>>data("menu_translations").get(params.get("lang_code"));
        Map<String, Object> menu = new LinkedHashMap<>();
        Map<String, Map<String, List<Map<String, Object>>>> source = (Map<String, Map<String, List<Map<String, Object>>>>) r.get("menu");
        if (source != null) for (Map.Entry<String, Map<String, List<Map<String, Object>>>> main : source.entrySet()) {
            Map<String, Object> sections = new LinkedHashMap<>();
            for (Map.Entry<String, List<Map<String, Object>>> section : main.getValue().entrySet()) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> item : section.getValue()) {
                    Map<String, Object> copy = new LinkedHashMap<>(item);
                    if (translations != null && translations.get(str(item.get("id"))) != null)
                        copy.putAll((Map<String, Object>) translations.get(str(item.get("id"))));
                    items.add(copy);
                }
                sections.put(section.getKey(), items);
            }
            menu.put(main.getKey(), sections);
        }
        Map<String, Object> answer = StandInBackend.success("Menu");
        answer.put("image_base_path", backend.getBaseUrl() + "images/menu/");
        answer.put("currency_type", str(r.get("currency_type")));
        answer.put("data", menu);
        return answer;
    }

    // ---------------------------------------------------------------- checkout

    /**
     * Quarter-hour slots from the restaurant's opening hours for the order type ("timings"), from the
     * time the food can be ready, today and (future_day_record) the next two days.
     */
    @SuppressWarnings("unchecked")
    private static Object timings(StandInBackend backend, Map<String, String> params) {
        Map<String, Object> r = find(backend.list("restaurants"), "id", params.get("restaurant_id"));
        if (r == null) return StandInBackend.failure("Restaurant not found");
        String type = "1".equals(params.get("type")) ? "delivery" : "2".equals(params.get("type")) ? "takeaway" : "dinein";
        Calendar ready = Calendar.getInstance();
        ready.add(Calendar.MINUTE, (int) num(r.get("preparation_timing")) + ("delivery".equals(type) ? (int) num(r.get("delivery_timing")) : 0));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US), time = new SimpleDateFormat("HH:mm:ss", Locale.US);
        Map<String, Object> slotsByDay = new LinkedHashMap<>();
        int days = "1".equals(params.get("future_day_record")) ? 3 : 1;
        for (int d = 0; d < days; d++) {
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DATE, d);
            int weekday = (date.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            List<String> slots = new ArrayList<>();
            for (Map<String, Object> timing : (List<Map<String, Object>>) r.get("timings")) {
                if (!type.equals(timing.get("type")) || !List.of(str(timing.get("days")).split(",")).contains(String.valueOf(weekday))) continue;
                Calendar slot = at(date, str(timing.get("from_time"))), end = at(date, str(timing.get("to_time")));
                for (; !slot.after(end); slot.add(Calendar.MINUTE, 15))
                    if (!slot.before(ready)) slots.add(time.format(slot.getTime()));
            }
            if (slots.isEmpty()) continue;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("timeslots", slots);
            slotsByDay.put(day.format(date.getTime()), entry);
        }
        if (slotsByDay.isEmpty()) return StandInBackend.failure("The restaurant takes no orders at these times");
        Map<String, Object> answer = StandInBackend.success("Timings");
        answer.put("data", slotsByDay);
        return answer;
    }

    private static Calendar at(Calendar date, String hms) {
        Calendar c = (Calendar) date.clone();
        String[] parts = hms.split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * The user's cart becomes an order, less its coupon and with the donation chosen. The gift cards
     * and the wallet part sent with it are taken at once; what is left, paid by a method with a gateway,
     * waits for the payment page (a "payments" entry, as the wallet's); otherwise (cash, or gateway "0"
     * when nothing is left) the order is placed at once.
     */
    @SuppressWarnings("unchecked")
    private static Object placeOrder(StandInBackend backend, Map<String, Object> user, Map<String, String> params) {
        String userId = str(user.get("id"));
        Map<String, Object> cart = find(list(backend, "carts"), "user_id", userId);
        if (cart == null || !str(cart.get("restaurant_id")).equals(params.get("restaurant_id")) || ((List<?>) cart.get("items")).isEmpty())
            return StandInBackend.failure("Your cart is empty");
        Map<String, Object> r = find(backend.list("restaurants"), "id", params.get("restaurant_id"));
        boolean delivery = "1".equals(params.get("delivery_type"));
        Map<String, Object> address = delivery ? find(list(backend, "delivery_addresses"), "id", params.get("address_id")) : null;
        if (delivery && (address == null || !userId.equals(str(address.get("user_id"))))) return StandInBackend.failure("Please select a delivery address");
        if (str(params.get("delivery_date")).isEmpty() || str(params.get("delivery_time")).isEmpty()) return StandInBackend.failure("Please select the order time");
        double subtotal = 0;
        for (Map<String, Object> item : (List<Map<String, Object>>) cart.get("items")) subtotal += num(item.get("price")) * num(item.get("quantity"));
        if (delivery && subtotal < num(r.get("minimum_order_amount"))) return StandInBackend.failure("The minimum order amount is " + r.get("currency_type") + str(r.get("minimum_order_amount")));
        Map<String, Object> zone = find(backend.list("delivery_zones"), "restaurant_id", params.get("restaurant_id"));
        double deliveryCost = delivery && zone != null ? num(zone.get("delivery_cost")) : 0;
        double donation = num(params.get("donation_amount"));
        if (donation < 0 || donation > 0 && find(list(backend, "organizations"), "id", params.get("organization_id")) == null)
            return StandInBackend.failure("Please choose an organization for your donation");
        double coupon = couponDiscount(backend, cart, str(cart.get("delivery_type")), subtotal, userId);
        double total = Math.round((subtotal + deliveryCost + num(params.get("tip")) + donation - coupon) * 100) / 100.0;
        Object covered = WalletEndpoints.cardsAndWallet(backend, user, params, str(r.get("currency_type")), total, "Order at " + r.get("name"));
        if (covered instanceof String) return StandInBackend.failure((String) covered);

        List<Map<String, Object>> orders = list(backend, "orders");
        Map<String, Object> order = new LinkedHashMap<>();
        String orderId = String.valueOf(7000 + orders.size() + 1);
        order.put("order_id", orderId);
        order.put("order_number", "OBV" + orderId);
        order.put("user_id", userId);
        order.put("restaurant_id", params.get("restaurant_id"));
        order.put("restaurant_name", r.get("name"));
        order.put("delivery_type", params.get("delivery_type"));
        order.put("delivery_date_time", params.get("delivery_date") + " " + params.get("delivery_time"));
        order.put("address_id", params.get("address_id"));
        order.put("address", address == null ? "" : str(address.get("house")) + ", " + str(address.get("complete_address")));
        order.put("items", cart.get("items"));
        order.put("subtotal", str(subtotal));
        order.put("delivery_charges", str(deliveryCost));
        order.put("tip", str(num(params.get("tip"))));
        order.put("coupon_id", cart.get("coupon_id"));
        order.put("coupon_amount", money(coupon));
        order.put("donation", donation);
        order.put("organization_id", params.get("organization_id"));
        order.put("grand_total", str(total));
        order.put("remarks", params.get("remarks"));
        order.put("payment_method_id", params.get("payment_method_id"));
        order.put("created_on", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        double due = total - (Double) covered;
        boolean online = due > 0.005 && !"0".equals(str(params.get("payment_gateway_id"))) && !str(params.get("payment_gateway_id")).isEmpty();
        order.put("order_status", online ? "0" : "1");
        orders.add(order);
        if (!online) donate(backend, order, userId);
        list(backend, "carts").remove(cart);

        Map<String, Object> answer = StandInBackend.success(online ? "Complete the payment" : "Order placed");
        if (online) {
            Map<String, Object> payment = new LinkedHashMap<>();
            String transactionId = "TX" + (100000 + RANDOM.nextInt(900000)) + (list(backend, "payments").size() + 1);
            payment.put("transaction_id", transactionId);
            payment.put("user_id", userId);
            payment.put("for", "order");
            payment.put("order_id", orderId);
            payment.put("amount", Math.round(due * 100) / 100.0);
            payment.put("currency_symbol", r.get("currency_type"));
            payment.put("payment_gateway_id", params.get("payment_gateway_id"));
            payment.put("payment_url", backend.getBaseUrl() + "payment_page?transaction_id=" + transactionId);
            payment.put("paid", false);
            list(backend, "payments").add(payment);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("transaction_id", transactionId);
            data.put("payment_url", payment.get("payment_url"));
            answer.put("data", List.of(data));
        } else {
            answer.put("order_id", orderId);
            answer.put("order_number", order.get("order_number"));
        }
        return answer;
    }

    /** Paid once the user has submitted the payment page; the order is then placed. */
    private static Object paymentStatus(StandInBackend backend, Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> payment = find(list(backend, "payments"), "transaction_id", params.get("transaction_id"));
        if (payment == null || !"order".equals(payment.get("for")) || !str(user.get("id")).equals(str(payment.get("user_id"))))
            return StandInBackend.failure("No such payment");
        boolean paid = Boolean.TRUE.equals(payment.get("paid"));
        Map<String, Object> order = find(list(backend, "orders"), "order_id", payment.get("order_id"));
        Map<String, Object> answer = StandInBackend.success("Payment status");
        answer.put("payment_status", paid ? "1" : "0");
        answer.put("payment_status_msg", paid ? "Payment received" : "The payment has not been completed");
        if (paid && "0".equals(order.get("order_status"))) donate(backend, order, str(user.get("id")));
        if (paid) {
            order.put("order_status", "1");
            answer.put("order_id", order.get("order_id"));
            answer.put("order_number", order.get("order_number"));
        }
        return answer;
    }

    // ---------------------------------------------------------------- my orders

    /** The user's orders, newest first, a page at a time. */
    private static Object history(StandInBackend backend, Map<String, Object> user, Map<String, String> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : list(backend, "orders")) {
            if (!str(user.get("id")).equals(order.get("user_id"))) continue;
            Map<String, Object> r = find(backend.list("restaurants"), "id", order.get("restaurant_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", order.get("order_id"));
            row.put("invoice_number", order.get("order_number"));
            row.put("restaurant_name", order.get("restaurant_name"));
            row.put("restaurant_image", r.get("logo"));
            row.put("restaurant_for", r.get("restaurant_for"));
            row.put("created_on", order.get("created_on"));
            row.put("currency_type", r.get("currency_type"));
            row.put("grand_total", order.get("grand_total"));
            row.put("delivery_type", order.get("delivery_type"));
            row.put("order_status", order.get("order_status"));
            rows.add(0, row);
        }
        int limit = (int) Math.max(1, num(params.get("limit"))), page = (int) Math.max(1, num(params.get("page_no")));
        Map<String, Object> answer = StandInBackend.success(rows.isEmpty() ? "No orders yet" : "Orders");
        answer.put("image_base_path", backend.getBaseUrl() + "images/restaurants/");
        answer.put("data", rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit)));
        return answer;
    }

    /** One of the user's orders: its items, totals, payment and restaurant. */
    @SuppressWarnings("unchecked")
    private static Object orderDetails(StandInBackend backend, Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> order = find(list(backend, "orders"), "order_id", params.get("order_id"));
        if (order == null || !str(user.get("id")).equals(order.get("user_id"))) return StandInBackend.failure("Order not found");
        Map<String, Object> r = find(backend.list("restaurants"), "id", order.get("restaurant_id"));
        List<Map<String, Object>> items = new ArrayList<>();
        double tax = 0;
        List<Map<String, Object>> ordered = (List<Map<String, Object>>) order.get("items");
        for (int i = 0; i < ordered.size(); i++) {
            Map<String, Object> item = ordered.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", order.get("order_id") + "-" + (i + 1));
            row.put("food_item_name", item.get("food_item_name"));
            row.put("quantity", item.get("quantity"));
            double line = num(item.get("price")) * num(item.get("quantity"));
            tax += line - line * 100 / (100 + num(item.get("tax_percent")));
            row.put("item_price", str(line));
            row.put("food_type", item.get("food_type"));
            row.put("attributes_new", item.get("attributes_new"));
            items.add(row);
        }
        boolean paid = !"0".equals(order.get("order_status"));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("order_id", order.get("order_id"));
        details.put("restaurant_name", r.get("name"));
        details.put("restaurant_logo", r.get("logo"));
        for (String key : List.of("house_no", "address", "city", "state", "country", "pincode", "phone")) details.put(key, r.get(key));
        details.put("payment_status", paid ? "1" : "0");
        details.put("invoice_number", order.get("order_number"));
        details.put("invoice_id", order.get("order_id"));
        Map<String, Object> answer = StandInBackend.success("Order details");
        answer.put("order_id", order.get("order_id"));
        Map<String, Object> driver = find(list(backend, "delivery_staff"), "id", order.get("driver_id"));
        if (driver != null) {
            Map<String, Object> staff = new LinkedHashMap<>(driver);
            staff.put("rating", staffRating(backend, str(driver.get("id"))));
            staff.put("user_image_path", backend.getBaseUrl() + "images/staff/");
            answer.put("delivery_boy_details", staff);
        }
        answer.put("data", items);
        answer.put("other_details", details);
        answer.put("currency_type", r.get("currency_type"));
        answer.put("restaurant_image_base_path", backend.getBaseUrl() + "images/restaurants/");
        answer.put("delivery_type", order.get("delivery_type"));
        answer.put("order_status", order.get("order_status"));
        answer.put("created_on", order.get("created_on"));
        answer.put("delivery_date_time", order.get("delivery_date_time"));
        double subtotal = num(order.get("subtotal"));
        answer.put("subtotal", String.format(Locale.US, "%.2f", subtotal - tax));
        answer.put("tax_total", String.format(Locale.US, "%.2f", tax));
        answer.put("total", str(subtotal));
        answer.put("delivery_charges", order.get("delivery_charges"));
        answer.put("tip", order.get("tip"));
        answer.put("donation", Math.round(num(order.get("donation"))));
        answer.put("coupon_amount", order.getOrDefault("coupon_amount", "0"));
        answer.put("grand_total", order.get("grand_total"));
        answer.put("contactless_delivery", "0");
        answer.put("rate_us", order.containsKey("rating") ? "1" : "0");
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("total", paid ? order.get("grand_total") : "0");
        answer.put("payments", paid ? List.of(payment) : List.of());
        answer.put("invoice_url", backend.getBaseUrl() + "invoices/" + order.get("order_number") + ".pdf");
        return answer;
    }

    /**
     * An order's progress. Once dispatched, its driver is on the way from the restaurant to the
     * address for the restaurant's delivery time; the position so far is written to the realtime
     * database (YTW_Restaurant/<restaurant>/online_drivers/<driver>), where the app follows it.
     */
    @SuppressWarnings("unchecked")
    private static Object track(StandInBackend backend, Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> order = find(list(backend, "orders"), "order_id", params.get("order_id"));
        if (order == null || !str(user.get("id")).equals(order.get("user_id"))) return StandInBackend.failure("Order not found");
        Map<String, Object> r = find(backend.list("restaurants"), "id", order.get("restaurant_id"));
        int quantity = 0;
        for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) quantity += (int) num(item.get("quantity"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", order.get("order_id"));
        data.put("restaurant_id", order.get("restaurant_id"));
        data.put("delivery_type", order.get("delivery_type"));
        data.put("order_status", order.get("order_status"));
        data.put("items_quantity", String.valueOf(quantity));
        data.put("delivery_date_time", order.get("delivery_date_time"));
        data.put("latitude", r.get("latitude"));
        data.put("longitude", r.get("longitude"));
        Map<String, Object> address = find(list(backend, "delivery_addresses"), "id", order.get("address_id"));
        if (address != null) {
            data.put("shipping_latitude", address.get("latitude"));
            data.put("shipping_longitude", address.get("longitude"));
        }
        if ("6".equals(str(order.get("order_status"))) && order.get("driver_id") != null && address != null) {
            data.put("delivery_boy_id", order.get("driver_id"));
            double minutes = 0;
            try {
                minutes = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        .parse(str(order.get("dispatched_on"))).getTime()) / 60000.0;
            } catch (java.text.ParseException ignored) {
            }
            double part = Math.max(0, Math.min(1, minutes / Math.max(1, num(r.get("delivery_timing")))));
            Map<String, Object> driver = new LinkedHashMap<>();
            driver.put("driver_id", str(order.get("driver_id")));
            driver.put("restuarant_id", str(order.get("restaurant_id")));
            driver.put("lat", num(r.get("latitude")) + part * (num(address.get("latitude")) - num(r.get("latitude"))));
            driver.put("lng", num(r.get("longitude")) + part * (num(address.get("longitude")) - num(r.get("longitude"))));
            com.google.firebase.database.FirebaseDatabase.getInstance().getReference()
                    .child("YTW_Restaurant/" + order.get("restaurant_id") + "/online_drivers/" + order.get("driver_id")).setValue(driver);
        }
        Map<String, Object> answer = StandInBackend.success("Order status");
        answer.put("data", data);
        return answer;
    }

    /** An order's invoice (invoices/<order number>.pdf): a one-page PDF with its number, items and total (plain text, so it travels as the page answer). */
    @SuppressWarnings("unchecked")
    private static Object invoice(StandInBackend backend, Map<String, String> params) {
        Map<String, Object> order = find(list(backend, "orders"), "order_number", str(params.get("file")).replaceFirst("\\.pdf$", ""));
        if (order == null) return StandInBackend.failure("Order not found");
        Map<String, Object> r = find(backend.list("restaurants"), "id", order.get("restaurant_id"));
        List<String> lines = new ArrayList<>();
        lines.add("Invoice " + order.get("order_number") + " - " + r.get("name"));
        for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items"))
            lines.add(str(item.get("quantity")) + " x " + item.get("food_item_name") + "  " + str(num(item.get("price")) * num(item.get("quantity"))));
        lines.add("Delivery " + str(order.get("delivery_charges")) + "  Tip " + str(order.get("tip")));
        lines.add("Total EUR " + str(order.get("grand_total")));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : lines)
            text.append(" (").append(line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString();
    }

    /** The user's stars for the items of a delivered order, and for its delivery staff; once per order. */
    private static Object rate(StandInBackend backend, Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> order = find(list(backend, "orders"), "order_id", params.get("order_id"));
        if (order == null || !str(user.get("id")).equals(order.get("user_id"))) return StandInBackend.failure("Order not found");
        if (!List.of("7", "8").contains(str(order.get("order_status")))) return StandInBackend.failure("You can rate an order once it has arrived");
        if (order.containsKey("rating")) return StandInBackend.failure("You have already rated this order");
        Map<String, Object> rating = new LinkedHashMap<>();
        for (int i = 0; params.containsKey("order_item_rating[" + i + "][order_item_id]"); i++) {
            double stars = num(params.get("order_item_rating[" + i + "][rating]"));
            if (stars < 1 || stars > 5) return StandInBackend.failure("Ratings go from 1 to 5 stars");
            rating.put(params.get("order_item_rating[" + i + "][order_item_id]"), stars);
        }
        if (rating.isEmpty()) return StandInBackend.failure("Please add a rating");
        order.put("rating", rating);
        if (params.containsKey("staff_rating") && order.get("driver_id") != null && num(params.get("staff_rating")) > 0) {
            Map<String, Object> staffRating = new LinkedHashMap<>();
            staffRating.put("staff_id", order.get("driver_id"));
            staffRating.put("order_id", order.get("order_id"));
            staffRating.put("rating", num(params.get("staff_rating")));
            list(backend, "staff_ratings").add(staffRating);
        }
        return StandInBackend.success("Thank you for your rating");
    }

    /** The average of a staff member's ratings, or "" before the first. */
    private static String staffRating(StandInBackend backend, String staffId) {
        double sum = 0;
        int count = 0;
        for (Map<String, Object> r : list(backend, "staff_ratings"))
            if (staffId.equals(str(r.get("staff_id")))) {
                sum += num(r.get("rating"));
                count++;
            }
        return count == 0 ? "" : String.format(Locale.US, "%.1f", sum / count);
    }

    /** A placed order's (or a paid table bill's) donation counts in its organization's total. */
    static void donate(StandInBackend backend, Map<String, Object> holder, String userId) {
        if (num(holder.get("donation")) <= 0) return;
        Map<String, Object> donation = new LinkedHashMap<>();
        donation.put("organization_id", str(holder.get("organization_id")));
        donation.put("user_id", userId);
        Map<String, Object> restaurant = find(backend.list("restaurants"), "id", holder.get("restaurant_id"));
        Map<String, Object> organization = find(list(backend, "organizations"), "id", holder.get("organization_id"));
        // Counted in the organization's currency.
        donation.put("amount", WalletEndpoints.convert(backend, num(holder.get("donation")), str(restaurant.get("currency_type")), str(organization.get("currency_type"))));
        list(backend, "donations").add(donation);
    }

    // ---------------------------------------------------------------- helpers

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        if (list == null || value == null) return null;
        for (Map<String, Object> entry : list) if (value.toString().equals(str(entry.get(key)))) return entry;
        return null;
    }

    static String str(Object value) {
        return value == null ? "" : value instanceof Double && (Double) value == Math.rint((Double) value)
                ? String.valueOf(((Double) value).longValue()) : value.toString();
    }

    static double num(Object value) {
        try {
            return Double.parseDouble(str(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
