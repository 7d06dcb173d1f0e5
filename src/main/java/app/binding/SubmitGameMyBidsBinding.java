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

/**
 * Binds one bid row of raw_submit_game_my_bids. Every field is non-null once bind returns.
 */
@SuppressWarnings("all")
public final class SubmitGameMyBidsBinding {
  @NonNull
  public final LinearLayoutCompat llTopLine;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvPoint;

  /**
   * The text views come first and the root fifth, unlike the field order. rootView and llTopLine
   * share a type, so swapping them still compiles, and so does reordering the three TextViews.
   */
  public SubmitGameMyBidsBinding(@NonNull TextView tvDigit, @NonNull TextView tvGameType,
      @NonNull TextView tvPoint, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llTopLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llTopLine = llTopLine;
    this.tvDigit = tvDigit;
    this.tvGameType = tvGameType;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static SubmitGameMyBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitGameMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_submit_game_my_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitGameMyBidsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast runs after ivDelete is found, so a missing ivDelete is reported before a wrong
      // root type. The cast throws ClassCastException, not the missing-view error.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.llTopLine;
      LinearLayoutCompat llTopLine = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llTopLine == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      TextView tvDigit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPoint == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order.
      return new SubmitGameMyBidsBinding(tvDigit, tvGameType, tvPoint, ivDelete, root,
          llTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
