/*
 * Binds the fragment_notification_setting layout: an included header, a progress indicator and a
 * RecyclerView under a ConstraintLayout root. inflate delegates to bind, which finds the three
 * children by id in order. bind throws a NullPointerException naming the first one absent. The
 * header is wrapped in its own binding, so its inner views are reached through the header field.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included header. Its views are reached through it, not through fields
   * of this class.
   */
  @NonNull
  public final ViewHeaderSettingNotificationBinding header;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView rvSettingNoti;

  private FragmentNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHeaderSettingNotificationBinding header,
      @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView rvSettingNoti) {
    this.rootView = rootView;
    this.header = header;
    this.loadingIndicator = loadingIndicator;
    this.rvSettingNoti = rvSettingNoti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root that bind expects.
    // Attaching to the parent happens only through addView, and only when requested.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding checks its own children. It can throw before loading_indicator is
      // looked up.
      ViewHeaderSettingNotificationBinding binding_header = ViewHeaderSettingNotificationBinding.bind(header);

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.rv_setting_noti;
      RecyclerView rvSettingNoti = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingNoti == null) {
        break missingId;
      }

      return new FragmentNotificationSettingBinding((ConstraintLayout) rootView, binding_header,
          loadingIndicator, rvSettingNoti);
    }
    // Turns the failing id into its resource name, for example one ending in
    // ":id/rv_setting_noti", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
