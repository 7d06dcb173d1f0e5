/*
 * Binds raw_how_to_play_language, keeping its LinearLayoutCompat root, a LinearLayoutCompat
 * llLanguage and a TextView tvLanguageTitle. The inflate overloads create the layout and hand the
 * root to bind. bind looks up the two children in that order and throws a NullPointerException
 * naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class HowToPlayLanguageBinding {
  public final LinearLayoutCompat rootView;

  public final LinearLayoutCompat llLanguage;

  public final TextView tvLanguageTitle;

  public HowToPlayLanguageBinding(LinearLayoutCompat rootView, LinearLayoutCompat llLanguage,
      TextView tvLanguageTitle) {
    this.rootView = rootView;
    this.llLanguage = llLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  /**
   * Example: if llLanguage is missing, the first break fires with id = R.id.llLanguage, so
   * tvLanguageTitle is never looked up and only llLanguage is named.
   */
  public static HowToPlayLanguageBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.llLanguage;
      LinearLayoutCompat llLanguage = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llLanguage,rootView);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageTitle;
      TextView tvLanguageTitle = (TextView) ViewFinder.findChildViewById(R.id.tvLanguageTitle,rootView);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat fixes the required root type, and another root type throws
      // ClassCastException here.
      return new HowToPlayLanguageBinding((LinearLayoutCompat) rootView, llLanguage,
          tvLanguageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HowToPlayLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HowToPlayLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters at this point, and the view is added afterwards
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.raw_how_to_play_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
