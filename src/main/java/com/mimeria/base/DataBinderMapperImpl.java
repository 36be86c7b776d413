/*
 * Answers data binding lookups for this package: creating a binding for a view, turning a layout
 * key into an id, and turning a numeric binding id into a property name, plus listing two
 * dependency mappers. Both layout tables are empty, so binding creation returns null and layout
 * lookups return 0. Only the property-name table holds entries.
 */
package com.mimeria.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get returns its default 0 for every layout id and the tag checks below
   * never run.
   */
  public static final SparseIntArray layoutsNeedingTag;

  static {
    layoutsNeedingTag = new SparseIntArray(0);

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    if(layoutsNeedingTag.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning here before views[0] is read means an empty array cannot throw an index error.
    // Only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutsNeedingTag.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    // This returns 0 early for a null key; 0 is also the result for a key not in the map.
    if (key == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The result is null for ids outside 0 to 7; for example, 4 gives "loading".
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. They are returned so their lookups can be
    // used alongside this mapper's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mimeria.net.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bitmap");
      sKeys.put(2, "choose");
      sKeys.put(3, "collectFlag");
      sKeys.put(4, "loading");
      sKeys.put(5, "position");
      sKeys.put(6, "state");
      sKeys.put(7, "stateStr");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
