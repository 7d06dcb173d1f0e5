package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Binding for one home game list row. It holds the root, the included market-status layout, and
 * the image, container and text views kept as fields.
 */
public final class RawHomeGameListBinding {
  public final LinearLayoutCompat root;

  public final MarketStatusBinding incMarketStatus;

  public final AppCompatImageView ivGameInfo;

  public final AppCompatImageView ivPlayIcon;

  public final LinearLayoutCompat llPlayGame;

  public final LinearLayoutCompat llProviderGame;

  public final LinearLayoutCompat llSessionCloseSession;

  public final LinearLayoutCompat llSessionOpenSession;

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
   * Arguments are positional and thirteen of them are TextViews. Swapping two still compiles but
   * binds the wrong views, so call sites must keep this exact order.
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
   * Every id looked up below must resolve from rootView or binding fails. Lookups run top to
   * bottom and stop at the first miss, so the exception names only the earliest absent id in this
   * order, never all of them.
   */
  public static RawHomeGameListBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.incMarketStatus;
      View incMarketStatus = ViewFinder.findChildViewById(R.ViewIds.incMarketStatus, rootView);
      if (incMarketStatus == null) {
        break missingId;
      }
      // The include is bound immediately. A view missing inside it throws from
      // MarketStatusBinding.bind before any later id here is looked up.
      MarketStatusBinding incMarketStatusBinding = MarketStatusBinding.bind(incMarketStatus);

      id = R.ViewIds.ivGameInfo;
      AppCompatImageView ivGameInfo = ViewFinder.findChildViewById(R.ViewIds.ivGameInfo, rootView);
      if (ivGameInfo == null) {
        break missingId;
      }

      id = R.ViewIds.ivPlayIcon;
      AppCompatImageView ivPlayIcon = ViewFinder.findChildViewById(R.ViewIds.ivPlayIcon, rootView);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.ViewIds.llGameNameAndResult;
      LinearLayoutCompat llGameNameAndResult = ViewFinder.findChildViewById(R.ViewIds.llGameNameAndResult, rootView);
      if (llGameNameAndResult == null) {
        break missingId;
      }

      id = R.ViewIds.llLine;
      View llLine = ViewFinder.findChildViewById(R.ViewIds.llLine, rootView);
      if (llLine == null) {
        break missingId;
      }

      id = R.ViewIds.llPlayGame;
      LinearLayoutCompat llPlayGame = ViewFinder.findChildViewById(R.ViewIds.llPlayGame, rootView);
      if (llPlayGame == null) {
        break missingId;
      }

      id = R.ViewIds.llProviderGame;
      LinearLayoutCompat llProviderGame = ViewFinder.findChildViewById(R.ViewIds.llProviderGame, rootView);
      if (llProviderGame == null) {
        break missingId;
      }

      id = R.ViewIds.llSessionCloseSession;
      LinearLayoutCompat llSessionCloseSession = ViewFinder.findChildViewById(R.ViewIds.llSessionCloseSession, rootView);
      if (llSessionCloseSession == null) {
        break missingId;
      }

      id = R.ViewIds.llSessionOpenSession;
      LinearLayoutCompat llSessionOpenSession = ViewFinder.findChildViewById(R.ViewIds.llSessionOpenSession, rootView);
      if (llSessionOpenSession == null) {
        break missingId;
      }

      id = R.ViewIds.tvBidOpenCloseTime;
      TextView tvBidOpenCloseTime = ViewFinder.findChildViewById(R.ViewIds.tvBidOpenCloseTime, rootView);
      if (tvBidOpenCloseTime == null) {
        break missingId;
      }

      id = R.ViewIds.tvCloseBids;
      TextView tvCloseBids = ViewFinder.findChildViewById(R.ViewIds.tvCloseBids, rootView);
      if (tvCloseBids == null) {
        break missingId;
      }

      id = R.ViewIds.tvCloseResult;
      TextView tvCloseResult = ViewFinder.findChildViewById(R.ViewIds.tvCloseResult, rootView);
      if (tvCloseResult == null) {
        break missingId;
      }

      id = R.ViewIds.tvCloseResultTime;
      TextView tvCloseResultTime = ViewFinder.findChildViewById(R.ViewIds.tvCloseResultTime, rootView);
      if (tvCloseResultTime == null) {
        break missingId;
      }

      id = R.ViewIds.tvCloseTime;
      TextView tvCloseTime = ViewFinder.findChildViewById(R.ViewIds.tvCloseTime, rootView);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.ViewIds.tvGameName;
      TextView tvGameName = ViewFinder.findChildViewById(R.ViewIds.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.ViewIds.tvGameResult;
      TextView tvGameResult = ViewFinder.findChildViewById(R.ViewIds.tvGameResult, rootView);
      if (tvGameResult == null) {
        break missingId;
      }

      id = R.ViewIds.tvOpenBids;
      TextView tvOpenBids = ViewFinder.findChildViewById(R.ViewIds.tvOpenBids, rootView);
      if (tvOpenBids == null) {
        break missingId;
      }

      id = R.ViewIds.tvOpenResult;
      TextView tvOpenResult = ViewFinder.findChildViewById(R.ViewIds.tvOpenResult, rootView);
      if (tvOpenResult == null) {
        break missingId;
      }

      id = R.ViewIds.tvOpenResultTime;
      TextView tvOpenResultTime = ViewFinder.findChildViewById(R.ViewIds.tvOpenResultTime, rootView);
      if (tvOpenResultTime == null) {
        break missingId;
      }

      id = R.ViewIds.tvOpenTime;
      TextView tvOpenTime = ViewFinder.findChildViewById(R.ViewIds.tvOpenTime, rootView);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.ViewIds.tvPlayGame;
      TextView tvPlayGame = ViewFinder.findChildViewById(R.ViewIds.tvPlayGame, rootView);
      if (tvPlayGame == null) {
        break missingId;
      }

      id = R.ViewIds.tvResultOpenCloseTime;
      TextView tvResultOpenCloseTime = ViewFinder.findChildViewById(R.ViewIds.tvResultOpenCloseTime, rootView);
      if (tvResultOpenCloseTime == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass. A root that is not a LinearLayoutCompat
      // therefore surfaces as ClassCastException rather than as the missing-view exception.
      return new RawHomeGameListBinding((LinearLayoutCompat) rootView, incMarketStatusBinding, ivGameInfo, ivPlayIcon,
          llPlayGame, llProviderGame, llSessionCloseSession, llSessionOpenSession,
          tvBidOpenCloseTime, tvCloseBids, tvCloseResult, tvCloseResultTime, tvCloseTime, tvGameName,
          tvGameResult, tvOpenBids, tvOpenResult, tvOpenResultTime, tvOpenTime, tvPlayGame,
          tvResultOpenCloseTime);
    }
    // Reached only through a break. id then holds the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the layout params declared on the XML root are not resolved against any
   * container.
   */
  public static RawHomeGameListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches, so the root is
   * added exactly once.
   */
  public static RawHomeGameListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_home_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
