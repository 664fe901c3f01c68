/*
 * Retrofit interface for the listing API: two GET queries that return lists of CategoryData, and a
 * POST to a full caller-supplied URL whose reply is read as a String.
 */
package com.free.food.data.source.remote;

import com.free.food.data.models.CategoryData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

public interface RemoteServices {

    @GET("wp-json/wp/v2/ad_listing")
    Call<List<CategoryData>> getSearchCategories(@Query("search") String search);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while the search path
     * above resolves under the base URL's own path.
     */
    @GET("/wp-json/wp/v2/ad_listing")
    Call<List<CategoryData>> getPosts(@Query("ad_cat") int id, @Query("per_page") int page);

    @POST
    Call<String> sendToken(@Url String url);

}
