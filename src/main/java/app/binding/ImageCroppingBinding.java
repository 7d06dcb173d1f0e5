/*
 * Binds the activity_image_cropping layout: a CropImageView from the simplecropview library plus
 * cancel and save texts, under a RelativeLayout root. bind checks bottomBar, cropImageView,
 * tvCancel and tvSave in that order. It throws a NullPointerException naming the first missing id.
 * bottomBar must exist for bind to succeed but is not kept as a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.isseiaoki.simplecropview.CropImageView;

import viewbinding.ViewFinder;

/**
 * ViewBinding for the activity_image_cropping.xml layout.
 * This class provides a type-safe way to access views in the layout.
 */
public final class ImageCroppingBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CropImageView imageCropView;

    /**
     * Set from the same root cast as rootView, so both fields refer to one RelativeLayout.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView saveText;

    public ImageCroppingBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CropImageView imageCropView,
            @NonNull RelativeLayout containerLayout,
            @NonNull AppCompatTextView cancelText,
            @NonNull AppCompatTextView saveText) {
        this.rootView = rootView;
        this.imageCropView = imageCropView;
        this.containerLayout = containerLayout;
        this.cancelText = cancelText;
        this.saveText = saveText;
    }

    @NonNull
    public static ImageCroppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params;
        // attaching is done below only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_image_cropping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCroppingBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.bottomBar;
        // Looked up first and checked only for presence; its value is not passed to the
        // constructor.
        LinearLayoutCompat bottomBar = (LinearLayoutCompat) ViewFinder.findView(R.id.bottomBar, rootView);
        if (bottomBar != null) {
            id = R.id.cropImageView;
            CropImageView imageCropView = (CropImageView) ViewFinder.findView(R.id.cropImageView, rootView);
            if (imageCropView != null) {
                // A cast of the root rather than a lookup; it becomes containerLayout. A root that
                // is not a RelativeLayout throws ClassCastException here, after the first two
                // views are found.
                RelativeLayout containerLayout = (RelativeLayout) rootView;
                id = R.id.tvCancel;
                AppCompatTextView cancelText = (AppCompatTextView) ViewFinder.findView(R.id.tvCancel, rootView);
                if (cancelText != null) {
                    id = R.id.tvSave;
                    AppCompatTextView saveText = (AppCompatTextView) ViewFinder.findView(R.id.tvSave, rootView);
                    if (saveText != null) {
                        return new ImageCroppingBinding(
                                (RelativeLayout) rootView,
                                imageCropView,
                                containerLayout,
                                cancelText,
                                saveText);
                    }
                }
            }
        }
        // The message names the id being looked up when the chain broke, for example tvSave if the
        // other three are present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
