/*
 * Builds a Retrofit implementation of a service interface for one base URL. It uses Jackson JSON
 * conversion that ignores unknown or ignored fields, a 5 MB HTTP cache and 30-second read and
 * connect timeouts. getInstance keeps one shared creator, and each createService call builds a new
 * HTTP client and a new service object that the caller casts to its interface.
 */
package com.free.food.network;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.usa.parks.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class RetrofitCreator {
    private Context context;
    private final String baseUrl;
    private static RetrofitCreator instance = null;
    private final Class<?> serviceClass;

    private RetrofitCreator(final Context context, String baseUrl, Class<?> serviceClass){
        this.context = context;
        this.baseUrl=baseUrl;
        this.serviceClass=serviceClass;
    }


    /**
     * This is not synchronized. The first call's context, base URL and service class are kept, and
     * later arguments are ignored.
     */
    public static RetrofitCreator getInstance(final Context context, String baseUrl, Class<?> serviceClass) {

        if (instance == null) {
            instance = new RetrofitCreator(context,baseUrl,serviceClass);
        }
        return instance;


    }

    public Object createService(){
        // 5 * 1024 * 1024 = 5,242,880 bytes, stored in the app's cache directory.
        Cache cache = new Cache(context.getCacheDir(), 5 * 1024 * 1024);
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // HttpLoggingInterceptor logs nothing at its default level, so release builds still add
        // the interceptor but produce no log output.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Full request/response logging only in debug builds
        if (BuildConfig.DEBUG)
        {interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);}
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.cache(cache);
        httpClient.addInterceptor(interceptor);
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(mapper))

                .client(httpClient.build());
        // Retrofit rejects a base URL whose path does not end in "/" with an
        // IllegalArgumentException.
        return retrofit.build().create(serviceClass);
    }

}
