/*
 * Turns an inflated layout into its data binding object for ten list item layouts. getDataBinder
 * maps the layout resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the expected "layout/<name>_0" string before creating the
 * matching binding class. getLayoutId goes the other way, from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding variable id into its name
 * through InnerBrLookup. collectDependencies returns the mappers of three other packages alongside
 * this one. The lookup tables are filled in static initializers, so each is complete before it is
 * first read.
 */
package vcc.mobilenewsreader.mutilappnews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vcc.mobilenewsreader.mutilappnews.databinding.ItemFindHashTagBindingImpl;
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifySettingBindingImpl;
import vcc.mobilenewsreader.mutilappnews.databinding.ItemSettingTopicInterestBindingImpl;
import vcc.mobilenewsreader.mutilappnews.databinding.ItemSwitchBorderBindingImpl;
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTitleTopicBindingImpl;
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingHotGroupBindingImpl;
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingNewsByTagBindingImpl;
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingTagBindingImpl;
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingTagGroupBindingImpl;
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingTopGroupBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of this mapper's layouts.
   */
  private static final int LAYOUT_ITEMFINDHASHTAG = 1;

  private static final int LAYOUT_ITEMNOTIFYSETTING = 2;

  private static final int LAYOUT_ITEMSETTINGTOPICINTEREST = 3;

  private static final int LAYOUT_ITEMSWITCHBORDER = 4;

  private static final int LAYOUT_ITEMTITLETOPIC = 5;

  private static final int LAYOUT_ITEMTRENDINGHOTGROUP = 6;

  private static final int LAYOUT_ITEMTRENDINGNEWSBYTAG = 7;

  private static final int LAYOUT_ITEMTRENDINGTAG = 8;

  private static final int LAYOUT_ITEMTRENDINGTAGGROUP = 9;

  private static final int LAYOUT_ITEMTRENDINGTOPGROUP = 10;

  /**
   * Maps each R.layout id to one of the local numbers above. Its ten entries must agree with the
   * switch in getDataBinder and with the tag keys in InnerLayoutIdLookup, so adding a layout means
   * changing all three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_hash_tag, LAYOUT_ITEMFINDHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify_setting, LAYOUT_ITEMNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_topic_interest, LAYOUT_ITEMSETTINGTOPICINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_border, LAYOUT_ITEMSWITCHBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_topic, LAYOUT_ITEMTITLETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_hot_group, LAYOUT_ITEMTRENDINGHOTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_news_by_tag, LAYOUT_ITEMTRENDINGNEWSBYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_tag, LAYOUT_ITEMTRENDINGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_tag_group, LAYOUT_ITEMTRENDINGTAGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_top_group, LAYOUT_ITEMTRENDINGTOPGROUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_title_topic gives 5, the tag must then equal
    // "layout/item_title_topic_0", and an ItemTitleTopicBindingImpl is returned; a layout id not
    // in the table gives 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error rather than an unknown layout, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFINDHASHTAG: {
          if ("layout/item_find_hash_tag_0".equals(tag)) {
            return new ItemFindHashTagBindingImpl(component, view);
          }
          // The layout id matched but the tag string did not, so this throws with the received tag
          // in the message rather than building a binding for the wrong view.
          throw new IllegalArgumentException("The tag for item_find_hash_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFYSETTING: {
          if ("layout/item_notify_setting_0".equals(tag)) {
            return new ItemNotifySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notify_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGTOPICINTEREST: {
          if ("layout/item_setting_topic_interest_0".equals(tag)) {
            return new ItemSettingTopicInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_topic_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHBORDER: {
          if ("layout/item_switch_border_0".equals(tag)) {
            return new ItemSwitchBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_border is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLETOPIC: {
          if ("layout/item_title_topic_0".equals(tag)) {
            return new ItemTitleTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGHOTGROUP: {
          if ("layout/item_trending_hot_group_0".equals(tag)) {
            return new ItemTrendingHotGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_hot_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGNEWSBYTAG: {
          if ("layout/item_trending_news_by_tag_0".equals(tag)) {
            return new ItemTrendingNewsByTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_news_by_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGTAG: {
          if ("layout/item_trending_tag_0".equals(tag)) {
            return new ItemTrendingTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGTAGGROUP: {
          if ("layout/item_trending_tag_group_0".equals(tag)) {
            return new ItemTrendingTagGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_tag_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGTOPGROUP: {
          if ("layout/item_trending_top_group_0".equals(tag)) {
            return new ItemTrendingTopGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_top_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, letting a caller try other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout only the first
    // view's tag is checked for presence; none of the ten layouts is built from several root views
    // here, so whenever this method does not throw it returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 15.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvator.lotus.DataBinderMapperImpl());
    result.add(new vcc.viv.ads.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all", and the other fifteen ids follow the alphabetical order of their names,
     * so a new name shifts every id after it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audio");
      sKeys.put(2, "callback");
      sKeys.put(3, "card");
      sKeys.put(4, "data");
      sKeys.put(5, "dataUser");
      sKeys.put(6, "dataVideo");
      sKeys.put(7, "guessGame");
      sKeys.put(8, "isMe");
      sKeys.put(9, "liveStreamViewModel");
      sKeys.put(10, "position");
      sKeys.put(11, "progressUpdate");
      sKeys.put(12, "reasonData");
      sKeys.put(13, "showAcceptButton");
      sKeys.put(14, "showCheckbox");
      sKeys.put(15, "widgetid");
    }

    /**
     * The constructor is private because the class only holds the static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and each value is the
     * resource id that INTERNAL_LAYOUT_ID_LOOKUP accepts. The table lives in a nested class, so it
     * is built only when getLayoutId first reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/item_find_hash_tag_0", R.layout.item_find_hash_tag);
      sKeys.put("layout/item_notify_setting_0", R.layout.item_notify_setting);
      sKeys.put("layout/item_setting_topic_interest_0", R.layout.item_setting_topic_interest);
      sKeys.put("layout/item_switch_border_0", R.layout.item_switch_border);
      sKeys.put("layout/item_title_topic_0", R.layout.item_title_topic);
      sKeys.put("layout/item_trending_hot_group_0", R.layout.item_trending_hot_group);
      sKeys.put("layout/item_trending_news_by_tag_0", R.layout.item_trending_news_by_tag);
      sKeys.put("layout/item_trending_tag_0", R.layout.item_trending_tag);
      sKeys.put("layout/item_trending_tag_group_0", R.layout.item_trending_tag_group);
      sKeys.put("layout/item_trending_top_group_0", R.layout.item_trending_top_group);
    }

    /**
     * The constructor is private because the class only holds the static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
