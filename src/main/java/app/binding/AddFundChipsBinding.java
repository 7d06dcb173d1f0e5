/*
 * Gives typed access to the single text view of the raw_add_fund_chips row layout. The inflate
 * overloads create the layout and pass its root to bind. bind looks up the text view, casts the
 * root to LinearLayoutCompat and returns the holder, or throws a NullPointerException naming the
 * missing id.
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

public final class AddFundChipsBinding {
  @NonNull
  public final TextView addFundChipsText;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  public AddFundChipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addFundChipsText) {
    this.addFundChipsText = addFundChipsText;
    this.rootLayout = rootView;
  }

  @NonNull
  public static AddFundChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFundChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent. The
    // root is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_add_fund_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFundChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddFundChips;
      TextView addFundChipsText = (TextView) ViewFinder.findChildView(R.id.tvAddFundChips, rootView);
      if (addFundChipsText == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, and only after tvAddFundChips has
      // been found.
      return new AddFundChipsBinding((LinearLayoutCompat) rootView, addFundChipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
