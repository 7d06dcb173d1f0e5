/*
 * Binds a small dialog with a close icon, a confirm button and a mobile number text. bind checks
 * seven ids in order and throws for the first one missing, but the finished binding holds only the
 * root and three views. Callers therefore reach the title, message and icon views only through the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class SampleDialogBinding {
  public final RelativeLayout rootView;

  /**
   * Typed as a TextView, so a button styled view works as long as it extends TextView.
   */
  public final TextView btnGotIt;

  public final AppCompatImageView ivClose;

  public final TextView tvMobileNumber;

  public SampleDialogBinding(RelativeLayout rootView, TextView btnGotIt,
      AppCompatImageView ivClose, TextView tvMobileNumber) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.tvMobileNumber = tvMobileNumber;
  }

  public static SampleDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static SampleDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_sample, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SampleDialogBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // id is set before each lookup so the failure path names the view that is absent; with no
      // tvTitle, the message names tvTitle.
      id = R.id.btnGotIt;
      TextView btnGotIt = (TextView) ViewFinder.findChildViewById(R.id.btnGotIt, rootView);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      // This view must exist and be an AppCompatImageView for binding to go on.
      AppCompatImageView ivPhoneIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPhoneIcon, rootView);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewFinder.findChildViewById(R.id.tvMessage, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = (TextView) ViewFinder.findChildViewById(R.id.tvMobileNumber, rootView);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTopGlow;
      // Fetched as a plain View, so any view type with this id is accepted.
      View viewTopGlow = ViewFinder.findChildViewById(R.id.viewTopGlow, rootView);
      if (viewTopGlow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SampleDialogBinding((RelativeLayout) rootView, btnGotIt, ivClose, tvMobileNumber);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception names the last id assigned, the one whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
