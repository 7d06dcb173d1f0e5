/*
 * Binds the dialog_choose_media_view layout. Its LinearLayoutCompat root holds a single required
 * RecyclerView. inflate builds the layout and calls bind. bind checks for the list and wraps both
 * views. A missing list causes a NullPointerException that names its resource ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ChooseMediaDialogBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvChooseMediaView;

  public ChooseMediaDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvChooseMediaView) {
    this.rootView = rootView;
    this.rvChooseMediaView = rvChooseMediaView;
  }

  @NonNull
  public static ChooseMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the dialog root, and attaching happens only
    // through addView.
    View root = inflater.inflate(R.layout.dialog_choose_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMediaDialogBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, the block breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rvChooseMediaView;
      RecyclerView rvChooseMediaView = (RecyclerView) ViewFinder.findChildById(id, rootView);
      if (rvChooseMediaView == null) {
        break missingId;
      }

      // The root is cast only after the list is found. A root of another type throws
      // ClassCastException at this point.
      return new ChooseMediaDialogBinding((LinearLayoutCompat) rootView, rvChooseMediaView);
    }
    // id can only hold R.id.rvChooseMediaView here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
