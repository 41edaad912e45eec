package com.obvalor.Network;

import android.os.Handler;
import android.os.Looper;

import com.obvalor.Utilites.UserPreferences;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the APIService for the base URL stored in UserPreferences. The geturl.php check can
 * store a new URL and restart the app in the same process, so the service is built again whenever
 * the stored URL differs from the one it was built with.
 */
public class RestClient {

    /**
     * Text put before the link that Utils.shareApp shares.
     */
    public static final String SHARE_LINK = "Check this out: ";

    /**
     * System property naming a backend on this machine, for example http://127.0.0.1:8080/. When
     * it is set, every request, the absolute geturl.php one included, is sent there with its path
     * and query unchanged.
     */
    private static final String BACKEND_PROPERTY = "obvalor.backend";

    private static APIService apiService;
    private static String apiBaseUrl;

    public static synchronized APIService get() {
        String baseUrl = UserPreferences.getInstance().getBaseUrl();
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers come back on the main thread, as Retrofit does by itself on a device;
                    // named here because a JVM host (the tests) is not taken for Android.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            apiService = retrofit.create(APIService.class);
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }

    /**
     * The auth key that login saved goes out as X-Auth-Token on every request; before login there
     * is none and the header is left out.
     */
    private static OkHttpClient getClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String authKey = UserPreferences.getInstance().getAuthKey();
                    if (authKey != null) {
                        request.header("X-Auth-Token", authKey);
                    }
                    String backend = System.getProperty(BACKEND_PROPERTY);
                    if (backend != null && !backend.isEmpty()) {
                        HttpUrl backendUrl = HttpUrl.get(backend);
                        request.url(chain.request().url().newBuilder()
                                .scheme(backendUrl.scheme())
                                .host(backendUrl.host())
                                .port(backendUrl.port())
                                .build());
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }
}
