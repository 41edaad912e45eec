package com.obvalor.RoomDB;

/**
 * One selected attribute option of a cart item. It is not a table: the whole list is stored as
 * JSON in cart_table.attributes_list through RoomTypeConverters.
 */
public class CommonEntity {
    String id;
    String attributeValueId;
    String name;
    String price;

    public CommonEntity(String id, String attributeValueId, String name, String price) {
        this.id = id;
        this.attributeValueId = attributeValueId;
        this.name = name;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getAttributeValueId() {
        return attributeValueId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
