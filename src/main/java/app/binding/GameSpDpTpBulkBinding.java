/*
 * Inflates layout_game_sp_dp_tp_bulk and binds four required views: a point entry field, the game
 * type container, its section wrapper and the text showing the chosen type. bind checks them in
 * that order and throws a NullPointerException naming the first missing id. Unlike the other
 * bindings here, this holder keeps no root field. It exposes only those four views, and the root
 * is not reachable from it directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;

import viewbinding.ViewFinder;

public final class GameSpDpTpBulkBinding {
  public final TextInputEditText edtPoint;

  public final LinearLayoutCompat llGameType;

  /**
   * Despite the ll prefix, this is typed RelativeLayout, and the cast during lookup requires the
   * layout to match.
   */
  public final RelativeLayout llGameTypeSection;

  public final TextView tvPickedGameType;

  public GameSpDpTpBulkBinding(final TextInputEditText edtPoint,
      final LinearLayoutCompat llGameType, final RelativeLayout llGameTypeSection,
      final TextView tvPickedGameType) {
    this.edtPoint = edtPoint;
    this.llGameType = llGameType;
    this.llGameTypeSection = llGameTypeSection;
    this.tvPickedGameType = tvPickedGameType;
  }

  public static GameSpDpTpBulkBinding bind(final View rootView) {
    // The running id i drives the failure message. If tvPickedGameType is missing, the three
    // earlier views were found and the message names tvPickedGameType.
    int i = R.id.edtPoint;
    TextInputEditText edtPoint = (TextInputEditText) ViewFinder.findView(R.id.edtPoint, rootView);
    if (edtPoint != null) {
      i = R.id.llGameType;
      LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findView(R.id.llGameType, rootView);
      if (llGameType != null) {
        i = R.id.llGameTypeSection;
        RelativeLayout llGameTypeSection = (RelativeLayout) ViewFinder.findView(R.id.llGameTypeSection, rootView);
        if (llGameTypeSection != null) {
          i = R.id.tvPickedGameType;
          TextView tvPickedGameType = (TextView) ViewFinder.findView(R.id.tvPickedGameType, rootView);
          if (tvPickedGameType != null) {
            // The root must be a LinearLayoutCompat, though it is not kept.
            LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;
            return new GameSpDpTpBulkBinding(edtPoint, llGameType, llGameTypeSection, tvPickedGameType);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  public static GameSpDpTpBulkBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameSpDpTpBulkBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated detached; addView follows only when requested, and then bind runs on
    // the new root.
    View root = inflater.inflate(R.layout.layout_game_sp_dp_tp_bulk, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
