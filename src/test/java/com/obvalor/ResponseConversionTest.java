/*
 * Checks Utils.convertModelClass on one JSON body, parsed by Gson into an untyped map as Retrofit
 * hands it. ResponseType.API yields flag and message, COMMON yields the url, and SIMPLE yields
 * null.
 */
package com.obvalor;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.obvalor.Enums.ResponseType;
import com.obvalor.Response.ApiResponse;
import com.obvalor.Response.CommonResponse;
import com.obvalor.Utilites.Utils;

import org.junit.Test;

/** Utils.convertModelClass turns Retrofit's untyped answers into the Response classes. */
public class ResponseConversionTest extends AppTest {

    @Test
    public void convertsAnUntypedAnswerIntoEachResponseClass() {
        // Gson reads the untyped 1 as a Double, so the flag assertion shows the conversion yields
        // an Integer 1.
        Object body = new Gson().fromJson("{\"flag\":1,\"message\":\"ok\",\"url\":\"http://x.example/\"}", Object.class);
        ApiResponse api = (ApiResponse) Utils.convertModelClass(body, ResponseType.API);
        assertEquals(Integer.valueOf(1), api.getFlag());
        assertEquals("ok", api.getMessage());
        assertEquals("http://x.example/", ((CommonResponse) Utils.convertModelClass(body, ResponseType.COMMON)).getUrl());
        assertEquals(null, Utils.convertModelClass(body, ResponseType.SIMPLE));
    }
}
