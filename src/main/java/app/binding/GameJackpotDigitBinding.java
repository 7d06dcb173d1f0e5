/*
 * Inflates raw_game_jackpot_digit_new and binds a single-digit row: an editable field, its
 * background container and a display text view, plus the root. bind looks them up in that order
 * and keeps all three. On the first null it throws a NullPointerException naming the missing id.
 * The two inflate overloads differ only in whether a parent is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class GameJackpotDigitBinding {
  public final LinearLayoutCompat root;

  public final AppCompatEditText edtValueSingleDigit;

  public final LinearLayoutCompat llDigitBg;

  public final TextView tvSingleDigit;

  public GameJackpotDigitBinding(final LinearLayoutCompat root,
      final AppCompatEditText edtValueSingleDigit, final LinearLayoutCompat llDigitBg,
      final TextView tvSingleDigit) {
    this.root = root;
    this.edtValueSingleDigit = edtValueSingleDigit;
    this.llDigitBg = llDigitBg;
    this.tvSingleDigit = tvSingleDigit;
  }

  public static GameJackpotDigitBinding bind(final View rootView) {
    // i is seeded with the first id and advanced before each lookup. For example, with llDigitBg
    // absent, the throw reports llDigitBg even though edtValueSingleDigit was found.
    int i = R.id.edtValueSingleDigit;
    AppCompatEditText edtValueSingleDigit = (AppCompatEditText) ViewFinder.findView(R.id.edtValueSingleDigit, rootView);
    if (edtValueSingleDigit != null) {
      i = R.id.llDigitBg;
      LinearLayoutCompat llDigitBg = (LinearLayoutCompat) ViewFinder.findView(R.id.llDigitBg, rootView);
      if (llDigitBg != null) {
        i = R.id.tvSingleDigit;
        TextView tvSingleDigit = (TextView) ViewFinder.findView(R.id.tvSingleDigit, rootView);
        if (tvSingleDigit != null) {
          // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
          return new GameJackpotDigitBinding((LinearLayoutCompat) rootView, edtValueSingleDigit, llDigitBg, tvSingleDigit);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  public static GameJackpotDigitBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameJackpotDigitBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_game_jackpot_digit_new, parent, false);

    // Passing attachToParent true with a null parent fails at addView; the one-argument form
    // avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
