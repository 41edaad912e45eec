package com.obvalor.Utilites;

/**
 * App-wide constant values. The base URLs are the REST roots picked by Utils.getBaseUrl for each
 * server code; production is also the default of UserPreferences.getBaseUrl until geturl.php
 * supplies another. Retrofit needs every base URL to end with "/".
 */
public class Constants {

    public static final String BASE_URL_TEST = "https://test.api.backend.example/";
    public static final String BASE_URL_DEV = "https://dev.api.backend.example/";
    public static final String BASE_URL_LIVE = "https://prelive.api.backend.example/";
    public static final String BASE_URL_PRODUCTION = "https://api.backend.example/";

    /**
     * Profile image value that stands for "no photo uploaded".
     */
    public static final String IMAGE_PLACEHOLDER = "image_placeholder";
}
