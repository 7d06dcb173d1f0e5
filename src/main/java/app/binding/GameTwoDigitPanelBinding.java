/*
 * Binds layout_game_two_digit_panel: two TextInputEditText inputs, a picked-type label, three
 * LinearLayoutCompat containers and an included add-more layout bound by LayoutAddMoreBinding.
 * Unlike most bindings here it has no root field, so the binding alone gives no handle on the root
 * view. bind checks children in a fixed order and throws NullPointerException naming the first
 * absent id. inflate creates the layout, attaches it only on request and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import viewbinding.ViewFinder;

public final class GameTwoDigitPanelBinding {
  @NonNull
  public final TextInputEditText edtDigit;

  @NonNull
  public final TextInputEditText edtPoint;

  /**
   * The included layout, held as its binding so its children need no further lookup.
   */
  @NonNull
  public final LayoutAddMoreBinding incAddMore;

  @NonNull
  public final LinearLayoutCompat llGameType;

  @NonNull
  public final LinearLayoutCompat llGameTypeLine;

  @NonNull
  public final LinearLayoutCompat llGameTypeSection;

  @NonNull
  public final TextView tvPickedGameType;

  /**
   * Takes no root parameter and only stores the listed children, unchecked; bind is the path that
   * rules out null.
   */
  public GameTwoDigitPanelBinding(@NonNull TextInputEditText edtDigit,
      @NonNull TextInputEditText edtPoint, @NonNull LayoutAddMoreBinding incAddMore,
      @NonNull LinearLayoutCompat llGameType, @NonNull LinearLayoutCompat llGameTypeLine,
      @NonNull LinearLayoutCompat llGameTypeSection, @NonNull TextView tvPickedGameType) {
    this.edtDigit = edtDigit;
    this.edtPoint = edtPoint;
    this.incAddMore = incAddMore;
    this.llGameType = llGameType;
    this.llGameTypeLine = llGameTypeLine;
    this.llGameTypeSection = llGameTypeSection;
    this.tvPickedGameType = tvPickedGameType;
  }

  @NonNull
  public static GameTwoDigitPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTwoDigitPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; the root is passed to bind and the binding does not keep it afterwards.
    View root = inflater.inflate(R.layout.layout_game_two_digit_panel, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTwoDigitPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // id tracks the lookup in progress so the exception can name it; for example, a missing
      // llGameTypeLine leaves id at R.id.llGameTypeLine.
      id = R.id.edtDigit;
      TextInputEditText edtDigit = (TextInputEditText) ViewFinder.findChildViewById(R.id.edtDigit, rootView);
      if (edtDigit != null) {
        id = R.id.edtPoint;
        TextInputEditText edtPoint = (TextInputEditText) ViewFinder.findChildViewById(R.id.edtPoint, rootView);
        if (edtPoint != null) {
          id = R.id.incAddMore;
          View incAddMore = ViewFinder.findChildViewById(R.id.incAddMore, rootView);
          if (incAddMore != null) {
            // Bound at once, so a view missing inside the include throws from LayoutAddMoreBinding
            // before the containers here are checked.
            LayoutAddMoreBinding incAddMoreBinding = LayoutAddMoreBinding.bind(incAddMore);
            id = R.id.llGameType;
            LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameType, rootView);
            if (llGameType != null) {
              id = R.id.llGameTypeLine;
              LinearLayoutCompat llGameTypeLine = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameTypeLine, rootView);
              if (llGameTypeLine != null) {
                id = R.id.llGameTypeSection;
                LinearLayoutCompat llGameTypeSection = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameTypeSection, rootView);
                if (llGameTypeSection != null) {
                  id = R.id.tvAllInOneGame;
                  TextInputLayout tvAllInOneGame = (TextInputLayout) ViewFinder.findChildViewById(R.id.tvAllInOneGame, rootView);
                  if (tvAllInOneGame != null) {
                    id = R.id.tvPickedGameType;
                    TextView tvPickedGameType = (TextView) ViewFinder.findChildViewById(R.id.tvPickedGameType, rootView);
                    if (tvPickedGameType != null) {
                      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
                      return new GameTwoDigitPanelBinding(edtDigit, edtPoint, incAddMoreBinding,
                          llGameType, llGameTypeLine, llGameTypeSection, tvPickedGameType);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Reachable only through the break, because success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
