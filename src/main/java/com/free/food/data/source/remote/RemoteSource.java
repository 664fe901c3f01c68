/*
 * Network-backed AppDataSource: it fetches category listings and keyword searches through the
 * injected RemoteServices and hands them to the caller's GetCategoriesCallback, and it posts a
 * device token to a fixed address. Each request starts as a Runnable submitted to the network
 * executor. That Runnable submits a second one, which enqueues the Retrofit call. Retrofit then
 * runs the call asynchronously and reports back through onResponse or onFailure. One instance is
 * shared, and its RemoteServices field is filled by the application component while it is being
 * constructed.
 */
package com.free.food.data.source.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.free.food.MyApplication;
import com.free.food.injection.component.AppComponent;
import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.data.source.local.LocalSource;
import com.free.food.util.AppExecutors;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class RemoteSource implements AppDataSource{

    private static volatile RemoteSource INSTANCE;
    private AppExecutors mAppExecutors;
    private Context mContext;
    private static AppComponent mComponent;
    @Inject public transient RemoteServices mRemoteServices;

    /**
     * The context must be the MyApplication object itself, since it is cast to reach the
     * component; any other Context throws ClassCastException. inject has to run here, before any
     * request method, or mRemoteServices is still null when a call is made.
     */
    private RemoteSource(@NonNull Context context , @NonNull AppExecutors appExecutors) {
        mContext = context;
        this.mAppExecutors = appExecutors;
        mComponent = ((MyApplication) mContext).getAppComponent();
        mComponent.inject(this);
    }

    /**
     * The check and the creation run under the LocalSource class lock, so concurrent first calls
     * build only one instance. After that, the context and executors passed in are ignored and the
     * first instance is returned.
     */
    public static RemoteSource getInstance(Context context ,AppExecutors appExecutors) {
        synchronized (LocalSource.class) {
            if (INSTANCE == null) {
                INSTANCE = new RemoteSource(context , appExecutors);
            }
            return INSTANCE;
        }
    }


    @Override
    public void getCategoriesList(final GetCategoriesCallback getCategoriesCallback  , final int id) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mAppExecutors.getNetworkIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The second argument fills the per_page query, so each request asks for
                        // up to 60 listings for the category given by id.
                        mRemoteServices.getPosts(id ,60).enqueue(new Callback<List<CategoryData>>() {
                            @Override
                            public void onResponse(Call<List<CategoryData>> call, Response<List<CategoryData>> response) {
                                // Retrofit calls this for any HTTP response, error statuses
                                // included. For those, body() is null, so the callback can receive
                                // a null list. On Android this runs on the main thread by default.
                                getCategoriesCallback.onCategoriesLoaded(response.body());
                            }

                            @Override
                            public void onFailure(Call<List<CategoryData>> call, Throwable t) {
                                // Reached for transport failures such as no connection, a timeout
                                // or a body the converter cannot parse.
                                getCategoriesCallback.onFailure();
                            }
                        });
                    }
                });
            }
        };
        // Only the outer Runnable is submitted here. It then submits the inner one to the same
        // executor, so one request takes two pool tasks before the asynchronous call is enqueued.
        mAppExecutors.getNetworkIO().execute(runnable);
    }

    @Override
    public void getSubCategoriesList(GetSubCategoriesCallback getSubCategoriesCallback, int id) {

    }

    @Override
    public void saveCategories(List<CategoryData> list, int id, GetCategoriesCallback getCategoriesCallback) {

    }

    @Override
    public void saveSubCategories(List<SubCategoryData> list, GetSubCategoriesCallback getSubCategoriesCallback, int id) {

    }

    @Override
    public void fillSubCategories(List<SubCategoryData> subCategoryDataList, int id, GetSubCategoriesCallback getCategoriesCallback) {

    }

    @Override
    public void setFavorite(CategoryData categoryData, int id, GetCategoriesCallback getCategoriesCallback) {

    }

    @Override
    public void setSubCategoryFavorite(SubCategoryData subCategoryData, int id, GetSubCategoriesCallback getCategoriesCallback) {

    }

    @Override
    public void getFavoriteList(GetFavoriteCallback getFavoriteCallback, int id) {

    }

    @Override
    public void getFavSubCategoriesList(GetSubCategoriesCallback getSubCategoriesCallback, int id) {

    }

    @Override
    public void addAlarm(AlarmData alarmData) {

    }

    @Override
    public void getAlarmList(GetAlarmCallback getAlarmCallback) {

    }

    @Override
    public void deleteAlarm(final Integer id) {

    }

    @Override
    public void sendToken(final String token) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                mAppExecutors.getNetworkIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        // @Url makes this absolute address replace the base URL. The token is
                        // appended to the query string as given, and both the response and any
                        // failure are ignored.
                        mRemoteServices.sendToken("https://api.example/push/savetoken?device_token=" + token+"&device_type=android").enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {

                            }
                        });
                    }
                });
            }
        };
        mAppExecutors.getNetworkIO().execute(runnable);
    }

    @Override
    public void getSearchCategoriesList(final String search, final GetCategoriesCallback getCategoriesCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mAppExecutors.getNetworkIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The search text is sent as the search query parameter. Results and
                        // failures reach the callback the same way as in getCategoriesList.
                        mRemoteServices.getSearchCategories(search).enqueue(new Callback<List<CategoryData>>() {
                            @Override
                            public void onResponse(Call<List<CategoryData>> call, Response<List<CategoryData>> response) {
                                getCategoriesCallback.onCategoriesLoaded(response.body());
                            }

                            @Override
                            public void onFailure(Call<List<CategoryData>> call, Throwable t) {
                                getCategoriesCallback.onFailure();
                            }
                        });
                    }
                });
            }
        };
        mAppExecutors.getNetworkIO().execute(runnable);
    }

}
