/*
 * Gives typed access to the layout_game_single_digit layout: its LinearLayoutCompat root, an inner
 * LinearLayoutCompat and a text for the picked game type. inflate creates the tree and hands it to
 * bind. bind finds the two children by id and throws a NullPointerException naming the first
 * missing one.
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

public final class LayoutGameSingleDigitBinding {
  @NonNull
  public final LinearLayoutCompat llGameType;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvPickedGameType;

  /**
   * Takes the inner group first and the root second. Both are LinearLayoutCompat, so swapping them
   * compiles but binds the wrong views.
   */
  public LayoutGameSingleDigitBinding(@NonNull LinearLayoutCompat llGameType,
      @NonNull LinearLayoutCompat root, @NonNull TextView tvPickedGameType) {
    this.llGameType = llGameType;
    this.root = root;
    this.tvPickedGameType = tvPickedGameType;
  }

  @NonNull
  public static LayoutGameSingleDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSingleDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_single_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSingleDigitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llGameType;
      LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llGameType, rootView);
      if (llGameType == null) {
        break missingId;
      }

      // Cast after the llGameType lookup, so a root of another type fails here with a
      // ClassCastException before tvPickedGameType is checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvPickedGameType;
      TextView tvPickedGameType = (TextView) ViewFinder.findChildView(R.id.tvPickedGameType, rootView);
      if (tvPickedGameType == null) {
        break missingId;
      }

      return new LayoutGameSingleDigitBinding(llGameType, root, tvPickedGameType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
