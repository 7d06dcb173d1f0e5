/*
 * Connects the no-internet dialog layout from R.layout.dialog_check_internet to its try-again
 * view. bind requires both the Lottie animation view and btnTryAgain to exist under the root but
 * keeps only the button. The root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;
import viewbinding.ViewFinder;

/**
 * Binds the no-internet dialog content, with the Lottie animation view and
 * "try again" button, defined in {@code R.layout.dialog_check_internet}.
 */
public final class DialogCheckInternetBinding {
    public final RelativeLayout root;

    /**
     * Declared as TextView, so bind accepts a view of any TextView subclass for btnTryAgain.
     */
    public final TextView tryAgainButton;

    public DialogCheckInternetBinding(@NonNull RelativeLayout root,
                                      @NonNull TextView tryAgainButton) {
        this.root = root;
        this.tryAgainButton = tryAgainButton;
    }

    @NonNull
    public static DialogCheckInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static DialogCheckInternetBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_check_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckInternetBinding bind(@NonNull View view) {
        // animation_view is only checked for presence and type, so a layout without it fails here
        // even though the binding has no field for it.
        int id = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(id, view);
        if (animationView == null) {
            throw missing(view, id);
        }
        id = R.id.btnTryAgain;
        TextView tryAgainButton = (TextView) ViewFinder.findChildViewById(id, view);
        if (tryAgainButton == null) {
            throw missing(view, id);
        }
        // The root cast comes last, so a root of the wrong class throws ClassCastException only
        // after both children were found.
        return new DialogCheckInternetBinding((RelativeLayout) view, tryAgainButton);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
