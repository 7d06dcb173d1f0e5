/*
 * Binds one jackpot game slot row: name and result, bid and result times, the play control and an
 * included market status layout. bind checks fifteen ids in a fixed order. It binds the included
 * status layout through MarketStatusBinding and casts every other view to its declared type. It
 * either returns a binding holding the root and fourteen child references or throws for the first
 * id it cannot find. The constructor only stores its arguments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class JackpotGameSlotBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included market status layout; its views are reached through its own
   * fields.
   */
  public final MarketStatusBinding incMarketStatus;

  public final AppCompatImageView ivGameInfo;

  public final AppCompatImageView ivPlayIcon;

  /**
   * The ll fields are container layouts, typed as LinearLayoutCompat; a view with the same id of
   * another type fails the cast in bind.
   */
  public final LinearLayoutCompat llBidLastTime;

  public final LinearLayoutCompat llPlayGame;

  public final LinearLayoutCompat llProviderGame;

  public final LinearLayoutCompat llResultTime;

  public final TextView tvGameName;

  public final TextView tvGameResult;

  public final TextView tvLastBidTime;

  public final TextView tvOpenBids;

  public final TextView tvOpenResult;

  public final TextView tvPlayGame;

  public final TextView tvResultTime;

  /**
   * Arguments are stored in the order given, which matches the field order; callers building this
   * directly must keep that order, since several parameters share a type and a swap would compile.
   */
  public JackpotGameSlotBinding(LinearLayoutCompat rootView,
      MarketStatusBinding incMarketStatus, AppCompatImageView ivGameInfo,
      AppCompatImageView ivPlayIcon, LinearLayoutCompat llBidLastTime,
      LinearLayoutCompat llPlayGame, LinearLayoutCompat llProviderGame,
      LinearLayoutCompat llResultTime, TextView tvGameName,
      TextView tvGameResult, TextView tvLastBidTime, TextView tvOpenBids,
      TextView tvOpenResult, TextView tvPlayGame,
      TextView tvResultTime) {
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

  public static JackpotGameSlotBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static JackpotGameSlotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, which bind needs; attachment happens below only
    // when asked.
    View root = inflater.inflate(R.layout.raw_jackpot_game_slot, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static JackpotGameSlotBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // Each step sets id first, then looks up the view; a null result breaks out of the block,
      // and the exception names the id set last. If tvOpenBids were missing, every earlier step
      // would succeed and the message would name tvOpenBids.
      id = R.id.incMarketStatus;
      View incMarketStatus = ViewFinder.findChildViewById(R.id.incMarketStatus, rootView);
      if (incMarketStatus == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out unchanged.
      MarketStatusBinding binding_incMarketStatus = MarketStatusBinding.bind(incMarketStatus);

      id = R.id.ivGameInfo;
      AppCompatImageView ivGameInfo = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivGameInfo, rootView);
      if (ivGameInfo == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      AppCompatImageView ivPlayIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPlayIcon, rootView);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.llBidLastTime;
      LinearLayoutCompat llBidLastTime = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llBidLastTime, rootView);
      if (llBidLastTime == null) {
        break missingId;
      }

      // This id must be present and of type LinearLayoutCompat for binding to go on.
      id = R.id.llGameNameAndResult;
      LinearLayoutCompat llGameNameAndResult = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameNameAndResult, rootView);
      if (llGameNameAndResult == null) {
        break missingId;
      }

      id = R.id.llLine;
      // Fetched as a plain View with no cast, so any view type with this id passes.
      View llLine = ViewFinder.findChildViewById(R.id.llLine, rootView);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llPlayGame;
      LinearLayoutCompat llPlayGame = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llPlayGame, rootView);
      if (llPlayGame == null) {
        break missingId;
      }

      id = R.id.llProviderGame;
      LinearLayoutCompat llProviderGame = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llProviderGame, rootView);
      if (llProviderGame == null) {
        break missingId;
      }

      id = R.id.llResultTime;
      LinearLayoutCompat llResultTime = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llResultTime, rootView);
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

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new JackpotGameSlotBinding((LinearLayoutCompat) rootView, binding_incMarketStatus,
          ivGameInfo, ivPlayIcon, llBidLastTime, llPlayGame, llProviderGame, llResultTime, tvGameName,
          tvGameResult, tvLastBidTime, tvOpenBids, tvOpenResult, tvPlayGame, tvResultTime);
    }
    // The message is built from the resource name of the failing id, in package:type/entry form.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
