/*
 * Keeps one Retrofit per @Host key, built on first use from the base URLs passed to init, with
 * Gson conversion and RxJava2 call adapters. get reads the interface's Host annotation, falls back
 * to the key "API", and throws IllegalStateException when init gave no URL for that key. All state
 * is static and guarded by the class lock. init clears the Retrofit cache, so services made
 * afterwards use the new URLs.
 */
package com.pridelio.http;

import com.pridelio.mall.BaseMallApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Host;

/**
 * Builds the Retrofit service of an API interface for the base URL of its @Host key. Every
 * request carries the application's common params as headers.
 */
public class HttpApi {
    private static final Map<String, String> baseUrls = new HashMap<>();
    private static final Map<String, Retrofit> retrofits = new HashMap<>();
    private static BaseMallApp app;

    public static synchronized void init(BaseMallApp application, Map<String, String> hostUrls) {
        app = application;
        baseUrls.clear();
        baseUrls.putAll(hostUrls);
        // Services created before this call keep their old Retrofit.
        retrofits.clear();
    }

    public static synchronized <T> T get(Class<T> api) {
        Host host = api.getAnnotation(Host.class);
        String key = host != null ? host.key() : "API";
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            String baseUrl = baseUrls.get(key);
            if (baseUrl == null) {
                throw new IllegalStateException("no base URL for host " + key);
            }
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder();
                    // Headers are read from the app on each request, not when the client is built,
                    // so later changes to the common params still apply; a null value is sent as
                    // an empty header.
                    if (app != null) {
                        for (Map.Entry<String, String> param : app.getCommonParams().entrySet()) {
                            builder.header(param.getKey(), param.getValue() == null ? "" : param.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                }
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit.create(api);
    }
}
