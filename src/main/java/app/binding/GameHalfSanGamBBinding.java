/*
 * Binds the layout_game_half_san_gam_b layout, which holds a close-pana auto-complete field,
 * open-digit and point text inputs, and an included add-more layout. bind resolves these views by
 * id in that order and throws a NullPointerException naming the first one that is missing. The
 * holder keeps no root view field, and two of its fields alias the same auto-complete view.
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

public final class GameHalfSanGamBBinding {

  /**
   * acTvClosePana and panaAutoComplete both hold the view found under the id acTvClosePana.
   */
  @NonNull
  public final AutoCompleteTextView acTvClosePana;
  @NonNull
  public final AutoCompleteTextView panaAutoComplete;

  /**
   * edtOpenDigit and edtPoint are both TextInputEditText fields, so when passing them positionally
   * their order matters: swapping them would still compile.
   */
  @NonNull
  public final TextInputEditText edtOpenDigit;

  @NonNull
  public final TextInputEditText edtPoint;

  /**
   * Holds the binding of the include with id incAddMore, not the raw included view.
   */
  @NonNull
  public final LayoutAddMoreBinding addMore;

  /**
   * Four views fill five fields, because acTvClosePana is stored twice.
   */
  public GameHalfSanGamBBinding(
      @NonNull AutoCompleteTextView acTvClosePana,
      @NonNull TextInputEditText edtOpenDigit,
      @NonNull TextInputEditText edtPoint,
      @NonNull LayoutAddMoreBinding addMore) {

    this.acTvClosePana = acTvClosePana;
    this.panaAutoComplete = acTvClosePana;
    this.edtOpenDigit = edtOpenDigit;
    this.edtPoint = edtPoint;
    this.addMore = addMore;
  }

  @NonNull
  public static GameHalfSanGamBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHalfSanGamBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params, then attaches manually; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_game_half_san_gam_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameHalfSanGamBBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any lookup that returns null leaves this block early, so reaching the return statement means
    // all four views were found.
    missingId:
    {
      id = R.id.acTvClosePana;
      AutoCompleteTextView acTvClosePana = ViewFinder.findChildViewById(R.id.acTvClosePana, rootView);
      if (acTvClosePana == null) {
        break missingId;
      }

      id = R.id.edtOpenDigit;
      TextInputEditText edtOpenDigit = ViewFinder.findChildViewById(R.id.edtOpenDigit, rootView);
      if (edtOpenDigit == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      TextInputEditText edtPoint = ViewFinder.findChildViewById(R.id.edtPoint, rootView);
      if (edtPoint == null) {
        break missingId;
      }

      id = R.id.incAddMore;
      View incAddMore = ViewFinder.findChildViewById(R.id.incAddMore, rootView);
      if (incAddMore == null) {
        break missingId;
      }
      // The include is bound as a LayoutAddMoreBinding immediately after it is found, before the
      // holder is built.
      LayoutAddMoreBinding binding_incAddMore = LayoutAddMoreBinding.bind(incAddMore);

      LinearLayoutCompat rootView0 = (LinearLayoutCompat) rootView;

      return new GameHalfSanGamBBinding(acTvClosePana, edtOpenDigit, edtPoint, binding_incAddMore);
    }
    // The exception names the id recorded just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
