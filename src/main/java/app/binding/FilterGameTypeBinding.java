/*
 * Binds the raw_filter_game_type layout, giving typed access to its root, an inner
 * LinearLayoutCompat and the game type text view. inflate builds the tree and bind checks both
 * children before constructing the binding.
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

public final class FilterGameTypeBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMainGameType;

  @NonNull
  public final TextView tvGameType;

  public FilterGameTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMainGameType, @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.llMainGameType = llMainGameType;
    this.tvGameType = tvGameType;
  }

  public static FilterGameTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any break jumps to the throw with id naming the
    // lookup that failed. If llMainGameType is absent, the message names llMainGameType even when
    // tvGameType is also absent.
    missingId: {
      id = R.id.llMainGameType;
      LinearLayoutCompat llMainGameType = ViewFinder.findChildViewById(R.id.llMainGameType, rootView);
      if (llMainGameType == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewFinder.findChildViewById(R.id.tvGameType, rootView);
      if (tvGameType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a LinearLayoutCompat.
      return new FilterGameTypeBinding((LinearLayoutCompat) rootView, llMainGameType, tvGameType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from it; the flag then
    // decides whether addView attaches the root.
    View root = inflater.inflate(R.layout.raw_filter_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
