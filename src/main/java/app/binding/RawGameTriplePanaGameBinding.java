/*
 * Binds the raw_game_triple_pana_game layout, holding an AppCompatEditText, a TextView and the
 * LinearLayoutCompat llDigitBg under a LinearLayoutCompat root. bind resolves edtValueSingleDigit,
 * llDigitBg and tvSingleDigit in that order. It stops at the first null lookup with a
 * NullPointerException that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class RawGameTriplePanaGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtValueSingleDigit;

  @NonNull
  public final LinearLayoutCompat llDigitBg;

  @NonNull
  public final TextView tvSingleDigit;

  public RawGameTriplePanaGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtValueSingleDigit, @NonNull LinearLayoutCompat llDigitBg,
      @NonNull TextView tvSingleDigit) {
    // Fields are final and assigned once, so the binding always reflects the views found at bind
    // time.
    this.rootView = rootView;
    this.edtValueSingleDigit = edtValueSingleDigit;
    this.llDigitBg = llDigitBg;
    this.tvSingleDigit = tvSingleDigit;
  }

  @NonNull
  public static RawGameTriplePanaGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGameTriplePanaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent. Only the explicit addView below attaches it, and that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.raw_game_triple_pana_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGameTriplePanaGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // Breaking out leaves id set to the view that was not found.
    missingId: {
      id = R.id.edtValueSingleDigit;
      // The view at this id must be an AppCompatEditText, or this cast throws a ClassCastException
      // instead of the missing-view exception.
      AppCompatEditText edtValueSingleDigit =
          (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtValueSingleDigit, rootView);
      if (edtValueSingleDigit == null) {
        break missingId;
      }

      id = R.id.llDigitBg;
      LinearLayoutCompat llDigitBg =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llDigitBg, rootView);
      if (llDigitBg == null) {
        break missingId;
      }

      id = R.id.tvSingleDigit;
      TextView tvSingleDigit = (TextView) ViewFinder.findChildViewById(R.id.tvSingleDigit, rootView);
      if (tvSingleDigit == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise the cast throws a ClassCastException.
      return new RawGameTriplePanaGameBinding((LinearLayoutCompat) rootView, edtValueSingleDigit,
          llDigitBg, tvSingleDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
