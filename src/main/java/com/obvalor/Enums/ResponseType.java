/*
 * Declares the response-type constants, from DETAIL to REST_DETAIL, with no extra data.
 */
package com.obvalor.Enums;

public enum ResponseType {

    DETAIL, COMMON, POST, SIMPLE, LIST, CATEGORY, API,REST_DETAIL;
}
