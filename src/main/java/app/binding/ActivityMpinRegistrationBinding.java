/*
 * Gives typed access to the activity_mpin_registration layout: a back toolbar binding, a submit
 * button binding, two LayoutOtpViewForDigitBinding blocks, two hide icons and a title text. Both
 * inflate overloads funnel into bind, which checks each id in turn and builds nested bindings for
 * the included layouts before constructing this object. An absent id aborts the whole bind, so a
 * partly filled instance is never returned from it.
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

public final class ActivityMpinRegistrationBinding {
  public final LinearLayoutCompat rootView;

  public final ToolbarBinding incBack;

  public final SubmitButtonBinding incButton;

  public final LayoutOtpViewForDigitBinding incMPin;

  public final LayoutOtpViewForDigitBinding incRenterMPin;

  public final AppCompatImageView ivConfirmMPinHide;

  public final AppCompatImageView ivMPinHide;

  public final LinearLayoutCompat rootLayout;

  public final TextView tvMpinTitle;

  public ActivityMpinRegistrationBinding(LinearLayoutCompat rootView,
      ToolbarBinding incBack, SubmitButtonBinding incButton,
      LayoutOtpViewForDigitBinding incMPin,
      LayoutOtpViewForDigitBinding incRenterMPin,
      AppCompatImageView ivConfirmMPinHide, AppCompatImageView ivMPinHide,
      LinearLayoutCompat rootLayout, TextView tvMpinTitle) {
    this.rootView = rootView;
    this.incBack = incBack;
    this.incButton = incButton;
    this.incMPin = incMPin;
    this.incRenterMPin = incRenterMPin;
    this.ivConfirmMPinHide = ivConfirmMPinHide;
    this.ivMPinHide = ivMPinHide;
    this.rootLayout = rootLayout;
    this.tvMpinTitle = tvMpinTitle;
  }

  public static ActivityMpinRegistrationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMpinRegistrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; passing false keeps the inflater from attaching,
    // which leaves that to the addView call.
    View root = inflater.inflate(R.layout.activity_mpin_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMpinRegistrationBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block gives failures a single exit. Every null lookup breaks to the throw
    // below, and only the full success path reaches the return.
    missingId: {
      id = R.id.incBack;
      View incBack = ViewFinder.findChildViewById(id, rootView);
      if (incBack == null) {
        break missingId;
      }
      // The back bar is bound with ToolbarBinding rather than ToolbarWithTitleBinding; the nested
      // bind receives the include root found just above.
      ToolbarBinding binding_incBack = ToolbarBinding.bind(incBack);

      id = R.id.incButton;
      View incButton = ViewFinder.findChildViewById(id, rootView);
      if (incButton == null) {
        break missingId;
      }
      SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

      id = R.id.incMPin;
      View incMPin = ViewFinder.findChildViewById(id, rootView);
      if (incMPin == null) {
        break missingId;
      }
      LayoutOtpViewForDigitBinding binding_incMPin = LayoutOtpViewForDigitBinding.bind(incMPin);

      id = R.id.incRenterMPin;
      View incRenterMPin = ViewFinder.findChildViewById(id, rootView);
      if (incRenterMPin == null) {
        break missingId;
      }
      LayoutOtpViewForDigitBinding binding_incRenterMPin = LayoutOtpViewForDigitBinding.bind(incRenterMPin);

      id = R.id.ivConfirmMPinHide;
      AppCompatImageView ivConfirmMPinHide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivConfirmMPinHide == null) {
        break missingId;
      }

      id = R.id.ivMPinHide;
      AppCompatImageView ivMPinHide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMPinHide == null) {
        break missingId;
      }

      // rootLayout is taken from the root before tvMpinTitle is checked. A non-LinearLayoutCompat
      // root therefore fails here with ClassCastException rather than with the missing-view error.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvMpinTitle;
      TextView tvMpinTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMpinTitle == null) {
        break missingId;
      }

      return new ActivityMpinRegistrationBinding((LinearLayoutCompat) rootView, binding_incBack,
          binding_incButton, binding_incMPin, binding_incRenterMPin, ivConfirmMPinHide, ivMPinHide,
          rootLayout, tvMpinTitle);
    }
    // Example: for a layout without ivMPinHide, the earlier checks pass and the block breaks with
    // id = R.id.ivMPinHide, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
