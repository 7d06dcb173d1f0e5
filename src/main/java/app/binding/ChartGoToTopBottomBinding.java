/*
 * Holds the two LinearLayoutCompat children of layout_chart_go_to_top_bottom, llGoToBottom and
 * llGoToTop, and does not keep the root view. inflate creates the layout and hands it to bind.
 * bind finds both children and builds the binding only when both exist; otherwise it throws a
 * NullPointerException carrying the resource name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ChartGoToTopBottomBinding {
  public final LinearLayoutCompat llGoToBottom;

  public final LinearLayoutCompat llGoToTop;

  public ChartGoToTopBottomBinding(LinearLayoutCompat llGoToBottom,
      LinearLayoutCompat llGoToTop) {
    this.llGoToBottom = llGoToBottom;
    this.llGoToTop = llGoToTop;
  }

  /**
   * Example: with llGoToBottom present and llGoToTop absent, id is R.id.llGoToTop when the break
   * fires, so that name appears in the exception message.
   */
  public static ChartGoToTopBottomBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.llGoToBottom;
      LinearLayoutCompat llGoToBottom = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGoToBottom,rootView);
      if (llGoToBottom == null) {
        break missingId;
      }

      id = R.id.llGoToTop;
      LinearLayoutCompat llGoToTop = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGoToTop,rootView);
      if (llGoToTop == null) {
        break missingId;
      }

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      return new ChartGoToTopBottomBinding(llGoToBottom, llGoToTop);
    }
    // getResourceName expands the recorded id into its readable resource name, so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChartGoToTopBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartGoToTopBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view while still
    // letting parent supply layout parameters. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_chart_go_to_top_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
