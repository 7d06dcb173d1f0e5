/*
 * Binds one row of the raw_game_sp_dp_tp_digit layout and keeps the row container llGame and the
 * digit text tvDigit, under a root LinearLayoutCompat. bind checks llGame, tvDay and tvDigit in
 * that order and throws a NullPointerException naming the first one it cannot find.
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

public final class RawGameSpDpTpDigitBinding {
    @NonNull
    public final LinearLayoutCompat llGame;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView tvDigit;

    public RawGameSpDpTpDigitBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llGame, @NonNull TextView tvDigit) {
        this.root = rootView;
        this.llGame = llGame;
        this.tvDigit = tvDigit;
    }

    @NonNull
    public static RawGameSpDpTpDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static RawGameSpDpTpDigitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only, and the view is added below by hand. attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_game_sp_dp_tp_digit, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static RawGameSpDpTpDigitBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing
    int id;
    missingId:
        {
            LinearLayoutCompat llGame = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGame, rootView);
            if (llGame == null) {
                id = R.id.llGame;
                break missingId;
            }

            // tvDay must be present for binding to succeed, even though the constructor receives
            // only llGame and tvDigit.
            TextView tvDay = (TextView) ViewFinder.findChildViewById(R.id.tvDay, rootView);
            if (tvDay == null) {
                id = R.id.tvDay;
                break missingId;
            }

            TextView tvDigit = (TextView) ViewFinder.findChildViewById(R.id.tvDigit, rootView);
            if (tvDigit == null) {
                id = R.id.tvDigit;
                break missingId;
            }

            // A root of any other type fails here with ClassCastException, after all three
            // lookups.
            return new RawGameSpDpTpDigitBinding((LinearLayoutCompat) rootView, llGame, tvDigit);
        }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row layout without tvDay fails with a message ending package:id/tvDay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
