/*
 * Gives typed access to the layout_empty_controller layout: a logo image, a title, a message, a
 * click-here action text and two tip containers. bind resolves each required id and treats the
 * root itself as rootLayout. This binding has no separate rootView field, so rootLayout is how
 * callers reach the top view. inflate and bind follow the same path as the other bindings here:
 * inflate detached, check each child, then construct.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class LayoutEmptyControllerBinding {
  public final AppCompatImageView ivEmptyLogo;

  /**
   * The root view itself, assigned in bind by a cast rather than by an id lookup.
   */
  public final LinearLayoutCompat rootLayout;

  public final LinearLayoutCompat llEmptySearchTips;

  public final LinearLayoutCompat llEmptyTips;

  public final AppCompatTextView tvClickHereAction;

  public final AppCompatTextView tvEmptyMessage;

  public final AppCompatTextView tvEmptyTitle;

  public LayoutEmptyControllerBinding(AppCompatImageView ivEmptyLogo,
      LinearLayoutCompat rootLayout, LinearLayoutCompat llEmptySearchTips,
      LinearLayoutCompat llEmptyTips, AppCompatTextView tvClickHereAction,
      AppCompatTextView tvEmptyMessage, AppCompatTextView tvEmptyTitle) {
    this.ivEmptyLogo = ivEmptyLogo;
    this.rootLayout = rootLayout;
    this.llEmptySearchTips = llEmptySearchTips;
    this.llEmptyTips = llEmptyTips;
    this.tvClickHereAction = tvClickHereAction;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  public static LayoutEmptyControllerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutEmptyControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Attachment happens only through addView when attachToParent is
    // true, and that then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEmptyControllerBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out with id set to that view, skipping the constructor call.
    missingId: {
      id = R.id.ivEmptyLogo;
      AppCompatImageView ivEmptyLogo = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException after ivEmptyLogo is found but before the tip containers are checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.llEmptySearchTips;
      LinearLayoutCompat llEmptySearchTips = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llEmptySearchTips == null) {
        break missingId;
      }

      id = R.id.llEmptyTips;
      LinearLayoutCompat llEmptyTips = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llEmptyTips == null) {
        break missingId;
      }

      id = R.id.tvClickHereAction;
      AppCompatTextView tvClickHereAction = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvClickHereAction == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // tvEmptySearchMessage is required like every other id here; if it is absent, bind throws
      // naming it.
      id = R.id.tvEmptySearchMessage;
      AppCompatTextView tvEmptySearchMessage = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEmptySearchMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutEmptyControllerBinding(ivEmptyLogo, rootLayout,
          llEmptySearchTips, llEmptyTips, tvClickHereAction, tvEmptyMessage, tvEmptyTitle);
    }
    // Example: a layout that has ivEmptyLogo and llEmptySearchTips but lacks llEmptyTips breaks at
    // the third check, so the message names llEmptyTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
