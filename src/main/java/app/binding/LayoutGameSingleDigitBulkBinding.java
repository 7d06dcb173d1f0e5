/*
 * Binds the layout_game_single_digit_bulk layout, exposing the point input field, the game type
 * container and section, and the picked game type label. inflate builds the tree and bind resolves
 * those four children in order, throwing a NullPointerException that names the first missing one.
 * The binding keeps only these children, with no field for the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;
import viewbinding.ViewFinder;

public final class LayoutGameSingleDigitBulkBinding {
  @NonNull
  public final TextInputEditText edtPoint;

  @NonNull
  public final LinearLayoutCompat llGameType;

  @NonNull
  public final RelativeLayout llGameTypeSection;

  @NonNull
  public final TextView tvPickedGameType;

  public LayoutGameSingleDigitBulkBinding(@NonNull TextInputEditText edtPoint,
      @NonNull LinearLayoutCompat llGameType, @NonNull RelativeLayout llGameTypeSection,
      @NonNull TextView tvPickedGameType) {
    this.edtPoint = edtPoint;
    this.llGameType = llGameType;
    this.llGameTypeSection = llGameTypeSection;
    this.tvPickedGameType = tvPickedGameType;
  }

  public static LayoutGameSingleDigitBulkBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If edtPoint and llGameType exist but llGameTypeSection
    // does not, the break leaves id at R.id.llGameTypeSection and the message names it.
    missingId: {
      id = R.id.edtPoint;
      TextInputEditText edtPoint = ViewFinder.findChildViewById(R.id.edtPoint, rootView);
      if (edtPoint == null) {
        break missingId;
      }

      id = R.id.llGameType;
      LinearLayoutCompat llGameType = ViewFinder.findChildViewById(R.id.llGameType, rootView);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      RelativeLayout llGameTypeSection = ViewFinder.findChildViewById(R.id.llGameTypeSection, rootView);
      if (llGameTypeSection == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView tvPickedGameType = ViewFinder.findChildViewById(R.id.tvPickedGameType, rootView);
      if (tvPickedGameType == null) {
        break missingId;
      }

      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      return new LayoutGameSingleDigitBulkBinding((TextInputEditText) edtPoint,
          (LinearLayoutCompat) llGameType, (RelativeLayout) llGameTypeSection,
          (TextView) tvPickedGameType);
    }
    // Only reached by break; getResourceName converts the stored id into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutGameSingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGameSingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; a true flag adds the root to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_game_single_digit_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
