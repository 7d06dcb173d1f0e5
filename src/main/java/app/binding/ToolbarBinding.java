/*
 * Binds the toolbar layout and exposes only its back container, llBack. bind looks up that child,
 * casts the root to LinearLayoutCompat, and throws a NullPointerException naming llBack if it is
 * absent. The inflate overloads inflate the layout unattached and pass the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ToolbarBinding {
  /**
   * The only field. The root view is not exposed, so callers keep their own reference if they need
   * it.
   */
  public final LinearLayoutCompat llBack;

  public ToolbarBinding(LinearLayoutCompat llBack) {
    this.llBack = llBack;
  }

  /**
   * id is set only on the failure path, because llBack is the one required child.
   */
  public static ToolbarBinding bind(View rootView) {
    // The id of a missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      LinearLayoutCompat llBack = ViewFinder.findChildViewById(R.id.llBack, rootView);
      if (llBack == null) {
        id = R.id.llBack;
        break missingId;
      }
      // The cast still runs, so a root that is not a LinearLayoutCompat throws ClassCastException
      // even when llBack is found.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      return new ToolbarBinding(llBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToParent as true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
