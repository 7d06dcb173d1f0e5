/*
 * Gives typed access to the dialog_game_information_new layout, which has a RelativeLayout root.
 * Its views are a back image, an included market status block, a close-section container, an OK
 * text and fourteen further text views for titles, labels, date, day, game name and open and close
 * times. inflate builds the layout and hands the root to bind. bind checks every required id in a
 * fixed order, wraps the include in MarketStatusBinding, and either constructs the binding or
 * throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class DialogGameInformationNewBinding {
  /**
   * The dialog root; unlike the LinearLayoutCompat roots of the other bindings here, bind casts it
   * to RelativeLayout.
   */
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included market status layout, built by bind from the include's root
   * view.
   */
  public final MarketStatusBinding incMarketStatus;

  /**
   * Despite the ll prefix this is an AppCompatImageView, as the cast in bind requires.
   */
  public final AppCompatImageView llBack;

  public final LinearLayoutCompat llCloseSection;

  public final TextView tvBtnOk;

  public final TextView tvCloseLastTime;

  public final TextView tvCloseResultTime;

  public final TextView tvCurrentDate;

  public final TextView tvDayName;

  public final TextView tvGameName;

  public final TextView tvLabelCloseBidLastTime;

  public final TextView tvLabelCloseResultTime;

  public final TextView tvLabelOpenBidLastTime;

  public final TextView tvLabelOpenTime;

  public final TextView tvOpenLastTime;

  public final TextView tvOpenResultTime;

  public final TextView tvSubTitle;

  public final TextView tvTitleClose;

  public final TextView tvTitleOpen;

  public DialogGameInformationNewBinding(RelativeLayout rootView,
      MarketStatusBinding incMarketStatus, AppCompatImageView llBack,
      LinearLayoutCompat llCloseSection, TextView tvBtnOk,
      TextView tvCloseLastTime, TextView tvCloseResultTime,
      TextView tvCurrentDate, TextView tvDayName, TextView tvGameName,
      TextView tvLabelCloseBidLastTime, TextView tvLabelCloseResultTime,
      TextView tvLabelOpenBidLastTime, TextView tvLabelOpenTime,
      TextView tvOpenLastTime, TextView tvOpenResultTime,
      TextView tvSubTitle, TextView tvTitleClose, TextView tvTitleOpen) {
    this.rootView = rootView;
    this.incMarketStatus = incMarketStatus;
    this.llBack = llBack;
    this.llCloseSection = llCloseSection;
    this.tvBtnOk = tvBtnOk;
    this.tvCloseLastTime = tvCloseLastTime;
    this.tvCloseResultTime = tvCloseResultTime;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDayName = tvDayName;
    this.tvGameName = tvGameName;
    this.tvLabelCloseBidLastTime = tvLabelCloseBidLastTime;
    this.tvLabelCloseResultTime = tvLabelCloseResultTime;
    this.tvLabelOpenBidLastTime = tvLabelOpenBidLastTime;
    this.tvLabelOpenTime = tvLabelOpenTime;
    this.tvOpenLastTime = tvOpenLastTime;
    this.tvOpenResultTime = tvOpenResultTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleClose = tvTitleClose;
    this.tvTitleOpen = tvTitleOpen;
  }

  public static DialogGameInformationNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGameInformationNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. parent, when given, only shapes the layout params until the
    // addView below attaches it.
    View root = inflater.inflate(R.layout.dialog_game_information_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGameInformationNewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup updates id first. Whichever check breaks out leaves id naming that view for the
    // message after the block.
    missingId: {
      // The search order starts here. With several ids absent, only the first in this order is
      // reported, e.g. flMarketFirstName before tvTitleOpen.
      id = R.id.flMarketFirstName;
      FrameLayout flMarketFirstName = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (flMarketFirstName == null) {
        break missingId;
      }

      id = R.id.incMarketStatus;
      View incMarketStatus = ViewFinder.findChildViewById(id, rootView);
      if (incMarketStatus == null) {
        break missingId;
      }
      // The included view is passed to MarketStatusBinding.bind, and this class keeps the
      // resulting binding, not the raw view.
      MarketStatusBinding binding_incMarketStatus = MarketStatusBinding.bind(incMarketStatus);

      id = R.id.llBack;
      AppCompatImageView llBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llCloseSection;
      // The close section is fetched as a LinearLayoutCompat container; a view with this id of
      // another class throws ClassCastException instead of the missing-view error.
      LinearLayoutCompat llCloseSection = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llCloseSection == null) {
        break missingId;
      }

      id = R.id.tvBtnOk;
      TextView tvBtnOk = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBtnOk == null) {
        break missingId;
      }

      // From here the lookups differ only in id, and all cast to TextView. A view with a matching
      // id but a non-TextView class throws ClassCastException rather than reaching the break.
      id = R.id.tvCloseLastTime;
      TextView tvCloseLastTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCloseLastTime == null) {
        break missingId;
      }

      id = R.id.tvCloseResultTime;
      TextView tvCloseResultTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCloseResultTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvLabelCloseBidLastTime;
      TextView tvLabelCloseBidLastTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLabelCloseBidLastTime == null) {
        break missingId;
      }

      id = R.id.tvLabelCloseResultTime;
      TextView tvLabelCloseResultTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLabelCloseResultTime == null) {
        break missingId;
      }

      id = R.id.tvLabelOpenBidLastTime;
      TextView tvLabelOpenBidLastTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLabelOpenBidLastTime == null) {
        break missingId;
      }

      id = R.id.tvLabelOpenTime;
      TextView tvLabelOpenTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLabelOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOpenLastTime;
      TextView tvOpenLastTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOpenLastTime == null) {
        break missingId;
      }

      id = R.id.tvOpenResultTime;
      TextView tvOpenResultTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOpenResultTime == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleClose;
      TextView tvTitleClose = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitleClose == null) {
        break missingId;
      }

      id = R.id.tvTitleOpen;
      TextView tvTitleOpen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitleOpen == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children were found, so a wrongly
      // typed root is the last thing to fail.
      return new DialogGameInformationNewBinding((RelativeLayout) rootView, binding_incMarketStatus,
          llBack, llCloseSection, tvBtnOk, tvCloseLastTime, tvCloseResultTime, tvCurrentDate,
          tvDayName, tvGameName, tvLabelCloseBidLastTime, tvLabelCloseResultTime,
          tvLabelOpenBidLastTime, tvLabelOpenTime, tvOpenLastTime, tvOpenResultTime, tvSubTitle,
          tvTitleClose, tvTitleOpen);
    }
    // For ids taken from R.id, getResourceName returns the full name, for example one ending in
    // id/tvGameName when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
