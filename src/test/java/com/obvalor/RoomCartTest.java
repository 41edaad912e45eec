/*
 * Exercises the Room cart through DatabaseHost's callbacks: adding, merging a repeated item,
 * lowering quantity, surviving a reopened database, and clearing by order type and restaurant. The
 * @Before values in ApiData scope the cart, so changing the restaurant id part way through changes
 * which rows later adds write and later reads return.
 */
package com.obvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiData;
import com.obvalor.Response.ListResponse;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.RoomDB.DatabaseHost;
import com.obvalor.Utilites.AppController;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The local cart in Room, through DatabaseHost as the screens use it. */
public class RoomCartTest extends AppTest {

    /**
     * Holds the latest callback answer; it is reset to null before each call so that the wait sees
     * the new answer, not a stale one.
     */
    private final AtomicReference<List<CartEntity>> cart = new AtomicReference<>();

    @Before
    public void inRestaurant() {
        ApiData.getInstance().setOrderType(ORDER_TYPE.DELIVERY.getKey());
        ApiData.getInstance().setActiveModule("order_online");
        ApiData.getInstance().setRestaurantId("7");
    }

    @SuppressWarnings("unchecked")
    private List<CartEntity> add(DatabaseHost host, String json) throws Exception {
        cart.set(null);
        // insertCart is given the current cart so that a repeated item merges into its existing
        // row instead of adding one.
        host.insertCart(current(host), new Gson().fromJson(json, ListResponse.class), data -> cart.set((List<CartEntity>) data));
        waitFor(() -> cart.get() != null);
        return cart.get();
    }

    @SuppressWarnings("unchecked")
    private List<CartEntity> current(DatabaseHost host) throws Exception {
        AtomicReference<List<CartEntity>> list = new AtomicReference<>();
        host.getCartList(data -> list.set((List<CartEntity>) data));
        waitFor(() -> list.get() != null);
        // A copy is returned, so later callbacks cannot alter the list the test holds.
        return new ArrayList<>(list.get());
    }

    @Test
    public void addChangeQuantityTotalAndClearByRestaurant() throws Exception {
        DatabaseHost host = AppController.getInstance().databaseHost;
        String pizza = "{\"id\":\"11\",\"name\":\"Pizza\",\"price\":\"8.5\",\"original_price\":\"8.5\",\"food_type\":\"1\"}";
        List<CartEntity> rows = add(host, pizza);
        assertEquals(1, rows.size());
        assertEquals("8.5", rows.get(0).getTotalPrice());

        // The same item again merges into the pending row.
        rows = add(host, pizza);
        assertEquals(1, rows.size());
        assertEquals("2", rows.get(0).getQuantity());
        // Merging raises the quantity to 2 and the total to 2 × 8.5 = 17.0.
        assertEquals("17.0", rows.get(0).getTotalPrice());

        // Decreasing from 2 keeps the row at 1; decreasing from 1 deletes it.
        cart.set(null);
        // false lowers the quantity by one: from 2 the row stays, with a total back at 8.5.
        host.changeQty(false, rows.get(0), data -> cart.set((List<CartEntity>) data));
        waitFor(() -> cart.get() != null);
        assertEquals("1", cart.get().get(0).getQuantity());
        assertEquals("8.5", cart.get().get(0).getTotalPrice());

        // The cart survives a new database instance (as after a restart), and clearing by restaurant empties it.
        closeDatabase();
        host = DatabaseHost.getInstance(AppController.getInstance());
        assertEquals(1, current(host).size());
        add(host, "{\"id\":\"12\",\"name\":\"Soup\",\"price\":\"3\"}");
        ApiData.getInstance().setRestaurantId("8");
        add(host, "{\"id\":\"21\",\"name\":\"Tea\",\"price\":\"2\"}");
        // With soup added under 7 and tea under 8, clearing delivery for 7 leaves only the tea,
        // which shows while the id is 8; back at 7 the cart is empty.
        host.deleteCartData(ORDER_TYPE.DELIVERY.getKey(), "7");
        assertEquals(1, current(host).size());
        ApiData.getInstance().setRestaurantId("7");
        assertTrue(current(host).isEmpty());
    }
}
