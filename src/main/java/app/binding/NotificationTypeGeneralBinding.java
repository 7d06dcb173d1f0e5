/*
 * Binds the raw_notification_type_general layout, exposing date, message and title TextViews under
 * a LinearLayoutCompat root. The inflate overloads inflate the layout and forward to bind. bind
 * looks up tvNotificationDate, tvNotificationMessage and tvNotificationTitle in that order and
 * throws a NullPointerException naming the first one that is missing.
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
 * ViewBinding for the raw_notification_type_general.xml layout.
 * This class provides a type-safe way to access views in the layout.
 */
public final class NotificationTypeGeneralBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order matches field order: root, date, message, title. All three text parameters
     * share one type, so swapping them still compiles.
     */
    public NotificationTypeGeneralBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull TextView dateText,
            @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static NotificationTypeGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationTypeGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached below when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.raw_notification_type_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationTypeGeneralBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the failure path after the chain knows which view
        // was sought last.
        id = R.id.tvNotificationDate;
        TextView dateText = (TextView) ViewFinder.findView(R.id.tvNotificationDate, rootView);
        if (dateText != null) {
            id = R.id.tvNotificationMessage;
            TextView messageText = (TextView) ViewFinder.findView(R.id.tvNotificationMessage, rootView);
            if (messageText != null) {
                id = R.id.tvNotificationTitle;
                TextView titleText = (TextView) ViewFinder.findView(R.id.tvNotificationTitle, rootView);
                if (titleText != null) {
                    return new NotificationTypeGeneralBinding(
                            (LinearLayoutCompat) rootView,
                            dateText,
                            messageText,
                            titleText);
                }
            }
        }
        // Example: with the date view present and tvNotificationMessage absent, the title lookup
        // never runs and the message names tvNotificationMessage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
