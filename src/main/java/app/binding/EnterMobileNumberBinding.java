/*
 * Binds activity_enter_mobile_number, whose root is a LinearLayoutCompat. The result holds the
 * phone-number edit field and bindings for three included parts: logo header, toolbar and submit
 * button. inflate builds the tree and bind looks up the children in a fixed order. The first one
 * missing stops binding with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class EnterMobileNumberBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final AppLogoWithNameAuthBinding appNameLogo;

  @NonNull
  public final ToolbarBinding back;

  @NonNull
  public final SubmitButtonBinding button;

  /**
   * container and rootView refer to the same root LinearLayoutCompat. bind passes the root cast
   * once for each parameter, so no separate container view is looked up.
   */
  @NonNull
  public final LinearLayoutCompat container;

  public EnterMobileNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText mobileNumber, @NonNull AppLogoWithNameAuthBinding appNameLogo,
      @NonNull ToolbarBinding back, @NonNull SubmitButtonBinding button,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.mobileNumber = mobileNumber;
    this.appNameLogo = appNameLogo;
    this.back = back;
    this.button = button;
    this.container = container;
  }

  @NonNull
  public static EnterMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a null result leaves it naming the view that was
      // missing. The throw below reports that id.
      id = R.id.edtMobileNumber;
      AppCompatEditText edtMobileNumber = (AppCompatEditText) ViewFinder.findChildView(R.id.edtMobileNumber, rootView);
      if (edtMobileNumber != null) {
        id = R.id.incAppNameLogo;
        View incAppNameLogo = ViewFinder.findChildView(R.id.incAppNameLogo, rootView);
        if (incAppNameLogo != null) {
          // Each include is bound right away inside its own subtree. A missing child inside it
          // throws from the nested bind before the remaining includes here are checked.
          AppLogoWithNameAuthBinding binding_incAppNameLogo = AppLogoWithNameAuthBinding.bind(incAppNameLogo);
          id = R.id.incBack;
          View incBack = ViewFinder.findChildView(R.id.incBack, rootView);
          if (incBack != null) {
            ToolbarBinding binding_incBack = ToolbarBinding.bind(incBack);
            id = R.id.incButton;
            View incButton = ViewFinder.findChildView(R.id.incButton, rootView);
            if (incButton != null) {
              SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);
              // The root is cast only after all four lookups succeed. A root of another type
              // therefore throws ClassCastException, not the missing-view exception.
              LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

              return new EnterMobileNumberBinding((LinearLayoutCompat) rootView, edtMobileNumber,
                  binding_incAppNameLogo, binding_incBack, binding_incButton, linearLayoutCompat);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the stored id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent if attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_enter_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
