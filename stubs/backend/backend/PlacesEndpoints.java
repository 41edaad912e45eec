/*
 * Stand-in backend (see StandInBackend): finding places. Restaurant lists around a point with the
 * app's filters, sorts and paging, restaurant pages, happy hours, cuisines and highlights,
 * favourites, reviews, business claims and the "notify me" list of cities not yet served. Works
 * on the store keys "restaurants", "cuisines", "restaurant_highlights", "reviews",
 * "favourite_restaurants", "business_claims", "service_launches" and "notify_me".
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class PlacesEndpoints {

    private static final String[] DAY_NAMES = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    /** Fields of a stored restaurant that the app reads as they are, in lists and on its page. */
    private static final String[] PUBLIC_FIELDS = {"id", "name", "logo", "house_no", "address", "city", "state", "country",
            "pincode", "latitude", "longitude", "phone", "email", "website", "description", "short_url", "currency_type",
            "minimum_order_amount", "average_cost_for_two_people", "delivery_timing", "preparation_timing", "delivery_types",
            "restaurant_for", "is_claimed", "service_close", "no_of_persons_dropdown_end_value", "tax_method"};
    private static final String TIME = "HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    private PlacesEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.on("all_restaurants", (params, token) -> allRestaurants(backend, params));
        backend.on("restaurant_data", (params, token) -> restaurantData(backend, params, token));
        backend.on("happy_hours", (params, token) -> happyHours(backend, params));
        backend.on("restaurant_categories_list", (params, token) -> byRestaurantType(backend, "cuisines", params));
        backend.on("restaurant_highlights", (params, token) -> byRestaurantType(backend, "restaurant_highlights", params));
        backend.on("favorite_restaurants", (params, token) -> favourites(backend, params));
        backend.on("favorite_restaurant_by_user", (params, token) -> setFavourite(backend, params, true));
        backend.on("unfavorite_restaurant_by_user", (params, token) -> setFavourite(backend, params, false));
        backend.on("restaurant_reviews", (params, token) -> {
            Map<String, Object> restaurant = restaurant(backend, params.get("restaurant_id"));
            if (restaurant == null) return StandInBackend.failure("Restaurant not found");
            Map<String, Object> answer = StandInBackend.success("Reviews");
            answer.putAll(reviews(backend, str(restaurant, "id"), userId(backend, params, token)));
            return answer;
        });
        backend.on("add_restaurant_reviews", (params, token) -> addReview(backend, params, token));
        backend.on("claim_restaurant", (params, token) -> claim(backend, params));
        backend.on("save_notify_me_data", (params, token) -> notifyMe(backend, params));
    }

    // ---------------------------------------------------------------- lists

    private static Object allRestaurants(StandInBackend backend, Map<String, String> params) {
        TimeZone zone = zone(params);
        Map<String, Object> answer = StandInBackend.success("Restaurants");
        answer.put("image_base_path", backend.getBaseUrl() + "images/restaurants/");
        answer.put("restaurant_distance_in", "km");
        answer.put("current_time", format("yyyy-MM-dd HH:mm:ss", new Date(), zone));

        // A city the service has not reached yet answers with its launch date instead of a list.
        Map<String, Object> launch = upcomingLaunch(backend, params.get("city_name"), zone);
        if (launch != null) {
            answer.put("is_available", "0");
            answer.put("title", launch.get("title"));
            answer.put("message", launch.get("message"));
            answer.put("end_time", launch.get("launch_date"));
            answer.put("all_restaurants", new ArrayList<>());
            return answer;
        }

        double lat = number(params.get("latitude"));
        double lng = number(params.get("longitude"));
        double radius = number(params.get("radius"));
        String orderType = params.get("delivery_type");
        String userId = params.get("user_id");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : backend.list("restaurants")) {
            double distance = distanceKm(lat, lng, number(str(r, "latitude")), number(str(r, "longitude")));
            if (distance > radius) continue;
            if ("4".equals(params.get("restaurant_for")) != "4".equals(str(r, "restaurant_for"))) continue;
            if (notEmpty(orderType) && !ids(str(r, "delivery_types")).contains(orderType)) continue;
            if (on(params, "pre_order") && !on(r, "pre_order")) continue;
            if (on(params, "food_court") && !on(r, "food_court")) continue;
            if (on(params, "bar_only") && !on(r, "bar")) continue;
            if (on(params, "reservation_only") && !on(r, "reservation")) continue;
            if (on(params, "happy_hours") && r.get("happy_hours") == null) continue;
            String name = params.get("restaurant_name");
            if (notEmpty(name) && !str(r, "name").toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) continue;
            if (!anyOf(params.get("food_type"), str(r, "food_types"))) continue;
            if (!anyOf(params.get("restaurant_category_ids"), str(r, "category_ids"))) continue;
            if (notEmpty(params.get("filter_by_facilities")) && !ids(str(r, "facility_ids")).containsAll(ids(params.get("filter_by_facilities")))) continue;
            Map<String, Object> row = listRow(backend, r, orderType, userId, zone);
            if (on(params, "filter_by_is_restaurant_open") && !"1".equals(row.get("is_restaurant_open"))) continue;
            row.put("restaurant_distance", String.format(Locale.US, "%.2f", distance));
            row.put("distance", row.get("restaurant_distance"));
            found.add(row);
        }
        found.sort(order(params));
        answer.put("is_available", "1");
        answer.put("message", found.isEmpty() ? "No restaurants found near you" : "Restaurants");
        answer.put("all_restaurants", on(params, "map_view") ? found : page(found, params));
        return answer;
    }

    /** Nearest first, unless the app asks for another order. */
    private static Comparator<Map<String, Object>> order(Map<String, String> params) {
        Comparator<Map<String, Object>> byDistance = Comparator.comparingDouble(row -> number((String) row.get("restaurant_distance")));
        if ("asc".equals(params.get("sort_alphabatic")))
            return Comparator.comparing(row -> ((String) row.get("name")).toLowerCase(Locale.ROOT));
        if ("desc".equals(params.get("sort_rating")))
            return Comparator.<Map<String, Object>>comparingDouble(row -> number((String) row.get("rating"))).reversed().thenComparing(byDistance);
        if (params.containsKey("sort_minimum_order_amount")) {
            Comparator<Map<String, Object>> byMin = Comparator.comparingDouble(row -> number((String) row.get("minimum_order_amount")));
            return ("desc".equals(params.get("sort_minimum_order_amount")) ? byMin.reversed() : byMin).thenComparing(byDistance);
        }
        if ("desc".equals(params.get("sort_offer")))
            return Comparator.<Map<String, Object>>comparingDouble(row -> number((String) row.get("offers"))).reversed().thenComparing(byDistance);
        return byDistance;
    }

    /** A restaurant as a row of the app's lists (RestaurantResponse.AllRest). */
    private static Map<String, Object> listRow(StandInBackend backend, Map<String, Object> r, String orderType, String userId, TimeZone zone) {
        Map<String, Object> row = publicFields(r);
        String id = str(r, "id");
        row.put("restaurant_id", id);
        row.put("features", names(backend.list("cuisines"), str(r, "category_ids"), null));
        List<Map<String, Object>> offers = list(r, "offers");
        row.put("offers", String.valueOf(offers.size()));
        row.put("total_offers", String.valueOf(offers.size()));
        row.put("offer_title", offers.isEmpty() ? "" : offers.get(0).get("title"));
        Map<String, Object> rating = reviews(backend, id, null);
        row.put("rating", rating.get("rating"));
        row.put("reviews_counter", String.valueOf(((List<?>) rating.get("data")).size()));
        row.put("is_favorite", isFavourite(backend, userId, id) ? 1 : 0);
        String type = "1".equals(orderType) ? "delivery" : "2".equals(orderType) ? "takeaway" : "dinein";
        Calendar now = Calendar.getInstance(zone);
        boolean open = isOpen(r, type, now);
        row.put("is_restaurant_open", open ? "1" : "0");
        if (!open) {
            String[] next = nextOpening(r, type, now);
            if (next != null) {
                row.put("next_opening_date", next[0]);
                row.put("next_opening_time", next[1]);
            }
        }
        return row;
    }

    private static Object favourites(StandInBackend backend, Map<String, String> params) {
        String userId = params.get("user_id");
        if (!notEmpty(userId)) return StandInBackend.failure("Please log in to see your favourites");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> fav : backend.list("favourite_restaurants")) {
            if (!userId.equals(fav.get("user_id"))) continue;
            Map<String, Object> r = restaurant(backend, (String) fav.get("restaurant_id"));
            if (r != null) rows.add(listRow(backend, r, null, userId, zone(params)));
        }
        Map<String, Object> answer = StandInBackend.success(rows.isEmpty() ? "No favourite restaurants yet" : "Favourite restaurants");
        answer.put("image_base_path", backend.getBaseUrl() + "images/restaurants/");
        answer.put("data", page(rows, params));
        return answer;
    }

    private static Object setFavourite(StandInBackend backend, Map<String, String> params, boolean favourite) {
        String userId = params.get("user_id");
        String restaurantId = params.get("restaurant_id");
        if (!notEmpty(userId)) return StandInBackend.failure("Please log in first");
        if (restaurant(backend, restaurantId) == null) return StandInBackend.failure("Restaurant not found");
        List<Map<String, Object>> favourites = backend.list("favourite_restaurants");
        boolean present = isFavourite(backend, userId, restaurantId);
        if (favourite) {
            if (present) return StandInBackend.failure("This restaurant is already in your favourites");
            Map<String, Object> fav = new LinkedHashMap<>();
            fav.put("user_id", userId);
            fav.put("restaurant_id", restaurantId);
            favourites.add(fav);
            return StandInBackend.success("Added to your favourites");
        }
        if (!present) return StandInBackend.failure("This restaurant is not in your favourites");
        favourites.removeIf(fav -> userId.equals(fav.get("user_id")) && restaurantId.equals(fav.get("restaurant_id")));
        return StandInBackend.success("Removed from your favourites");
    }

    private static Object byRestaurantType(StandInBackend backend, String key, Map<String, String> params) {
        String type = notEmpty(params.get("restaurant_type")) ? params.get("restaurant_type") : "1";
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : backend.list(key)) {
            if (type.equals(item.get("restaurant_type"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", item.get("id"));
                row.put("name", item.get("name"));
                rows.add(row);
            }
        }
        Map<String, Object> answer = StandInBackend.success("List");
        answer.put("data", rows);
        return answer;
    }

    // ---------------------------------------------------------------- one restaurant

    private static Object restaurantData(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> r = restaurant(backend, params.get("restaurant_id"));
        if (r == null) return StandInBackend.failure("Restaurant not found");
        String id = str(r, "id");
        String userId = userId(backend, params, token);
        TimeZone zone = zone(params);
        Calendar day = Calendar.getInstance(zone);
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE, Locale.US);
            format.setTimeZone(zone);
            day.setTime(format.parse(params.get("date")));
        } catch (ParseException | NullPointerException ignored) {
            // Without a readable date the timings are today's.
        }

        Map<String, Object> detail = publicFields(r);
        detail.put("is_favourite", isFavourite(backend, userId, id) ? "1" : "0");
        detail.put("highlights", names(backend.list("restaurant_highlights"), str(r, "facility_ids"), str(r, "restaurant_for").equals("4") ? "4" : "1"));
        detail.put("features", names(backend.list("cuisines"), str(r, "category_ids"), null));
        detail.put("social_links", r.get("social_links"));
        detail.put("resveration_days", DineInEndpoints.reservationDays(backend, r, zone));
        Map<String, Object> reviews = reviews(backend, id, userId);
        detail.put("rating", reviews.get("rating"));
        String orderType = params.get("delivery_type");
        detail.put("is_restaurant_open", isOpen(r, "1".equals(orderType) ? "delivery" : "2".equals(orderType) ? "takeaway" : "dinein",
                Calendar.getInstance(zone)) ? "1" : "0");

        Map<String, Object> answer = StandInBackend.success("Restaurant detail");
        answer.put("service_close", str(r, "service_close"));
        if ("1".equals(str(r, "service_close"))) {
            // The notice the app shows instead of a closed restaurant's page (LockdownActivity).
            answer.put("curfew_started_loc", "A curfew has started in " + str(r, "city"));
            answer.put("stay_safe_inside_loc", "Stay safe, stay inside");
            answer.put("gov_guideline_loc", str(r, "name") + " is closed while the government's guidelines for " + str(r, "city") + " apply.");
        }
        answer.put("restaurant_detail", wrap(detail));

        Map<String, Object> menu = StandInBackend.success("Menu");
        menu.put("image_base_path", backend.getBaseUrl() + "images/menu/");
        menu.put("currency_type", str(r, "currency_type"));
        menu.put("data", r.get("menu") == null ? new LinkedHashMap<>() : r.get("menu"));
        answer.put("menu", menu);

        Map<String, Object> reviewAnswer = StandInBackend.success("Reviews");
        reviewAnswer.putAll(reviews);
        answer.put("reviews", reviewAnswer);

        Map<String, Object> gallery = StandInBackend.success("Gallery");
        gallery.put("image_base_path", backend.getBaseUrl() + "images/gallery/");
        gallery.put("data", list(r, "gallery"));
        answer.put("gallery", gallery);

        Map<String, Object> offers = StandInBackend.success("Offers");
        offers.put("base_url", backend.getBaseUrl() + "images/offers/");
        offers.put("data", list(r, "offers"));
        answer.put("offers", offers);

        String dayKey = String.valueOf(dayKey(day));
        answer.put("delivery_timings", timingsOf(r, "delivery", dayKey));
        answer.put("takeaway_timings", timingsOf(r, "takeaway", dayKey));
        answer.put("dinein_timings", timingsOf(r, "dinein", dayKey));
        answer.put("happy_hours", happyHoursByDay(r));
        return answer;
    }

    /** One order type's slots on the given day, or nothing when the restaurant has none of that type. */
    private static Object timingsOf(Map<String, Object> r, String type, String dayKey) {
        List<Map<String, Object>> slots = new ArrayList<>();
        boolean offered = false;
        for (Map<String, Object> t : list(r, "timings")) {
            if (!type.equals(t.get("type"))) continue;
            offered = true;
            if (ids(str(t, "days")).contains(dayKey)) {
                Map<String, Object> slot = new LinkedHashMap<>();
                slot.put("from_time", t.get("from_time"));
                slot.put("to_time", t.get("to_time"));
                slots.add(slot);
            }
        }
        if (!offered) return null;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", DAY_NAMES[Integer.parseInt(dayKey) - 1]);
        data.put("restaurant_time", slots);
        return wrap(data);
    }

    /** The happy-hour days of a restaurant, Monday first, each with the slots that run that day. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> happyHoursByDay(Map<String, Object> r) {
        List<Map<String, Object>> days = new ArrayList<>();
        Map<String, Object> happyHours = (Map<String, Object>) r.get("happy_hours");
        if (happyHours == null) return days;
        for (int day = 1; day <= 7; day++) {
            Set<String> slotIds = new LinkedHashSet<>();
            for (Map<String, Object> item : list(happyHours, "items")) {
                List<String> ids = ((Map<String, List<String>>) item.get("time_slots")).get(String.valueOf(day));
                if (ids != null) slotIds.addAll(ids);
            }
            if (slotIds.isEmpty()) continue;
            List<Map<String, Object>> timings = new ArrayList<>();
            for (Map<String, Object> slot : list(happyHours, "slots")) {
                if (slotIds.contains(slot.get("id"))) timings.add(slot);
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("name", DAY_NAMES[day - 1]);
            entry.put("description", happyHours.get("description"));
            entry.put("timings", timings);
            days.add(entry);
        }
        return days;
    }

    @SuppressWarnings("unchecked")
    private static Object happyHours(StandInBackend backend, Map<String, String> params) {
        Map<String, Object> r = restaurant(backend, params.get("restaurant_id"));
        if (r == null) return StandInBackend.failure("Restaurant not found");
        Map<String, Object> happyHours = (Map<String, Object>) r.get("happy_hours");
        if (happyHours == null) return StandInBackend.failure(str(r, "name") + " has no happy hours");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", r.get("name"));
        data.put("description", happyHours.get("description"));
        data.put("image_base_path", backend.getBaseUrl() + "images/menu/");
        data.put("currency_type", r.get("currency_type"));
        data.put("timings", list(happyHours, "slots"));
        data.put("food_items", list(happyHours, "items"));
        Map<String, Object> answer = StandInBackend.success("Happy hours");
        answer.put("data", data);
        return answer;
    }

    // ---------------------------------------------------------------- reviews

    /** The restaurant's reviews, newest first, their average and, for a known user, that user's own. */
    private static Map<String, Object> reviews(StandInBackend backend, String restaurantId, String userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        double total = 0;
        Map<String, Object> own = null;
        for (Map<String, Object> review : backend.list("reviews")) {
            if (!restaurantId.equals(review.get("restaurant_id"))) continue;
            rows.add(review);
            total += number(str(review, "rating"));
            if (notEmpty(userId) && userId.equals(review.get("user_id"))) own = review;
        }
        rows.sort(Comparator.comparing((Map<String, Object> review) -> str(review, "modified_on")).reversed());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rating", rows.isEmpty() ? "" : String.format(Locale.US, "%.1f", total / rows.size()));
        answer.put("data", rows);
        if (own != null) answer.put("user_reviews", own);
        return answer;
    }

    /** A user's first review of a restaurant is added; a later one replaces it. */
    private static Object addReview(StandInBackend backend, Map<String, String> params, String token) {
        String userId = userId(backend, params, token);
        if (!notEmpty(userId)) return StandInBackend.failure("Please log in to write a review");
        Map<String, Object> r = restaurant(backend, params.get("restaurant_id"));
        if (r == null) return StandInBackend.failure("Restaurant not found");
        double rating = number(params.get("rating"));
        if (rating < 1 || rating > 5) return StandInBackend.failure("Please give a rating from 1 to 5");
        String now = format("yyyy-MM-dd HH:mm:ss", new Date(), TimeZone.getTimeZone("UTC"));
        List<Map<String, Object>> reviews = backend.list("reviews");
        for (Map<String, Object> review : reviews) {
            if (str(r, "id").equals(review.get("restaurant_id")) && userId.equals(review.get("user_id"))) {
                review.put("rating", ratingText(rating));
                review.put("reviews", params.getOrDefault("reviews", ""));
                review.put("modified_on", now);
                return StandInBackend.success("Your review has been updated");
            }
        }
        Map<String, Object> user = user(backend, userId);
        Map<String, Object> review = new LinkedHashMap<>();
        review.put("id", String.valueOf(nextId(reviews)));
        review.put("restaurant_id", str(r, "id"));
        review.put("user_id", userId);
        review.put("first_name", user == null ? "" : str(user, "first_name"));
        review.put("last_name", user == null ? "" : str(user, "last_name"));
        review.put("image", user == null ? "" : str(user, "image"));
        review.put("rating", ratingText(rating));
        review.put("reviews", params.getOrDefault("reviews", ""));
        review.put("created_on", now);
        review.put("modified_on", now);
        reviews.add(review);
        return StandInBackend.success("Thank you for your review");
    }

    // ---------------------------------------------------------------- claims and notices

    private static Object claim(StandInBackend backend, Map<String, String> params) {
        String userId = params.get("user_id");
        if (!notEmpty(userId)) return StandInBackend.failure("Please log in to claim a business");
        Map<String, Object> r = restaurant(backend, params.get("restaurant_id"));
        if (r == null) return StandInBackend.failure("Restaurant not found");
        for (String key : new String[]{"first_name", "last_name", "email", "phone"}) {
            if (!notEmpty(params.get(key))) return StandInBackend.failure("Please fill in " + key.replace('_', ' '));
        }
        if (!validEmail(params.get("email"))) return StandInBackend.failure("Please enter a valid e-mail");
        if ("1".equals(str(r, "is_claimed"))) return StandInBackend.failure(str(r, "name") + " has already been claimed by its owner");
        List<Map<String, Object>> claims = backend.list("business_claims");
        for (Map<String, Object> c : claims) {
            if (userId.equals(c.get("user_id")) && str(r, "id").equals(c.get("restaurant_id")))
                return StandInBackend.failure("You have already claimed " + str(r, "name") + "; we will be in touch");
        }
        Map<String, Object> claim = new LinkedHashMap<>(params);
        claim.put("restaurant_id", str(r, "id"));
        claim.put("status", "pending");
        claim.put("created_on", format("yyyy-MM-dd HH:mm:ss", new Date(), TimeZone.getTimeZone("UTC")));
        claims.add(claim);
        return StandInBackend.success("Thank you. We will contact you to verify that " + str(r, "name") + " is your business.");
    }

    private static Object notifyMe(StandInBackend backend, Map<String, String> params) {
        String email = params.get("email") == null ? "" : params.get("email").trim();
        if (!validEmail(email)) return StandInBackend.failure("Please enter a valid e-mail");
        List<Map<String, Object>> list = backend.list("notify_me");
        for (Map<String, Object> entry : list) {
            if (email.equalsIgnoreCase(str(entry, "email")))
                return StandInBackend.success("You are already on the list; we will tell you when we open");
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("email", email);
        entry.put("created_on", format("yyyy-MM-dd HH:mm:ss", new Date(), TimeZone.getTimeZone("UTC")));
        list.add(entry);
        return StandInBackend.success("Thank you. We will tell you when we open");
    }

    /** The launch of the service in the given city, while it is still ahead. */
    private static Map<String, Object> upcomingLaunch(StandInBackend backend, String city, TimeZone zone) {
        if (!notEmpty(city)) return null;
        for (Map<String, Object> launch : backend.list("service_launches")) {
            if (!city.trim().equalsIgnoreCase(str(launch, "city"))) continue;
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                format.setTimeZone(zone);
                if (format.parse(str(launch, "launch_date")).after(new Date())) return launch;
            } catch (ParseException ignored) {
                // A launch without a readable date is not announced.
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- opening hours

    private static boolean isOpen(Map<String, Object> r, String type, Calendar now) {
        String day = String.valueOf(dayKey(now));
        String time = format(TIME, now.getTime(), now.getTimeZone());
        for (Map<String, Object> t : list(r, "timings")) {
            if (type.equals(t.get("type")) && ids(str(t, "days")).contains(day)
                    && time.compareTo(str(t, "from_time")) >= 0 && time.compareTo(str(t, "to_time")) <= 0)
                return true;
        }
        return false;
    }

    /** Date and time of the next slot start of the order type within a week, or null. */
    private static String[] nextOpening(Map<String, Object> r, String type, Calendar now) {
        String time = format(TIME, now.getTime(), now.getTimeZone());
        for (int ahead = 0; ahead <= 7; ahead++) {
            Calendar day = (Calendar) now.clone();
            day.add(Calendar.DAY_OF_MONTH, ahead);
            String best = null;
            for (Map<String, Object> t : list(r, "timings")) {
                String from = str(t, "from_time");
                if (!type.equals(t.get("type")) || !ids(str(t, "days")).contains(String.valueOf(dayKey(day)))) continue;
                if (ahead == 0 && from.compareTo(time) <= 0) continue;
                if (best == null || from.compareTo(best) < 0) best = from;
            }
            if (best != null) return new String[]{format(DATE, day.getTime(), now.getTimeZone()), best};
        }
        return null;
    }

    /** Monday 1 to Sunday 7, as the app counts days. */
    private static int dayKey(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> restaurant(StandInBackend backend, String id) {
        if (id == null) return null;
        for (Map<String, Object> r : backend.list("restaurants")) {
            if (id.equals(r.get("id"))) return r;
        }
        return null;
    }

    private static boolean isFavourite(StandInBackend backend, String userId, String restaurantId) {
        if (!notEmpty(userId)) return false;
        for (Map<String, Object> fav : backend.list("favourite_restaurants")) {
            if (userId.equals(fav.get("user_id")) && restaurantId.equals(fav.get("restaurant_id"))) return true;
        }
        return false;
    }

    /** The user a request is made for: its "user_id", else the user whose session the X-Auth-Token names. */
    private static String userId(StandInBackend backend, Map<String, String> params, String token) {
        if (notEmpty(params.get("user_id"))) return params.get("user_id");
        Map<String, Object> user = AccountEndpoints.sessionUser(backend, token);
        return user == null ? null : str(user, "id");
    }

    private static Map<String, Object> user(StandInBackend backend, String userId) {
        if (!(backend.data("users") instanceof List)) return null;
        for (Map<String, Object> user : backend.list("users")) {
            if (userId.equals(str(user, "id"))) return user;
        }
        return null;
    }

    private static Map<String, Object> publicFields(Map<String, Object> r) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String field : PUBLIC_FIELDS) {
            if (r.containsKey(field)) row.put(field, r.get(field));
        }
        return row;
    }

    /** Names of the listed items whose ids are in the comma list, joined with ", ". */
    private static String names(List<Map<String, Object>> items, String idList, String restaurantType) {
        List<String> names = new ArrayList<>();
        Set<String> wanted = ids(idList);
        for (Map<String, Object> item : items) {
            if (wanted.contains(str(item, "id")) && (restaurantType == null || restaurantType.equals(item.get("restaurant_type")))
                    && !names.contains(str(item, "name")))
                names.add(str(item, "name"));
        }
        return String.join(restaurantType == null ? ", " : ",", names);
    }

    private static Map<String, Object> wrap(Map<String, Object> data) {
        Map<String, Object> wrapped = StandInBackend.success("");
        wrapped.put("data", data);
        return wrapped;
    }

    private static <T> List<T> page(List<T> rows, Map<String, String> params) {
        int limit = (int) number(params.get("limit"));
        if (limit <= 0) return rows;
        int page = Math.max(1, (int) number(params.get("page_no")));
        int from = Math.min(rows.size(), (page - 1) * limit);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    private static boolean anyOf(String wantedIds, String haveIds) {
        if (!notEmpty(wantedIds)) return true;
        Set<String> have = ids(haveIds);
        for (String id : ids(wantedIds)) {
            if (have.contains(id)) return true;
        }
        return false;
    }

    private static Set<String> ids(String commaList) {
        Set<String> ids = new LinkedHashSet<>();
        if (commaList == null) return ids;
        for (String id : Arrays.asList(commaList.split(","))) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static int nextId(List<Map<String, Object>> rows) {
        int max = 0;
        for (Map<String, Object> row : rows) max = Math.max(max, (int) number(str(row, "id")));
        return max + 1;
    }

    private static String ratingText(double rating) {
        return rating == Math.rint(rating) ? String.valueOf((int) rating) : String.valueOf(rating);
    }

    private static boolean validEmail(String email) {
        return email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static TimeZone zone(Map<String, String> params) {
        return TimeZone.getTimeZone(params.getOrDefault("timezone", "UTC"));
    }

    private static String format(String pattern, Date date, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        return format.format(date);
    }

    private static boolean on(Map<String, ?> map, String key) {
        return "1".equals(map.get(key));
    }

    private static boolean notEmpty(String value) {
        return value != null && !value.trim().isEmpty() && !"null".equals(value);
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }
}
