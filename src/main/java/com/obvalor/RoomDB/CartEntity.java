/*
 * Maps one cart line to a cart_table row. Each @ColumnInfo names the column its field uses, and
 * the generated int id is the key that @Update and @Delete match on. RoomTypeConverters turns
 * attributeList to and from text. Callers use the getters and setters. calculateTotalPrice is the
 * only method that derives a value: it writes totalPrice from price, quantity and the attribute
 * prices.
 */
package com.obvalor.RoomDB;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.obvalor.Utilites.Utils;

import java.util.List;

/**
 * One row of the local cart. Prices and quantity are kept as strings, as the server sends them.
 */
@Entity(tableName = "cart_table")
public class CartEntity {

    // 0 until inserted; the insert lets SQLite pick the key.
    @PrimaryKey(autoGenerate = true)
    int id;
    /**
     * getCartList, getCartListByOrderType and the deleteCartData overloads all filter on this
     * value.
     */
    @ColumnInfo(name = "order_type")
    String orderType;
    /**
     * getCartListExceptCheckIn leaves out rows whose value equals its argument, and also rows
     * where this is null.
     */
    @ColumnInfo(name = "active_module")
    String activeModule;
    /**
     * Together with orderType, this decides which restaurant's cart a row belongs to in
     * getCartList and in deletes.
     */
    @ColumnInfo(name = "restaurant_id")
    String restaurantId;
    @ColumnInfo(name = "test")
    String test;
    @ColumnInfo(name = "cart_id")
    String cartId;
    @ColumnInfo(name = "name")
    String name;
    /**
     * deleteCartData matches this against a single bound string.
     */
    @ColumnInfo(name = "item_id")
    String itemId;
    /**
     * getCartList sorts on this value as text, in descending order.
     */
    @ColumnInfo(name = "item_status")
    String itemStatus;
    @ColumnInfo(name = "added_by")
    String addedBy;
    /**
     * Read through Utils.getFloat when totals are computed, so it must hold a number in text form.
     */
    @ColumnInfo(name = "price")
    String price;
    @ColumnInfo(name = "cart_from")
    String cartFrom;
    @ColumnInfo(name = "modified_on")
    String modifiedOn;
    @ColumnInfo(name = "item_removed")
    String itemRemoved;
    @ColumnInfo(name = "original_price")
    String originalPrice;
    /**
     * Written by calculateTotalPrice as the text of a float, for example "27.0".
     */
    @ColumnInfo(name = "total_price")
    String totalPrice;
    /**
     * Read through Utils.getInt, so the total treats it as a whole count.
     */
    @ColumnInfo(name = "quantity")
    String quantity;
    @ColumnInfo(name = "food_type")
    String foodType;
    @ColumnInfo(name = "instructions")
    String instructions;
    @ColumnInfo(name = "pos_note")
    String posNote;
    @ColumnInfo(name = "single_item_discount_value")
    String singleItemDiscountValue;
    /**
     * Stored as INTEGER NOT NULL, so the column holds 0 or 1.
     */
    @ColumnInfo(name = "is_attribute")
    boolean isAttribute;
    @ColumnInfo(name = "attribute_id")
    String attributeId;
    @ColumnInfo(name = "attribute_value_id")
    String attributeValueId;
    @ColumnInfo(name = "tax_percent")
    String taxPercent;
    // Stored as JSON text through RoomTypeConverters.
    @ColumnInfo(name = "attributes_list")
    List<CommonEntity> attributeList;

    /**
     * Sets totalPrice to the unit price plus every attribute price, times the quantity. Example:
     * price 10 with attributes 2 and 1.5 at quantity 2 gives 27.0.
     */
    public void calculateTotalPrice() {
        // Starts from the unit price; the attribute prices are added to it before the quantity is
        // applied.
        float basketPrice = Utils.getFloat(price);
        // With a null list the total is just price times quantity: price 10, quantity 3 gives
        // "30.0".
        if (attributeList != null)
            for (CommonEntity attribute : attributeList) {
                // Each attribute adds its price once per unit, because the multiplication by
                // quantity comes after the loop.
                basketPrice = basketPrice + Utils.getFloat(attribute.getPrice());
            }
        // String.valueOf of a float always keeps a decimal part, so a whole total is stored as
        // "30.0", not "30".
        totalPrice = String.valueOf(basketPrice * Utils.getInt(quantity));
    }

    public int getId() {
        return id;
    }

    /**
     * Set a nonzero id only for a row that already exists, since update and delete find the row by
     * this key.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getActiveModule() {
        return activeModule;
    }

    public void setActiveModule(String activeModule) {
        this.activeModule = activeModule;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Changing the price leaves totalPrice stale until calculateTotalPrice runs again.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getCartFrom() {
        return cartFrom;
    }

    public void setCartFrom(String cartFrom) {
        this.cartFrom = cartFrom;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getItemRemoved() {
        return itemRemoved;
    }

    public void setItemRemoved(String itemRemoved) {
        this.itemRemoved = itemRemoved;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * calculateTotalPrice overwrites this value, so set it directly only when no recalculation
     * follows.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Changing the quantity also leaves totalPrice unchanged until calculateTotalPrice is called.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getPosNote() {
        return posNote;
    }

    public void setPosNote(String posNote) {
        this.posNote = posNote;
    }

    public String getSingleItemDiscountValue() {
        return singleItemDiscountValue;
    }

    public void setSingleItemDiscountValue(String singleItemDiscountValue) {
        this.singleItemDiscountValue = singleItemDiscountValue;
    }

    public boolean isAttribute() {
        return isAttribute;
    }

    /**
     * Writes the isAttribute field; the getter for it is isAttribute().
     */
    public void setAttribute(boolean attribute) {
        isAttribute = attribute;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributeValueId() {
        return attributeValueId;
    }

    public void setAttributeValueId(String attributeValueId) {
        this.attributeValueId = attributeValueId;
    }

    public String getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(String taxPercent) {
        this.taxPercent = taxPercent;
    }

    public List<CommonEntity> getAttributeList() {
        return attributeList;
    }

    /**
     * The new list counts toward totalPrice only after the next calculateTotalPrice call.
     */
    public void setAttributeList(List<CommonEntity> attributeList) {
        this.attributeList = attributeList;
    }
}
