/*
 * Binds the raw_bank_history_new layout, which holds account number, holder, bank, branch and IFSC
 * texts, an added date with its icon, a default radio icon, a manage container and an included
 * status block. The inflate overloads inflate the layout and forward the root to bind, and bind
 * can also take a root inflated elsewhere. bind checks ten ids in order and wraps the included
 * status view in its own BankStatusBinding as soon as it is found. It builds the binding only when
 * every lookup succeeds and otherwise reports the first missing id in a NullPointerException. The
 * root must be a LinearLayoutCompat.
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
 * ViewBinding for the raw_bank_history_new.xml layout.
 * This class provides a type-safe way to access views in the layout.
 */
public final class BankHistoryBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Binding for the included layout found at incBankStatus, built by BankStatusBinding.bind on
     * that included view rather than on this root.
     */
    @NonNull
    public final BankStatusBinding bankStatus;

    @NonNull
    public final AppCompatImageView addedDateIcon;

    @NonNull
    public final AppCompatImageView defaultRadioIcon;

    @NonNull
    public final LinearLayoutCompat manageBankLayout;

    @NonNull
    public final TextView accountNoText;

    @NonNull
    public final TextView addDateText;

    @NonNull
    public final TextView bankNameText;

    @NonNull
    public final TextView branchNameText;

    @NonNull
    public final TextView holderNameText;

    @NonNull
    public final TextView ifscCodeText;

    /**
     * Only stores references and does no lookup or null check, so bind is the path that ensures
     * every field was actually found.
     */
    public BankHistoryBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull BankStatusBinding bankStatus,
            @NonNull AppCompatImageView addedDateIcon,
            @NonNull AppCompatImageView defaultRadioIcon,
            @NonNull LinearLayoutCompat manageBankLayout,
            @NonNull TextView accountNoText,
            @NonNull TextView addDateText,
            @NonNull TextView bankNameText,
            @NonNull TextView branchNameText,
            @NonNull TextView holderNameText,
            @NonNull TextView ifscCodeText) {
        this.rootView = rootView;
        this.bankStatus = bankStatus;
        this.addedDateIcon = addedDateIcon;
        this.defaultRadioIcon = defaultRadioIcon;
        this.manageBankLayout = manageBankLayout;
        this.accountNoText = accountNoText;
        this.addDateText = addDateText;
        this.bankNameText = bankNameText;
        this.branchNameText = branchNameText;
        this.holderNameText = holderNameText;
        this.ifscCodeText = ifscCodeText;
    }

    @NonNull
    public static BankHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params; attachToRoot stays
        // false, so attaching happens below and only on request.
        View root = inflater.inflate(R.layout.raw_bank_history_new, parent, false);
        // A null parent with attachToParent true makes the addView call fail, so callers asking to
        // attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankHistoryBinding bind(@NonNull View rootView) {
        // id tracks the view currently being sought; the failure path after the nested checks
        // reads it to name what was missing.
        int id;
        id = R.id.incBankStatus;
        View bankStatusView = ViewFinder.findView(R.id.incBankStatus, rootView);
        if (bankStatusView != null) {
            // The included view is handed to its own binding at once, before any later id is
            // checked, so the chain continues only with that nested binding in hand.
            BankStatusBinding bankStatusBinding = BankStatusBinding.bind(bankStatusView);
            id = R.id.ivBankAddedDate;
            AppCompatImageView addedDateIcon = (AppCompatImageView) ViewFinder.findView(R.id.ivBankAddedDate, rootView);
            if (addedDateIcon != null) {
                id = R.id.ivRadioBankDefault;
                AppCompatImageView defaultRadioIcon = (AppCompatImageView) ViewFinder.findView(R.id.ivRadioBankDefault, rootView);
                if (defaultRadioIcon != null) {
                    id = R.id.llManageBank;
                    LinearLayoutCompat manageBankLayout = (LinearLayoutCompat) ViewFinder.findView(R.id.llManageBank, rootView);
                    if (manageBankLayout != null) {
                        id = R.id.tvAccountNo;
                        TextView accountNoText = (TextView) ViewFinder.findView(R.id.tvAccountNo, rootView);
                        if (accountNoText != null) {
                            id = R.id.tvBankAddDate;
                            TextView addDateText = (TextView) ViewFinder.findView(R.id.tvBankAddDate, rootView);
                            if (addDateText != null) {
                                id = R.id.tvBankName;
                                TextView bankNameText = (TextView) ViewFinder.findView(R.id.tvBankName, rootView);
                                if (bankNameText != null) {
                                    id = R.id.tvBranchName;
                                    TextView branchNameText = (TextView) ViewFinder.findView(R.id.tvBranchName, rootView);
                                    if (branchNameText != null) {
                                        id = R.id.tvHolderName;
                                        TextView holderNameText = (TextView) ViewFinder.findView(R.id.tvHolderName, rootView);
                                        if (holderNameText != null) {
                                            id = R.id.tvIFSCCode;
                                            TextView ifscCodeText = (TextView) ViewFinder.findView(R.id.tvIFSCCode, rootView);
                                            if (ifscCodeText != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views. The root cast requires the layout
                                                // root to be a LinearLayoutCompat, or it throws
                                                // ClassCastException.
                                                return new BankHistoryBinding(
                                                        (LinearLayoutCompat) rootView,
                                                        bankStatusBinding,
                                                        addedDateIcon,
                                                        defaultRadioIcon,
                                                        manageBankLayout,
                                                        accountNoText,
                                                        addDateText,
                                                        bankNameText,
                                                        branchNameText,
                                                        holderNameText,
                                                        ifscCodeText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, the first nine views exist but tvIFSCCode does not, id was last set to
        // R.id.tvIFSCCode, so the message names that view and not one found earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
