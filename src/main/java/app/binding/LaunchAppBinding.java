/*
 * Inflates activity_launch_app and binds the launch screen's views: a Lottie animation, an
 * included logo-and-name layout, an image view, a logo container and a version text. bind looks
 * them up in that order and throws a NullPointerException naming the first missing id. Four of the
 * five are stored beside the RelativeLayout root. ivGameZenAnimation must exist but is not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;

import viewbinding.ViewFinder;

public final class LaunchAppBinding {
  public final RelativeLayout root;

  public final LottieAnimationView animationView;

  public final AppLogoWithNameAuthBinding incAppNameLogo;

  public final LinearLayoutCompat llLogoContainer;

  public final TextView tvAppVersion;

  public LaunchAppBinding(final RelativeLayout root, final LottieAnimationView animationView,
      final AppLogoWithNameAuthBinding incAppNameLogo, final LinearLayoutCompat llLogoContainer,
      final TextView tvAppVersion) {
    this.root = root;
    this.animationView = animationView;
    this.incAppNameLogo = incAppNameLogo;
    this.llLogoContainer = llLogoContainer;
    this.tvAppVersion = tvAppVersion;
  }

  public static LaunchAppBinding bind(final View rootView) {
    // The layout id is animation_view while the field is animationView. i starts at that id, so an
    // immediate miss names animation_view.
    int i = R.id.animation_view;
    LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findView(R.id.animation_view, rootView);
    if (animationView != null) {
      i = R.id.incAppNameLogo;
      View incAppNameLogo = ViewFinder.findView(R.id.incAppNameLogo, rootView);
      if (incAppNameLogo != null) {
        // The included view is bound through AppLogoWithNameAuthBinding before the remaining
        // lookups, so that nested holder exists before ivGameZenAnimation is checked.
        AppLogoWithNameAuthBinding _incAppNameLogo = AppLogoWithNameAuthBinding.bind(incAppNameLogo);
        i = R.id.ivGameZenAnimation;
        AppCompatImageView ivGameZenAnimation = (AppCompatImageView) ViewFinder.findView(R.id.ivGameZenAnimation, rootView);
        if (ivGameZenAnimation != null) {
          i = R.id.llLogoContainer;
          LinearLayoutCompat llLogoContainer = (LinearLayoutCompat) ViewFinder.findView(R.id.llLogoContainer, rootView);
          if (llLogoContainer != null) {
            i = R.id.tvAppVersion;
            TextView tvAppVersion = (TextView) ViewFinder.findView(R.id.tvAppVersion, rootView);
            if (tvAppVersion != null) {
              // This cast assumes a RelativeLayout root; any other root type throws
              // ClassCastException after every lookup has succeeded.
              return new LaunchAppBinding((RelativeLayout) rootView, animationView, _incAppNameLogo, llLogoContainer, tvAppVersion);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  public static LaunchAppBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LaunchAppBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the layout root that bind expects;
    // attaching is done manually afterwards.
    View root = inflater.inflate(R.layout.activity_launch_app, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
