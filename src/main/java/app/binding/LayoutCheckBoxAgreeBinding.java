/*
 * Wraps the layout_check_box_agree layout, exposing its cbGame image, its LinearLayoutCompat root
 * and its tvCheckBoxText text. inflate feeds bind, which finds the two children in order and
 * throws NullPointerException naming the first one that is absent.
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

public final class LayoutCheckBoxAgreeBinding {
    /**
     * This field is typed as an AppCompatImageView although it is found under cbGame, so it
     * carries no checked state of its own.
     */
    @NonNull
    public final AppCompatImageView gameCheckBox;
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final TextView checkBoxText;

    /**
     * The image comes first and the root second in the parameter order, which differs from the
     * field declaration order.
     */
    public LayoutCheckBoxAgreeBinding(@NonNull AppCompatImageView gameCheckBox,
            @NonNull LinearLayoutCompat rootView, @NonNull TextView checkBoxText) {
        this.gameCheckBox = gameCheckBox;
        this.rootView = rootView;
        this.checkBoxText = checkBoxText;
    }

    @NonNull
    public static LayoutCheckBoxAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckBoxAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. The parent only supplies
        // its layout params.
        View root = inflater.inflate(R.layout.layout_check_box_agree, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckBoxAgreeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        missingId: {
            id = R.id.cbGame;
            AppCompatImageView cbGame = (AppCompatImageView) ViewFinder.findChildView(R.id.cbGame, rootView);
            if (cbGame != null) {
                // The root is cast after cbGame is found, so a non-LinearLayoutCompat root throws
                // ClassCastException only if cbGame exists.
                LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                id = R.id.tvCheckBoxText;
                TextView tvCheckBoxText = (TextView) ViewFinder.findChildView(R.id.tvCheckBoxText, rootView);
                if (tvCheckBoxText != null) {
                    return new LayoutCheckBoxAgreeBinding(cbGame, root,
                            tvCheckBoxText);
                }
            }
            // Control reaches this point only when a lookup returned null.
            break missingId;
        }
        // For example, if tvCheckBoxText is absent, id holds R.id.tvCheckBoxText, and the message
        // ends with a name of the form package:id/tvCheckBoxText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
