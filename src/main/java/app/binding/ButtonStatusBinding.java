/*
 * Binds layout_button_status to an object that exposes only its btnAction text view. inflate
 * creates the tree and bind checks for that view, then casts the root to LinearLayoutCompat, so a
 * root of any other type throws ClassCastException.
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

public final class ButtonStatusBinding {
  @NonNull
  public final TextView button;

  public ButtonStatusBinding(@NonNull TextView button) {
    this.button = button;
  }

  @NonNull
  public static ButtonStatusBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.btnAction;
      // This is the only child lookup in the method. A null result takes the else branch, which
      // throws at once with the btnAction name.
      TextView button = (TextView) ViewFinder.findChildView(R.id.btnAction, view);
      if (button != null) {
        // the root must be a LinearLayoutCompat
        LinearLayoutCompat rv = (LinearLayoutCompat) view;
        return new ButtonStatusBinding(button);
      }
      else {
        String idStr = view.getResources().getResourceName(R.id.btnAction);
        throw new NullPointerException("Missing required view with ID: ".concat(idStr));
      }
    }

  }

  @NonNull
  public static ButtonStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request, so bind always sees the
    // layout root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_button_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
