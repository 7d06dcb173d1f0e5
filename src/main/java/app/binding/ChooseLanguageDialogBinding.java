/*
 * Binds dialog_choose_language, whose root is a RelativeLayout, giving typed access to a close
 * icon, a language RecyclerView and an included button layout bound through ButtonStatusBinding.
 * bind checks each required child in turn and throws NullPointerException naming the first missing
 * id. inflate builds the layout and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ChooseLanguageDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ButtonStatusBinding incButton;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvChooseLanguage;

  public ChooseLanguageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonStatusBinding incButton, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvChooseLanguage) {
    this.rootView = rootView;
    this.incButton = incButton;
    this.ivClose = ivClose;
    this.rvChooseLanguage = rvChooseLanguage;
  }

  @NonNull
  public static ChooseLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the dialog root, not the parent, is returned; it is attached below
    // only when requested.
    View root = inflater.inflate(R.layout.dialog_choose_language, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLanguageDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.incButton;
      // A null result counts as missing and jumps to the throw, with id still naming this view.
      View incButton = ViewFinder.findChildViewById(R.id.incButton, rootView);
      if (incButton != null) {
        // The include is bound immediately, so a failure inside ButtonStatusBinding.bind surfaces
        // before the remaining lookups.
        ButtonStatusBinding incButtonBinding = ButtonStatusBinding.bind(incButton);
        id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, rootView);
        if (ivClose != null) {
          id = R.id.rvChooseLanguage;
          RecyclerView rvChooseLanguage = (RecyclerView) ViewFinder.findChildViewById(R.id.rvChooseLanguage, rootView);
          if (rvChooseLanguage != null) {
            id = R.id.tvGameName;
            TextView tvGameName = (TextView) ViewFinder.findChildViewById(R.id.tvGameName, rootView);
            if (tvGameName != null) {
              // The root is cast to RelativeLayout, so any other root type throws
              // ClassCastException.
              return new ChooseLanguageDialogBinding((RelativeLayout) rootView, incButtonBinding,
                  ivClose, rvChooseLanguage);
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
