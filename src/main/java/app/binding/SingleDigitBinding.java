/*
 * Binds one raw_game_single_digit row: an editable value field, a background container and a digit
 * label. inflate builds the row and hands the root to bind. bind finds edtValueSingleDigit,
 * llDigitBg and tvSingleDigit in that order, casting each. It throws a NullPointerException naming
 * the first one missing.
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

public final class SingleDigitBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtValueSingleDigit;

  /**
   * Shares the LinearLayoutCompat type with rootView, so the compiler cannot catch these two
   * swapped in the constructor.
   */
  @NonNull
  public final LinearLayoutCompat llDigitBg;

  @NonNull
  public final TextView tvSingleDigit;

  public SingleDigitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtValueSingleDigit, @NonNull LinearLayoutCompat llDigitBg,
      @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.edtValueSingleDigit = edtValueSingleDigit;
    this.llDigitBg = llDigitBg;
    this.tvSingleDigit = tvSingleDigit;
  }

  @NonNull
  public static SingleDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the call returns the row itself, and addView attaches it
    // separately when asked.
    View root = inflater.inflate(R.layout.raw_game_single_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDigitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.edtValueSingleDigit;
      // An edit field of a type that is not AppCompatEditText, such as a plain EditText, fails
      // this cast with ClassCastException.
      AppCompatEditText edtValueSingleDigit = (AppCompatEditText) ViewFinder.findChildById(id, rootView);
      if (edtValueSingleDigit == null) {
        break missingId;
      }

      id = R.id.llDigitBg;
      LinearLayoutCompat llDigitBg = (LinearLayoutCompat) ViewFinder.findChildById(id, rootView);
      if (llDigitBg == null) {
        break missingId;
      }

      id = R.id.tvSingleDigit;
      TextView tvSingleDigit = (TextView) ViewFinder.findChildById(id, rootView);
      if (tvSingleDigit == null) {
        break missingId;
      }

      return new SingleDigitBinding((LinearLayoutCompat) rootView, edtValueSingleDigit, llDigitBg,
          tvSingleDigit);
    }
    // The message names the ID left in id. For example, it names R.id.llDigitBg if only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
