/*
 * Stand-in backend (see StandInBackend): ordering online and my orders. A restaurant delivers
 * within its zone ("delivery_zones"); the menu is translated from "menu_translations"; orders are
 * kept in "orders" and paid online through the wallet's payment page ("payments").
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderEndpoints {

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
        carts.removeIf(cart -> str(cart.get("user_id")).equals(str(user.get("id"))));
        Map<String, Object> cart = new LinkedHashMap<>();
        cart.put("user_id", str(user.get("id")));
        cart.put("restaurant_id", params.get("restaurant_id"));
        cart.put("delivery_type", params.get("delivery_type"));
        cart.put("items", items);
        carts.add(cart);
        Map<String, Object> answer = StandInBackend.success("Cart saved");
        answer.put("country_id", countryId(backend, r));
        answer.put("data", items);
        return answer;
    }

    /** The restaurant's country, as the payment methods are listed by (wallet_countries). */
    private static String countryId(StandInBackend backend, Map<String, Object> r) {
        Map<String, Object> country = find(backend.list("wallet_countries"), "country_name", r.get("country"));
        return country == null ? "" : str(country.get("country_id"));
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

    /** Delivers when the address lies within the restaurant's delivery radius. */
    private static Object checkDelivery(StandInBackend backend, Map<String, String> params) {
        Map<String, Object> r = find(backend.list("restaurants"), "id", params.get("restaurant_id"));
        if (r == null) return StandInBackend.failure("Restaurant not found");
        Map<String, Object> zone = find(backend.list("delivery_zones"), "restaurant_id", params.get("restaurant_id"));
        double distance = distanceKm(num(params.get("latitude")), num(params.get("longitude")), num(r.get("latitude")), num(r.get("longitude")));
        boolean delivers = zone != null && str(r.get("delivery_types")).contains("1") && distance <= num(zone.get("radius_km"));
        Map<String, Object> answer = StandInBackend.success(delivers ? "The restaurant delivers to this address"
                : "Sorry, " + r.get("name") + " does not deliver to this address");
        answer.put("is_delivers", delivers ? 1 : 0);
        if (delivers) answer.put("delivery_cost", str(zone.get("delivery_cost")));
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

    // ---------------------------------------------------------------- helpers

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
