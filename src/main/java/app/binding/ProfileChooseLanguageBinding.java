/*
 * Binds one raw_profile_choose_language row: a LinearLayoutCompat root, a nested
 * LinearLayoutCompat and a TextView for the language name. inflate creates the row and passes it
 * to bind. bind looks up the two children in order and throws a NullPointerException naming the
 * first one missing.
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

public final class ProfileChooseLanguageBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llChooseLanguage;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * rootView and llChooseLanguage share a type, so swapping them still compiles. bind passes the
   * root first.
   */
  public ProfileChooseLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llChooseLanguage, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.llChooseLanguage = llChooseLanguage;
    this.tvLanguageName = tvLanguageName;
  }

  @NonNull
  public static ProfileChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root, not the parent, so bind receives the row. addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.raw_profile_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChooseLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.llChooseLanguage;
      // A child of another type under this ID throws ClassCastException here instead of the
      // missing-view error.
      LinearLayoutCompat llChooseLanguage = (LinearLayoutCompat) ViewFinder.findChildById(id, rootView);
      if (llChooseLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = (TextView) ViewFinder.findChildById(id, rootView);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new ProfileChooseLanguageBinding((LinearLayoutCompat) rootView, llChooseLanguage,
          tvLanguageName);
    }
    // id holds R.id.llChooseLanguage or R.id.tvLanguageName, whichever lookup failed, and its name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
