/*
 * Holds typed references to the views of the activity_add_unified layout. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up each required child, binds the two
 * included layouts through their own binding classes, and builds the instance. A missing child
 * ends in a NullPointerException that names its resource. All fields are final and are set once,
 * in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class AddUnifiedBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtUPIId;

  @NonNull
  public final SubmitButtonBinding incButton;

  @NonNull
  public final ToolbarWithTitleBinding incToolbar;

  /**
   * The same object as rootView. bind passes the root, cast to LinearLayoutCompat, for both
   * arguments.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  public AddUnifiedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtUPIId, @NonNull SubmitButtonBinding incButton,
      @NonNull ToolbarWithTitleBinding incToolbar, @NonNull LinearLayoutCompat rootContainer) {
    this.rootView = rootView;
    this.edtUPIId = edtUPIId;
    this.incButton = incButton;
    this.incToolbar = incToolbar;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static AddUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent, so bind receives the
    // right view. The parent still supplies layout params. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_add_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUnifiedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.edtUPIId;
      AppCompatEditText edtUPIId = (AppCompatEditText) ViewFinder.findChildById(id, rootView);
      if (edtUPIId == null) {
        break missingId;
      }

      id = R.id.incButton;
      View incButton = ViewFinder.findChildById(id, rootView);
      if (incButton == null) {
        break missingId;
      }
      // The nested bind runs at once. A view missing inside the included layout throws from
      // SubmitButtonBinding before incToolbar is looked up.
      SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      return new AddUnifiedBinding((LinearLayoutCompat) rootView, edtUPIId, binding_incButton,
          binding_incToolbar, rootContainer);
    }
    // id still holds the last ID set before the break, so the message names the missing child. For
    // example, if incToolbar is absent, id equals R.id.incToolbar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
