/*
 * Wraps the Room cart and contact DAOs so that every read and write is queued on
 * AppDatabase.databaseExecutor, and results come back through CallbackOnDao on that executor's
 * thread. Writes that change the cart end by reloading the cart list for the current order type
 * and restaurant, so a listener receives the fresh list after each change. The fields orderType,
 * activeModule and restaurantId are shared state. Many public methods refresh them from ApiData on
 * entry, and later insertion, sync and notification steps read them, so those steps depend on that
 * refresh having run first. Server sync deletes the matching cart rows and inserts the server rows
 * only inside the delete's callback.
 */
package com.obvalor.RoomDB;

import android.content.Context;
import android.util.Log;

import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.GetterSetter.Contact;
import com.obvalor.Helper.LocalNotificationBroadcast;
import com.obvalor.Network.ApiData;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHost {
    private final Context context;
    /**
     * Current order context. ApiData refreshes overwrite these, and so does checkStock. Queued
     * work that reads the fields directly sees whatever the most recent call set, not the values
     * present when it was queued.
     */
    String restaurantId;
    String orderType;
    String activeModule;

    private final AppDatabase appDatabase;
    CartDao cartDao;
    ContactDao contactDao;

    public DatabaseHost(Context context) {
        this.context = context;
        appDatabase = AppDatabase.getDatabase(context);
        cartDao = appDatabase.cartDao();
        contactDao = appDatabase.contactDao();
    }

    /**
     * Returns the instance held by AppController.
     */
    public static synchronized DatabaseHost getInstance() {
        return AppController.getInstance().databaseHost;
    }

    /**
     * Builds a new instance on every call instead of returning the one held by AppController.
     */
    public static synchronized DatabaseHost getInstance(Context context) {
        return new DatabaseHost(context);
    }

    //Reset Cart Data According To OrderType
    public void deleteCartData(String orderType) {
        // The emptiness check runs on the executor, so a null or empty orderType does nothing, and
        // this overload has no callback either way.
        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (Utils.isNotEmpty(orderType))
                    cartDao.deleteCartData(orderType);
            }
        });
    }

    //Reset Cart Data According To OrderType And Restaurant
    public void deleteCartData(String orderType, String restId) {
        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (Utils.isNotEmpty(orderType) && Utils.isNotEmpty(restId))
                    cartDao.deleteCartData(orderType, restId);
            }
        });
    }

    //Reset Cart Data According To OrderType And Restaurant, Then Notify
    public void deleteCartData(String orderType, String restId, CallbackOnRefresh callback) {

        // Unlike the other overloads, the callback runs even when the delete is skipped for an
        // empty key, so chained work such as a server-cart insert still goes ahead.
        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (Utils.isNotEmpty(orderType) && Utils.isNotEmpty(restId))
                    cartDao.deleteCartData(orderType, restId);

                callback.onRefresh();
            }
        });


    }

    //Reset Cart Data According To OrderType, Active Module And Restaurant
    public void deleteCartData(String orderType, String activeModule, String restId) {

        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (Utils.isNotEmpty(activeModule) && Utils.isNotEmpty(restId))
                    cartDao.deleteCartData(orderType, activeModule, restId);
            }
        });


    }

    //Delete All Data Of Cart Table
    public void deleteCartTable() {
        // Clears every cart row, whatever its order type or restaurant.
        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                cartDao.deleteCartTable();
            }
        });
    }

    //Delete All Data Of Contact Table
    public void deleteContactTable() {
        AppDatabase.databaseExecutor.execute(() -> contactDao.deleteContactTable());
    }

    //Reset Cart Data According To OrderType And Restaurant, Then Reload Cart List
    public void deleteCartData(String orderType, String restId, CallbackOnDao callbackOnDao) {
        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (Utils.isNotEmpty(orderType) && Utils.isNotEmpty(restId))
                    cartDao.deleteCartData(orderType, restId);

                // getCartList re-reads ApiData, so the list delivered is for the current order
                // type and restaurant, which need not be the ones just deleted.
                getCartList(callbackOnDao);
            }
        });
    }

    //Delete Additional Data Which Don't Need Here
    public void deleteExtraData(String orderType, String restId) {
        // orderType must be non-null here because equals is called on it before anything is
        // queued. Dine-in with check-in active keeps every restaurant's cart.
        if (orderType.equals(ORDER_TYPE.DINE_IN.getKey()) &&
                ActiveModule.isCheckIn()) {
            return;
        }

        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Example: with carts for restaurants A, B and C under this order type and
                    // restId B, the rows for A and C are cleared. Each of those deletes is queued
                    // again on the executor rather than run inside this task.
                    List<String> restIds = cartDao.getRestIds(orderType);
                    for (String restaurantId : restIds) {
                        if (!restId.equals(restaurantId)) {
                            deleteCartData(orderType, restaurantId);
                        }
                    }

                    // These checks use ORDER_TYPE's static tests rather than the orderType
                    // argument. For takeaway, the pre-order dine-in and delivery carts are cleared
                    // and the takeaway cart is kept.
                    if (ORDER_TYPE.isTakeaway() || ORDER_TYPE.isDelivery()) {
                        deleteCartData(ORDER_TYPE.PREORDER_DINE_IN.getKey());
                    }
                    if (ORDER_TYPE.isTakeaway() || ORDER_TYPE.isPreorderDineIn()) {
                        deleteCartData(ORDER_TYPE.DELIVERY.getKey());
                    }
                    if (ORDER_TYPE.isPreorderDineIn() || ORDER_TYPE.isDelivery()) {
                        deleteCartData(ORDER_TYPE.TAKEAWAY.getKey());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    //Update Quantity
    public void changeQty(boolean quantityToBeIncreased, CartEntity cart, CallbackOnDao callbackOnDao) {
        // The context is refreshed before the null check, so the fields are updated even when the
        // cart is null.
        orderType = ApiData.getInstance().getOrderType();
        activeModule = ApiData.getInstance().getActiveModule();
        restaurantId = ApiData.getInstance().getRestaurantId();

        if (cart == null) {
            return;
        }

        // A decrease that would reach zero removes the row instead. Quantity 1 with a decrease
        // gives 0, so the item is deleted; quantity 3 becomes 2 and is updated.
        boolean updateQty = quantityToBeIncreased || (Utils.getInt(cart.getQuantity()) - 1) > 0;
        if (updateQty) {
            int qty = Utils.getInt(cart.getQuantity());
            // Quantity is stored as a string. The total is recomputed before saving so it matches
            // the new quantity.
            cart.setQuantity(((quantityToBeIncreased) ? qty + 1 : qty - 1) + "");
            cart.calculateTotalPrice();
            updateCart(cart, callbackOnDao);
        } else {
            deleteCart(cart, callbackOnDao);
        }
    }

    //get cart list
    public void getCartList(CallbackOnDao callbackOnDao) {
        orderType = ApiData.getInstance().getOrderType();
        activeModule = ApiData.getInstance().getActiveModule();
        restaurantId = ApiData.getInstance().getRestaurantId();

        Log.e("dillagi",ApiData.getInstance().getActiveModule()+" "+ApiData.getInstance().getOrderType());

        getCartList(orderType, restaurantId, callbackOnDao);
    }

    public void getCartList(String orderType, String restId, CallbackOnDao callbackOnDao) {

        // A null callback skips the query entirely, since nothing could receive the result.
        if (callbackOnDao == null) {
            return;
        }
        AppDatabase.databaseExecutor.execute(() -> {
            callbackOnDao.onDataAccess(cartDao.getCartList(orderType, restId));
        });
    }

    //get contact list
    public void getContactList(CallbackOnDao callbackOnDao) {

        if (callbackOnDao == null) {
            return;
        }
        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                callbackOnDao.onDataAccess(contactDao.getContactList());
            }
        });
    }

    //get cart list takeaway and deliver
    public void getDeliveryTakeawayCartList(CallbackOnDao callbackOnDao) {

        if (callbackOnDao == null) {
            return;
        }
        AppDatabase.databaseExecutor.execute(() -> {
            // Only the dine-in key is passed; which rows come back depends on how CartDao's query
            // uses it.
            callbackOnDao.onDataAccess(cartDao.getDeliveryTakeawayCartList(ORDER_TYPE.DINE_IN.getKey()));
        });

    }

    //get cart list
    public void getCartListByOrderType(String orderType, CallbackOnDao callbackOnDao) {

        if (callbackOnDao == null) {
            return;
        }
        AppDatabase.databaseExecutor.execute(() -> {
            callbackOnDao.onDataAccess(cartDao.getCartListByOrderType(orderType));
        });
    }

    //Mark Pending Local Cart Items That Are Out Of Stock As Removed
    public void checkStock(String orderType, String restaurantId, List<CartEntity> cartList, List<String> removedItems, CallbackOnDao callbackOnDao) {
        // Stores the given context on the shared fields, but the reload after the update goes
        // through getCartList, which overwrites them from ApiData.
        this.orderType = orderType;
        this.restaurantId = restaurantId;

        // With nothing removed, every flag is still reset and the callback is still called.
        if (removedItems == null) {
            removedItems = new ArrayList<>();
        }

        List<CartEntity> updatedCartEntityList = new ArrayList<>();

        for (CartEntity cartEntity : cartList) {
            cartEntity.setItemRemoved("0");
            // Only pending rows can be flagged. Example: with removedItems ["7"], a pending row
            // for item 7 gets "1", while a row for item 7 in any other status stays "0".
            if (removedItems.contains(cartEntity.getItemId()) && "pending".equals(cartEntity.getItemStatus())) {
                cartEntity.setItemRemoved("1");
            }
            updatedCartEntityList.add(cartEntity);
        }
        updateCartList(updatedCartEntityList, callbackOnDao);
    }

    //Insert Contact List
    public void insertContactList(List<ContactEntity> contactEntityList, CallbackOnDao callbackOnDao) {

        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The table is emptied and refilled in one executor task, then read back, so
                    // the callback gets exactly what was stored. If any step throws, the error is
                    // printed and the callback is not called.
                    contactDao.deleteContactTable();
                    contactDao.insertContactList(contactEntityList);
                    getContactList(callbackOnDao);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //Add Contacts To Table
    public void insertContacts(List<Contact> contacts, CallbackOnDao callbackOnDao) {
        List<ContactEntity> contactEntityList = new ArrayList<>();

        // Each email and each phone number becomes its own row carrying the contact's name and id.
        // A contact with two emails and one phone yields three rows.
        for (Contact contact : contacts) {
            if (contact.getEmails() != null && contact.getEmails().size() != 0) {
                for (String email : contact.getEmails()) {
                    ContactEntity contactEntity = new ContactEntity();
                    contactEntity.setName(contact.getContact_name());
                    contactEntity.setContactId(contact.getId());
                    contactEntity.setEmail(email);
                    contactEntityList.add(contactEntity);
                }
            }

            if (contact.getPhone_numbers() != null && contact.getPhone_numbers().size() != 0) {
                for (int i = 0; i < contact.getPhone_numbers().size(); i++) {
                    ContactEntity contactEntity = new ContactEntity();
                    contactEntity.setName(contact.getContact_name());
                    contactEntity.setContactId(contact.getId());
                    contactEntity.setPhone(contact.getPhone_numbers().get(i));
                    contactEntityList.add(contactEntity);
                }
            }

            insertContactList(contactEntityList, callbackOnDao);
        }
    }

    //Insert Item Into Local Cart Table
    public void insertCart(List<CartEntity> localCartEntities, ListResponse listResponse, CallbackOnDao callbackOnDao) {
        orderType = ApiData.getInstance().getOrderType();
        activeModule = ApiData.getInstance().getActiveModule();
        restaurantId = ApiData.getInstance().getRestaurantId();

        StringBuilder attributeIds = new StringBuilder();
        StringBuilder attributeValueIds = new StringBuilder();
        List<CommonEntity> commonEntities = new ArrayList<>();
        String attrIds = "";
        String attrValueIds = "";

        // Keeps only options marked added with a nonzero value id. The id strings are comma-joined
        // with the trailing comma cut off: value ids 4 and 9 give "4,9".
        if (listResponse.getAttributeList().size() > 0) {
            for (ListResponse menuResponse : listResponse.getAttributeList()) {
                for (ListResponse attributes : menuResponse.getOptionList()) {
                    if (attributes.isAdded() && Utils.getInt(attributes.getAttributeValueId()) != 0) {
                        attributeIds.append(attributes.getAttributeId()).append(",");
                        attributeValueIds.append(attributes.getAttributeValueId()).append(",");
                        commonEntities.add(new CommonEntity(attributes.getAttributeId(), attributes.getAttributeValueId(), attributes.getAttributeValue(), attributes.getPrice()));
                    }
                }
                if (attributeIds.length() > 0) {
                    attrIds = attributeIds.substring(0, attributeIds.length() - 1);
                }
                if (attributeValueIds.length() > 0) {
                    attrValueIds = attributeValueIds.substring(0, attributeValueIds.length() - 1);
                }
            }
        }

        // A new row is local-only: it has an empty cart id and pending status, and takes its
        // context from the fields just refreshed.
        CartEntity cartEntity = new CartEntity();
        cartEntity.setOrderType(orderType);
        cartEntity.setActiveModule(activeModule);
        cartEntity.setRestaurantId(restaurantId);
        cartEntity.setName(listResponse.getName());

        cartEntity.setCartId("");
        cartEntity.setItemStatus("pending");

        cartEntity.setItemId(listResponse.getId());
        cartEntity.setQuantity(listResponse.getDefaultQty() + "");
        cartEntity.setPrice(listResponse.getPrice() + "");
        cartEntity.setOriginalPrice(listResponse.getOriginalPrice() + "");
        cartEntity.setFoodType(listResponse.getFoodType() + "");
        cartEntity.setAttributeId(attrIds);
        cartEntity.setTaxPercent(listResponse.getTaxPercent());
        cartEntity.setAttributeValueId(attrValueIds);
        cartEntity.setAttributeList(commonEntities);

        cartEntity.calculateTotalPrice();

        // Merges into a pending row of the same item with the same attribute values by adding
        // quantities, so a local 2 plus a default 1 makes 3. Rows in other statuses never merge,
        // so a new pending row is added beside them.
        CartEntity oldCartEntity = null;
        for (CartEntity localCartEntity : localCartEntities) {
            if (localCartEntity.getItemId().equals(cartEntity.getItemId()) && "pending".equals(localCartEntity.getItemStatus()) && hasSameAttributes(cartEntity.getAttributeList(), localCartEntity.getAttributeList())) {
                localCartEntity.setQuantity((Utils.getInt(localCartEntity.getQuantity()) + Utils.getInt(cartEntity.getQuantity())) + "");
                localCartEntity.calculateTotalPrice();
                oldCartEntity = localCartEntity;
            }
        }

        if (oldCartEntity != null) {
            updateCart(oldCartEntity, callbackOnDao);
        } else {
            insertCartEntity(cartEntity, callbackOnDao);
        }

        // Runs as soon as the write is queued, not after it completes.
        scheduleNotificationIfNeeded();
    }

    //Replace Local Cart With Server Cart
    public void syncData(List<ListResponse> serverCart, CallbackOnDao callbackOnDao) {
        orderType = ApiData.getInstance().getOrderType();
        activeModule = ApiData.getInstance().getActiveModule();
        restaurantId = ApiData.getInstance().getRestaurantId();

        // A null or empty server cart leaves the local cart untouched.
        if (serverCart == null || serverCart.size() == 0) {
            return;
        }

        try {
            // Insertion waits for the delete's callback, so the delete can't remove the server
            // rows. The preserved list is empty, so no local row survives the sync.
            deleteCartData(orderType, restaurantId, () -> {
                insertServerCartToLocal(serverCart, new ArrayList<>(), callbackOnDao);
            });

        } catch (Exception ignored) {
        }
    }

    //Insert Server Cart Into Local Cart Table
    //preserveLocalCart keeps the local pending items
    public void syncDineInData(List<ListResponse> serverCart, boolean preserveLocalCart, CallbackOnDao callbackOnDao) {
        orderType = ApiData.getInstance().getOrderType();
        activeModule = ApiData.getInstance().getActiveModule();
        restaurantId = ApiData.getInstance().getRestaurantId();

        if (serverCart == null) {
            return;
        }

        try {
            // Local copies for the nested callbacks, which run later on the executor.
            final String orderType = this.orderType;
            final String restaurantId = this.restaurantId;
            getCartList(result -> {
                List<CartEntity> pendingItemList = new ArrayList<>();
                if (preserveLocalCart) {
                    // With preserveLocalCart, pending rows are captured before the delete and
                    // inserted again after the server rows; without it they are dropped.
                    for (CartEntity cartEntity : (List<CartEntity>) result) {
                        if ("pending".equals(cartEntity.getItemStatus())) {
                            pendingItemList.add(cartEntity);
                        }
                    }
                }

                deleteCartData(orderType, restaurantId, () -> {
                    insertServerCartToLocal(serverCart, pendingItemList, callbackOnDao);
                });
            });

        } catch (Exception ignored) {
        }
    }

    //Update Local Cart Table Entry
    public void updateCart(CartEntity cartEntity, CallbackOnDao callbackOnDao) {
        // The update and the reload of the current ApiData cart run in one executor task, so the
        // callback sees the update.
        AppDatabase.databaseExecutor.execute(() -> {
            cartDao.updateCart(cartEntity);
            getCartList(callbackOnDao);
        });
    }

    //Update Local Cart Table Entries
    public void updateCartList(List<CartEntity> cartEntities, CallbackOnDao callbackOnDao) {
        AppDatabase.databaseExecutor.execute(() -> {
            cartDao.updateCartList(cartEntities);
            getCartList(callbackOnDao);
        });
    }

    //Delete Item From Local Cart Table
    void deleteCart(CartEntity cartEntity, CallbackOnDao callbackOnDao) {
        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                cartDao.deleteCart(cartEntity);
                getCartList(callbackOnDao);
            }
        });
    }

    //Insert Item Into Local Cart Table
    void insertCartEntity(CartEntity cartEntity, CallbackOnDao callbackOnDao) {
        final String orderType = this.orderType;
        final String restaurantId = this.restaurantId;
        AppDatabase.databaseExecutor.execute(() -> {
            cartDao.insertCart(cartEntity);
            getCartList(callbackOnDao);
            // Clearing other carts follows only a fresh insert, not a merge. It uses the field
            // values held when the insert was queued.
            deleteExtraData(orderType, restaurantId);
        });
    }

    //Check If Both Attribute Lists Have The Same Attribute Values
    boolean hasSameAttributes(List<CommonEntity> attributes1, List<CommonEntity> attributes2) {
        // Matches by attribute value id only, ignoring attribute id, name and price. Sizes must be
        // equal, and each entry of the first list counts once when any equal id appears in the
        // second. Example: [4,9] against [9,4] gives a count of 2, so the lists match.
        int count = 0;

        if (attributes2.size() != attributes1.size()) {
            return false;
        }

        for (CommonEntity attributes : attributes1) {
            for (CommonEntity other : attributes2) {
                if (other.getAttributeValueId().equals(attributes.getAttributeValueId())) {
                    count++;
                    break;
                }
            }
        }
        return attributes2.size() == count;
    }

    //Insert Cart Items Into Local Cart Table
    void insertCartEntities(List<CartEntity> cartEntityList, CallbackOnDao callbackOnDao) {
        AppDatabase.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                cartDao.insertCart(cartEntityList);
                getCartList(callbackOnDao);
            }
        });
    }

    //Insert Server Cart Into Local Cart Table
    public void insertServerCartToLocal(List<ListResponse> menuResponses, List<CartEntity> preservedLocalPendingCartEntities, CallbackOnDao callbackOnDao) {
        // Each server row keeps its server cart id and item status. Attributes with a zero value
        // id are left out of both the id strings and the list.
        for (int i = 0; i < menuResponses.size(); i++) {
            ListResponse menuResponse = menuResponses.get(i);
            CartEntity cartEntity = new CartEntity();

            StringBuilder attributeIds = new StringBuilder();
            StringBuilder attributeValueIds = new StringBuilder();
            List<CommonEntity> commonEntities = new ArrayList<>();
            String attrIds = "";
            String attrValueIds = "";

            if (menuResponse.getAttributeNewList().size() > 0) {
                for (ListResponse attributes : menuResponse.getAttributeNewList()) {
                    if (Utils.getInt(attributes.getAttributeValueId()) != 0) {
                        attributeIds.append(attributes.getId()).append(",");
                        attributeValueIds.append(attributes.getAttributeValueId()).append(",");
                        commonEntities.add(new CommonEntity(attributes.getId(), attributes.getAttributeValueId(), attributes.getName(), attributes.getPrice()));
                    }
                    if (attributeIds.length() > 0) {
                        attrIds = attributeIds.substring(0, attributeIds.length() - 1);
                    }
                    if (attributeValueIds.length() > 0) {
                        attrValueIds = attributeValueIds.substring(0, attributeValueIds.length() - 1);
                    }
                }
            }

            // The order context comes from the shared fields, set by the sync call that led here.
            cartEntity.setOrderType(orderType);
            cartEntity.setActiveModule(activeModule);
            cartEntity.setRestaurantId(restaurantId);
            cartEntity.setCartId(menuResponse.getId());
            cartEntity.setCartFrom(menuResponse.getCartFrom());
            cartEntity.setAddedBy(menuResponse.getAddedBy());
            cartEntity.setModifiedOn(menuResponse.getModifiedOn());
            cartEntity.setInstructions(menuResponse.getInstructions());
            cartEntity.setPosNote(menuResponse.getPosNote());
            cartEntity.setSingleItemDiscountValue(menuResponse.getSingleItemDiscountValue());
            cartEntity.setName(menuResponse.getFoodItemName());
            cartEntity.setItemStatus(menuResponse.getItemStatus());
            cartEntity.setItemId(menuResponse.getFoodItemId());
            cartEntity.setQuantity(menuResponse.getQuantity());
            cartEntity.setPrice(menuResponse.getPrice());
            cartEntity.setOriginalPrice(menuResponse.getOriginalPrice());
            cartEntity.setFoodType(menuResponse.getFoodType());
            cartEntity.setTaxPercent(menuResponse.getTaxAmount());
            cartEntity.setAttributeId(attrIds);
            cartEntity.setAttributeValueId(attrValueIds);
            cartEntity.setAttributeList(commonEntities);

            cartEntity.calculateTotalPrice();

            // Mutates the list passed in. Server rows go in at the front, in reverse order, ahead
            // of any preserved pending rows: server [A,B] with pending [P] gives [B,A,P].
            preservedLocalPendingCartEntities.add(0, cartEntity);
        }

        insertCartEntities(preservedLocalPendingCartEntities, callbackOnDao);
    }

    void scheduleNotificationIfNeeded() {
        // Only orders that are neither dine-in nor check-in get a notification. The seen flag is
        // cleared first so the new one counts as unseen.
        if (!orderType.equals(ORDER_TYPE.DINE_IN.getKey()) && !ActiveModule.isCheckIn()) {
            UserPreferences.getInstance().setIsLocalNotificationSeen(false);
            LocalNotificationBroadcast.scheduleNotification(context, orderType);
        }
    }
}
