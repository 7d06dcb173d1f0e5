/*
 * Gives typed access to the views of one screen layout: an edit field, a limit label, an included
 * toolbar and an included submit button. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by id and wraps each included layout in its own binding class.
 * It then returns a fully populated instance, or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityBrataNoBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatEditText edtBrataNo;

  public final SubmitButtonBinding incButton;

  public final ToolbarWithTitleBinding incToolbar;

  public final LinearLayoutCompat rootLayout;

  public final TextView tvIdeaLimit;

  public ActivityBrataNoBinding(LinearLayoutCompat rootView,
      AppCompatEditText edtBrataNo, SubmitButtonBinding incButton,
      ToolbarWithTitleBinding incToolbar, LinearLayoutCompat rootLayout,
      TextView tvIdeaLimit) {
    this.rootView = rootView;
    this.edtBrataNo = edtBrataNo;
    this.incButton = incButton;
    this.incToolbar = incToolbar;
    this.rootLayout = rootLayout;
    this.tvIdeaLimit = tvIdeaLimit;
  }

  public static ActivityBrataNoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBrataNoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching; attaching, when
    // asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_user_idea, parent, false);
    // The one-argument overload always passes false here; with true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBrataNoBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup. A break out of this labelled block therefore skips the
    // return and leaves id at the first missing view.
    missingId: {
      id = R.id.edtBrataNo;
      AppCompatEditText edtBrataNo = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtBrataNo == null) {
        break missingId;
      }

      id = R.id.incButton;
      View incButton = ViewFinder.findChildViewById(id, rootView);
      if (incButton == null) {
        break missingId;
      }
      // The nested binding is built from the include's root only after the null check above has
      // passed, and this class stores that binding rather than the raw view.
      SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      // rootLayout is the root itself, cast instead of looked up, so rootView and rootLayout end
      // up as one object; a root of another type throws ClassCastException here.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvIdeaLimit;
      TextView tvIdeaLimit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvIdeaLimit == null) {
        break missingId;
      }

      return new ActivityBrataNoBinding((LinearLayoutCompat) rootView, edtBrataNo, binding_incButton,
          binding_incToolbar, rootLayout, tvIdeaLimit);
    }
    // getResourceName gives the full package:type/entry name, so a missing edtBrataNo yields a
    // message ending in id/edtBrataNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
