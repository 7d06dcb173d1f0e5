/*
 * Binds layout_game_full_san_gam, an input row with two autocomplete fields, a point entry field
 * and an included add-more layout. bind looks up the four children by id in order and binds the
 * include in its own subtree. It then casts the root to LinearLayoutCompat, though the root itself
 * is not stored in the result. inflate builds the tree and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;

import viewbinding.ViewFinder;

public final class FullSanGamBinding {
  @NonNull
  public final AutoCompleteTextView closePana;

  @NonNull
  public final AutoCompleteTextView pana;
  @NonNull
  public final AutoCompleteTextView openPana;

  @NonNull
  public final TextInputEditText point;

  /**
   * Wraps the incAddMore include, whose children were searched only within that subtree.
   */
  @NonNull
  public final LayoutAddMoreBinding addMore;

  public FullSanGamBinding(@NonNull AutoCompleteTextView closePana,
      @NonNull AutoCompleteTextView pana, @NonNull TextInputEditText point,
      @NonNull LayoutAddMoreBinding addMore) {
    this.closePana = closePana;
    this.pana = pana;
    this.openPana = pana;
    this.point = point;
    this.addMore = addMore;
  }

  @NonNull
  public static FullSanGamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id records the view being searched. The first null result leaves the
      // block with that id, and the throw below names it.
      id = R.id.acTvClosePana;
      AutoCompleteTextView closePana = (AutoCompleteTextView) ViewFinder.findChildView(R.id.acTvClosePana, rootView);
      if (closePana != null) {
        id = R.id.acTvPana;
        AutoCompleteTextView pana = (AutoCompleteTextView) ViewFinder.findChildView(R.id.acTvPana, rootView);
        if (pana != null) {
          id = R.id.edtPoint;
          TextInputEditText point = (TextInputEditText) ViewFinder.findChildView(R.id.edtPoint, rootView);
          if (point != null) {
            id = R.id.incAddMore;
            View incAddMore = ViewFinder.findChildView(R.id.incAddMore, rootView);
            if (incAddMore != null) {
              // The include is bound as soon as it is found. A child missing inside it throws from
              // LayoutAddMoreBinding.bind before the root cast below.
              LayoutAddMoreBinding binding_incAddMore = LayoutAddMoreBinding.bind(incAddMore);
              // the root must be a LinearLayoutCompat
              LinearLayoutCompat rv = (LinearLayoutCompat) rootView;

              // The constructor takes the two autocomplete fields, the point field and the
              // add-more binding. Nothing else is stored, including the root.
              return new FullSanGamBinding(closePana, pana, point, binding_incAddMore);
            }
          }
        }
      }
    }
    // getResourceName gives the package:id/entry form of the first missing id, so the error points
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FullSanGamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSanGamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to parent only on request. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_full_san_gam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
