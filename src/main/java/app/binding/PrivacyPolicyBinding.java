/*
 * Binds activity_privacy_policy, a LinearLayoutCompat screen with an included title toolbar and a
 * policy text view. bind binds the toolbar include, casts the root, then finds the text view. The
 * root is stored as both rootView and container. inflate creates the tree from the layout.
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

public final class PrivacyPolicyBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  /**
   * container is the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView privacyPolicy;

  public PrivacyPolicyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull LinearLayoutCompat container,
      @NonNull TextView privacyPolicy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.container = container;
    this.privacyPolicy = privacyPolicy;
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
      if (incToolbar != null) {
        // The toolbar include is bound in its own subtree. A child missing there throws from
        // ToolbarWithTitleBinding.bind before the text view is searched.
        ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);
        // The cast sits between the two lookups. A root of the wrong type throws
        // ClassCastException after the toolbar is found but before tvPrivacyPolicy is checked.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

        id = R.id.tvPrivacyPolicy;
        TextView tvPrivacyPolicy = (TextView) ViewFinder.findChildView(R.id.tvPrivacyPolicy, rootView);
        if (tvPrivacyPolicy != null) {
          return new PrivacyPolicyBinding(linearLayoutCompat, binding_incToolbar,
              linearLayoutCompat, tvPrivacyPolicy);
        }
      }
    }
    // Names the id of the first lookup that returned null, in full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
