/*
 * Wraps the dialog_welcome_bonus_claimed layout in an object holding its close image and five
 * texts: a title, a message, a note and two action texts. Both inflate overloads end in bind,
 * which can also be called on a tree inflated elsewhere. bind checks the six ids in a fixed order
 * and returns an instance only when all exist. The first missing id is named in a
 * NullPointerException, so an instance from bind holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class DialogWelcomeBonusClaimedBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvBonusMessage;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvClaimBonus;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvNote;

  public DialogWelcomeBonusClaimedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvBonusMessage,
      @NonNull TextView tvBonusTitle, @NonNull TextView tvClaimBonus,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBonusMessage = tvBonusMessage;
    this.tvBonusTitle = tvBonusTitle;
    this.tvClaimBonus = tvClaimBonus;
    this.tvMaybeLater = tvMaybeLater;
    this.tvNote = tvNote;
  }

  @NonNull
  public static DialogWelcomeBonusClaimedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeBonusClaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_welcome_bonus_claimed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeBonusClaimedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a null result breaks out of this labeled block,
    // skipping the remaining lookups and the return. For example, if only tvMaybeLater is absent,
    // the four earlier views are found, the break happens there, the error names tvMaybeLater, and
    // tvNote is never checked.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBonusMessage;
      TextView tvBonusMessage = (TextView) ViewFinder.findChildView(R.id.tvBonusMessage, rootView);
      if (tvBonusMessage == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      TextView tvBonusTitle = (TextView) ViewFinder.findChildView(R.id.tvBonusTitle, rootView);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvClaimBonus;
      TextView tvClaimBonus = (TextView) ViewFinder.findChildView(R.id.tvClaimBonus, rootView);
      if (tvClaimBonus == null) {
        break missingId;
      }

      id = R.id.tvMaybeLater;
      TextView tvMaybeLater = (TextView) ViewFinder.findChildView(R.id.tvMaybeLater, rootView);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewFinder.findChildView(R.id.tvNote, rootView);
      if (tvNote == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat. The cast happens after every child lookup, so a
      // wrong root type shows up only once all six children are found.
      return new DialogWelcomeBonusClaimedBinding((LinearLayoutCompat) rootView, ivClose,
          tvBonusMessage, tvBonusTitle, tvClaimBonus, tvMaybeLater, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
