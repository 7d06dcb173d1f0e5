/*
 * Binds the bids title layout. It keeps only its root, but bind requires a child with id
 * llBidsTitle to exist and throws a NullPointerException naming that id when it does not.
 * ActivityDigitBasedJodiBinding calls this bind on its own included title view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class LayoutBidsTitleBinding {
  public final LinearLayoutCompat root;

  public LayoutBidsTitleBinding(LinearLayoutCompat root) {
    this.root = root;
  }

  /**
   * id is assigned only on the failure path, because there is just one lookup to report.
   */
  public static LayoutBidsTitleBinding bind(View rootView) {
    // The id of a missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      LinearLayoutCompat llBidsTitle = ViewFinder.findChildViewById(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        id = R.id.llBidsTitle;
        break missingId;
      }
      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException after the
      // lookup has passed.
      return new LayoutBidsTitleBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutBidsTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBidsTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_bids_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
