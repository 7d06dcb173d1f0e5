/*
 * Binds the jodi digit entry layout: two text input fields and an included add-more layout. bind
 * finds the two inputs, then binds the included layout through LayoutAddMoreBinding, and returns
 * the three references; the first missing id throws. No root field is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;

import viewbinding.ViewFinder;

public final class GameJodiDigitBinding {
  public final TextInputEditText edtJodiDigit;
  /**
   * Same object as edtJodiDigit; the constructor assigns both fields from one argument, so changes
   * made through either affect the one view.
   */
  public final TextInputEditText digitInput;

  public final TextInputEditText edtPoint;

  public final LayoutAddMoreBinding incAddMore;

  public GameJodiDigitBinding(TextInputEditText edtJodiDigit,
      TextInputEditText edtPoint, LayoutAddMoreBinding incAddMore) {
    this.edtJodiDigit = edtJodiDigit;
    this.digitInput = edtJodiDigit;
    this.edtPoint = edtPoint;
    this.incAddMore = incAddMore;
  }

  public static GameJodiDigitBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static GameJodiDigitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the layout root, as bind needs.
    View root = inflater.inflate(R.layout.layout_game_jodi_digit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameJodiDigitBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // id records each lookup before it is made, so a break reports the view that failed; a
      // missing edtPoint gives a message naming edtPoint.
      id = R.id.edtJodiDigit;
      TextInputEditText edtJodiDigit = (TextInputEditText) ViewFinder.findChildViewById(R.id.edtJodiDigit, rootView);
      if (edtJodiDigit == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      TextInputEditText edtPoint = (TextInputEditText) ViewFinder.findChildViewById(R.id.edtPoint, rootView);
      if (edtPoint == null) {
        break missingId;
      }

      id = R.id.incAddMore;
      View incAddMore = ViewFinder.findChildViewById(R.id.incAddMore, rootView);
      if (incAddMore == null) {
        break missingId;
      }
      // Exceptions thrown by the nested bind propagate to the caller.
      LayoutAddMoreBinding binding_incAddMore = LayoutAddMoreBinding.bind(incAddMore);

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException.
      LinearLayoutCompat rootView0 = (LinearLayoutCompat) rootView;
      return new GameJodiDigitBinding(edtJodiDigit, edtPoint, binding_incAddMore);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
