/*
 * Maps the address tags 1 to 4 (home, work, hotel, other) to localized labels. The static getValue
 * takes a raw tag string, and the instance getValue uses the constant's own key.
 */
package com.obvalor.Enums;

import android.content.Context;

import com.obvalor.R;
import com.obvalor.Utilites.Utils;

public enum ADDRESS_TAG {

    HOME(1), WORK(2), HOTEL(3), OTHER(4);

    private final int key;

    ADDRESS_TAG(int key) {
        this.key = key;
    }

    /**
     * The tag is parsed with Utils.getInt. Any value outside 1 to 4 falls to the default and comes
     * back as the original string, so a custom label passes through unchanged.
     */
    public static String getValue(Context context, String tag) {
        int tg = Utils.getInt(tag);
        switch (tg) {
            case 1:
                return context.getString(R.string.home);
            case 2:
                return context.getString(R.string.work);
            case 3:
                return context.getString(R.string.hotel);
            case 4:
                return context.getString(R.string.other);
            default:
                return tag;
        }
    }

    public int getKey() {
        return key;
    }

    public String getValue(Context context) {
        switch (key) {
            case 1:
                return context.getString(R.string.home);
            case 2:
                return context.getString(R.string.work);
            case 3:
                return context.getString(R.string.hotel);
            case 4:
                return context.getString(R.string.other);
        }
        return "";
    }
}
