/*
 * Lets Room store a list of CommonEntity attribute objects as one JSON string column using Gson,
 * and read it back. A null column reads back as an empty list.
 */
package com.obvalor.RoomDB;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class RoomTypeConverters {

    Gson gson = new Gson();

    @TypeConverter
    public String someObjectListToString(List<CommonEntity> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public List<CommonEntity> stringToSomeObjectList(String data) {

        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<CommonEntity>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }
}
