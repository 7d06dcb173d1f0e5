/*
 * Gives typed access to the activity_change_mpin layout: two included LayoutOtpViewForDigitBinding
 * blocks, two hide icons, an included toolbar and an included submit button. inflate creates the
 * tree and passes its root to bind, which resolves every required child and turns each include's
 * root into its own nested binding. The constructor only stores what it is given, so building an
 * instance directly skips all lookups and checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityChangeMpinBinding {
  public final LinearLayoutCompat rootView;

  public final SubmitButtonBinding incButton;

  public final LayoutOtpViewForDigitBinding incMPin;

  public final LayoutOtpViewForDigitBinding incRenterMPin;

  public final ToolbarWithTitleBinding incToolbar;

  public final AppCompatImageView ivNewPinHide;

  public final AppCompatImageView ivOldPinHide;

  public final LinearLayoutCompat rootLayout;

  public ActivityChangeMpinBinding(LinearLayoutCompat rootView,
      SubmitButtonBinding incButton, LayoutOtpViewForDigitBinding incMPin,
      LayoutOtpViewForDigitBinding incRenterMPin,
      ToolbarWithTitleBinding incToolbar, AppCompatImageView ivNewPinHide,
      AppCompatImageView ivOldPinHide, LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.incButton = incButton;
    this.incMPin = incMPin;
    this.incRenterMPin = incRenterMPin;
    this.incToolbar = incToolbar;
    this.ivNewPinHide = ivNewPinHide;
    this.ivOldPinHide = ivOldPinHide;
    this.rootLayout = rootLayout;
  }

  /**
   * No parent is passed here, so the root gets no layout params from a container and is never
   * attached.
   */
  public static ActivityChangeMpinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangeMpinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_mpin, parent, false);
    // The view is attached only after inflation and before binding; attachToParent true with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangeMpinBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order. For a layout missing both incMPin and ivOldPinHide, id stops
    // at incMPin and the error names only that one.
    missingId: {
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
      // incMPin and incRenterMPin share a binding class, but each is bound against its own
      // included root view, so the two bindings hold separate views.
      LayoutOtpViewForDigitBinding binding_incMPin = LayoutOtpViewForDigitBinding.bind(incMPin);

      id = R.id.incRenterMPin;
      View incRenterMPin = ViewFinder.findChildViewById(id, rootView);
      if (incRenterMPin == null) {
        break missingId;
      }
      LayoutOtpViewForDigitBinding binding_incRenterMPin = LayoutOtpViewForDigitBinding.bind(incRenterMPin);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.ivNewPinHide;
      AppCompatImageView ivNewPinHide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivNewPinHide == null) {
        break missingId;
      }

      id = R.id.ivOldPinHide;
      AppCompatImageView ivOldPinHide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivOldPinHide == null) {
        break missingId;
      }

      // The cast root fills both rootView and rootLayout; a root that is not a LinearLayoutCompat
      // throws ClassCastException here, after every child lookup has passed.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new ActivityChangeMpinBinding((LinearLayoutCompat) rootView, binding_incButton,
          binding_incMPin, binding_incRenterMPin, binding_incToolbar, ivNewPinHide, ivOldPinHide,
          rootLayout);
    }
    // This is reached only through a break, and the exception message carries the resource name of
    // the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
