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
