/*
 * Gives typed access to a row layout with a game logo image and name and price texts. bind looks
 * up the required children in order and throws a NullPointerException naming the first absent one;
 * otherwise it builds the binding around the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class RawGamesRatesSubBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView ivGameLogo;

  public final TextView tvGameName;

  public final TextView tvGamePrice;

  /**
   * Parameters come in a different order from the fields, with the name and price texts first and
   * the root last. Callers passing positional arguments must follow this order.
   */
  public RawGamesRatesSubBinding(TextView tvGameName,
      TextView tvGamePrice, AppCompatImageView ivGameLogo,
      LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.ivGameLogo = ivGameLogo;
    this.tvGameName = tvGameName;
    this.tvGamePrice = tvGamePrice;
  }

  public static RawGamesRatesSubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawGamesRatesSubBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params; with attachToParent true, it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.raw_games_rates_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RawGamesRatesSubBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break reports the child that was absent, e.g.
    // R.id.tvGamePrice if the three earlier lookups succeeded.
    missingId: {
      id = R.id.ivGameLogo;
      AppCompatImageView ivGameLogo;
      View ivGameLogoView = ViewFinder.findChildView(R.id.ivGameLogo, rootView);
      if (ivGameLogoView == null) {
        break missingId;
      }
      ivGameLogo = (AppCompatImageView) ivGameLogoView;

      id = R.id.llGame;
      LinearLayoutCompat llGame;
      View llGameView = ViewFinder.findChildView(R.id.llGame, rootView);
      if (llGameView == null) {
        break missingId;
      }
      llGame = (LinearLayoutCompat) llGameView;

      id = R.id.tvGameName;
      TextView tvGameName;
      View tvGameNameView = ViewFinder.findChildView(R.id.tvGameName, rootView);
      if (tvGameNameView == null) {
        break missingId;
      }
      tvGameName = (TextView) tvGameNameView;

      id = R.id.tvGamePrice;
      TextView tvGamePrice;
      View tvGamePriceView = ViewFinder.findChildView(R.id.tvGamePrice, rootView);
      if (tvGamePriceView == null) {
        break missingId;
      }
      tvGamePrice = (TextView) tvGamePriceView;

      // Arguments follow the constructor's order, with the root cast to LinearLayoutCompat last.
      return new RawGamesRatesSubBinding(tvGameName, tvGamePrice, ivGameLogo,
          (LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
