/*
 * Binds one raw_my_bids_menu row: a logo image, three text views, an inner layout and the root.
 * bind checks ivMenuLogo, llMyBids, tvLabelResult, tvMenuName and tvMenuSubtitle in that order,
 * stopping at the first absent one with a NullPointerException that names it. Every view it finds
 * is kept. The root cast happens inside the constructor call, after all five lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class MyBidsMenuBinding {
  @NonNull
  public final TextView labelResultText;

  @NonNull
  public final TextView menuNameText;

  @NonNull
  public final TextView menuSubtitleText;

  @NonNull
  public final AppCompatImageView menuLogo;

  @NonNull
  public final LinearLayoutCompat myBidsLayout;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * The arguments come text views first, then logo, root and inner layout, which is not bind's
   * lookup order. The root is the fifth parameter, not the last.
   */
  public MyBidsMenuBinding(@NonNull TextView labelResultText, @NonNull TextView menuNameText,
      @NonNull TextView menuSubtitleText, @NonNull AppCompatImageView menuLogo,
      @NonNull LinearLayoutCompat rootLayout, @NonNull LinearLayoutCompat myBidsLayout) {
    this.labelResultText = labelResultText;
    this.menuNameText = menuNameText;
    this.menuSubtitleText = menuSubtitleText;
    this.menuLogo = menuLogo;
    this.rootLayout = rootLayout;
    this.myBidsLayout = myBidsLayout;
  }

  @NonNull
  public static MyBidsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBidsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only. The root is added when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_my_bids_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBidsMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break always reports the view just searched for.
      id = R.id.ivMenuLogo;
      AppCompatImageView menuLogo = (AppCompatImageView) ViewFinder.findChildView(R.id.ivMenuLogo, rootView);
      if (menuLogo == null) {
        break missingId;
      }

      id = R.id.llMyBids;
      // An inner layout under llMyBids, distinct from the root passed later as rootLayout.
      LinearLayoutCompat myBidsLayout = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llMyBids, rootView);
      if (myBidsLayout == null) {
        break missingId;
      }

      id = R.id.tvLabelResult;
      TextView labelResultText = (TextView) ViewFinder.findChildView(R.id.tvLabelResult, rootView);
      if (labelResultText == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView menuNameText = (TextView) ViewFinder.findChildView(R.id.tvMenuName, rootView);
      if (menuNameText == null) {
        break missingId;
      }

      id = R.id.tvMenuSubtitle;
      TextView menuSubtitleText = (TextView) ViewFinder.findChildView(R.id.tvMenuSubtitle, rootView);
      if (menuSubtitleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException only once every child
      // has been found.
      return new MyBidsMenuBinding(labelResultText, menuNameText, menuSubtitleText, menuLogo,
              (LinearLayoutCompat) rootView, myBidsLayout);
    }
    // For example, a missing tvMenuSubtitle produces a message ending in
    // package:id/tvMenuSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
