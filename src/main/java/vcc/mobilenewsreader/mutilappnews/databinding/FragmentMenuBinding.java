/*
 * Wraps the inflated menu layout and keeps direct references to its search field, header avatar,
 * name and email texts, logout icon, two lists, scroll container, footer and two text labels, so
 * callers need no repeated view lookups. Both inflate overloads build the layout and pass it to
 * bind. bind finds each required child once, in a fixed order, and builds the instance through the
 * private constructor. A missing child stops binding with a NullPointerException that names its
 * id, so a returned instance has every field set.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind stores this same object in coordinatorLayoutTrend too, so
   * both fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind casts the view it receives straight into this field.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayoutTrend;

  @NonNull
  public final AppCompatEditText edInputSearchNav;

  @NonNull
  public final CircleImageView imgNavAvatar;

  @NonNull
  public final AppCompatImageView imgNavLogout;

  @NonNull
  public final LinearLayoutCompat llFooter;

  @NonNull
  public final LinearLayout llRootNavHeader;

  @NonNull
  public final RecyclerView rclCategory;

  @NonNull
  public final RecyclerView rclMenuDynamic;

  @NonNull
  public final NestedScrollView scrollMenu;

  @NonNull
  public final AppCompatTextView tvNavHeaderEmail;

  @NonNull
  public final AppCompatTextView tvNavHeaderName;

  @NonNull
  public final TextView tvTitleFragmentNotify;

  @NonNull
  public final TextView tvVersionApp;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so this class never
   * passes it a null argument.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayoutTrend, @NonNull AppCompatEditText edInputSearchNav,
      @NonNull CircleImageView imgNavAvatar, @NonNull AppCompatImageView imgNavLogout,
      @NonNull LinearLayoutCompat llFooter, @NonNull LinearLayout llRootNavHeader,
      @NonNull RecyclerView rclCategory, @NonNull RecyclerView rclMenuDynamic,
      @NonNull NestedScrollView scrollMenu, @NonNull AppCompatTextView tvNavHeaderEmail,
      @NonNull AppCompatTextView tvNavHeaderName, @NonNull TextView tvTitleFragmentNotify,
      @NonNull TextView tvVersionApp) {
    this.rootView = rootView;
    this.coordinatorLayoutTrend = coordinatorLayoutTrend;
    this.edInputSearchNav = edInputSearchNav;
    this.imgNavAvatar = imgNavAvatar;
    this.imgNavLogout = imgNavLogout;
    this.llFooter = llFooter;
    this.llRootNavHeader = llRootNavHeader;
    this.rclCategory = rclCategory;
    this.rclMenuDynamic = rclMenuDynamic;
    this.scrollMenu = scrollMenu;
    this.tvNavHeaderEmail = tvNavHeaderEmail;
    this.tvNavHeaderName = tvNavHeaderName;
    this.tvTitleFragmentNotify = tvTitleFragmentNotify;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no container, the root is not attached and gets
   * no layout parameters from a parent.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is still passed so the root's layout
    // parameters are built for that container. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * Takes any view already inflated from this layout; it must be a ConstraintLayout, or the first
   * cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails here with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout coordinatorLayoutTrend = (ConstraintLayout) rootView;

      // Each step sets id before its lookup so that after a failure id still names the view that
      // was not found; the order of these steps decides which id is reported when several are
      // missing.
      id = R.id.ed_input_search_nav;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // its generic result is cast to the declared type, so a view of another class with this id
      // throws ClassCastException.
      AppCompatEditText edInputSearchNav = ViewBindings.findChildViewById(rootView, id);
      if (edInputSearchNav == null) {
        break missingId;
      }

      id = R.id.img_nav_avatar;
      CircleImageView imgNavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgNavAvatar == null) {
        break missingId;
      }

      id = R.id.img_nav_logout;
      AppCompatImageView imgNavLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgNavLogout == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayoutCompat llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_root_nav_header;
      LinearLayout llRootNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRootNavHeader == null) {
        break missingId;
      }

      id = R.id.rcl_category;
      RecyclerView rclCategory = ViewBindings.findChildViewById(rootView, id);
      if (rclCategory == null) {
        break missingId;
      }

      id = R.id.rcl_menu_dynamic;
      RecyclerView rclMenuDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rclMenuDynamic == null) {
        break missingId;
      }

      id = R.id.scrollMenu;
      NestedScrollView scrollMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollMenu == null) {
        break missingId;
      }

      id = R.id.tv_nav_header_email;
      AppCompatTextView tvNavHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderEmail == null) {
        break missingId;
      }

      id = R.id.tv_nav_header_name;
      AppCompatTextView tvNavHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_title_fragment_notify;
      TextView tvTitleFragmentNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFragmentNotify == null) {
        break missingId;
      }

      id = R.id.tv_versionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have found a view.
      return new FragmentMenuBinding((ConstraintLayout) rootView, coordinatorLayoutTrend,
          edInputSearchNav, imgNavAvatar, imgNavLogout, llFooter, llRootNavHeader, rclCategory,
          rclMenuDynamic, scrollMenu, tvNavHeaderEmail, tvNavHeaderName, tvTitleFragmentNotify,
          tvVersionApp);
    }
    // Reached only through a break, so id holds the first id that failed: if ll_footer is absent,
    // its name is reported even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
