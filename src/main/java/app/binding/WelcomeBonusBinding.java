/*
 * Binds a bonus dialog layout and exposes its close icon and four text views as final fields. bind
 * checks the required children under the given view in a fixed order and builds the holder only
 * when every check passes. The first missing child is reported by a NullPointerException with its
 * resource name. Both inflate overloads produce the layout and pass its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;
import viewbinding.ViewFinder;

public final class WelcomeBonusBinding {

    public final AppCompatImageView ivClose;
    public final TextView tvBonusSubtitle;
    public final TextView tvBonusTitle;
    public final TextView tvClaimBonus;
    public final TextView tvNote;

    /**
     * Arguments are positional and four of them are TextViews, so the call in bind must list them
     * in this exact order; swapping two still compiles but shows text in the wrong view.
     */
    public WelcomeBonusBinding(AppCompatImageView ivClose_,
                               TextView tvBonusSubtitle_,
                               TextView tvBonusTitle_,
                               TextView tvClaimBonus_,
                               TextView tvNote_) {
        this.ivClose = ivClose_;
        this.tvBonusSubtitle = tvBonusSubtitle_;
        this.tvBonusTitle = tvBonusTitle_;
        this.tvClaimBonus = tvClaimBonus_;
        this.tvNote = tvNote_;
    }

    public static WelcomeBonusBinding bind(View view) {
        // id follows each lookup so the error names the first gap. If ivClose is found and
        // tvBonusTitle is the first missing child, id is R.id.tvBonusTitle at the throw.
        int id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, view);
        if (ivClose != null) {
            id = R.id.lottiStaus;
            LottieAnimationView lottiStaus = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lottiStaus, view);
            if (lottiStaus != null) {
                id = R.id.tvBonusSubtitle;
                TextView tvBonusSubtitle = (TextView) ViewFinder.findChildViewById(R.id.tvBonusSubtitle, view);
                if (tvBonusSubtitle != null) {
                    id = R.id.tvBonusTitle;
                    TextView tvBonusTitle = (TextView) ViewFinder.findChildViewById(R.id.tvBonusTitle, view);
                    if (tvBonusTitle != null) {
                        id = R.id.tvClaimBonus;
                        TextView tvClaimBonus = (TextView) ViewFinder.findChildViewById(R.id.tvClaimBonus, view);
                        if (tvClaimBonus != null) {
                            id = R.id.tvNote;
                            TextView tvNote = (TextView) ViewFinder.findChildViewById(R.id.tvNote, view);
                            if (tvNote != null) {
                                LinearLayoutCompat root = (LinearLayoutCompat) view;
                                return new WelcomeBonusBinding(ivClose, tvBonusSubtitle, tvBonusTitle, tvClaimBonus, tvNote);
                            }
                        }
                    }
                }
            }
        }
        // Any failed check lands here. getResourceName converts id to its full name and throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WelcomeBonusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeBonusBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // parent is used only for layout params during inflation. With attachToParent true it must
        // be non-null; the single-argument overload passes null with false.
        View root = inflater.inflate(R.layout.layout_welcome_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
