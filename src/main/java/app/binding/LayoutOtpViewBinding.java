/*
 * Gives typed access to the single PinView in the layout_otp_view layout. inflate creates the
 * layout, and bind finds the PinView or throws naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellevel.R;
import com.chaos.view.PinView;

import viewbinding.ViewFinder;

public final class LayoutOtpViewBinding {
  public final PinView firstPinView;

  public LayoutOtpViewBinding(PinView firstPinView) {
    this.firstPinView = firstPinView;
  }

  public static LayoutOtpViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutOtpViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached: parent only supplies layout params, and addView attaches the view when
    // requested.
    View root = inflater.inflate(R.layout.layout_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutOtpViewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.firstPinView;
      PinView firstPinView = (PinView) ViewFinder.findChildViewById(id, rootView);
      if (firstPinView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // the PinView was already found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LayoutOtpViewBinding(firstPinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
