/*
 * Connects a passbook history row from R.layout.raw_passbook_new to its status icon, status
 * background and five text views. inflate creates the row and calls bind. bind finds seven child
 * IDs in a fixed order, throws a NullPointerException naming the first missing one, and casts the
 * root to LinearLayoutCompat last.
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

/**
 * Binds a passbook history row (status icon, balance, amount, date and time,
 * description and provider) to the views inside
 * {@code R.layout.raw_passbook_new}.
 */
public final class PassbookItemBinding {
    /**
     * The row's outermost view, cast from the view given to bind.
     */
    public final LinearLayoutCompat root;

    /**
     * The image with ID ivPassbookStatus; the view behind it is a separate child,
     * llBgPassbookStatus, kept in statusBackground.
     */
    public final AppCompatImageView statusIcon;
    public final LinearLayoutCompat statusBackground;
    /**
     * All five texts are typed as TextView, so bind accepts any TextView subclass with the
     * matching ID.
     */
    public final TextView accountBalance;
    public final TextView amount;
    public final TextView dateTime;
    public final TextView description;
    public final TextView providerName;

    public PassbookItemBinding(@NonNull LinearLayoutCompat root,
                               @NonNull AppCompatImageView statusIcon,
                               @NonNull LinearLayoutCompat statusBackground,
                               @NonNull TextView accountBalance,
                               @NonNull TextView amount,
                               @NonNull TextView dateTime,
                               @NonNull TextView description,
                               @NonNull TextView providerName) {
        this.root = root;
        this.statusIcon = statusIcon;
        this.statusBackground = statusBackground;
        this.accountBalance = accountBalance;
        this.amount = amount;
        this.dateTime = dateTime;
        this.description = description;
        this.providerName = providerName;
    }

    /**
     * Builds an unattached row with no parent layout params; the caller has to place the root
     * itself.
     */
    @NonNull
    public static PassbookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null it lends layout params to the root; attachToParent true with a null
     * parent throws a NullPointerException at addView.
     */
    @NonNull
    public static PassbookItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // false keeps inflate returning the row's root rather than parent, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.raw_passbook_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order of the fields and stop at the first absent ID, so a row missing
     * several views reports only the earliest. A view whose class does not match its cast throws
     * ClassCastException instead.
     */
    @NonNull
    public static PassbookItemBinding bind(@NonNull View view) {
        int id = R.id.ivPassbookStatus;
        AppCompatImageView statusIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
        if (statusIcon == null) {
            throw missing(view, id);
        }
        id = R.id.llBgPassbookStatus;
        LinearLayoutCompat statusBackground = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
        if (statusBackground == null) {
            throw missing(view, id);
        }
        id = R.id.tvAccountBalance;
        TextView accountBalance = (TextView) ViewFinder.findChildViewById(id, view);
        if (accountBalance == null) {
            throw missing(view, id);
        }
        id = R.id.tvAmount;
        TextView amount = (TextView) ViewFinder.findChildViewById(id, view);
        if (amount == null) {
            throw missing(view, id);
        }
        id = R.id.tvDateAndTime;
        TextView dateTime = (TextView) ViewFinder.findChildViewById(id, view);
        if (dateTime == null) {
            throw missing(view, id);
        }
        id = R.id.tvDescription;
        TextView description = (TextView) ViewFinder.findChildViewById(id, view);
        if (description == null) {
            throw missing(view, id);
        }
        id = R.id.tvProviderName;
        TextView providerName = (TextView) ViewFinder.findChildViewById(id, view);
        if (providerName == null) {
            throw missing(view, id);
        }
        // The root cast happens after all seven lookups, so a wrong root class is reported only
        // for a row whose children are all present.
        return new PassbookItemBinding((LinearLayoutCompat) view,
                statusIcon, statusBackground, accountBalance, amount,
                dateTime, description, providerName);
    }

    /**
     * Returned rather than thrown so each check reads throw missing(...); getResourceName turns
     * the ID into its resource name and throws Resources.NotFoundException if the ID is unknown.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
