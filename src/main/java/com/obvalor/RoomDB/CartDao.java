/*
 * Declares the queries Room runs against cart_table. The generated implementation executes each
 * method synchronously. Most filters use order_type and restaurant_id together, which groups the
 * cart per ordering mode and per restaurant.
 */
package com.obvalor.RoomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Access to cart_table. The calls block, so they are made on AppDatabase.databaseExecutor.
 */
@Dao
public interface CartDao {

    @Insert
    void insertCart(CartEntity cartEntity);

    @Insert
    void insertCart(List<CartEntity> cartEntityList);

    @Delete
    void deleteCart(CartEntity cartEntity);

    @Update
    void updateCart(CartEntity cartEntity);

    @Update
    void updateCartList(List<CartEntity> cartEntityList);

    /**
     * Removes a restaurant's items for every order type, unlike the deleteCartData overloads.
     */
    @Query("DELETE FROM cart_table WHERE restaurant_id = :restaurantId")
    void deleteData(String restaurantId);

    @Query("DELETE FROM cart_table")
    void deleteCartTable();

    // itemIds is a single String, so it binds one value inside in(...).
    @Query("DELETE FROM cart_table WHERE item_id in(:itemIds) AND order_type = :orderType AND restaurant_id=:restId")
    void deleteCartData(String itemIds, String orderType, String restId);

    @Query("DELETE FROM cart_table WHERE order_type = :orderType AND restaurant_id=:restId")
    void deleteCartData(String orderType, String restId);

    @Query("DELETE FROM cart_table WHERE order_type = :orderType")
    void deleteCartData(String orderType);

    /**
     * item_status is TEXT, so the descending sort compares strings, not numbers.
     */
    @Query("SELECT * FROM cart_table WHERE order_type = :orderTyp AND restaurant_id=:restId ORDER BY item_status DESC")
    List<CartEntity> getCartList(String orderTyp, String restId);

    /**
     * In SQL, NULL != x is not true, so rows whose order_type is null are left out.
     */
    @Query("SELECT * FROM cart_table WHERE order_type != :orderType")
    List<CartEntity> getDeliveryTakeawayCartList(String orderType);

    @Query("SELECT * FROM cart_table WHERE active_module != :myCheckIn")
    List<CartEntity> getCartListExceptCheckIn(String myCheckIn);

    @Query("SELECT * FROM cart_table WHERE order_type = :orderType")
    List<CartEntity> getCartListByOrderType(String orderType);

    /**
     * Counts rows, not distinct restaurants: one restaurant with three items gives 3.
     */
    @Query("SELECT COUNT(restaurant_id) FROM cart_table WHERE order_type = :orderTyp ")
    int getSavedRestCount(String orderTyp);

    @Query("SELECT restaurant_id FROM cart_table WHERE order_type = :orderTyp ")
    List<String> getRestIds(String orderTyp);
}
