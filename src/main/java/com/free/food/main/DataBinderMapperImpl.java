/*
 * Turns a layout resource id and an inflated root view into the matching data binding object.
 * getDataBinder maps the resource id to an internal code through layoutIds, checks that the root
 * view's tag names that layout, and constructs the binding class chosen for it. Ids not in the
 * table give null, and collectDependencies lists two further mappers that cover other layouts. The
 * array overload and the tag and name lookups produce no bindings or names.
 */
package com.free.food.main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.free.food.main.binding.ActivityStaticSubCategoryBinding;
import com.free.food.main.binding.AlarmListBindingImpl;
import com.free.food.main.binding.AppBarBindingImpl;
import com.free.food.main.binding.CustomAlarmBindingImpl;
import com.free.food.main.binding.DetailBindingImpl;
import com.free.food.main.binding.EnterBindingImpl;
import com.free.food.main.binding.FavoriteBindingImpl;
import com.free.food.main.binding.FavoriteSubCategoryBindingImpl;
import com.free.food.main.binding.HomeBindingImpl;
import com.free.food.main.binding.RowAlarmListBindingImpl;
import com.free.food.main.binding.RowFavoriteListBindingImpl;
import com.free.food.main.binding.SearchBindingImpl;
import com.free.food.main.binding.StaticCategoryBindingImpl;
import com.free.food.main.binding.StaticHomeBindingImpl;
import com.free.food.main.binding.StaticSubCategoryBindingImpl;
import com.free.food.main.binding.SubCategoryBindingImpl;
import com.usa.parks.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal codes run from 1 to 16, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYALARM = 1;

  private static final int LAYOUT_ACTIVITYALARMLIST = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMALARM = 3;

  private static final int LAYOUT_ACTIVITYENTER = 4;

  private static final int LAYOUT_ACTIVITYFAVORITE = 5;

  private static final int LAYOUT_ACTIVITYFAVORITESUBCATEGORY = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSTATICCATEGORY = 10;

  private static final int LAYOUT_ACTIVITYSTATICSUBCATEGORY = 11;

  private static final int LAYOUT_ROWALARMLIST = 12;

  private static final int LAYOUT_ROWFAVORITELIST = 13;

  private static final int LAYOUT_ROWFAVORITESUBCATEGORYLIST = 14;

  private static final int LAYOUT_ROWSTATICHOMELIST = 15;

  private static final int LAYOUT_ROWSTATICSUBCATEGORYLIST = 16;

  /**
   * Maps each layout resource id to its internal code. The capacity of 16 matches the number of
   * entries put in the static block below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(16);

  static {
    layoutIds.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    layoutIds.put(R.layout.activity_alarm_list, LAYOUT_ACTIVITYALARMLIST);
    layoutIds.put(R.layout.activity_custom_alarm, LAYOUT_ACTIVITYCUSTOMALARM);
    layoutIds.put(R.layout.activity_enter, LAYOUT_ACTIVITYENTER);
    layoutIds.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    layoutIds.put(R.layout.activity_favorite_sub_category, LAYOUT_ACTIVITYFAVORITESUBCATEGORY);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_static_category, LAYOUT_ACTIVITYSTATICCATEGORY);
    layoutIds.put(R.layout.activity_static_sub_category, LAYOUT_ACTIVITYSTATICSUBCATEGORY);
    layoutIds.put(R.layout.row_alarm_list, LAYOUT_ROWALARMLIST);
    layoutIds.put(R.layout.row_favorite_list, LAYOUT_ROWFAVORITELIST);
    layoutIds.put(R.layout.row_favorite_sub_category_list, LAYOUT_ROWFAVORITESUBCATEGORYLIST);
    layoutIds.put(R.layout.row_static_home_list, LAYOUT_ROWSTATICHOMELIST);
    layoutIds.put(R.layout.row_static_sub_category_list, LAYOUT_ROWSTATICSUBCATEGORYLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    // For example, R.layout.activity_home maps to 7. Its view must then carry the tag
    // "layout/activity_home_0", and the result is a HomeBindingImpl.
    int localizedLayoutId = layoutIds.get(internalId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Every layout handled here needs its root view tagged, because the tag is what confirms
      // which layout was inflated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARM: {
          // activity_alarm is bound by AppBarBindingImpl, whose name does not follow the layout's
          // name.
          if("layout/activity_alarm_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          // A tag naming another layout, or another variant suffix, fails here instead of
          // returning a binding for the wrong views.
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMLIST: {
          if("layout/activity_alarm_list_0".equals(tag)) {
            return new AlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMALARM: {
          if("layout/activity_custom_alarm_0".equals(tag)) {
            return new CustomAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTER: {
          if("layout/activity_enter_0".equals(tag)) {
            return new EnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITE: {
          if("layout/activity_favorite_0".equals(tag)) {
            return new FavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITESUBCATEGORY: {
          // activity_favorite_sub_category is bound by SubCategoryBindingImpl.
          if("layout/activity_favorite_sub_category_0".equals(tag)) {
            return new SubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if("layout/activity_product_detail_0".equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICCATEGORY: {
          if("layout/activity_static_category_0".equals(tag)) {
            return new StaticCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICSUBCATEGORY: {
          if("layout/activity_static_sub_category_0".equals(tag)) {
            // This layout is bound by ActivityStaticSubCategoryBinding, constructed directly
            // rather than through an Impl-named class.
            return new ActivityStaticSubCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALARMLIST: {
          if("layout/row_alarm_list_0".equals(tag)) {
            return new RowAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAVORITELIST: {
          if("layout/row_favorite_list_0".equals(tag)) {
            return new RowFavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAVORITESUBCATEGORYLIST: {
          if("layout/row_favorite_sub_category_list_0".equals(tag)) {
            // row_favorite_sub_category_list is bound by FavoriteSubCategoryBindingImpl.
            return new FavoriteSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_favorite_sub_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTATICHOMELIST: {
          if("layout/row_static_home_list_0".equals(tag)) {
            return new StaticHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_static_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTATICSUBCATEGORYLIST: {
          if("layout/row_static_sub_category_list_0".equals(tag)) {
            return new StaticSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_static_sub_category_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id has no entry in layoutIds; null means this mapper has no binding
    // for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int internalId) {
    // A null or empty view array gives null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(internalId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For every id, known or not, this overload still
      // returns null, so no layout is bound from multiple root views here.
      Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Layouts are looked up by resource id only; no layout is found by its tag here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The bindings keep no names for their variable ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below: the data binding library's base
    // adapters mapper and the mapper in the com.free.food package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.free.food.DataBinderMapperImpl());
    return result;
  }
}
