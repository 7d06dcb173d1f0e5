/*
 * Binds layout_game_group_digit, an input row with a digit autocomplete field, a point field, an
 * included add-more layout and a text-input layout titled tvPanaTitle. bind checks all four
 * children in a fixed order and casts the root to LinearLayoutCompat. Only the first three
 * children are stored. inflate builds the tree and passes the root to bind.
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
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewFinder;

public final class GameGroupDigitBinding {
  @NonNull
  public final AutoCompleteTextView jodiDigit;

  @NonNull
  public final TextInputEditText point;

  @NonNull
  public final LayoutAddMoreBinding addMore;

  public GameGroupDigitBinding(@NonNull AutoCompleteTextView jodiDigit,
      @NonNull TextInputEditText point, @NonNull LayoutAddMoreBinding addMore) {
    this.jodiDigit = jodiDigit;
    this.point = point;
    this.addMore = addMore;
  }

  @NonNull
  public static GameGroupDigitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtJodiDigit;
      // id is updated before every lookup. When one returns null, the exception reports that view,
      // for example edtPoint when the digit field exists but the point field does not.
      AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewFinder.findChildView(R.id.edtJodiDigit, rootView);
      if (autoCompleteTextView != null) {
        id = R.id.edtPoint;
        TextInputEditText point = (TextInputEditText) ViewFinder.findChildView(R.id.edtPoint, rootView);
        if (point != null) {
          id = R.id.incAddMore;
          View incAddMore = ViewFinder.findChildView(R.id.incAddMore, rootView);
          if (incAddMore != null) {
            // The add-more include is bound inside its own subtree. A child missing there throws
            // from LayoutAddMoreBinding.bind before tvPanaTitle is searched.
            LayoutAddMoreBinding binding_incAddMore = LayoutAddMoreBinding.bind(incAddMore);
            id = R.id.tvPanaTitle;
            // tvPanaTitle must be present and be a TextInputLayout for bind to succeed, although
            // it is not stored in the result.
            TextInputLayout tvPanaTitle = (TextInputLayout) ViewFinder.findChildView(R.id.tvPanaTitle, rootView);
            if (tvPanaTitle != null) {
              // the root must be a LinearLayoutCompat
              LinearLayoutCompat rv = (LinearLayoutCompat) rootView;

              // The result holds the digit field, the point field and the add-more binding.
              return new GameGroupDigitBinding(autoCompleteTextView, point, binding_incAddMore);
            }
          }
        }
      }
    }
    // getResourceName turns the first missing id into its full package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GameGroupDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameGroupDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_group_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
