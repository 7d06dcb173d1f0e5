/*
 * Exposes the entry views of layout_game_half_san_gam_a: an AutoCompleteTextView, two
 * TextInputEditText fields and an included layout bound through LayoutAddMoreBinding. bind looks
 * the views up in the order acTvPana, edtCloseDigit, edtPoint, incAddMore and throws a
 * NullPointerException naming the first one missing. The root view is not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;
import viewbinding.ViewFinder;

public final class GameHalfSanGamBinding {
  public final AutoCompleteTextView acTvPana;
  /**
   * The constructor has no separate parameter for this field and assigns it from acTvPana, so both
   * fields refer to one AutoCompleteTextView instance.
   */
  public final AutoCompleteTextView etOpenPana;

  public final TextInputEditText edtCloseDigit;

  public final TextInputEditText edtPoint;

  public final LayoutAddMoreBinding incAddMore;

  public GameHalfSanGamBinding(AutoCompleteTextView acTvPana,
      TextInputEditText edtCloseDigit, TextInputEditText edtPoint, LayoutAddMoreBinding incAddMore) {
    this.acTvPana = acTvPana;
    this.etOpenPana = acTvPana;
    this.edtCloseDigit = edtCloseDigit;
    this.edtPoint = edtPoint;
    this.incAddMore = incAddMore;
  }

  /**
   * The three direct lookups break out on null, but the include is checked with a positive if. A
   * missing incAddMore therefore falls out of the labeled block with id still R.id.incAddMore.
   */
  public static GameHalfSanGamBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.acTvPana;
      AutoCompleteTextView acTvPana = (AutoCompleteTextView) ViewFinder.findChildViewById(R.id.acTvPana,rootView);
      if (acTvPana == null) {
        break missingId;
      }

      id = R.id.edtCloseDigit;
      TextInputEditText edtCloseDigit = (TextInputEditText) ViewFinder.findChildViewById(R.id.edtCloseDigit,rootView);
      if (edtCloseDigit == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      TextInputEditText edtPoint = (TextInputEditText) ViewFinder.findChildViewById(R.id.edtPoint,rootView);
      if (edtPoint == null) {
        break missingId;
      }

      id = R.id.incAddMore;
      View incAddMore = ViewFinder.findChildViewById(R.id.incAddMore,rootView);
      if (incAddMore != null) {
        // The include's root view gets its own binding before this one is built, giving typed
        // access to the views inside it.
        LayoutAddMoreBinding binding_incAddMore = LayoutAddMoreBinding.bind(incAddMore);
        LinearLayoutCompat root = (LinearLayoutCompat) rootView;
        return new GameHalfSanGamBinding(acTvPana, edtCloseDigit, edtPoint, binding_incAddMore);
      }
    }
    // Example: a layout lacking edtPoint stops after the third lookup, and the message ends with
    // edtPoint's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static GameHalfSanGamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameHalfSanGamBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the optional addView below is the only attach step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_game_half_san_gam_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
