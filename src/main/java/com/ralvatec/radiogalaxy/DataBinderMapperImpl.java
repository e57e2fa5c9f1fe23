/*
 * Maps a layout resource id, checked against the tag on the layout's root view, to the binding
 * object for that layout; the layouts listed here number 29. The layout id is first turned into a
 * private case number from 1 to 29 by INTERNAL_LAYOUT_ID_LOOKUP. The switch case for that number
 * accepts exactly one tag string before it constructs the binding. InnerLayoutIdLookup runs the
 * other way, from tag string to layout id, and InnerBrLookup turns a binding-variable id back into
 * its name. collectDependencies supplies the base-adapters mapper, so lookups this mapper cannot
 * answer can be passed on to it.
 */
package com.ralvatec.radiogalaxy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.databinding.ActivityFilterBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivityMainBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivityMyRadioStationsBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivityPickItemBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivityRadioMapBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivityRadioStationBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivityRecordsBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivitySearchBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivitySetupAlarmBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivitySplashBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivityStationListBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ActivityStatisticsBindingImpl;
import com.ralvatec.radiogalaxy.databinding.BottomSheetBufferSizeBindingImpl;
import com.ralvatec.radiogalaxy.databinding.BottomSheetPickLanguageBindingImpl;
import com.ralvatec.radiogalaxy.databinding.BottomSheetRadioListBindingImpl;
import com.ralvatec.radiogalaxy.databinding.FragmentFavoritesBindingImpl;
import com.ralvatec.radiogalaxy.databinding.FragmentHistoryBindingImpl;
import com.ralvatec.radiogalaxy.databinding.FragmentHistoryTabBindingImpl;
import com.ralvatec.radiogalaxy.databinding.FragmentRadioCountryBindingImpl;
import com.ralvatec.radiogalaxy.databinding.FragmentRadioGlobalBindingImpl;
import com.ralvatec.radiogalaxy.databinding.FragmentRadioSmallBindingImpl;
import com.ralvatec.radiogalaxy.databinding.FragmentRecordsBindingImpl;
import com.ralvatec.radiogalaxy.databinding.FragmentSettingsBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ItemLanguageBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ItemLanguageSelectableBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ItemRadioSkeletonBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ItemRadioStationBindingImpl;
import com.ralvatec.radiogalaxy.databinding.ItemRadioStationGridBindingImpl;
import com.ralvatec.radiogalaxy.databinding.LayoutToastMessageBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's binder mapper: turns a layout id, or the {@code layout/<name>_0} tag on a layout's
 * root, into the binding Impl for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * must keep meaning "not one of these layouts". Each of the 29 numbers has to stay positive and
   * distinct, or two layouts would share a switch case.
   */
  private static final int LAYOUT_ACTIVITYFILTER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMYRADIOSTATIONS = 3;

  private static final int LAYOUT_ACTIVITYPICKITEM = 4;

  private static final int LAYOUT_ACTIVITYRADIOMAP = 5;

  private static final int LAYOUT_ACTIVITYRADIOSTATION = 6;

  private static final int LAYOUT_ACTIVITYRECORDS = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSETUPALARM = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYSTATIONLIST = 11;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 12;

  private static final int LAYOUT_BOTTOMSHEETBUFFERSIZE = 13;

  private static final int LAYOUT_BOTTOMSHEETPICKLANGUAGE = 14;

  private static final int LAYOUT_BOTTOMSHEETRADIOLIST = 15;

  private static final int LAYOUT_FRAGMENTFAVORITES = 16;

  private static final int LAYOUT_FRAGMENTHISTORY = 17;

  private static final int LAYOUT_FRAGMENTHISTORYTAB = 18;

  private static final int LAYOUT_FRAGMENTRADIOCOUNTRY = 19;

  private static final int LAYOUT_FRAGMENTRADIOGLOBAL = 20;

  private static final int LAYOUT_FRAGMENTRADIOSMALL = 21;

  private static final int LAYOUT_FRAGMENTRECORDS = 22;

  private static final int LAYOUT_FRAGMENTSETTINGS = 23;

  private static final int LAYOUT_ITEMLANGUAGE = 24;

  private static final int LAYOUT_ITEMLANGUAGESELECTABLE = 25;

  private static final int LAYOUT_ITEMRADIOSKELETON = 26;

  private static final int LAYOUT_ITEMRADIOSTATION = 27;

  private static final int LAYOUT_ITEMRADIOSTATIONGRID = 28;

  /**
   * This is the highest case number and equals the number of layouts, 29, which is also the
   * starting size given to both lookup tables.
   */
  private static final int LAYOUT_LAYOUTTOASTMESSAGE = 29;

  /**
   * The 29 is only a starting size: SparseIntArray grows on put, so adding a layout without
   * raising it still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Keys are the app's layout resource ids and values the case numbers above. A layout id with
    // no entry here falls through to the final return null in getDataBinder, and that null is what
    // lets the merging mapper try its other mappers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_my_radio_stations, LAYOUT_ACTIVITYMYRADIOSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_pick_item, LAYOUT_ACTIVITYPICKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_radio_map, LAYOUT_ACTIVITYRADIOMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_radio_station, LAYOUT_ACTIVITYRADIOSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_records, LAYOUT_ACTIVITYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_setup_alarm, LAYOUT_ACTIVITYSETUPALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_station_list, LAYOUT_ACTIVITYSTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.bottom_sheet_buffer_size, LAYOUT_BOTTOMSHEETBUFFERSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.bottom_sheet_pick_language, LAYOUT_BOTTOMSHEETPICKLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.bottom_sheet_radio_list, LAYOUT_BOTTOMSHEETRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.fragment_history_tab, LAYOUT_FRAGMENTHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.fragment_radio_country, LAYOUT_FRAGMENTRADIOCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.fragment_radio_global, LAYOUT_FRAGMENTRADIOGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.fragment_radio_small, LAYOUT_FRAGMENTRADIOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.fragment_records, LAYOUT_FRAGMENTRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.item_language_selectable, LAYOUT_ITEMLANGUAGESELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.item_radio_skeleton, LAYOUT_ITEMRADIOSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.item_radio_station, LAYOUT_ITEMRADIOSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.item_radio_station_grid, LAYOUT_ITEMRADIOSTATIONGRID);
    // Each of the 29 layout ids is put once. Putting the same id twice would keep only the later
    // case number, since SparseIntArray.put replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvatec.radiogalaxy.R.layout.layout_toast_message, LAYOUT_LAYOUTTOASTMESSAGE);
  }

  /**
   * Builds the binding for one root view. Example: R.layout.activity_main maps to 2 and reaches
   * the LAYOUT_ACTIVITYMAIN case. A root tagged "layout/activity_main_0" then yields an
   * ActivityMainBindingImpl, while the same layout with any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, which skips the whole block and returns null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these 29, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout this mapper owns, a root without a tag is an error rather than a miss: it
        // throws instead of returning null, so no other mapper is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can produce, 1 to 29, has a case, and every case ends in return or
      // throw, so control never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILTER: {
          // The literal is on the left of equals, so a tag that is not a String simply fails the
          // comparison and reaches the throw below rather than failing with a cast error.
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRADIOSTATIONS: {
          if ("layout/activity_my_radio_stations_0".equals(tag)) {
            return new ActivityMyRadioStationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_radio_stations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKITEM: {
          if ("layout/activity_pick_item_0".equals(tag)) {
            return new ActivityPickItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADIOMAP: {
          if ("layout/activity_radio_map_0".equals(tag)) {
            return new ActivityRadioMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radio_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADIOSTATION: {
          if ("layout/activity_radio_station_0".equals(tag)) {
            return new ActivityRadioStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radio_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDS: {
          if ("layout/activity_records_0".equals(tag)) {
            return new ActivityRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPALARM: {
          if ("layout/activity_setup_alarm_0".equals(tag)) {
            return new ActivitySetupAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONLIST: {
          if ("layout/activity_station_list_0".equals(tag)) {
            return new ActivityStationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBUFFERSIZE: {
          if ("layout/bottom_sheet_buffer_size_0".equals(tag)) {
            return new BottomSheetBufferSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_buffer_size is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPICKLANGUAGE: {
          if ("layout/bottom_sheet_pick_language_0".equals(tag)) {
            return new BottomSheetPickLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_pick_language is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRADIOLIST: {
          if ("layout/bottom_sheet_radio_list_0".equals(tag)) {
            return new BottomSheetRadioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_radio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYTAB: {
          if ("layout/fragment_history_tab_0".equals(tag)) {
            return new FragmentHistoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIOCOUNTRY: {
          if ("layout/fragment_radio_country_0".equals(tag)) {
            return new FragmentRadioCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIOGLOBAL: {
          if ("layout/fragment_radio_global_0".equals(tag)) {
            return new FragmentRadioGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio_global is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIOSMALL: {
          if ("layout/fragment_radio_small_0".equals(tag)) {
            return new FragmentRadioSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio_small is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDS: {
          if ("layout/fragment_records_0".equals(tag)) {
            return new FragmentRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGESELECTABLE: {
          if ("layout/item_language_selectable_0".equals(tag)) {
            return new ItemLanguageSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_selectable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOSKELETON: {
          if ("layout/item_radio_skeleton_0".equals(tag)) {
            return new ItemRadioSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOSTATION: {
          if ("layout/item_radio_station_0".equals(tag)) {
            return new ItemRadioStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOSTATIONGRID: {
          if ("layout/item_radio_station_grid_0".equals(tag)) {
            return new ItemRadioStationGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_station_grid is invalid. Received: " + tag);
        }
        // The tag literal in each case must match, character for character, the key for the same
        // layout in InnerLayoutIdLookup. Otherwise getLayoutId would resolve a tag that
        // getDataBinder then rejects.
        case  LAYOUT_LAYOUTTOASTMESSAGE: {
          if ("layout/layout_toast_message_0".equals(tag)) {
            return new LayoutToastMessageBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a root carrying another layout's
          // tag shows which one it carried.
          throw new IllegalArgumentException("The tag for layout_toast_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because a known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Uses the same lookup as the single-view overload, but only the first root's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only <merge> layouts bind several roots; the app has none.
    if(views == null || views.length == 0) {
      // The null or empty array is rejected before the lookup, so views[0] below never indexes an
      // empty array.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other roots do not affect the result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first root ends at return null.
      // A known layout whose first root has no tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: turns a root's tag into its layout id. Example:
   * "layout/fragment_settings_0" gives R.layout.fragment_settings. A null tag, or any string that
   * is not one of the 29 keys, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialised on its first use, so the HashMap is built only when a
    // tag lookup first happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name: 0 gives "_all", 1 gives "viewModel", and any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1, because exactly one dependency is listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper is built on each call. Returning it here is how the mappers of
    // binding libraries come to be consulted along with the app's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The keys must equal the ints in BR: _all is 0 and viewModel is 1. A new binding variable needs
   * an entry with the same number in both places, or its name would come back null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps tag strings to layout ids, the reverse of the tag checks in getDataBinder. It is held in
   * its own class so that it loads separately from the rest of the mapper.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 29 is only a starting size; HashMap rounds it to a power of two and grows as entries are
     * added, which changes speed but not the answers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Example: a root tagged "layout/activity_filter_0" resolves to R.layout.activity_filter,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, the LAYOUT_ACTIVITYFILTER case, whose check
      // accepts that same tag.
      sKeys.put("layout/activity_filter_0", com.ralvatec.radiogalaxy.R.layout.activity_filter);
      sKeys.put("layout/activity_main_0", com.ralvatec.radiogalaxy.R.layout.activity_main);
      sKeys.put("layout/activity_my_radio_stations_0", com.ralvatec.radiogalaxy.R.layout.activity_my_radio_stations);
      sKeys.put("layout/activity_pick_item_0", com.ralvatec.radiogalaxy.R.layout.activity_pick_item);
      sKeys.put("layout/activity_radio_map_0", com.ralvatec.radiogalaxy.R.layout.activity_radio_map);
      sKeys.put("layout/activity_radio_station_0", com.ralvatec.radiogalaxy.R.layout.activity_radio_station);
      sKeys.put("layout/activity_records_0", com.ralvatec.radiogalaxy.R.layout.activity_records);
      sKeys.put("layout/activity_search_0", com.ralvatec.radiogalaxy.R.layout.activity_search);
      sKeys.put("layout/activity_setup_alarm_0", com.ralvatec.radiogalaxy.R.layout.activity_setup_alarm);
      sKeys.put("layout/activity_splash_0", com.ralvatec.radiogalaxy.R.layout.activity_splash);
      sKeys.put("layout/activity_station_list_0", com.ralvatec.radiogalaxy.R.layout.activity_station_list);
      sKeys.put("layout/activity_statistics_0", com.ralvatec.radiogalaxy.R.layout.activity_statistics);
      sKeys.put("layout/bottom_sheet_buffer_size_0", com.ralvatec.radiogalaxy.R.layout.bottom_sheet_buffer_size);
      sKeys.put("layout/bottom_sheet_pick_language_0", com.ralvatec.radiogalaxy.R.layout.bottom_sheet_pick_language);
      sKeys.put("layout/bottom_sheet_radio_list_0", com.ralvatec.radiogalaxy.R.layout.bottom_sheet_radio_list);
      sKeys.put("layout/fragment_favorites_0", com.ralvatec.radiogalaxy.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_history_0", com.ralvatec.radiogalaxy.R.layout.fragment_history);
      sKeys.put("layout/fragment_history_tab_0", com.ralvatec.radiogalaxy.R.layout.fragment_history_tab);
      sKeys.put("layout/fragment_radio_country_0", com.ralvatec.radiogalaxy.R.layout.fragment_radio_country);
      sKeys.put("layout/fragment_radio_global_0", com.ralvatec.radiogalaxy.R.layout.fragment_radio_global);
      sKeys.put("layout/fragment_radio_small_0", com.ralvatec.radiogalaxy.R.layout.fragment_radio_small);
      sKeys.put("layout/fragment_records_0", com.ralvatec.radiogalaxy.R.layout.fragment_records);
      sKeys.put("layout/fragment_settings_0", com.ralvatec.radiogalaxy.R.layout.fragment_settings);
      sKeys.put("layout/item_language_0", com.ralvatec.radiogalaxy.R.layout.item_language);
      sKeys.put("layout/item_language_selectable_0", com.ralvatec.radiogalaxy.R.layout.item_language_selectable);
      sKeys.put("layout/item_radio_skeleton_0", com.ralvatec.radiogalaxy.R.layout.item_radio_skeleton);
      sKeys.put("layout/item_radio_station_0", com.ralvatec.radiogalaxy.R.layout.item_radio_station);
      sKeys.put("layout/item_radio_station_grid_0", com.ralvatec.radiogalaxy.R.layout.item_radio_station_grid);
      // This is the last of 29 keys, one per case in getDataBinder. No tag belongs to two layouts,
      // so each tag resolves to a single layout id.
      sKeys.put("layout/layout_toast_message_0", com.ralvatec.radiogalaxy.R.layout.layout_toast_message);
    }
  }
}
