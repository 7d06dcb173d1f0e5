/*
 * Wraps the layout_label_line layout, exposing its llUnderLineLabel container and its tvLabelName
 * text as final fields. inflate feeds bind, which resolves both ids in order and throws
 * NullPointerException naming the first id that is absent.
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

public final class LayoutLabelLineBinding {
    /**
     * Set from the LinearLayoutCompat found under llUnderLineLabel. No field in this class holds
     * the root itself.
     */
    @NonNull
    public final LinearLayoutCompat underLineLabel;
    @NonNull
    public final TextView labelName;

    public LayoutLabelLineBinding(@NonNull LinearLayoutCompat underLineLabel, @NonNull TextView labelName) {
        this.underLineLabel = underLineLabel;
        this.labelName = labelName;
    }

    @NonNull
    public static LayoutLabelLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLabelLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. The parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.layout_label_line, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLabelLineBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        missingId: {
            id = R.id.llUnderLineLabel;
            // The view under this id must be a LinearLayoutCompat, or the cast throws
            // ClassCastException.
            LinearLayoutCompat underLineLabel = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llUnderLineLabel, rootView);
            if (underLineLabel != null) {
                id = R.id.tvLabelName;
                TextView tvLabelName = (TextView) ViewFinder.findChildView(R.id.tvLabelName, rootView);
                if (tvLabelName != null) {
                    // The root must be a LinearLayoutCompat; otherwise ClassCastException is
                    // thrown after both children were found.
                    LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                    return new LayoutLabelLineBinding(underLineLabel, tvLabelName);
                }
            }
            // Control reaches this point only when a lookup returned null.
            break missingId;
        }
        // For example, if tvLabelName is absent, id holds R.id.tvLabelName, and the message ends
        // with a name of the form package:id/tvLabelName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
