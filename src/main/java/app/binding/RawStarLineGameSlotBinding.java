/*
 * Gives typed access to the views of raw_star_line_game_slot: a LinearLayoutCompat root holding a
 * nested MarketStatusBinding, two AppCompatImageViews, four stored LinearLayoutCompat containers
 * and seven TextViews. inflate creates the root detached, optionally adds it to parent, and passes
 * it to bind. bind looks up sixteen ids in a fixed order, including llGameNameAndResult and
 * llLine, which must exist though no field holds them. It throws a NullPointerException naming the
 * first id it cannot find; on success every field is set.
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

public final class RawStarLineGameSlotBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Nested binding for the incMarketStatus include; its inner views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final MarketStatusBinding incMarketStatus;

  @NonNull
  public final AppCompatImageView ivGameInfo;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final LinearLayoutCompat llBidLastTime;

  @NonNull
  public final LinearLayoutCompat llPlayGame;

  @NonNull
  public final LinearLayoutCompat llProviderGame;

  @NonNull
  public final LinearLayoutCompat llResultTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameResult;

  @NonNull
  public final TextView tvLastBidTime;

  @NonNull
  public final TextView tvOpenBids;

  @NonNull
  public final TextView tvOpenResult;

  @NonNull
  public final TextView tvPlayGame;

  @NonNull
  public final TextView tvResultTime;

  /**
   * Positional order matters here. Several adjacent parameters share a type (four
   * LinearLayoutCompat, seven TextView), so a reordered call in bind would still compile but wire
   * views to the wrong fields.
   */
  public RawStarLineGameSlotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MarketStatusBinding incMarketStatus, @NonNull AppCompatImageView ivGameInfo,
      @NonNull AppCompatImageView ivPlayIcon, @NonNull LinearLayoutCompat llBidLastTime,
      @NonNull LinearLayoutCompat llPlayGame, @NonNull LinearLayoutCompat llProviderGame,
      @NonNull LinearLayoutCompat llResultTime, @NonNull TextView tvGameName,
      @NonNull TextView tvGameResult, @NonNull TextView tvLastBidTime, @NonNull TextView tvOpenBids,
      @NonNull TextView tvOpenResult, @NonNull TextView tvPlayGame, @NonNull TextView tvResultTime) {
    this.rootView = rootView;
    this.incMarketStatus = incMarketStatus;
    this.ivGameInfo = ivGameInfo;
    this.ivPlayIcon = ivPlayIcon;
    this.llBidLastTime = llBidLastTime;
    this.llPlayGame = llPlayGame;
    this.llProviderGame = llProviderGame;
    this.llResultTime = llResultTime;
    this.tvGameName = tvGameName;
    this.tvGameResult = tvGameResult;
    this.tvLastBidTime = tvLastBidTime;
    this.tvOpenBids = tvOpenBids;
    this.tvOpenResult = tvOpenResult;
    this.tvPlayGame = tvPlayGame;
    this.tvResultTime = tvResultTime;
  }

  @NonNull
  public static RawStarLineGameSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawStarLineGameSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent serves only to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.raw_star_line_game_slot, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawStarLineGameSlotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // On a break, id names the view that was missing, and control falls to the throw after the
    // block.
    missingId: {
      id = R.id.incMarketStatus;
      View incMarketStatus = ViewFinder.findChildViewById(R.id.incMarketStatus, rootView);
      if (incMarketStatus == null) {
        break missingId;
      }
      // Built as soon as the include root is found, before any other lookup runs.
      MarketStatusBinding binding_incMarketStatus = MarketStatusBinding.bind(incMarketStatus);

      id = R.id.ivGameInfo;
      AppCompatImageView ivGameInfo =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivGameInfo, rootView);
      if (ivGameInfo == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      AppCompatImageView ivPlayIcon =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPlayIcon, rootView);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.llBidLastTime;
      LinearLayoutCompat llBidLastTime =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llBidLastTime, rootView);
      if (llBidLastTime == null) {
        break missingId;
      }

      // llGameNameAndResult must exist and must be a LinearLayoutCompat, but it is not stored.
      id = R.id.llGameNameAndResult;
      LinearLayoutCompat llGameNameAndResult =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameNameAndResult, rootView);
      if (llGameNameAndResult == null) {
        break missingId;
      }

      // llLine is fetched as a plain View, so any view type passes; only its presence is enforced,
      // and it is not stored.
      id = R.id.llLine;
      View llLine = ViewFinder.findChildViewById(R.id.llLine, rootView);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llPlayGame;
      LinearLayoutCompat llPlayGame =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llPlayGame, rootView);
      if (llPlayGame == null) {
        break missingId;
      }

      id = R.id.llProviderGame;
      LinearLayoutCompat llProviderGame =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llProviderGame, rootView);
      if (llProviderGame == null) {
        break missingId;
      }

      id = R.id.llResultTime;
      LinearLayoutCompat llResultTime =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llResultTime, rootView);
      if (llResultTime == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findChildViewById(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameResult;
      TextView tvGameResult = (TextView) ViewFinder.findChildViewById(R.id.tvGameResult, rootView);
      if (tvGameResult == null) {
        break missingId;
      }

      id = R.id.tvLastBidTime;
      TextView tvLastBidTime = (TextView) ViewFinder.findChildViewById(R.id.tvLastBidTime, rootView);
      if (tvLastBidTime == null) {
        break missingId;
      }

      id = R.id.tvOpenBids;
      TextView tvOpenBids = (TextView) ViewFinder.findChildViewById(R.id.tvOpenBids, rootView);
      if (tvOpenBids == null) {
        break missingId;
      }

      id = R.id.tvOpenResult;
      TextView tvOpenResult = (TextView) ViewFinder.findChildViewById(R.id.tvOpenResult, rootView);
      if (tvOpenResult == null) {
        break missingId;
      }

      id = R.id.tvPlayGame;
      TextView tvPlayGame = (TextView) ViewFinder.findChildViewById(R.id.tvPlayGame, rootView);
      if (tvPlayGame == null) {
        break missingId;
      }

      id = R.id.tvResultTime;
      TextView tvResultTime = (TextView) ViewFinder.findChildViewById(R.id.tvResultTime, rootView);
      if (tvResultTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws a ClassCastException.
      return new RawStarLineGameSlotBinding((LinearLayoutCompat) rootView, binding_incMarketStatus,
          ivGameInfo, ivPlayIcon, llBidLastTime, llPlayGame, llProviderGame, llResultTime,
          tvGameName, tvGameResult, tvLastBidTime, tvOpenBids, tvOpenResult, tvPlayGame,
          tvResultTime);
    }
    // Example: with tvGameResult missing, the message ends in ":id/tvGameResult", and the five ids
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
