/*
 * Binds the layout_game_panel_group layout: a pana auto-complete field, a point input, the
 * add-more include, three nested linear layouts and the picked game type text. bind visits eight
 * ids in order and exits through a NullPointerException naming the first one it cannot find. Each
 * found view is cast to its expected widget type, so a type mismatch throws ClassCastException
 * instead. The holder exposes no root view, and tvPanaTitle must exist as a TextInputLayout but is
 * not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import viewbinding.ViewFinder;

public final class GamePanelGroupBinding {
  @NonNull
  public final AutoCompleteTextView panaAutoComplete;

  @NonNull
  public final TextInputEditText pointInput;

  @NonNull
  public final LayoutAddMoreBinding addMore;

  @NonNull
  public final LinearLayoutCompat gameTypeLayout;

  @NonNull
  public final LinearLayoutCompat gameTypeLineLayout;

  @NonNull
  public final LinearLayoutCompat gameTypeSectionLayout;

  @NonNull
  public final TextView pickedGameTypeText;

  /**
   * The constructor takes no root, so a holder built directly has no reference to the layout's top
   * view.
   */
  public GamePanelGroupBinding(@NonNull AutoCompleteTextView panaAutoComplete,
      @NonNull TextInputEditText pointInput, @NonNull LayoutAddMoreBinding addMore,
      @NonNull LinearLayoutCompat gameTypeLayout,
      @NonNull LinearLayoutCompat gameTypeLineLayout,
      @NonNull LinearLayoutCompat gameTypeSectionLayout,
      @NonNull TextView pickedGameTypeText) {
    this.panaAutoComplete = panaAutoComplete;
    this.pointInput = pointInput;
    this.addMore = addMore;
    this.gameTypeLayout = gameTypeLayout;
    this.gameTypeLineLayout = gameTypeLineLayout;
    this.gameTypeSectionLayout = gameTypeSectionLayout;
    this.pickedGameTypeText = pickedGameTypeText;
  }

  @NonNull
  public static GamePanelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePanelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to obtain layout params. The root is added afterwards on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_panel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePanelGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it names the view that came back null.
      id = R.id.acTvPana;
      AutoCompleteTextView panaAutoComplete = (AutoCompleteTextView) ViewFinder.findChildView(R.id.acTvPana, rootView);
      if (panaAutoComplete == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      TextInputEditText pointInput = (TextInputEditText) ViewFinder.findChildView(R.id.edtPoint, rootView);
      if (pointInput == null) {
        break missingId;
      }

      id = R.id.incAddMore;
      View incAddMore = ViewFinder.findChildView(R.id.incAddMore, rootView);
      if (incAddMore == null) {
        break missingId;
      }
      // The add-more binding is built as soon as incAddMore is found, ahead of the remaining
      // lookups.
      LayoutAddMoreBinding binding_addMore = LayoutAddMoreBinding.bind(incAddMore);

      id = R.id.llGameType;
      LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llGameType, rootView);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.llGameTypeLine;
      LinearLayoutCompat llGameTypeLine = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llGameTypeLine, rootView);
      if (llGameTypeLine == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      LinearLayoutCompat llGameTypeSection = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llGameTypeSection, rootView);
      if (llGameTypeSection == null) {
        break missingId;
      }

      // Required and cast to TextInputLayout, then left out of the holder. A layout without it
      // still fails to bind.
      id = R.id.tvPanaTitle;
      TextInputLayout tvPanaTitle = (TextInputLayout) ViewFinder.findChildView(R.id.tvPanaTitle, rootView);
      if (tvPanaTitle == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView tvPickedGameType = (TextView) ViewFinder.findChildView(R.id.tvPickedGameType, rootView);
      if (tvPickedGameType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat even though it is not kept
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // Maps llGameType, llGameTypeLine and llGameTypeSection to gameTypeLayout,
      // gameTypeLineLayout and gameTypeSectionLayout in that order, and tvPickedGameType to
      // pickedGameTypeText.
      return new GamePanelGroupBinding(panaAutoComplete, pointInput, binding_addMore, llGameType,
              llGameTypeLine, llGameTypeSection, tvPickedGameType);
    }
    // For example, a missing tvPanaTitle gives a message ending in package:id/tvPanaTitle, even
    // though that view is never exposed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
