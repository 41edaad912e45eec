/*
 * Stand-in backend (see StandInBackend): wallet, payment page, gift cards and donations. The
 * signed-in user is the one whose session the request's X-Auth-Token names (AccountEndpoints). Money moves
 * only on the store: a top-up or a gift card paid by card waits in "payments" until the user
 * submits the backend's own payment page (payment_page), which is the stand-in for the gateway.
 * Gift cards and the wallet also pay orders and table bills (cardsAndWallet), and a donation to the
 * user's preferred organization is offered at checkout ("checkout_donation").
 */
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class WalletEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private WalletEndpoints() {
    }

    static void register(StandInBackend backend) {
        WalletEndpoints w = of(backend);
        // The signed-in user is looked up here; the list is there even before anyone registers.
        w.list("users");
        // Wallet PIN
        backend.on("generateWalletPin", w.signedIn(w::generatePin));
        backend.on("verifyWalletPin", w.signedIn(w::verifyPin));
        backend.on("forgotWalletPin", w.signedIn(w::forgotPin));
        backend.on("updateWalletPin", w.signedIn(w::updatePin));
        // Wallets and their money
        backend.on("myWalletList", w.signedIn(w::walletList));
        backend.on("walletTransactionList", w.signedIn(w::transactionList));
        backend.on("getPaymentGatewayMethods", w.signedIn((user, params) -> w.paymentMethods(user, params, false)));
        backend.on("getOnlinePaymentGatewayMethods", w.signedIn((user, params) -> w.paymentMethods(user, params, true)));
        backend.on("addWalletMoney", w.signedIn(w::addMoney));
        backend.on("check_wallet_payment_status", w.signedIn(w::paymentStatus));
        backend.on("scanWalletQrCode", w.signedIn(w::scanWallet));
        backend.on("transferFromWallet", w.signedIn(w::transfer));
        backend.on("countryConversionRates", w.signedIn(w::conversionRates));
        backend.on("convertWalletCountry", w.signedIn(w::convert));
        // The payment page the app shows in its web view
        backend.on("payment_page", (params, token) -> w.paymentPage(params));
        // Gift cards
        backend.on("gift_card_countries", w.signedIn(w::giftCardCountries));
        backend.on("gift_cards_by_country", w.signedIn(w::giftCardPrices));
        backend.on("send_otp", w.signedIn(w::sendOtp));
        backend.on("create_giftcard", w.signedIn(w::createGiftCard));
        backend.on("check_gift_card_payment_status", w.signedIn(w::paymentStatus));
        backend.on("list_giftcards", w.signedIn(w::giftCardList));
        backend.on("check_gift_card_balance", w.signedIn(w::checkGiftCard));
        // Donations
        backend.on("view_organizations", w.signedIn((user, params) -> w.organizations(user, false)));
        backend.on("favorite_organization", w.signedIn((user, params) -> w.organizations(user, true)));
        backend.on("favorite_organization_by_user", w.signedIn((user, params) -> w.favourite(user, params, true)));
        backend.on("unfavorite_organization_by_user", w.signedIn((user, params) -> w.favourite(user, params, false)));
        backend.on("preferred_organization", w.signedIn(w::preferOrganization));
        backend.on("view_causes", w.signedIn((user, params) -> w.causes()));
        backend.on("countries_states_cities", (params, token) -> w.places(params));
    }

    private StandInBackend backend;

    private static WalletEndpoints of(StandInBackend backend) {
        WalletEndpoints w = new WalletEndpoints();
        w.backend = backend;
        return w;
    }

    /** An answer for a signed-in user. */
    private interface UserEndpoint {
        Object answer(Map<String, Object> user, Map<String, String> params);
    }

    private StandInBackend.Endpoint signedIn(UserEndpoint endpoint) {
        return (params, token) -> {
            Map<String, Object> user = userByToken(token);
            return user == null ? StandInBackend.failure("Please log in again") : endpoint.answer(user, params);
        };
    }

    private Map<String, Object> userByToken(String token) {
        return AccountEndpoints.sessionUser(backend, token);
    }

    //region Wallet PIN
    private Object generatePin(Map<String, Object> user, Map<String, String> params) {
        if (!str(user.get("wallet_pin")).isEmpty()) return StandInBackend.failure("Your wallet PIN is already set");
        String pin = str(params.get("wallet_pin"));
        if (!pin.matches("\\d{4}")) return StandInBackend.failure("The wallet PIN has 4 digits");
        user.put("wallet_pin", pin);
        return StandInBackend.success("Wallet PIN created");
    }

    private Object verifyPin(Map<String, Object> user, Map<String, String> params) {
        if (str(user.get("wallet_pin")).isEmpty()) return StandInBackend.failure("Create your wallet PIN first");
        return str(user.get("wallet_pin")).equals(params.get("wallet_pin"))
                ? StandInBackend.success("Wallet PIN verified") : StandInBackend.failure("Wrong wallet PIN");
    }

    /** A new PIN replaces the forgotten one and goes to the user's e-mail (the "wallet_mails" outbox). */
    private Object forgotPin(Map<String, Object> user, Map<String, String> params) {
        if (str(user.get("wallet_pin")).isEmpty()) return StandInBackend.failure("Create your wallet PIN first");
        String pin = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
        user.put("wallet_pin", pin);
        mail(str(user.get("email")), "Your new wallet PIN", "Your new wallet PIN is " + pin);
        return StandInBackend.success("A new wallet PIN was sent to " + user.get("email"));
    }

    private Object updatePin(Map<String, Object> user, Map<String, String> params) {
        if (!str(user.get("wallet_pin")).equals(params.get("old_wallet_pin")))
            return StandInBackend.failure("The current wallet PIN is wrong");
        String pin = str(params.get("wallet_pin"));
        if (!pin.matches("\\d{4}")) return StandInBackend.failure("The wallet PIN has 4 digits");
        user.put("wallet_pin", pin);
        return StandInBackend.success("Wallet PIN changed");
    }
    //endregion

    //region Wallets
    /** The user's wallets (one is opened in the first wallet currency on the first visit) and the latest activity. */
    private Object walletList(Map<String, Object> user, Map<String, String> params) {
        if (walletsOf(id(user)).isEmpty()) wallet(id(user), str(list("wallet_countries").get(0).get("country_id")));
        List<Map<String, Object>> wallets = new ArrayList<>();
        for (Map<String, Object> wallet : walletsOf(id(user))) wallets.add(walletData(wallet));
        List<Map<String, Object>> recent = transactionsOf(id(user), null);
        Map<String, Object> answer = StandInBackend.success("Wallets");
        answer.put("wallet_data", wallets);
        answer.put("transaction_list", recent.subList(0, Math.min(5, recent.size())));
        return answer;
    }

    private Object transactionList(Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> wallet = find(walletsOf(id(user)), "wallet_id", params.get("wallet_id"));
        if (wallet == null) return StandInBackend.failure("No such wallet");
        List<Map<String, Object>> all = transactionsOf(id(user), str(wallet.get("wallet_id")));
        int limit = Math.max(1, (int) num(params.getOrDefault("limit", "10")));
        int from = Math.max(0, ((int) num(params.getOrDefault("page_no", "1")) - 1) * limit);
        Map<String, Object> answer = StandInBackend.success("Transactions");
        answer.put("transaction_list", from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + limit)));
        return answer;
    }

    /**
     * The gateways' methods (a method with a gateway is paid online, on its page; onlineOnly leaves
     * the others, such as cash, out), and with wallet=1 the user's wallet in the country's currency.
     */
    @SuppressWarnings("unchecked")
    private Object paymentMethods(Map<String, Object> user, Map<String, String> params, boolean onlineOnly) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> group : list("payment_gateways")) {
            List<Map<String, Object>> methods = new ArrayList<>();
            for (Map<String, Object> method : (List<Map<String, Object>>) group.get("payment_methods")) {
                Map<String, Object> m = new LinkedHashMap<>(method);
                m.put("is_online", !str(m.get("payment_gateway_id")).isEmpty());
                if (!onlineOnly || (Boolean) m.get("is_online")) methods.add(m);
            }
            Map<String, Object> copy = new LinkedHashMap<>(group);
            copy.put("payment_methods", methods);
            if (!methods.isEmpty()) groups.add(copy);
        }
        Map<String, Object> answer = StandInBackend.success("Payment methods");
        answer.put("payment_gateway_image_base_path", backend.getBaseUrl() + "images/gateways/");
        answer.put("payment_method_image_base_path", backend.getBaseUrl() + "images/methods/");
        answer.put("data", groups);
        List<Map<String, Object>> userWallets = new ArrayList<>();
        if ("1".equals(params.get("wallet"))) {
            Map<String, Object> wallet = walletIn(id(user), params.get("country_id"));
            if (wallet != null) userWallets.add(walletData(wallet));
        }
        answer.put("user_wallet", userWallets);
        return answer;
    }

    private Object addMoney(Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> wallet = find(walletsOf(id(user)), "wallet_id", params.get("wallet_id"));
        if (wallet == null) return StandInBackend.failure("No such wallet");
        double amount = num(params.get("amount"));
        if (amount <= 0) return StandInBackend.failure("Enter an amount");
        String problem = methodProblem(params);
        if (problem != null) return StandInBackend.failure(problem);
        Map<String, Object> payment = payment(id(user), "wallet", amount, str(wallet.get("currency_symbol")), params);
        payment.put("wallet_id", wallet.get("wallet_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("transaction_id", payment.get("transaction_id"));
        data.put("payment_url", payment.get("payment_url"));
        Map<String, Object> answer = StandInBackend.success("Complete the payment");
        answer.put("data", data);
        return answer;
    }

    /** Paid only once the user has submitted the payment page; gift cards are checked by their order id too. */
    private Object paymentStatus(Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> payment = find(list("payments"), "transaction_id", params.get("transaction_id"));
        if (payment == null || !id(user).equals(payment.get("user_id"))
                || (params.containsKey("gift_card_id") && !str(payment.get("gift_card_id")).equals(params.get("gift_card_id"))))
            return StandInBackend.failure("No such payment");
        boolean paid = Boolean.TRUE.equals(payment.get("paid"));
        Map<String, Object> answer = StandInBackend.success("Payment status");
        answer.put("payment_status", paid ? "1" : "0");
        answer.put("payment_status_msg", paid ? "Payment received" : "The payment has not been completed");
        return answer;
    }

    /** The receiver of a transfer: a user found by e-mail, or the owner of a wallet QR code. */
    private Object scanWallet(Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> receiver = new LinkedHashMap<>();
        if (params.containsKey("wallet_email")) {
            Map<String, Object> other = find(list("users"), "email", str(params.get("wallet_email")).toLowerCase(Locale.ROOT));
            if (other == null || other == user) return StandInBackend.failure("No wallet user with this e-mail");
            putUser(receiver, other);
        } else {
            Map<String, Object> wallet = find(list("wallets"), "qr_code", params.get("wallet_qr_code"));
            if (wallet == null || id(user).equals(wallet.get("user_id"))) return StandInBackend.failure("Invalid wallet QR code");
            if (wallet.containsKey("restaurant_id")) {
                receiver.put("restaurant_id", wallet.get("restaurant_id"));
                receiver.put("name", wallet.get("name"));
                receiver.put("wallet_contact", wallet.get("wallet_contact"));
            } else {
                putUser(receiver, find(list("users"), "id", wallet.get("user_id")));
            }
        }
        Map<String, Object> answer = StandInBackend.success("Wallet found");
        answer.put("wallet_data", receiver);
        return answer;
    }

    private Object transfer(Map<String, Object> user, Map<String, String> params) {
        double amount = round(num(params.get("amount")));
        String country = str(params.get("country_id"));
        Map<String, Object> from = walletIn(id(user), country);
        if (amount <= 0) return StandInBackend.failure("Enter an amount");
        if (from == null || num(from.get("balance")) < amount) return StandInBackend.failure("Insufficient wallet balance");
        Map<String, Object> to;
        String receiverName;
        if ("1".equals(params.get("transfer_to_business"))) {
            to = find(list("wallets"), "restaurant_id", params.get("restaurant_id"));
            if (to == null) return StandInBackend.failure("This business has no wallet");
            receiverName = str(to.get("name"));
        } else {
            Map<String, Object> receiver = find(list("users"), "id", params.get("to_user_id"));
            if (receiver == null || receiver == user) return StandInBackend.failure("No such wallet user");
            to = walletIn(id(receiver), country);
            if (to == null) to = wallet(id(receiver), country);
            receiverName = name(receiver);
        }
        if (!country.equals(str(to.get("country_id")))) return StandInBackend.failure("The receiver has no wallet in this currency");
        String note = str(params.get("note"));
        move(from, -amount, "Sent to " + receiverName, note, params);
        move(to, amount, "Received from " + name(user), note, params);
        return StandInBackend.success("Money sent");
    }

    /** Rates from the wallet's currency to every other wallet currency. */
    private Object conversionRates(Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> from = find(list("wallet_countries"), "country_id", params.get("country_id"));
        if (from == null) return StandInBackend.failure("No such currency");
        List<Map<String, Object>> rates = new ArrayList<>();
        for (Map<String, Object> country : list("wallet_countries")) {
            if (country == from) continue;
            Map<String, Object> rate = new LinkedHashMap<>(country);
            rate.remove("usd_rate");
            rate.put("total_rate", rate(from, country));
            rates.add(rate);
        }
        Map<String, Object> answer = StandInBackend.success("Conversion rates");
        answer.put("data", rates);
        return answer;
    }

    private Object convert(Map<String, Object> user, Map<String, String> params) {
        if (!str(user.get("wallet_pin")).equals(params.get("wallet_pin"))) return StandInBackend.failure("Wrong wallet PIN");
        Map<String, Object> fromCountry = find(list("wallet_countries"), "country_id", params.get("from_country_id"));
        Map<String, Object> toCountry = find(list("wallet_countries"), "country_id", params.get("country_id"));
        if (fromCountry == null || toCountry == null || fromCountry == toCountry) return StandInBackend.failure("No such currency");
        String rate = rate(fromCountry, toCountry);
        if (num(rate) != num(params.get("conversion_rate"))) return StandInBackend.failure("The conversion rate has changed, try again");
        double amount = round(num(params.get("amount")));
        Map<String, Object> from = walletIn(id(user), str(fromCountry.get("country_id")));
        if (amount <= 0) return StandInBackend.failure("Enter an amount");
        if (from == null || num(from.get("balance")) < amount) return StandInBackend.failure("Insufficient wallet balance");
        Map<String, Object> to = walletIn(id(user), str(toCountry.get("country_id")));
        if (to == null) to = wallet(id(user), str(toCountry.get("country_id")));
        move(from, -amount, "Converted to " + toCountry.get("currency_code"), "", params);
        move(to, round(amount * num(rate)), "Converted from " + fromCountry.get("currency_code"), "", params);
        return StandInBackend.success("Currency converted");
    }

    //endregion

    //region Payment page
    /**
     * GET shows the amount and a Pay button; submitting it (POST, or GET with pay=1) marks the
     * payment paid and carries out what was paid for.
     */
    private Object paymentPage(Map<String, String> params) {
        Map<String, Object> payment = find(list("payments"), "transaction_id", params.get("transaction_id"));
        if (payment == null) return page("Payment", "<p>No such payment.</p>");
        String amount = payment.get("currency_symbol") + money(num(payment.get("amount")));
        if (Boolean.TRUE.equals(payment.get("paid"))) return page("Payment complete", "<p>Paid " + amount + ".</p>");
        if (!"1".equals(params.get("pay")))
            return page("Payment", "<p>Amount: " + amount + "</p>"
                    + "<form method=\"post\" action=\"payment_page\">"
                    + "<input type=\"hidden\" name=\"transaction_id\" value=\"" + payment.get("transaction_id") + "\">"
                    + "<input type=\"hidden\" name=\"pay\" value=\"1\">"
                    + "<button type=\"submit\">Pay " + amount + "</button></form>");
        payment.put("paid", true);
        if ("wallet".equals(payment.get("for"))) {
            move(find(list("wallets"), "wallet_id", payment.get("wallet_id")), num(payment.get("amount")), "Money added", "", null);
        } else {
            settleGiftCards(payment);
        }
        return page("Payment complete", "<p>Paid " + amount + ".</p>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    /** A payment method of the gateways' list that is not disabled, with its own gateway. */
    private String methodProblem(Map<String, String> params) {
        for (Map<String, Object> group : list("payment_gateways")) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> methods = (List<Map<String, Object>>) group.get("payment_methods");
            Map<String, Object> method = find(methods, "id", params.get("payment_method_id"));
            if (method != null) {
                if ("1".equals(method.get("disabled"))) return "This payment method is not available";
                return str(method.get("payment_gateway_id")).equals(params.get("payment_gateway_id")) ? null : "Select a payment method";
            }
        }
        return "Select a payment method";
    }

    private Map<String, Object> payment(String userId, String kind, double amount, String symbol, Map<String, String> params) {
        Map<String, Object> payment = new LinkedHashMap<>();
        String transactionId = "TX" + (100000 + RANDOM.nextInt(900000)) + (list("payments").size() + 1);
        payment.put("transaction_id", transactionId);
        payment.put("user_id", userId);
        payment.put("for", kind);
        payment.put("amount", round(amount));
        payment.put("currency_symbol", symbol);
        payment.put("payment_gateway_id", params.get("payment_gateway_id"));
        payment.put("payment_url", backend.getBaseUrl() + "payment_page?transaction_id=" + transactionId);
        payment.put("paid", false);
        list("payments").add(payment);
        return payment;
    }
    //endregion

    //region Gift cards
    private Object giftCardCountries(Map<String, Object> user, Map<String, String> params) {
        List<Map<String, Object>> countries = new ArrayList<>();
        for (Map<String, Object> country : list("gift_card_countries")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", country.get("id"));
            item.put("name", country.get("name"));
            countries.add(item);
        }
        Map<String, Object> answer = StandInBackend.success("Countries");
        answer.put("data", countries);
        answer.put("max_quantity", backend.data("gift_card_max_quantity"));
        return answer;
    }

    private Object giftCardPrices(Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> country = find(list("gift_card_countries"), "id", params.get("country_id"));
        if (country == null) return StandInBackend.failure("No gift cards in this country");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currency", country.get("currency"));
        data.put("prices", country.get("prices"));
        Map<String, Object> answer = StandInBackend.success("Gift cards");
        answer.put("data", data);
        return answer;
    }

    /** A one-time code mailed to the address the cards go to; the app checks what the user types against it. */
    private Object sendOtp(Map<String, Object> user, Map<String, String> params) {
        String email = str(params.get("email")).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return StandInBackend.failure("Enter a valid e-mail");
        String otp = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
        mail(email, "Your gift card code", "Your code is " + otp);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("email", email);
        data.put("otp", otp);
        Map<String, Object> answer = StandInBackend.success("Code sent to " + email);
        answer.put("data", data);
        return answer;
    }

    /**
     * An order of quantity cards of one of the country's amounts, paid by the wallet in that
     * currency and/or by card. The cards are issued once the whole total is paid.
     */
    private Object createGiftCard(Map<String, Object> user, Map<String, String> params) {
        Map<String, Object> country = find(list("gift_card_countries"), "id", params.get("country_id"));
        if (country == null) return StandInBackend.failure("No gift cards in this country");
        double amount = round(num(params.get("amount")));
        boolean listed = false;
        for (Object price : (List<?>) country.get("prices")) listed |= round(num(price)) == amount;
        int quantity = (int) num(params.get("quantity"));
        if (!listed || quantity < 1 || quantity > num(backend.data("gift_card_max_quantity")))
            return StandInBackend.failure("Choose an amount and a quantity");
        String email = str(params.get("email")).trim();
        if (email.isEmpty()) return StandInBackend.failure("Enter the e-mail the cards go to");
        double total = round(amount * quantity);
        double fromWallet = 0;
        Map<String, Object> wallet = null;
        if (params.containsKey("wallet_id")) {
            wallet = find(walletsOf(id(user)), "wallet_id", params.get("wallet_id"));
            fromWallet = walletAmount(params);
            if (wallet == null || !str(country.get("id")).equals(str(wallet.get("country_id"))))
                return StandInBackend.failure("Your wallet can't pay in this currency");
            if (fromWallet > total || fromWallet > num(wallet.get("balance")))
                return StandInBackend.failure("Insufficient wallet balance");
        }
        double due = round(total - fromWallet);
        if (due > 0) {
            String problem = methodProblem(params);
            if (problem != null) return StandInBackend.failure(problem);
        }
        // A retry of the user's unpaid order replaces it, and its unpaid payment page stops counting.
        Map<String, Object> pending = find(list("gift_cards"), "order_id", params.get("gift_card_id"));
        String orderId = pending != null && id(user).equals(pending.get("user_id")) && !Boolean.TRUE.equals(pending.get("active"))
                ? params.get("gift_card_id") : "GC" + (100000 + RANDOM.nextInt(900000));
        list("gift_cards").removeIf(card -> orderId.equals(card.get("order_id")));
        list("payments").removeIf(payment -> orderId.equals(payment.get("gift_card_id")) && !Boolean.TRUE.equals(payment.get("paid")));
        for (int i = 0; i < quantity; i++) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", orderId + "-" + (i + 1));
            card.put("order_id", orderId);
            card.put("user_id", id(user));
            card.put("email", email.toLowerCase(Locale.ROOT));
            card.put("code", String.format(Locale.US, "%04d%04d%04d", RANDOM.nextInt(10000), RANDOM.nextInt(10000), RANDOM.nextInt(10000)));
            card.put("pin", String.format(Locale.US, "%04d", RANDOM.nextInt(10000)));
            card.put("amount", money(amount));
            card.put("balance", money(amount));
            card.put("currency", country.get("currency"));
            card.put("wallet_id", wallet == null ? null : wallet.get("wallet_id"));
            card.put("wallet_amount", fromWallet);
            card.put("active", false);
            list("gift_cards").add(card);
        }
        Map<String, Object> answer = StandInBackend.success("Gift card order");
        answer.put("gift_card_id", orderId);
        if (due <= 0) {
            Map<String, Object> settled = new LinkedHashMap<>();
            settled.put("gift_card_id", orderId);
            settleGiftCards(settled);
            return answer;
        }
        Map<String, Object> payment = payment(id(user), "gift_card", due, str(country.get("currency")), params);
        payment.put("gift_card_id", orderId);
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("transaction_id", payment.get("transaction_id"));
        link.put("payment_url", payment.get("payment_url"));
        Map<String, Object> pay = StandInBackend.success("Complete the payment");
        pay.put("data", List.of(link));
        answer.put("payment", pay);
        return answer;
    }

    /** Takes the wallet part and issues the order's cards, mailing them to their address. */
    private void settleGiftCards(Map<String, Object> payment) {
        for (Map<String, Object> card : list("gift_cards")) {
            if (!str(payment.get("gift_card_id")).equals(card.get("order_id")) || Boolean.TRUE.equals(card.get("active"))) continue;
            Map<String, Object> wallet = find(list("wallets"), "wallet_id", card.get("wallet_id"));
            if (wallet != null && num(card.get("wallet_amount")) > 0) {
                move(wallet, -num(card.get("wallet_amount")), "Gift cards bought", "", null);
                // The wallet part is for the whole order, taken once.
                for (Map<String, Object> other : list("gift_cards"))
                    if (card.get("order_id").equals(other.get("order_id"))) other.put("wallet_amount", 0);
            }
            card.put("active", true);
            mail(str(card.get("email")), "Your gift card", "Card " + card.get("code") + ", PIN " + card.get("pin"));
        }
    }

    /** A gift card for paying at the restaurant; remove_giftcard lets an applied one go (cards are taken only with the order). */
    private Object checkGiftCard(Map<String, Object> user, Map<String, String> params) {
        if (params.containsKey("remove_giftcard") || params.containsKey("remove_giftcard_array[0]")) return StandInBackend.success("Gift card removed");
        Map<String, Object> r = find(list("restaurants"), "id", params.get("restaurant_id"));
        Object card = giftCard(backend, params, r == null ? "" : str(r.get("currency_type")));
        if (card instanceof String) return StandInBackend.failure((String) card);
        @SuppressWarnings("unchecked")
        Map<String, Object> found = (Map<String, Object>) card;
        Map<String, Object> answer = StandInBackend.success("Gift card applied");
        answer.put("data", cardData(found, num(found.get("balance"))));
        return answer;
    }

    /** The active card with the code and pin given, with money left in the currency, or why not. */
    static Object giftCard(StandInBackend backend, Map<String, String> params, String currency) {
        Map<String, Object> card = null;
        for (Map<String, Object> c : of(backend).list("gift_cards"))
            if (Boolean.TRUE.equals(c.get("active")) && str(c.get("code")).equalsIgnoreCase(str(params.get("code")).trim())) card = c;
        if (card == null || !str(card.get("pin")).equals(str(params.get("pin")).trim())) return "Wrong gift card number or PIN";
        if (num(card.get("balance")) <= 0) return "This gift card has been used up";
        if (!currency.equals(card.get("currency"))) return "This gift card can't pay in this currency";
        return card;
    }

    /** A card as a checkout shows it, with the part of the bill it pays (amount). */
    static Map<String, Object> cardData(Map<String, Object> card, double amount) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"id", "code", "balance", "currency"}) data.put(key, card.get(key));
        data.put("amount", money(amount));
        return data;
    }

    /**
     * The gift cards (gift_card_id[i][id], gift_card_id[i][amount]) and the wallet part (wallet_id,
     * wallet_amount) that pay up to due of an order or a bill in the currency: checked, then taken
     * (the cards' balances lowered, the wallet debited with a passbook entry). With gateway "0" they
     * must pay all that is due. The amount they pay, or why not.
     */
    static Object cardsAndWallet(StandInBackend backend, Map<String, Object> user, Map<String, String> params, String currency, double due, String text) {
        WalletEndpoints w = of(backend);
        List<Runnable> takes = new ArrayList<>();
        double covered = 0;
        for (int i = 0; params.containsKey("gift_card_id[" + i + "][id]"); i++) {
            Map<String, Object> card = find(w.list("gift_cards"), "id", params.get("gift_card_id[" + i + "][id]"));
            double amount = round(num(params.get("gift_card_id[" + i + "][amount]")));
            if (card == null || !Boolean.TRUE.equals(card.get("active")) || !currency.equals(card.get("currency"))) return "This gift card can't pay here";
            if (amount <= 0 || amount > num(card.get("balance"))) return "The gift card's balance is too low";
            takes.add(() -> card.put("balance", money(num(card.get("balance")) - amount)));
            covered += amount;
        }
        if (params.containsKey("wallet_id")) {
            Map<String, Object> wallet = find(w.walletsOf(id(user)), "wallet_id", params.get("wallet_id"));
            Map<String, Object> country = wallet == null ? null : find(w.list("wallet_countries"), "country_id", wallet.get("country_id"));
            double amount = walletAmount(params);
            if (country == null || !currency.equals(country.get("currency_symbol"))) return "Your wallet can't pay in this currency";
            if (amount > num(wallet.get("balance"))) return "Insufficient wallet balance";
            if (amount > 0) takes.add(() -> w.move(wallet, -amount, text, "", params));
            covered += amount;
        }
        if (covered > due + 0.005) return "The gift cards and the wallet pay more than is due";
        if ("0".equals(params.get("payment_gateway_id")) && covered < due - 0.005) return "Please select a payment method";
        takes.forEach(Runnable::run);
        return round(covered);
    }

    /** The app sends the wallet part as shown, e.g. "-$20.00". */
    private static double walletAmount(Map<String, String> params) {
        return round(num(str(params.get("wallet_amount")).replaceAll("[^0-9.]", "")));
    }

    /** The active cards the user bought or that were sent to the user's e-mail. */
    private Object giftCardList(Map<String, Object> user, Map<String, String> params) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : list("gift_cards")) {
            if (!Boolean.TRUE.equals(card.get("active"))) continue;
            if (id(user).equals(card.get("user_id")) || str(user.get("email")).equalsIgnoreCase(str(card.get("email")))) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"id", "code", "pin", "amount", "balance", "currency"}) item.put(key, card.get(key));
                cards.add(item);
            }
        }
        Map<String, Object> answer = StandInBackend.success("Gift cards");
        answer.put("data", cards);
        return answer;
    }
    //endregion

    //region Donations
    /** Every organization, or only the user's favourites, with the user's marks and the donation totals. */
    private Object organizations(Map<String, Object> user, boolean favouritesOnly) {
        List<Map<String, Object>> organizations = new ArrayList<>();
        for (Map<String, Object> organization : list("organizations")) {
            boolean favourite = isFavourite(user, organization.get("id"));
            if (favouritesOnly && !favourite) continue;
            Map<String, Object> item = new LinkedHashMap<>(organization);
            @SuppressWarnings("unchecked")
            List<Object> causeIds = (List<Object>) organization.get("cause_ids");
            List<Map<String, Object>> causes = new ArrayList<>();
            for (Object causeId : causeIds) causes.add(find(list("causes"), "id", causeId));
            item.remove("cause_ids");
            item.put("causes", causes);
            item.put("is_favorite", favourite ? "1" : "0");
            item.put("is_preferred", str(organization.get("id")).equals(user.get("preferred_organization_id")) ? "1" : "0");
            double total = 0, mine = 0;
            for (Map<String, Object> donation : list("donations")) {
                if (!str(organization.get("id")).equals(str(donation.get("organization_id")))) continue;
                total += num(donation.get("amount"));
                if (id(user).equals(str(donation.get("user_id")))) mine += num(donation.get("amount"));
            }
            item.put("total_donations", money(total));
            item.put("my_donations", money(mine));
            organizations.add(item);
        }
        Map<String, Object> answer = StandInBackend.success("Organizations");
        answer.put("organization_image_base_path", backend.getBaseUrl() + "images/organizations/");
        answer.put("gallery_image_base_path", backend.getBaseUrl() + "images/gallery/");
        answer.put("causes_image_base_path", backend.getBaseUrl() + "images/causes/");
        answer.put("data", organizations);
        return answer;
    }

    private Object favourite(Map<String, Object> user, Map<String, String> params, boolean favourite) {
        String organizationId = params.get("organization_id");
        if (find(list("organizations"), "id", organizationId) == null) return StandInBackend.failure("No such organization");
        List<Map<String, Object>> favourites = list("organization_favourites");
        favourites.removeIf(f -> id(user).equals(f.get("user_id")) && organizationId.equals(f.get("organization_id")));
        if (favourite) {
            Map<String, Object> mark = new LinkedHashMap<>();
            mark.put("user_id", id(user));
            mark.put("organization_id", organizationId);
            favourites.add(mark);
        } else if (organizationId.equals(user.get("preferred_organization_id"))) {
            user.remove("preferred_organization_id");
        }
        return StandInBackend.success(favourite ? "Added to your organizations" : "Removed from your organizations");
    }

    /** The one organization of the user's favourites that checkout donations go to. */
    private Object preferOrganization(Map<String, Object> user, Map<String, String> params) {
        if (!isFavourite(user, params.get("organization_id"))) return StandInBackend.failure("Add the organization to your organizations first");
        user.put("preferred_organization_id", params.get("organization_id"));
        return StandInBackend.success("Preferred organization set");
    }

    /** The organization the user's checkout donations go to (the preferred one), offered for the seeded "checkout_donation". */
    static List<Map<String, Object>> checkoutDonations(StandInBackend backend, Map<String, Object> user) {
        Map<String, Object> organization = find(of(backend).list("organizations"), "id", user.get("preferred_organization_id"));
        if (organization == null) return List.of();
        Map<String, Object> donation = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "description"}) donation.put(key, organization.get(key));
        donation.put("price", backend.data("checkout_donation"));
        return List.of(donation);
    }

    /** Checkout donations go to this organization from now on. */
    static boolean setCheckoutOrganization(StandInBackend backend, Map<String, Object> user, String organizationId) {
        if (find(of(backend).list("organizations"), "id", organizationId) == null) return false;
        user.put("preferred_organization_id", organizationId);
        return true;
    }

    private Object causes() {
        Map<String, Object> answer = StandInBackend.success("Causes");
        answer.put("causes_image_base_path", backend.getBaseUrl() + "images/causes/");
        answer.put("data", list("causes"));
        return answer;
    }

    /** Countries, or the states of country_id, or the cities of state_id. */
    private Object places(Map<String, String> params) {
        Map<String, Object> places = backend.data("places");
        String level = params.containsKey("state_id") ? "cities" : params.containsKey("country_id") ? "states" : "countries";
        String parentKey = params.containsKey("state_id") ? "state_id" : "country_id";
        List<Map<String, Object>> found = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> all = (List<Map<String, Object>>) places.get(level);
        for (Map<String, Object> place : all) {
            if (level.equals("countries") || str(place.get(parentKey)).equals(params.get(parentKey))) found.add(place);
        }
        Map<String, Object> answer = StandInBackend.success("Places");
        answer.put("data", found);
        return answer;
    }

    private boolean isFavourite(Map<String, Object> user, Object organizationId) {
        for (Map<String, Object> f : list("organization_favourites"))
            if (id(user).equals(f.get("user_id")) && str(organizationId).equals(f.get("organization_id"))) return true;
        return false;
    }
    //endregion

    //region Store helpers
    /** The user's wallet in a country's currency, made with a QR code of its own. */
    private Map<String, Object> wallet(String userId, String countryId) {
        Map<String, Object> wallet = new LinkedHashMap<>();
        wallet.put("wallet_id", "" + (list("wallets").size() + 1));
        wallet.put("user_id", userId);
        wallet.put("country_id", countryId);
        wallet.put("balance", 0.0);
        wallet.put("qr_code", "W" + (100000000 + RANDOM.nextInt(900000000)));
        list("wallets").add(wallet);
        return wallet;
    }

    private Map<String, Object> walletData(Map<String, Object> wallet) {
        Map<String, Object> data = new LinkedHashMap<>(find(list("wallet_countries"), "country_id", wallet.get("country_id")));
        data.remove("usd_rate");
        data.put("wallet_id", wallet.get("wallet_id"));
        data.put("balance", money(num(wallet.get("balance"))));
        data.put("qr_code", wallet.get("qr_code"));
        return data;
    }

    private List<Map<String, Object>> walletsOf(String userId) {
        List<Map<String, Object>> wallets = new ArrayList<>();
        for (Map<String, Object> wallet : list("wallets")) if (userId.equals(wallet.get("user_id"))) wallets.add(wallet);
        return wallets;
    }

    private Map<String, Object> walletIn(String userId, String countryId) {
        return find(walletsOf(userId), "country_id", countryId);
    }

    /** Changes a balance and books the change, newest first. */
    private void move(Map<String, Object> wallet, double amount, String text, String note, Map<String, String> params) {
        wallet.put("balance", round(num(wallet.get("balance")) + amount));
        Map<String, Object> country = find(list("wallet_countries"), "country_id", wallet.get("country_id"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(params == null ? "UTC" : params.getOrDefault("timezone", "UTC")));
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("wallet_id", wallet.get("wallet_id"));
        transaction.put("user_id", wallet.get("user_id"));
        transaction.put("transaction_amount", money(amount));
        transaction.put("currency_symbol", country.get("currency_symbol"));
        transaction.put("text", text);
        transaction.put("note", note);
        transaction.put("created_on", format.format(new Date()));
        list("wallet_transactions").add(0, transaction);
    }

    private List<Map<String, Object>> transactionsOf(String userId, String walletId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> t : list("wallet_transactions"))
            if (userId.equals(t.get("user_id")) && (walletId == null || walletId.equals(t.get("wallet_id")))) found.add(t);
        return found;
    }

    /** An amount in the currency with this symbol (a restaurant's) in the currency with this code (an organization's), at the wallets' rates. */
    static double convert(StandInBackend backend, double amount, String fromSymbol, String toCode) {
        Map<String, Object> from = find(backend.list("wallet_countries"), "currency_symbol", fromSymbol);
        Map<String, Object> to = find(backend.list("wallet_countries"), "currency_code", toCode);
        return from == null || to == null ? amount : round(amount * num(rate(from, to)));
    }

    private static String rate(Map<String, Object> from, Map<String, Object> to) {
        return String.format(Locale.US, "%.4f", num(to.get("usd_rate")) / num(from.get("usd_rate")));
    }

    private void mail(String to, String subject, String text) {
        Map<String, Object> mail = new LinkedHashMap<>();
        mail.put("to", to);
        mail.put("subject", subject);
        mail.put("text", text);
        list("wallet_mails").add(mail);
    }

    private static void putUser(Map<String, Object> receiver, Map<String, Object> user) {
        receiver.put("user_id", user.get("id"));
        receiver.put("name", name(user));
        receiver.put("wallet_contact", user.get("email"));
        receiver.put("image", user.get("image"));
    }

    private static String name(Map<String, Object> user) {
        return (str(user.get("first_name")) + " " + str(user.get("last_name"))).trim();
    }

    private static String id(Map<String, Object> user) {
        return str(user.get("id"));
    }

    /** The list under the key, made empty when the store has none yet. */
    private List<Map<String, Object>> list(String key) {
        if (backend.data(key) == null) backend.store.put(key, new ArrayList<Map<String, Object>>());
        return backend.list(key);
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        if (items == null || value == null) return null;
        for (Map<String, Object> item : items) if (str(value).equals(str(item.get(key)))) return item;
        return null;
    }

    private static String str(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return "" + ((Double) value).longValue();
        return value == null ? "" : value.toString();
    }

    private static double num(Object value) {
        try {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(str(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
    //endregion
}
