package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds only the logo view and keeps no root field. After inflate, the root is reachable only
 * through ivAppNameLogo's parent.
 */
@SuppressWarnings("all")
public final class AppLogoWithNameAuthBinding {
  @NonNull
  public final AppCompatImageView ivAppNameLogo;

  public AppLogoWithNameAuthBinding(@NonNull AppCompatImageView ivAppNameLogo) {
    this.ivAppNameLogo = ivAppNameLogo;
  }

  @NonNull
  public static AppLogoWithNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLogoWithNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_app_logo_with_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLogoWithNameAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivAppNameLogo;
      AppCompatImageView ivAppNameLogo = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAppNameLogo == null) {
        break missingId;
      }

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // Only the logo view is kept. bind throws if ivAppNameLogo is missing.
      return new AppLogoWithNameAuthBinding(ivAppNameLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
