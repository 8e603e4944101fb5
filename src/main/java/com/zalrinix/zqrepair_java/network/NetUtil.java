/*
 * Builds the Retrofit client for the app backend once, on first use, and wraps JSON text as
 * request bodies. getHomeApi is synchronized, so concurrent first callers share a single HomeApi,
 * and every later call returns the cached one. Answers are parsed with Gson and delivered as
 * RxJava 2 types, so callers choose threads by composing schedulers.
 */
package com.zalrinix.zqrepair_java.network;

import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.model.api.HomeApi;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app backend (Constant.API_URL), built like MainActivity's own clients.
 */
public class NetUtil {

    private static HomeApi homeApi;

    public static synchronized HomeApi getHomeApi() {
        if (homeApi == null) {
            // A connect attempt waits up to 10 seconds, and reads and writes up to 20 seconds
            // each. OkHttp retries a failed connection before the call reports an error.
            OkHttpClient client = new OkHttpClient
                    .Builder()
                    .retryOnConnectionFailure(true).connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .baseUrl(Constant.API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();
            homeApi = retrofit.create(HomeApi.class);
        }
        return homeApi;
    }

    public static RequestBody getJsonRequestBody(String json) {
        // Sends the text unchanged with the application/json media type. Callers pass Gson output,
        // such as GsonUtils.toJson of a map.
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
