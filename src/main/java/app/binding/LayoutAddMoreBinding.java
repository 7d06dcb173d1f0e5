/*
 * Binds the layout_add_more layout, exposing only its LinearLayoutCompat root. bind still requires
 * a btnAction child and throws a NullPointerException naming it when absent. The layout must
 * therefore keep that id even though the holder has no field for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class LayoutAddMoreBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Takes only the root; bind passes nothing else.
   */
  public LayoutAddMoreBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_more, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = (TextView) ViewFinder.findChildViewById(R.id.btnAction, rootView);
      if (btnAction == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutAddMoreBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
