/*
 * Wraps the two-option popup layout: its root and the two text views that serve as the menu
 * entries. inflate creates the view unattached, adds it to a parent only on request, and hands it
 * to bind. bind resolves tvOptionOne and then tvOptionTwo, and stops at the first one absent with
 * a NullPointerException naming that id.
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

/**
 * Holds the views of R.layout.layout_popup_menu, the long-press menu of a chat message.
 */
public final class PopupMenuBinding {
    @NonNull
    public final LinearLayoutCompat root;
    /**
     * Bound from R.id.tvOptionOne; the field name drops the tv prefix that the id carries.
     */
    @NonNull
    public final TextView optionOne;
    /**
     * Bound from R.id.tvOptionTwo, looked up only after optionOne was found.
     */
    @NonNull
    public final TextView optionTwo;

    public PopupMenuBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextView optionOne,
            @NonNull TextView optionTwo) {
        this.root = root;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, so whoever shows it
        // has to place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_popup_menu, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null or
            // addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static PopupMenuBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tvOptionOne;
        TextView optionOne = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (optionOne == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvOptionTwo;
        TextView optionTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (optionTwo == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout's root to be a LinearLayoutCompat; any other root class
        // throws ClassCastException even though both options were found.
        return new PopupMenuBinding((LinearLayoutCompat) rootView, optionOne, optionTwo);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
