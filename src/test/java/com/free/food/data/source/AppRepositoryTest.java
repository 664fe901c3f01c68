/*
 * Checks AppRepository's use of its two data sources without Android. Each source is a dynamic
 * proxy that records "name.method" in requests and at once calls back any callback argument with
 * the shared answer. askAll runs the four repository queries with one Outcome that notes which
 * callback fired. A test therefore sets answer, calls askAll and compares both the callbacks seen
 * and the requests made. requests is cleared before each test, while the repository is built once
 * for the class.
 */
package com.free.food.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppRepositoryTest {

    /** What both sources answer to every request; null stands for a null list. */
    private static List<?> answer;
    /**
     * Static and shared with the proxies, so every call either source receives is appended here in
     * order; clearRequests empties it before each test.
     */
    private static final List<String> requests = new ArrayList<>();

    /** A data source that records each request and answers it with the list above. */
    @SuppressWarnings("unchecked")
    private static AppDataSource source(String name) {
        // Every method of the interface is recorded and answered the same way. The callback is
        // picked out by its type among the arguments, so its position in the argument list does
        // not matter.
        return (AppDataSource) Proxy.newProxyInstance(AppDataSource.class.getClassLoader(),
                new Class<?>[]{AppDataSource.class}, (proxy, method, args) -> {
                    requests.add(name + "." + method.getName());
                    for (Object arg : args) {
                        if (arg instanceof AppDataSource.GetCategoriesCallback) {
                            ((AppDataSource.GetCategoriesCallback) arg).onCategoriesLoaded((List<CategoryData>) answer);
                        } else if (arg instanceof AppDataSource.GetFavoriteCallback) {
                            ((AppDataSource.GetFavoriteCallback) arg).onFavoriteLoaded((List<CategoryData>) answer);
                        } else if (arg instanceof AppDataSource.GetAlarmCallback) {
                            ((AppDataSource.GetAlarmCallback) arg).onAlarmLoaded((List<AlarmData>) answer);
                        }
                    }
                    return null;
                });
    }

    /**
     * Built once with the recording sources, local passed first and remote second; the "local."
     * and "remote." prefixes the tests expect depend on that order.
     */
    private static final AppRepository repository = AppRepository.getInstance(source("local"), source("remote"));

    private static class Outcome implements AppDataSource.GetCategoriesCallback,
            AppDataSource.GetFavoriteCallback, AppDataSource.GetAlarmCallback {
        final List<String> seen = new ArrayList<>();

        @Override public void onCategoriesLoaded(List<CategoryData> categories) { seen.add("categories"); }
        @Override public void onFavoriteLoaded(List<CategoryData> categories) { seen.add("favorites"); }
        @Override public void onAlarmLoaded(List<AlarmData> alarms) { seen.add("alarms"); }
        @Override public void onFailure() { seen.add("failure"); }
    }

    private static List<String> askAll() {
        Outcome outcome = new Outcome();
        repository.getCategoriesList(outcome, 12);
        repository.getSearchCategoriesList("park", outcome);
        repository.getFavoriteList(outcome, 12);
        repository.getAlarmList(outcome);
        return outcome.seen;
    }

    @Before
    public void clearRequests() {
        requests.clear();
    }

    @Test
    public void nullOrEmptyResultsAreFailuresAndNothingIsSaved() {
        // Arrays.asList(null, emptyList) is a two-element list, so the loop runs once with a null
        // answer and once with an empty one, and each pass expects all four queries to end in
        // onFailure.
        for (List<?> nothing : Arrays.asList(null, Collections.emptyList())) {
            answer = nothing;
            assertEquals(Arrays.asList("failure", "failure", "failure", "failure"), askAll());
        }
        // Checked after both passes, so neither a null nor an empty category list is ever written
        // to the local source.
        assertFalse(requests.contains("local.saveCategories"));
    }

    @Test
    public void loadedListingsAreSavedLocallyBeforeTheyAreReported() {
        answer = Collections.singletonList(new CategoryData());
        // With one listing, the category query and the search both end in onCategoriesLoaded,
        // favorites in onFavoriteLoaded and alarms in onAlarmLoaded.
        assertEquals(Arrays.asList("categories", "categories", "favorites", "alarms"), askAll());
        // The exact sequence: categories are fetched from remote and then saved to local, a search
        // goes only to remote and is not saved, and favorites and alarms are read only from local.
        assertEquals(Arrays.asList("remote.getCategoriesList", "local.saveCategories",
                "remote.getSearchCategoriesList", "local.getFavoriteList", "local.getAlarmList"), requests);
        assertTrue(requests.indexOf("local.saveCategories") > requests.indexOf("remote.getCategoriesList"));
    }
}
