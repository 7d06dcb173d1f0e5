/*
 * Provides typed references to the views of layout_find_in_page: an EditText, a TextView and three
 * AppCompatImageView controls under a LinearLayoutCompat root. inflate creates the layout
 * detached, optionally attaches it, and hands the root to bind. bind checks btnCloseSearch,
 * btnDown, btnUp, etSearchQuery and tvMatchCount in that order. The first null lookup stops the
 * process and becomes a NullPointerException naming that id; otherwise every field is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class LayoutFindInPageBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnCloseSearch;

  @NonNull
  public final AppCompatImageView btnDown;

  @NonNull
  public final AppCompatImageView btnUp;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final TextView tvMatchCount;

  /**
   * The three image parameters share a type, so bind's positional call must keep btnCloseSearch,
   * btnDown and btnUp in this order. Otherwise the fields would point at the wrong views without
   * any compile error.
   */
  public LayoutFindInPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnCloseSearch, @NonNull AppCompatImageView btnDown,
      @NonNull AppCompatImageView btnUp, @NonNull EditText etSearchQuery,
      @NonNull TextView tvMatchCount) {
    this.rootView = rootView;
    this.btnCloseSearch = btnCloseSearch;
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.etSearchQuery = etSearchQuery;
    this.tvMatchCount = tvMatchCount;
  }

  @NonNull
  public static LayoutFindInPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindInPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; the addView below attaches it and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_find_in_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindInPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btnCloseSearch;
      AppCompatImageView btnCloseSearch =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.btnCloseSearch, rootView);
      if (btnCloseSearch == null) {
        break missingId;
      }

      id = R.id.btnDown;
      AppCompatImageView btnDown =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.btnDown, rootView);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnUp;
      AppCompatImageView btnUp =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.btnUp, rootView);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.etSearchQuery;
      // etSearchQuery is cast to EditText, so the layout must declare an EditText or a subclass at
      // this id.
      EditText etSearchQuery = (EditText) ViewFinder.findChildViewById(R.id.etSearchQuery, rootView);
      if (etSearchQuery == null) {
        break missingId;
      }

      id = R.id.tvMatchCount;
      TextView tvMatchCount = (TextView) ViewFinder.findChildViewById(R.id.tvMatchCount, rootView);
      if (tvMatchCount == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws a ClassCastException.
      return new LayoutFindInPageBinding((LinearLayoutCompat) rootView, btnCloseSearch, btnDown,
          btnUp, etSearchQuery, tvMatchCount);
    }
    // Example: a layout lacking btnUp produces a message ending in ":id/btnUp", and etSearchQuery
    // and tvMatchCount are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
