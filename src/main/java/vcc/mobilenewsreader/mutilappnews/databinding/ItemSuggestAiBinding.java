/*
 * Looks up the six child views of the item_suggest_ai layout once and holds them in final fields
 * under a ConstraintLayout root. inflate creates the view tree and then calls bind. bind searches
 * the tree by id and either builds the holder or throws, naming the first id it could not find, so
 * a returned holder never has a null field.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemSuggestAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSource;

  @NonNull
  public final ConstraintLayout ctlSource;

  @NonNull
  public final RecyclerView listRelationSource;

  @NonNull
  public final RecyclerView listSuggest;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewLine;

  private ItemSuggestAiBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSource,
      @NonNull ConstraintLayout ctlSource, @NonNull RecyclerView listRelationSource,
      @NonNull RecyclerView listSuggest, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSource = btnSource;
    this.ctlSource = ctlSource;
    this.listRelationSource = listRelationSource;
    this.listSuggest = listSuggest;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false defers attaching
    // to the addView below; a true attachToParent with a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_suggest_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestAiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null lookup breaks out with id still naming
    // that view; e.g. if list_suggest is missing, btn_source, ctl_source and list_relation_source
    // were found and the message names list_suggest.
    missingId: {
      id = R.id.btn_source;
      AppCompatButton btnSource = ViewBindings.findChildViewById(rootView, id);
      if (btnSource == null) {
        break missingId;
      }

      id = R.id.ctl_source;
      ConstraintLayout ctlSource = ViewBindings.findChildViewById(rootView, id);
      if (ctlSource == null) {
        break missingId;
      }

      id = R.id.list_relation_source;
      RecyclerView listRelationSource = ViewBindings.findChildViewById(rootView, id);
      if (listRelationSource == null) {
        break missingId;
      }

      id = R.id.list_suggest;
      RecyclerView listSuggest = ViewBindings.findChildViewById(rootView, id);
      if (listSuggest == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemSuggestAiBinding((ConstraintLayout) rootView, btnSource, ctlSource,
          listRelationSource, listSuggest, txtTitle, viewLine);
    }
    // Reached only through a break, and turns the failing id back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
