/*
 * Builds typed references to the views of the activity_my_profile layout, either by inflating that
 * layout or by binding an already inflated root. Both inflate overloads end in bind. bind looks up
 * each required id in a fixed order under rootView and either returns a fully populated instance
 * or throws a NullPointerException naming the first id it could not find. The toolbar include is
 * wrapped in its own ToolbarWithTitleBinding, so callers reach its views through incToolbar. Every
 * field is final and set once in the constructor.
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

public final class ActivityMyProfileBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView edtFirstName;

  @NonNull
  public final TextView edtLastName;

  @NonNull
  public final TextView edtPinCode;

  @NonNull
  public final ToolbarWithTitleBinding incToolbar;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvLanguageValue;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvStateValue;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the references as given without checking them; bind makes sure every argument is
   * non-null before calling this.
   */
  public ActivityMyProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView edtFirstName, @NonNull TextView edtLastName, @NonNull TextView edtPinCode,
      @NonNull ToolbarWithTitleBinding incToolbar, @NonNull LinearLayoutCompat rootLayout,
      @NonNull TextView tvCityValue, @NonNull TextView tvLanguageValue, @NonNull TextView tvMobileNo,
      @NonNull TextView tvProfileName, @NonNull TextView tvStateValue, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPinCode = edtPinCode;
    this.incToolbar = incToolbar;
    this.rootLayout = rootLayout;
    this.tvCityValue = tvCityValue;
    this.tvLanguageValue = tvLanguageValue;
    this.tvMobileNo = tvMobileNo;
    this.tvProfileName = tvProfileName;
    this.tvStateValue = tvStateValue;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it uses parent only to build layout parameters.
    // Attaching happens below, which means bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; calling addView on a null
      // parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. The success path returns from inside the block, so the throw runs only
    // on failure.
    missingId: {
      id = R.id.edtFirstName;
      TextView edtFirstName = (TextView) ViewFinder.findChildViewById(R.id.edtFirstName, rootView);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TextView edtLastName = (TextView) ViewFinder.findChildViewById(R.id.edtLastName, rootView);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      TextView edtPinCode = (TextView) ViewFinder.findChildViewById(R.id.edtPinCode, rootView);
      if (edtPinCode == null) {
        break missingId;
      }

      // Only the include's root is checked here; its inner views are resolved by
      // ToolbarWithTitleBinding.bind on the next line.
      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      // llCity, llLanguage and llState must be present for bind to succeed, yet the binding keeps
      // no field for them.
      id = R.id.llCity;
      LinearLayoutCompat llCity =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llCity, rootView);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayoutCompat llLanguage =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llLanguage, rootView);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayoutCompat llState =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llState, rootView);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvCityValue;
      TextView tvCityValue = (TextView) ViewFinder.findChildViewById(R.id.tvCityValue, rootView);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tvLanguageValue;
      TextView tvLanguageValue =
          (TextView) ViewFinder.findChildViewById(R.id.tvLanguageValue, rootView);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = (TextView) ViewFinder.findChildViewById(R.id.tvMobileNo, rootView);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = (TextView) ViewFinder.findChildViewById(R.id.tvProfileName, rootView);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvStateValue;
      TextView tvStateValue = (TextView) ViewFinder.findChildViewById(R.id.tvStateValue, rootView);
      if (tvStateValue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewFinder.findChildViewById(R.id.tvUserName, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException if the layout root is not a
      // LinearLayoutCompat.
      return new ActivityMyProfileBinding((LinearLayoutCompat) rootView, edtFirstName, edtLastName,
          edtPinCode, binding_incToolbar, (LinearLayoutCompat) rootView, tvCityValue,
          tvLanguageValue, tvMobileNo, tvProfileName, tvStateValue, tvUserName);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvUserName yields a
    // message ending in ":id/tvUserName". Lookups stop at the first miss, so if edtLastName and
    // tvMobileNo were both absent, only edtLastName would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
