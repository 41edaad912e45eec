/*
 * Stand-in backend (see StandInBackend): dining in and table reservations. A restaurant's tables and
 * reservation hours are seeded under "dinein_tables" and "reservation_hours", health checklists under
 * "covid_checklists" (by restaurant id); bookings, check-ins and passed checklists are kept under
 * "bookings", "check_ins" and "checklist_passes", push messages
 * to users' devices under "push_messages", the tables' orders and service calls under "table_orders" and
 * "service_calls"; the services a table can call under "dinein_services"; the terms shown before booking under "terms";
 * the bill's tip options under "table_tips"; a bill paid online waits in "payments" (as the wallet's) for the payment page.
 * A bill also takes a coupon, a donation, gift cards and the wallet (booked in "payments" as paid), or is paid to the
 * waiter, who is called through the checkout's services of "dinein_services".
 * Pushes also go out on the notification socket; the others at a table are told what happens there
 * (tellTable), and a user idle at a table for "table_inactivity"'s idle_seconds is asked whether they
 * are still there. A user with a reservation at the restaurant today first picks it or a new order.
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class DineInEndpoints {

    private static final String DATE = "yyyy-MM-dd";
    private static final String TIME = "HH:mm:ss";
    /** How the app shows a reservation day on its picker (DateTimeUtil.dateFormat30). */
    private static final String PICKER_DATE = "dd MMM yyyy";
    /** How the app sends a chosen time slot (DateTimeUtil.timeFormat12). */
    private static final String SLOT_TIME = "hh:mm a";

    private DineInEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.on("get_terms", (params, token) -> {
            Map<String, Object> answer = StandInBackend.success("Terms and conditions");
            answer.put("html", backend.data("terms"));
            return answer;
        });
        // Online orders' timings and carts are OrderEndpoints' (registered before): other types go there.
        StandInBackend.Endpoint orderTimings = backend.endpoint("restaurant_timings");
        backend.on("restaurant_timings", (params, token) -> "4".equals(params.get("type")) || orderTimings == null
                ? reservationSlots(backend, params) : orderTimings.answer(params, token));
        backend.on("book_table", (params, token) -> bookTable(backend, params, token));
        backend.on("get_bookings_by_user", (params, token) -> bookings(backend, params, token));
        backend.on("scan_qr_code", (params, token) -> scan(backend, params, token));
        backend.on("get_user_details", (params, token) -> currentTable(backend, token));
        backend.on("submitRestaurantCheckListCode", (params, token) -> submitCheckList(backend, params, token));
        backend.on("confirm_scan_user", (params, token) -> confirmJoin(backend, params, token));
        backend.on("get_all_cart_food_items", (params, token) -> tableOrder(backend, token));
        StandInBackend.Endpoint orderCart = backend.endpoint("add_to_cart_batch_local");
        backend.on("add_to_cart_batch_local", (params, token) -> "3".equals(params.get("delivery_type")) || orderCart == null
                ? sendToKitchen(backend, params, token) : orderCart.answer(params, token));
        backend.on("dinning_help_list", (params, token) -> {
            Map<String, Object> answer = StandInBackend.success("Services");
            List<Map<String, Object>> services = new ArrayList<>(backend.list("dinein_services"));
            // The checkout's own requests (paying the waiter) are not on the guests' list.
            services.removeIf(service -> Boolean.TRUE.equals(service.get("checkout")));
            answer.put("data", services);
            return answer;
        });
        backend.on("dinning_help", (params, token) -> callService(backend, params, token));
        backend.on("clear_basket", (params, token) -> leaveTable(backend, token));
        backend.on("checked_in_users_list", (params, token) -> checkedInUsers(backend, params, token));
        backend.on("change_user_ghost_mode", (params, token) -> {
            Map<String, Object> user = AccountEndpoints.sessionUser(backend, token);
            if (user == null) return StandInBackend.failure("Please log in first");
            if (!"1".equals(params.get("ghost_mode")) && !"0".equals(params.get("ghost_mode"))) return StandInBackend.failure("Unknown ghost mode");
            user.put("ghost_mode", params.get("ghost_mode"));
            return StandInBackend.success("1".equals(params.get("ghost_mode")) ? "Ghost mode is on" : "Ghost mode is off");
        });
        backend.on("update_tip_and_donation", (params, token) -> updateTip(backend, params, token));
        backend.on("pay_order_payment", (params, token) -> payBill(backend, params, token));
        backend.on("finalize_dinein_order", (params, token) -> finalizeBill(backend, params, token));
        // Online orders' coupons, gift cards and donation organization are OrderEndpoints' and WalletEndpoints' (registered before).
        StandInBackend.Endpoint orderCoupons = backend.endpoint("list_coupons");
        backend.on("list_coupons", (params, token) -> "3".equals(params.get("delivery_type")) ? tableCoupons(backend, token) : orderCoupons.answer(params, token));
        StandInBackend.Endpoint applyOrderCoupon = backend.endpoint("apply_Coupon");
        backend.on("apply_Coupon", (params, token) -> "3".equals(params.get("delivery_type"))
                ? tableCoupon(backend, params, token, true) : applyOrderCoupon.answer(params, token));
        StandInBackend.Endpoint removeOrderCoupon = backend.endpoint("remove_coupon");
        backend.on("remove_coupon", (params, token) -> "3".equals(params.get("delivery_type"))
                ? tableCoupon(backend, params, token, false) : removeOrderCoupon.answer(params, token));
        StandInBackend.Endpoint orderGiftCard = backend.endpoint("check_gift_card_balance");
        backend.on("check_gift_card_balance", (params, token) -> params.containsKey("order_id")
                ? tableGiftCard(backend, params, token) : orderGiftCard.answer(params, token));
        StandInBackend.Endpoint orderOrganization = backend.endpoint("set_default_organization");
        backend.on("set_default_organization", (params, token) -> "3".equals(params.get("delivery_type"))
                ? tableOrganization(backend, params, token) : orderOrganization.answer(params, token));
        // Online orders' payment checks are OrderEndpoints' (registered before): a table's check has no transaction id.
        StandInBackend.Endpoint orderPayment = backend.endpoint("check_order_payment_status");
        backend.on("check_order_payment_status", (params, token) -> params.containsKey("table_id") && !params.containsKey("transaction_id") || orderPayment == null
                ? billPaymentStatus(backend, params, token) : orderPayment.answer(params, token));
        ScheduledExecutorService idle = Executors.newSingleThreadScheduledExecutor(work -> {
            Thread thread = new Thread(work, "table-inactivity");
            thread.setDaemon(true);
            return thread;
        });
        idle.scheduleWithFixedDelay(() -> {
            synchronized (backend) {
                askIdle(backend);
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /** Asks each user seated longer than the idle time without a request at the table whether they are still there, once until they act again. */
    private static void askIdle(StandInBackend backend) {
        Map<String, Object> setting = backend.data("table_inactivity");
        long now = System.currentTimeMillis();
        for (Map<String, Object> seat : new ArrayList<>(backend.list("check_ins"))) {
            if (!"1".equals(seat.get("is_confirm_by_parent")) || seat.containsKey("asked_idle")) continue;
            Object since = seat.putIfAbsent("active_at", now);
            if (since == null || now - ((Number) since).longValue() < ((Number) setting.get("idle_seconds")).doubleValue() * 1000) continue;
            seat.put("asked_idle", true);
            push(backend, str(seat, "user_id"), tableEvent(backend, seat, "orders_inactivity", "Still here?",
                    "You have been quiet at " + str(table(backend, seat), "name") + " for a while. Are you still at the table?"));
        }
    }

    /**
     * The tip on the table's bill: none (0), a percentage of the food (1), or an amount (2 a preset, 3 typed);
     * and the donation to organization_id (donation_amount, 0 for none).
     */
    private static Object updateTip(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        Map<String, Object> order = seat == null ? null : openOrder(backend, seat);
        if (order == null || !str(order, "id").equals(params.get("order_id"))) return StandInBackend.failure("There is no open bill at your table");
        String type = params.get("tip_type");
        double value = parseDouble(params.get("tip"));
        if (!List.of("0", "1", "2", "3").contains(type) || value < 0) return StandInBackend.failure("Please choose a valid tip");
        double donation = parseDouble(params.get("donation_amount"));
        if (donation < 0 || donation > 0 && OrderEndpoints.find(backend.list("organizations"), "id", params.get("organization_id")) == null)
            return StandInBackend.failure("Please choose an organization for your donation");
        double tip = "0".equals(type) ? 0 : "1".equals(type) ? OrderEndpoints.foodTotal(order) * value / 100 : value;
        order.put("tip_type", type);
        order.put("tip_percent", "1".equals(type) ? String.valueOf(value) : "0");
        order.put("tip", String.valueOf(Math.round(tip * 100) / 100.0));
        order.put("donation", String.valueOf(donation));
        order.put("organization_id", params.get("organization_id"));
        return orderAnswer(backend, order, seat, "Tip updated");
    }

    /**
     * What is left of the bill (or the partial amount asked for) goes to the payment page, as the wallet's top-ups,
     * after the gift cards and the wallet part sent with it; gateway "0" when these pay all that is left.
     */
    private static Object payBill(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        Map<String, Object> order = seat == null ? null : openOrder(backend, seat);
        if (order == null || !str(order, "id").equals(params.get("order_id"))) return StandInBackend.failure("There is no open bill at your table");
        String gateway = params.get("payment_gateway_id");
        if (gateway == null || gateway.isEmpty()) return StandInBackend.failure("Please select a payment method");
        double due = due(backend, order, seat);
        double partial = parseDouble(params.get("partial_payment"));
        if (partial < 0 || partial > due + 0.005) return StandInBackend.failure("The partial amount is more than the bill");
        Object covered = payByCardsAndWallet(backend, seat, order, params, due);
        if (covered instanceof String) return StandInBackend.failure((String) covered);
        if ("0".equals(gateway)) return StandInBackend.success("Paid by gift card and wallet");
        Map<String, Object> payment = tablePayment(backend, seat, order, partial > 0 ? partial : due - (Double) covered, gateway);
        payment.put("payment_url", backend.getBaseUrl() + "payment_page?transaction_id=" + payment.get("transaction_id"));
        payment.put("paid", false);
        Map<String, Object> answer = StandInBackend.success("Complete the payment");
        answer.put("payment_url", payment.get("payment_url"));
        return answer;
    }

    /** A payment of the table's bill, kept in "payments" as the wallet's. */
    private static Map<String, Object> tablePayment(StandInBackend backend, Map<String, Object> seat, Map<String, Object> order, double amount, String gateway) {
        List<Map<String, Object>> payments = backend.list("payments");
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("transaction_id", "TB" + str(order, "id") + "-" + (payments.size() + 1));
        payment.put("user_id", seat.get("user_id"));
        payment.put("for", "table");
        payment.put("order_id", order.get("id"));
        payment.put("amount", Math.round(amount * 100) / 100.0);
        payment.put("currency_symbol", restaurant(backend, str(seat, "restaurant_id")).get("currency_type"));
        payment.put("payment_gateway_id", gateway);
        payments.add(payment);
        return payment;
    }

    /** The gift cards and wallet part sent with a payment of the bill: taken, and booked on the bill as paid. The amount, or why not. */
    private static Object payByCardsAndWallet(StandInBackend backend, Map<String, Object> seat, Map<String, Object> order, Map<String, String> params, double due) {
        Map<String, Object> restaurant = restaurant(backend, str(seat, "restaurant_id"));
        Object covered = WalletEndpoints.cardsAndWallet(backend, userOf(backend, seat), params, str(restaurant, "currency_type"), due, "Bill at " + restaurant.get("name"));
        if (covered instanceof Double && (Double) covered > 0) {
            tablePayment(backend, seat, order, (Double) covered, "0").put("paid", true);
            order.remove("gift_cards");
        }
        return covered;
    }

    /** Paid once the payments (the payment page's, gift cards, the wallet) have taken the whole bill; the table's order is then closed and the table can be left. */
    private static Object billPaymentStatus(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        Map<String, Object> order = seat == null ? null : openOrder(backend, seat);
        if (order == null) return StandInBackend.failure("There is no open bill at your table");
        boolean settled = settle(backend, order, seat);
        Map<String, Object> last = null;
        for (Map<String, Object> payment : backend.list("payments")) {
            if ("table".equals(payment.get("for")) && str(order, "id").equals(payment.get("order_id"))
                    && str(seat, "user_id").equals(payment.get("user_id"))) last = payment;
        }
        // The others at the table hear once how the payer's last payment went: paid (the bill or a part of it), or
        // failed when a second check still finds it unpaid (the app checks as the payment page loads, and when it is left).
        boolean made = last != null && Boolean.TRUE.equals(last.get("paid"));
        if (last != null && !last.containsKey("told") && (made || last.put("checked", true) != null)) {
            last.put("told", true);
            tellTable(backend, str(seat, "user_id"), settled ? "order_ord_complete" : made ? "order_table_partial_payment_paid" : "order_payment_failed",
                    settled ? "paid the table's bill" : made ? "paid a part of the table's bill" : "could not pay the table's bill");
        }
        Map<String, Object> answer = StandInBackend.success("Payment status");
        answer.put("payment_status", settled ? "1" : "0");
        return answer;
    }

    /** A bill with nothing left to pay (after a coupon, gift cards or the wallet) is closed. */
    private static Object finalizeBill(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        Map<String, Object> order = seat == null ? null : openOrder(backend, seat);
        if (order == null || !str(order, "id").equals(params.get("order_id"))) return StandInBackend.failure("There is no open bill at your table");
        return settle(backend, order, seat) ? StandInBackend.success("Your order is finalized") : StandInBackend.failure("Please pay the bill first");
    }

    /** Closes the bill when nothing is left to pay; its donation then counts for its organization. */
    private static boolean settle(StandInBackend backend, Map<String, Object> order, Map<String, Object> seat) {
        if (due(backend, order, seat) > 0.005) return false;
        order.put("status", "paid");
        OrderEndpoints.donate(backend, order, str(seat, "user_id"));
        return true;
    }

    /** The bill (food, tip and donation, less the coupon) less what has been paid of it. */
    private static double due(StandInBackend backend, Map<String, Object> order, Map<String, Object> seat) {
        double food = OrderEndpoints.foodTotal(order);
        double due = food + parseDouble(str(order, "tip")) + parseDouble(str(order, "donation"))
                - OrderEndpoints.couponDiscount(backend, order, "3", food, str(seat, "user_id"));
        for (Map<String, Object> payment : backend.list("payments")) {
            if ("table".equals(payment.get("for")) && str(order, "id").equals(payment.get("order_id")) && Boolean.TRUE.equals(payment.get("paid"))) {
                due -= ((Number) payment.get("amount")).doubleValue();
            }
        }
        return Math.round(due * 100) / 100.0;
    }

    /** The table's coupons, the one on its bill marked. */
    private static Object tableCoupons(StandInBackend backend, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        Map<String, Object> order = seat == null ? null : openOrder(backend, seat);
        if (order == null) return StandInBackend.failure("There is no open bill at your table");
        return OrderEndpoints.couponList(backend, str(seat, "restaurant_id"), "3", order.get("coupon_id"));
    }

    private static Object tableCoupon(StandInBackend backend, Map<String, String> params, String token, boolean apply) {
        Map<String, Object> seat = seatOf(backend, token);
        Map<String, Object> order = seat == null ? null : openOrder(backend, seat);
        if (order == null || !str(order, "id").equals(params.get("order_id"))) return StandInBackend.failure("There is no open bill at your table");
        String problem = OrderEndpoints.applyCoupon(backend, order, params, apply, "3", str(seat, "user_id"));
        if (problem != null) return StandInBackend.failure(problem);
        tellTable(backend, str(seat, "user_id"), "order_coupon_applied_removed", apply ? "applied a coupon" : "removed the coupon");
        return orderAnswer(backend, order, seat, apply ? "Coupon applied" : "Coupon removed");
    }

    /** A gift card (code and PIN) put on the table's bill, or one taken off it (remove_giftcard); taken when the bill is paid. */
    @SuppressWarnings("unchecked")
    private static Object tableGiftCard(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        Map<String, Object> order = seat == null ? null : openOrder(backend, seat);
        if (order == null || !str(order, "id").equals(params.get("order_id"))) return StandInBackend.failure("There is no open bill at your table");
        List<Object> cards = (List<Object>) order.computeIfAbsent("gift_cards", key -> new ArrayList<>());
        if (params.containsKey("remove_giftcard")) {
            cards.remove(params.get("remove_giftcard"));
            tellTable(backend, str(seat, "user_id"), "gift_card_applied_removed", "removed a gift card");
            return orderAnswer(backend, order, seat, "Gift card removed");
        }
        Object card = WalletEndpoints.giftCard(backend, params, str(restaurant(backend, str(seat, "restaurant_id")), "currency_type"));
        if (card instanceof String) return StandInBackend.failure((String) card);
        Object id = ((Map<String, Object>) card).get("id");
        if (!cards.contains(id)) cards.add(id);
        tellTable(backend, str(seat, "user_id"), "gift_card_applied_removed", "applied a gift card");
        return orderAnswer(backend, order, seat, "Gift card applied");
    }

    /** Checkout donations at this table, the open bill's among them, go to the organization from now on. */
    private static Object tableOrganization(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        if (seat == null) return StandInBackend.failure("You are not seated at a table");
        if (!WalletEndpoints.setCheckoutOrganization(backend, userOf(backend, seat), params.get("organization_id"))) return StandInBackend.failure("No such organization");
        Map<String, Object> order = openOrder(backend, seat);
        if (order != null) order.put("organization_id", params.get("organization_id"));
        return orderAnswer(backend, order, seat, "Organization set");
    }

    private static Map<String, Object> userOf(StandInBackend backend, Map<String, Object> seat) {
        return OrderEndpoints.find(backend.list("users"), "id", seat.get("user_id"));
    }

    private static double parseDouble(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The others seated at the same restaurant, save those in ghost mode. */
    private static Object checkedInUsers(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        if (seat == null || !str(seat, "restaurant_id").equals(params.get("restaurant_id"))) {
            return StandInBackend.failure("You are not checked in at this restaurant");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : backend.list("check_ins")) {
            if (c == seat || !str(seat, "restaurant_id").equals(c.get("restaurant_id")) || !"1".equals(c.get("is_confirm_by_parent"))) continue;
            for (Map<String, Object> user : backend.list("users")) {
                if (!str(user, "id").equals(c.get("user_id")) || "1".equals(user.get("ghost_mode"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[]{"id", "first_name", "last_name", "email", "phone", "image", "encrypted_id"}) row.put(key, user.get(key));
                rows.add(row);
            }
        }
        Map<String, Object> answer = StandInBackend.success("Checked-in users");
        answer.put("data", rows);
        return answer;
    }

    // ---------------------------------------------------------------- at the table

    /** What the user's table has sent to the kitchen so far (one order per table until it is paid). */
    private static Object tableOrder(StandInBackend backend, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        if (seat == null) return StandInBackend.failure("You are not seated at a table");
        return orderAnswer(backend, openOrder(backend, seat), seat, "Table order");
    }

    /** The basket's items go to the kitchen: added to the table's open order at the menu's prices. */
    @SuppressWarnings("unchecked")
    private static Object sendToKitchen(StandInBackend backend, Map<String, String> params, String token) {
        if (!"3".equals(params.get("delivery_type"))) return StandInBackend.failure("Only orders at a table are taken here");
        Map<String, Object> seat = seatOf(backend, token);
        if (seat == null) return StandInBackend.failure("You are not seated at a table");
        Map<String, Object> restaurant = restaurant(backend, str(seat, "restaurant_id"));
        List<Map<String, Object>> added = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!entry.getKey().startsWith("food_item_id[")) continue;
            String index = entry.getKey().substring("food_item_id".length());
            Map<String, Object> food = menuItem(restaurant, entry.getValue());
            if (food == null) return StandInBackend.failure("This item is not on the menu: " + params.get("food_item_name" + index));
            int quantity = parseInt(params.get("quantity" + index), 0);
            if (quantity < 1) return StandInBackend.failure("Please choose a quantity");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("food_item_id", food.get("id"));
            item.put("food_item_name", food.get("name"));
            item.put("quantity", String.valueOf(quantity));
            item.put("price", food.get("price"));
            item.put("original_price", food.get("original_price"));
            item.put("food_type", food.get("food_type"));
            item.put("instructions", params.getOrDefault("instructions" + index, ""));
            item.put("added_by", seat.get("user_id"));
            item.put("item_status", "ordered");
            added.add(item);
        }
        if (added.isEmpty()) return StandInBackend.failure("Your basket is empty");
        Map<String, Object> order = openOrder(backend, seat);
        if (order == null) {
            List<Map<String, Object>> orders = backend.list("table_orders");
            order = new LinkedHashMap<>();
            order.put("id", String.valueOf(5000 + orders.size() + 1));
            order.put("restaurant_id", seat.get("restaurant_id"));
            order.put("table_id", seat.get("table_id"));
            order.put("status", "open");
            order.put("items", new ArrayList<>());
            orders.add(order);
        }
        List<Map<String, Object>> items = (List<Map<String, Object>>) order.get("items");
        for (Map<String, Object> item : added) {
            item.put("id", str(order, "id") + "-" + (items.size() + 1));
            items.add(item);
        }
        tellTable(backend, str(seat, "user_id"), "order_usr_order", "sent an order to the kitchen");
        return orderAnswer(backend, order, seat, "Your order went to the kitchen");
    }

    /** A call for a waiter or another service, kept for the restaurant's staff. */
    private static Object callService(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        if (seat == null || !str(seat, "table_id").equals(params.get("table_id"))) return StandInBackend.failure("You are not seated at this table");
        String id = params.containsKey("request") ? params.get("request") : params.get("request_minimum_order_finalize");
        for (Map<String, Object> service : backend.list("dinein_services")) {
            if (str(service, "id").equals(id)) {
                // Paying the waiter: the gift cards and wallet part sent along are taken first.
                Map<String, Object> order = openOrder(backend, seat);
                Object covered = order == null || !Boolean.TRUE.equals(service.get("checkout")) ? null : payByCardsAndWallet(backend, seat, order, params, due(backend, order, seat));
                if (covered instanceof String) return StandInBackend.failure((String) covered);
                Map<String, Object> call = new LinkedHashMap<>();
                call.put("restaurant_id", seat.get("restaurant_id"));
                call.put("table_id", seat.get("table_id"));
                call.put("user_id", seat.get("user_id"));
                call.put("service_id", id);
                backend.list("service_calls").add(call);
                return StandInBackend.success(str(service, "answer"));
            }
        }
        return StandInBackend.failure("No such service");
    }

    /** Leaving the table; the last one seated can't go while the table's order is unpaid. */
    private static Object leaveTable(StandInBackend backend, String token) {
        Map<String, Object> seat = seatOf(backend, token);
        if (seat == null) return StandInBackend.failure("You are not seated at a table");
        List<Map<String, Object>> others = seated(backend, str(seat, "table_id"));
        others.remove(seat);
        if (others.isEmpty() && openOrder(backend, seat) != null) {
            return StandInBackend.failure("Please pay the table's bill before you leave");
        }
        tellTable(backend, str(seat, "user_id"), "table_scan_users_table_scan", "left the table");
        backend.list("check_ins").remove(seat);
        // The host's place passes to who sits there longest.
        if ("1".equals(seat.get("is_host")) && !others.isEmpty()) others.get(0).put("is_host", "1");
        return StandInBackend.success("You left the table");
    }

    private static Map<String, Object> seatOf(StandInBackend backend, String token) {
        Map<String, Object> user = AccountEndpoints.sessionUser(backend, token);
        if (user == null) return null;
        Map<String, Object> checkIn = checkInOf(backend, str(user, "id"));
        if (checkIn == null || !"1".equals(checkIn.get("is_confirm_by_parent"))) return null;
        // A request at the table is the user's activity there.
        checkIn.put("active_at", System.currentTimeMillis());
        checkIn.remove("asked_idle");
        return checkIn;
    }

    private static Map<String, Object> openOrder(StandInBackend backend, Map<String, Object> seat) {
        for (Map<String, Object> order : backend.list("table_orders")) {
            if (str(seat, "table_id").equals(order.get("table_id")) && "open".equals(order.get("status"))) return order;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Object orderAnswer(StandInBackend backend, Map<String, Object> order, Map<String, Object> seat, String message) {
        Map<String, Object> answer = StandInBackend.success(message);
        List<Map<String, Object>> items = order == null ? new ArrayList<>() : (List<Map<String, Object>>) order.get("items");
        double total = 0;
        for (Map<String, Object> item : items) total += Double.parseDouble(str(item, "price")) * Integer.parseInt(str(item, "quantity"));
        answer.put("order_id", order == null ? "" : order.get("id"));
        answer.put("total", String.valueOf(total));
        answer.put("subtotal", String.valueOf(total));
        // The table's menu prices hold the tax; a coupon is taken off apart.
        answer.put("tax_total", "0");
        answer.put("discount_amount", "0");
        answer.put("country_id", OrderEndpoints.countryId(backend, restaurant(backend, str(seat, "restaurant_id"))));
        answer.put("donations", WalletEndpoints.checkoutDonations(backend, userOf(backend, seat)));
        if (order != null) {
            OrderEndpoints.putCoupon(backend, answer, order, OrderEndpoints.couponDiscount(backend, order, "3", total, str(seat, "user_id")));
            answer.put("donation", Math.round(parseDouble(str(order, "donation"))));
            // The cards on the bill, each with the part of what is left that it pays.
            List<Map<String, Object>> cards = new ArrayList<>();
            double left = due(backend, order, seat);
            for (Object id : (List<Object>) order.getOrDefault("gift_cards", List.of())) {
                Map<String, Object> card = OrderEndpoints.find(backend.list("gift_cards"), "id", id);
                double amount = Math.max(0, Math.min(parseDouble(str(card, "balance")), left));
                left -= amount;
                cards.add(WalletEndpoints.cardData(card, amount));
            }
            answer.put("giftcards", cards);
        }
        // The bill's tip options (seeded under "table_tips") and the tip chosen so far.
        Map<String, Object> tips = backend.data("table_tips");
        answer.put("tips", tips.get("amounts"));
        answer.put("tips_percent", tips.get("percentages"));
        if (order != null && order.containsKey("tip_type")) {
            answer.put("tip_type", order.get("tip_type"));
            answer.put("tip", order.get("tip"));
            answer.put("tip_percent", order.get("tip_percent"));
        }
        answer.put("data", items);
        return answer;
    }

    /** A dish of the restaurant's menus, which hold categories of dishes. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> menuItem(Map<String, Object> restaurant, String id) {
        Map<String, Map<String, List<Map<String, Object>>>> menus = (Map<String, Map<String, List<Map<String, Object>>>>) restaurant.get("menu");
        if (menus == null) return null;
        for (Map<String, List<Map<String, Object>>> menu : menus.values()) {
            for (List<Map<String, Object>> category : menu.values()) {
                for (Map<String, Object> item : category) {
                    if (str(item, "id").equals(id)) return item;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- checking in

    /**
     * A table's QR code (or the code printed under it) checks the user in there: first the
     * restaurant's health checklist when it asks for one today, then a seat of their own when the
     * table is free, or a request the table's host approves when others sit there already.
     */
    private static Object scan(StandInBackend backend, Map<String, String> params, String token) {
        String code = params.containsKey("qr_code") ? params.get("qr_code") : params.get("unique_code");
        Map<String, Object> table = null;
        String restaurantId = null;
        Map<String, Object> all = backend.data("dinein_tables");
        for (Map.Entry<String, Object> entry : all.entrySet()) {
            for (Map<String, Object> t : tables(backend, entry.getKey())) {
                if (str(t, "qr_code").equalsIgnoreCase(String.valueOf(code))) {
                    table = t;
                    restaurantId = entry.getKey();
                }
            }
        }
        if (table == null) {
            // Codes seeded under "qr_codes" (the deep-link area's) answer with what is stored for them.
            Map<String, Map<String, Object>> seeded = backend.data("qr_codes");
            if (seeded == null || seeded.get(code) == null) return StandInBackend.failure("This code belongs to no table, please try again");
            Map<String, Object> answer = StandInBackend.success("QR code scanned");
            answer.putAll(seeded.get(code));
            return answer;
        }
        Map<String, Object> user = AccountEndpoints.sessionUser(backend, token);
        if (user == null) return StandInBackend.failure("Please log in first");
        String userId = str(user, "id");
        Map<String, Object> current = checkInOf(backend, userId);
        if (current != null && !str(table, "id").equals(current.get("table_id"))) {
            return StandInBackend.failure("You are checked in at another table; please leave it first");
        }
        if (current == null) {
            List<Map<String, Object>> questions = checklist(backend, restaurantId);
            if (!questions.isEmpty() && !passedCheckList(backend, userId, restaurantId)) {
                Map<String, Object> answer = StandInBackend.success("Please answer the restaurant's health checklist");
                answer.put("corona_checklist", 1);
                answer.put("restaurant_id", restaurantId);
                answer.put("checklist", questions);
                return answer;
            }
            // A reservation here today: the user picks it or a new order first, and the app scans again with order_id.
            List<Map<String, Object>> reserved = reservedToday(backend, userId, restaurantId, params.getOrDefault("date", new SimpleDateFormat(DATE, Locale.US).format(new Date())));
            if (!params.containsKey("order_id") && !reserved.isEmpty()) {
                Map<String, Object> answer = StandInBackend.success("You have a reservation here today");
                answer.put("currency_type", restaurant(backend, restaurantId).get("currency_type"));
                answer.put("pre_order_reservation", reserved);
                return answer;
            }
            current = new LinkedHashMap<>();
            current.put("user_id", userId);
            current.put("restaurant_id", restaurantId);
            current.put("table_id", str(table, "id"));
            // The first at a table hosts it; who comes later waits for the host's approval.
            boolean free = seated(backend, str(table, "id")).isEmpty();
            current.put("is_host", free ? "1" : "0");
            current.put("is_confirm_by_parent", free ? "1" : "0");
            backend.list("check_ins").add(current);
            if (!free) {
                Map<String, String> push = tablePush("table_scan_users_table_scan_permission", current, table);
                push.put("user_name", (str(user, "first_name") + " " + str(user, "last_name")).trim());
                push(backend, str(hostOf(backend, str(table, "id")), "user_id"), push);
            }
        }
        return tableAnswer(backend, current, "You are checked in");
    }

    /** The user's bookings at the restaurant on the day, not rejected, as the reserved orders the app lists. */
    private static List<Map<String, Object>> reservedToday(StandInBackend backend, String userId, String restaurantId, String day) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> booking : backend.list("bookings")) {
            if (!userId.equals(booking.get("user_id")) || !restaurantId.equals(booking.get("restaurant_id"))
                    || !day.equals(booking.get("booking_date")) || "2".equals(booking.get("is_confirm"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", booking.get("id"));
            row.put("booking_date", str(booking, "booking_date") + " " + str(booking, "booking_time"));
            row.put("no_of_persons", booking.get("no_of_persons"));
            row.put("payment_status", "0");
            row.put("subtotal", "0");
            rows.add(row);
        }
        return rows;
    }

    /** Where the signed-in user is checked in, or a failure when nowhere. */
    private static Object currentTable(StandInBackend backend, String token) {
        Map<String, Object> user = AccountEndpoints.sessionUser(backend, token);
        if (user == null) return StandInBackend.failure("Please log in first");
        Map<String, Object> current = checkInOf(backend, str(user, "id"));
        if (current == null) return StandInBackend.failure("You are not checked in");
        return tableAnswer(backend, current, "Checked in");
    }

    /** The checklist answers: every question answered yes clears the user for today at that restaurant. */
    private static Object submitCheckList(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> user = AccountEndpoints.sessionUser(backend, token);
        if (user == null) return StandInBackend.failure("Please log in first");
        List<Map<String, Object>> questions = checklist(backend, params.get("restaurant_id"));
        if (questions.isEmpty()) return StandInBackend.failure("This restaurant has no checklist");
        for (Map<String, Object> q : questions) {
            String answer = params.get("check_list[" + str(q, "id") + "]");
            if (answer == null) return StandInBackend.failure("Please answer every question");
            if (!"1".equals(answer)) {
                return StandInBackend.failure("Sorry, the restaurant can't seat you today; please ask the staff");
            }
        }
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("user_id", str(user, "id"));
        pass.put("restaurant_id", params.get("restaurant_id"));
        pass.put("date", new SimpleDateFormat(DATE, Locale.US).format(new Date()));
        backend.list("checklist_passes").add(pass);
        return StandInBackend.success("Thank you, you may now scan the table's code");
    }

    /** The table's host lets a waiting user join (confirmation 1) or turns them away (0); the user is told by a push. */
    private static Object confirmJoin(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> user = AccountEndpoints.sessionUser(backend, token);
        if (user == null) return StandInBackend.failure("Please log in first");
        Map<String, Object> host = hostOf(backend, String.valueOf(params.get("table_id")));
        if (host == null || !str(user, "id").equals(host.get("user_id"))) {
            return StandInBackend.failure("Only the table's host can answer this request");
        }
        Map<String, Object> waiting = checkInOf(backend, String.valueOf(params.get("requested_user_id")));
        if (waiting == null || !str(host, "table_id").equals(waiting.get("table_id")) || !"0".equals(waiting.get("is_confirm_by_parent"))) {
            return StandInBackend.failure("This request is no longer open");
        }
        Map<String, Object> table = table(backend, waiting);
        boolean accepted = "1".equals(params.get("confirmation"));
        if (accepted) {
            waiting.put("is_confirm_by_parent", "1");
        } else {
            backend.list("check_ins").remove(waiting);
        }
        push(backend, str(waiting, "user_id"), tablePush(accepted ? "scanning_request_accept" : "scanning_request_reject", waiting, table));
        return StandInBackend.success(accepted ? "The guest joins your table" : "The guest was turned away");
    }

    private static Map<String, Object> hostOf(StandInBackend backend, String tableId) {
        for (Map<String, Object> c : backend.list("check_ins")) {
            if (tableId.equals(c.get("table_id")) && "1".equals(c.get("is_host"))) return c;
        }
        return null;
    }

    private static Map<String, String> tablePush(String type, Map<String, Object> checkIn, Map<String, Object> table) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("title", type.equals("table_scan_users_table_scan_permission") ? "Someone asks to join your table" : "Your request to join the table was answered");
        data.put("user_id", str(checkIn, "user_id"));
        data.put("restaurant_id", str(checkIn, "restaurant_id"));
        data.put("table_id", str(table, "id"));
        data.put("table_number", str(table, "name"));
        return data;
    }

    /**
     * A push message the backend sends to a user's devices (kept for the tests to deliver; it sets the
     * app's message type), and the same event on the notification socket, with the user's table's cart
     * (get_all_cart_food_items' answer) as its socket data.
     */
    private static void push(StandInBackend backend, String userId, Map<String, String> data) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("user_id", userId);
        message.put("data", data);
        backend.list("push_messages").add(message);
        Map<String, Object> seat = checkInOf(backend, userId);
        backend.socket.send(userId, data, seat == null ? null : orderAnswer(backend, openOrder(backend, seat), seat, "Table order"));
    }

    /** Tells the others seated at the user's table, by push and socket, what the user did there: tellTable(backend, userId, notificationType, "sent an order to the kitchen"). */
    static void tellTable(StandInBackend backend, String userId, String type, String what) {
        Map<String, Object> seat = checkInOf(backend, userId);
        if (seat == null) return;
        Map<String, Object> user = AccountEndpoints.find(backend, "id", userId);
        String name = user == null ? "A guest" : (str(user, "first_name") + " " + str(user, "last_name")).trim();
        for (Map<String, Object> other : seated(backend, str(seat, "table_id"))) {
            if (other != seat) push(backend, str(other, "user_id"), tableEvent(backend, seat, type, str(table(backend, seat), "name"), name + " " + what));
        }
    }

    /** A table's event for the app: its type, title and message, who it is about, and the table's open order. */
    private static Map<String, String> tableEvent(StandInBackend backend, Map<String, Object> seat, String type, String title, String message) {
        Map<String, String> data = tablePush(type, seat, table(backend, seat));
        data.put("title", title);
        data.put("message", message);
        Map<String, Object> order = openOrder(backend, seat);
        if (order != null) data.put("order_id", str(order, "id"));
        return data;
    }

    private static Map<String, Object> table(StandInBackend backend, Map<String, Object> checkIn) {
        for (Map<String, Object> t : tables(backend, str(checkIn, "restaurant_id"))) {
            if (str(t, "id").equals(checkIn.get("table_id"))) return t;
        }
        return null;
    }

    private static Map<String, Object> tableAnswer(StandInBackend backend, Map<String, Object> checkIn, String message) {
        Map<String, Object> restaurant = restaurant(backend, str(checkIn, "restaurant_id"));
        Map<String, Object> table = table(backend, checkIn);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("table_id", table.get("id"));
        data.put("table_number", table.get("name"));
        data.put("qr_code", table.get("qr_code"));
        data.put("merged_tables_id", "0");
        data.put("restaurant_id", restaurant.get("id"));
        data.put("name", restaurant.get("name"));
        data.put("logo", restaurant.get("logo"));
        data.put("currency_type", restaurant.get("currency_type"));
        data.put("tax_method", restaurant.get("tax_method"));
        data.put("is_host", checkIn.get("is_host"));
        data.put("is_confirm_by_parent", checkIn.get("is_confirm_by_parent"));
        Map<String, Object> menu = StandInBackend.success("Menu");
        menu.put("image_base_path", backend.getBaseUrl() + "images/menu/");
        menu.put("currency_type", restaurant.get("currency_type"));
        menu.put("data", restaurant.get("menu") == null ? new LinkedHashMap<>() : restaurant.get("menu"));
        Map<String, Object> answer = StandInBackend.success(message);
        answer.put("image_base_path", backend.getBaseUrl() + "images/restaurants/");
        answer.put("currency_type", restaurant.get("currency_type"));
        answer.put("data", data);
        answer.put("menu_data", menu);
        return answer;
    }

    private static Map<String, Object> checkInOf(StandInBackend backend, String userId) {
        for (Map<String, Object> c : backend.list("check_ins")) {
            if (userId.equals(c.get("user_id"))) return c;
        }
        return null;
    }

    /** Who sits at a table with the host's consent. */
    private static List<Map<String, Object>> seated(StandInBackend backend, String tableId) {
        List<Map<String, Object>> seated = new ArrayList<>();
        for (Map<String, Object> c : backend.list("check_ins")) {
            if (tableId.equals(c.get("table_id")) && "1".equals(c.get("is_confirm_by_parent"))) seated.add(c);
        }
        return seated;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> checklist(StandInBackend backend, String restaurantId) {
        Map<String, Object> all = backend.data("covid_checklists");
        Object questions = restaurantId == null ? null : all.get(restaurantId);
        return questions == null ? new ArrayList<>() : (List<Map<String, Object>>) questions;
    }

    private static boolean passedCheckList(StandInBackend backend, String userId, String restaurantId) {
        String today = new SimpleDateFormat(DATE, Locale.US).format(new Date());
        for (Map<String, Object> pass : backend.list("checklist_passes")) {
            if (userId.equals(pass.get("user_id")) && restaurantId.equals(pass.get("restaurant_id")) && today.equals(pass.get("date"))) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- reservations

    /** The days a restaurant takes reservations, from today on, as its picker shows them. */
    static List<String> reservationDays(StandInBackend backend, Map<String, Object> restaurant, TimeZone zone) {
        List<String> days = new ArrayList<>();
        Map<String, Object> hours = hours(backend, str(restaurant, "id"));
        if (hours == null || !"1".equals(str(restaurant, "reservation"))) return days;
        SimpleDateFormat format = new SimpleDateFormat(PICKER_DATE, Locale.ENGLISH);
        format.setTimeZone(zone);
        Calendar day = Calendar.getInstance(zone);
        int ahead = ((Number) hours.get("days_ahead")).intValue();
        for (int i = 0; i < ahead; i++) {
            if (str(hours, "days").contains(String.valueOf(dayKey(day)))) days.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Reservation time slots of a day: every interval of the opening hours, not yet past and with a table free. */
    private static Object reservationSlots(StandInBackend backend, Map<String, String> params) {
        Map<String, Object> restaurant = restaurant(backend, params.get("restaurant_id"));
        if (restaurant == null) return StandInBackend.failure("Restaurant not found");
        if (!"4".equals(params.get("type"))) return StandInBackend.failure("Timings of this order type are not served here");
        Map<String, Object> hours = hours(backend, str(restaurant, "id"));
        if (hours == null || !"1".equals(str(restaurant, "reservation"))) return StandInBackend.failure("This restaurant takes no reservations");
        Date date = parse(DATE, params.get("date"), TimeZone.getDefault());
        if (date == null) return StandInBackend.failure("Please pick a date");
        List<String> slots = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        if (str(hours, "days").contains(String.valueOf(dayKey(day)))) {
            Date from = parse(DATE + " " + TIME, params.get("date") + " " + str(hours, "from_time"), TimeZone.getDefault());
            Date to = parse(DATE + " " + TIME, params.get("date") + " " + str(hours, "to_time"), TimeZone.getDefault());
            long step = ((Number) hours.get("every_minutes")).longValue() * 60_000L;
            SimpleDateFormat time = new SimpleDateFormat(TIME, Locale.US);
            int tables = tables(backend, str(restaurant, "id")).size();
            for (long t = from.getTime(); t <= to.getTime(); t += step) {
                String slot = time.format(new Date(t));
                if (t > System.currentTimeMillis() && booked(backend, str(restaurant, "id"), params.get("date"), slot) < tables) {
                    slots.add(slot);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("timeslots", slots);
        Map<String, Object> answer = StandInBackend.success("Time slots");
        answer.put("data", data);
        return answer;
    }

    private static Object bookTable(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> user = AccountEndpoints.sessionUser(backend, token);
        if (user == null) return StandInBackend.failure("Please log in first");
        Map<String, Object> restaurant = restaurant(backend, params.get("restaurant_id"));
        if (restaurant == null) return StandInBackend.failure("Restaurant not found");
        Date time = parse(SLOT_TIME, params.get("booking_time"), TimeZone.getDefault());
        if (time == null || parse(DATE, params.get("booking_date"), TimeZone.getDefault()) == null) {
            return StandInBackend.failure("Please pick a date and a time");
        }
        String slot = new SimpleDateFormat(TIME, Locale.US).format(time);
        int persons;
        try {
            persons = Integer.parseInt(params.get("no_of_persons"));
        } catch (NumberFormatException e) {
            return StandInBackend.failure("Please select the number of persons");
        }
        if (persons < 1) return StandInBackend.failure("Please select the number of persons");
        if (empty(params.get("contact_name")) || empty(params.get("contact_phone")) || empty(params.get("contact_email"))) {
            return StandInBackend.failure("Please give your name, phone and e-mail");
        }
        String id = str(restaurant, "id");
        if (booked(backend, id, params.get("booking_date"), slot) >= tables(backend, id).size()) {
            return StandInBackend.failure("No table is free at this time, please pick another");
        }
        List<Map<String, Object>> bookings = backend.list("bookings");
        Map<String, Object> booking = new LinkedHashMap<>();
        booking.put("id", String.valueOf(bookings.size() + 1));
        booking.put("user_id", str(user, "id"));
        booking.put("restaurant_id", id);
        booking.put("booking_date", params.get("booking_date"));
        booking.put("booking_time", slot);
        booking.put("no_of_persons", String.valueOf(persons));
        booking.put("contact_name", params.get("contact_name"));
        booking.put("contact_phone", params.get("contact_phone"));
        booking.put("country_code", params.get("country_code"));
        booking.put("contact_email", params.get("contact_email"));
        booking.put("message", params.get("message"));
        // The restaurant confirms or rejects it later; until then it is on hold.
        booking.put("is_confirm", "0");
        booking.put("pos_note", "");
        bookings.add(booking);
        return StandInBackend.success("Your table is requested; the restaurant will confirm it");
    }

    /** The signed-in user's bookings of today, upcoming (soonest first) or archived (latest first). */
    private static Object bookings(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> user = AccountEndpoints.sessionUser(backend, token);
        if (user == null) return StandInBackend.failure("Please log in first");
        TimeZone zone = TimeZone.getTimeZone(params.getOrDefault("timezone", "UTC"));
        SimpleDateFormat dateTime = new SimpleDateFormat(DATE + " " + TIME, Locale.US);
        dateTime.setTimeZone(zone);
        SimpleDateFormat dayFormat = new SimpleDateFormat(DATE, Locale.US);
        dayFormat.setTimeZone(zone);
        String now = dateTime.format(new Date());
        String today = dayFormat.format(new Date());
        String type = params.getOrDefault("type", "upcoming");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> booking : backend.list("bookings")) {
            if (!str(user, "id").equals(booking.get("user_id"))) continue;
            String at = str(booking, "booking_date") + " " + str(booking, "booking_time");
            boolean keep = "today".equals(type) ? today.equals(booking.get("booking_date"))
                    : "upcoming".equals(type) ? at.compareTo(now) >= 0 : at.compareTo(now) < 0;
            if (keep) rows.add(row(backend, booking, at));
        }
        Comparator<Map<String, Object>> byTime = Comparator.comparing(r -> str(r, "booking_date"));
        rows.sort("archived".equals(type) ? byTime.reversed() : byTime);
        int limit = parseInt(params.get("limit"), 10);
        int first = (parseInt(params.get("page_no"), 1) - 1) * limit;
        Map<String, Object> answer = StandInBackend.success("Bookings");
        answer.put("image_base_path", backend.getBaseUrl() + "images/restaurants/");
        answer.put("data", rows.subList(Math.min(first, rows.size()), Math.min(first + limit, rows.size())));
        return answer;
    }

    private static Map<String, Object> row(StandInBackend backend, Map<String, Object> booking, String at) {
        Map<String, Object> restaurant = restaurant(backend, str(booking, "restaurant_id"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", booking.get("id"));
        row.put("restaurant_id", booking.get("restaurant_id"));
        row.put("restaurant_name", restaurant.get("name"));
        row.put("restaurant_image", restaurant.get("logo"));
        for (String key : new String[]{"house_no", "address", "city", "state", "country", "pincode", "short_url"}) {
            row.put(key, restaurant.get(key));
        }
        row.put("booking_date", at);
        Date time = parse(TIME, str(booking, "booking_time"), TimeZone.getDefault());
        row.put("booking_time", new SimpleDateFormat(SLOT_TIME, Locale.ENGLISH).format(time));
        row.put("no_of_persons", booking.get("no_of_persons"));
        row.put("is_confirm", booking.get("is_confirm"));
        row.put("pos_note", booking.get("pos_note"));
        return row;
    }

    /** Bookings not cancelled at a restaurant's slot. */
    private static int booked(StandInBackend backend, String restaurantId, String date, String slot) {
        int count = 0;
        for (Map<String, Object> b : backend.list("bookings")) {
            if (restaurantId.equals(b.get("restaurant_id")) && date.equals(b.get("booking_date"))
                    && slot.equals(b.get("booking_time")) && !"2".equals(b.get("is_confirm"))) count++;
        }
        return count;
    }

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    private static Map<String, Object> hours(StandInBackend backend, String restaurantId) {
        Map<String, Object> all = backend.data("reservation_hours");
        return (Map<String, Object>) all.get(restaurantId);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> tables(StandInBackend backend, String restaurantId) {
        Map<String, Object> all = backend.data("dinein_tables");
        Object tables = all.get(restaurantId);
        return tables == null ? new ArrayList<>() : (List<Map<String, Object>>) tables;
    }

    static Map<String, Object> restaurant(StandInBackend backend, String id) {
        if (id == null) return null;
        for (Map<String, Object> r : backend.list("restaurants")) {
            if (id.equals(r.get("id"))) return r;
        }
        return null;
    }

    /** Monday 1 to Sunday 7, as the restaurants' timings count days. */
    private static int dayKey(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    private static Date parse(String pattern, String text, TimeZone zone) {
        if (text == null) return null;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(zone);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String str(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
