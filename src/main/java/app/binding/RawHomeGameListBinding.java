/*
 * Wraps one game row of the home list: the game name and result, open and close times, bid and
 * result times for each session, play and info icons, and an included market-status section. bind
 * looks up every required child in a fixed order and keeps each one as a typed final field. The
 * market-status section is wrapped in its own binding, and the other views are kept as found. A
 * missing child makes bind throw a NullPointerException naming the first absent id. Both inflate
 * overloads inflate the row unattached and end in bind.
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

public final class RawHomeGameListBinding {
  public final LinearLayoutCompat root;

  /**
   * Bound through MarketStatusBinding.bind as soon as the include is found, before any other child
   * is checked.
   */
  public final MarketStatusBinding incMarketStatus;

  public final AppCompatImageView ivGameInfo;

  public final AppCompatImageView ivPlayIcon;

  /**
   * Paired layouts follow: llPlayGame and llProviderGame, then one container per session, close
   * before open.
   */
  public final LinearLayoutCompat llPlayGame;

  public final LinearLayoutCompat llProviderGame;

  public final LinearLayoutCompat llSessionCloseSession;

  public final LinearLayoutCompat llSessionOpenSession;

  /**
   * The TextView fields below share one type, so a mix-up between them is not caught by the
   * compiler.
   */
  public final TextView tvBidOpenCloseTime;

  public final TextView tvCloseBids;

  public final TextView tvCloseResult;

  public final TextView tvCloseResultTime;

  public final TextView tvCloseTime;

  public final TextView tvGameName;

  public final TextView tvGameResult;

  public final TextView tvOpenBids;

  public final TextView tvOpenResult;

  public final TextView tvOpenResultTime;

  public final TextView tvOpenTime;

  public final TextView tvPlayGame;

  public final TextView tvResultOpenCloseTime;

  /**
   * Twenty-one positional parameters, most of them TextView. Swapping two arguments of the same
   * type in bind's call still compiles, but leaves fields pointing at the wrong views, so the call
   * must match this order exactly.
   */
  public RawHomeGameListBinding(LinearLayoutCompat root, MarketStatusBinding incMarketStatus,
      AppCompatImageView ivGameInfo, AppCompatImageView ivPlayIcon, LinearLayoutCompat llPlayGame,
      LinearLayoutCompat llProviderGame, LinearLayoutCompat llSessionCloseSession,
      LinearLayoutCompat llSessionOpenSession, TextView tvBidOpenCloseTime, TextView tvCloseBids,
      TextView tvCloseResult, TextView tvCloseResultTime, TextView tvCloseTime, TextView tvGameName,
      TextView tvGameResult, TextView tvOpenBids, TextView tvOpenResult, TextView tvOpenResultTime,
      TextView tvOpenTime, TextView tvPlayGame, TextView tvResultOpenCloseTime) {
    this.root = root;
    this.incMarketStatus = incMarketStatus;
    this.ivGameInfo = ivGameInfo;
    this.ivPlayIcon = ivPlayIcon;
    this.llPlayGame = llPlayGame;
    this.llProviderGame = llProviderGame;
    this.llSessionCloseSession = llSessionCloseSession;
    this.llSessionOpenSession = llSessionOpenSession;
    this.tvBidOpenCloseTime = tvBidOpenCloseTime;
    this.tvCloseBids = tvCloseBids;
    this.tvCloseResult = tvCloseResult;
    this.tvCloseResultTime = tvCloseResultTime;
    this.tvCloseTime = tvCloseTime;
    this.tvGameName = tvGameName;
    this.tvGameResult = tvGameResult;
    this.tvOpenBids = tvOpenBids;
    this.tvOpenResult = tvOpenResult;
    this.tvOpenResultTime = tvOpenResultTime;
    this.tvOpenTime = tvOpenTime;
    this.tvPlayGame = tvPlayGame;
    this.tvResultOpenCloseTime = tvResultOpenCloseTime;
  }

  /**
   * The first id whose lookup returns null wins. If tvCloseBids and tvOpenTime are both missing,
   * the message names tvCloseBids, because the block is left at that check and tvOpenTime is never
   * looked up.
   */
  public static RawHomeGameListBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // incMarketStatus is checked first, so a missing market-status include is reported ahead of
      // any other missing view.
      id = R.id.incMarketStatus;
      View incMarketStatus = ViewFinder.findChildViewById(R.id.incMarketStatus, rootView);
      if (incMarketStatus == null) {
        break missingId;
      }
      MarketStatusBinding incMarketStatusBinding = MarketStatusBinding.bind(incMarketStatus);

      id = R.id.ivGameInfo;
      AppCompatImageView ivGameInfo = ViewFinder.findChildViewById(R.id.ivGameInfo, rootView);
      if (ivGameInfo == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      AppCompatImageView ivPlayIcon = ViewFinder.findChildViewById(R.id.ivPlayIcon, rootView);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.llGameNameAndResult;
      LinearLayoutCompat llGameNameAndResult = ViewFinder.findChildViewById(R.id.llGameNameAndResult, rootView);
      if (llGameNameAndResult == null) {
        break missingId;
      }

      id = R.id.llLine;
      View llLine = ViewFinder.findChildViewById(R.id.llLine, rootView);
      if (llLine == null) {
        break missingId;
      }

      // From here on, each found view is held in a local until the single constructor call at the
      // end; nothing is stored in the object before every check has passed.
      id = R.id.llPlayGame;
      LinearLayoutCompat llPlayGame = ViewFinder.findChildViewById(R.id.llPlayGame, rootView);
      if (llPlayGame == null) {
        break missingId;
      }

      id = R.id.llProviderGame;
      LinearLayoutCompat llProviderGame = ViewFinder.findChildViewById(R.id.llProviderGame, rootView);
      if (llProviderGame == null) {
        break missingId;
      }

      id = R.id.llSessionCloseSession;
      LinearLayoutCompat llSessionCloseSession = ViewFinder.findChildViewById(R.id.llSessionCloseSession, rootView);
      if (llSessionCloseSession == null) {
        break missingId;
      }

      id = R.id.llSessionOpenSession;
      LinearLayoutCompat llSessionOpenSession = ViewFinder.findChildViewById(R.id.llSessionOpenSession, rootView);
      if (llSessionOpenSession == null) {
        break missingId;
      }

      // The time and result TextViews are checked alphabetically, which sets the order in which
      // missing ids are reported, not the order they appear on screen.
      id = R.id.tvBidOpenCloseTime;
      TextView tvBidOpenCloseTime = ViewFinder.findChildViewById(R.id.tvBidOpenCloseTime, rootView);
      if (tvBidOpenCloseTime == null) {
        break missingId;
      }

      id = R.id.tvCloseBids;
      TextView tvCloseBids = ViewFinder.findChildViewById(R.id.tvCloseBids, rootView);
      if (tvCloseBids == null) {
        break missingId;
      }

      id = R.id.tvCloseResult;
      TextView tvCloseResult = ViewFinder.findChildViewById(R.id.tvCloseResult, rootView);
      if (tvCloseResult == null) {
        break missingId;
      }

      id = R.id.tvCloseResultTime;
      TextView tvCloseResultTime = ViewFinder.findChildViewById(R.id.tvCloseResultTime, rootView);
      if (tvCloseResultTime == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewFinder.findChildViewById(R.id.tvCloseTime, rootView);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewFinder.findChildViewById(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameResult;
      TextView tvGameResult = ViewFinder.findChildViewById(R.id.tvGameResult, rootView);
      if (tvGameResult == null) {
        break missingId;
      }

      id = R.id.tvOpenBids;
      TextView tvOpenBids = ViewFinder.findChildViewById(R.id.tvOpenBids, rootView);
      if (tvOpenBids == null) {
        break missingId;
      }

      id = R.id.tvOpenResult;
      TextView tvOpenResult = ViewFinder.findChildViewById(R.id.tvOpenResult, rootView);
      if (tvOpenResult == null) {
        break missingId;
      }

      id = R.id.tvOpenResultTime;
      TextView tvOpenResultTime = ViewFinder.findChildViewById(R.id.tvOpenResultTime, rootView);
      if (tvOpenResultTime == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewFinder.findChildViewById(R.id.tvOpenTime, rootView);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvPlayGame;
      TextView tvPlayGame = ViewFinder.findChildViewById(R.id.tvPlayGame, rootView);
      if (tvPlayGame == null) {
        break missingId;
      }

      id = R.id.tvResultOpenCloseTime;
      TextView tvResultOpenCloseTime = ViewFinder.findChildViewById(R.id.tvResultOpenCloseTime, rootView);
      if (tvResultOpenCloseTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all lookups. A row root of another
      // type throws ClassCastException instead of the missing-view message.
      return new RawHomeGameListBinding((LinearLayoutCompat) rootView, incMarketStatusBinding, ivGameInfo, ivPlayIcon,
          llPlayGame, llProviderGame, llSessionCloseSession, llSessionOpenSession,
          tvBidOpenCloseTime, tvCloseBids, tvCloseResult, tvCloseResultTime, tvCloseTime, tvGameName,
          tvGameResult, tvOpenBids, tvOpenResult, tvOpenResultTime, tvOpenTime, tvPlayGame,
          tvResultOpenCloseTime);
    }
    // Reached only by a break, when id still holds the failed lookup's id; getResourceName turns
    // it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RawHomeGameListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawHomeGameListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind receives the row's own root; the parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.raw_home_game_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
