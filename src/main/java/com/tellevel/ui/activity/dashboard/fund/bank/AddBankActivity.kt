/*
 * Runs the add-bank screen: onCreate binds the layout, sets the toolbar and buttons, and puts
 * filters and watchers on the account, confirmation, holder-name and IFSC fields. The companion
 * helpers take the activity as a parameter and work on its binding and bankList, so they need no
 * instance of their own. setProgressVisible switches between the add-details form and the manage
 * list, and populateBankList chooses between them based on bankList. updateDetailsView shows the
 * bank fields held in bankName, holderName, branchName and ifscCode.
 */
package com.tellevel.ui.activity.dashboard.fund.bank

import launch.ActionHandler
import app.ui.fund.AddBankClickListener
import app.ui.fund.AddBankRequestCallback
import app.ui.fund.IfscTextWatcher
import alert.AlertCategory
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import network.ApiClient
import com.tellevel.R
import com.tellevel.model.auth.BankAccountsModel
import com.tellevel.ui.adapter.home.bottomMenu.fund.bank.BankHistoryAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogBankAdd
import com.tellevel.ui.dialog.fund.DialogBankAccountConfirmation
import app.binding.ActivityAddBankBinding
import app.ui.dispatch.LambdaDispatcher
import n1.NonEmptyPredicate
import com.tellevel.presenter.helper.userData.FetchUserDataPresenter
import inputfilter.NumberInputFilter
import inputfilter.TextWatcherAdapter
import app.ui.navigation.ActivityBackHandler
import org.json.JSONObject
import app.recycler.ViewHelpers
import refresh.SwipeRefreshType
import screen.ScreenCode
import strings.StringUtils
import textselection.NoActionModeCallback
import app.pointer.setToolbarTitle

class AddBankActivity : BaseActivity() {
    lateinit var binding: ActivityAddBankBinding

    val tag: String = "tagAddBank"
    val apiHelper = ApiClient()
    /**
     * Reset to empty in onCreate; populateBankList builds an adapter only while this holds
     * entries.
     */
    var bankList: ArrayList<BankAccountsModel> = ArrayList()
    var bankAdapter: BankHistoryAdapter? = null
    /**
     * These four strings feed updateDetailsView; when all are empty, the extra bank info is
     * hidden.
     */
    var bankName = ""
    var holderName = ""
    var branchName = ""
    var ifscCode = ""
    /**
     * Stays 0 unless the launching intent carries KEY_WHERE_FROM.
     */
    var whereFrom: Int = DEFAULT_FLAG
    var actionType: SwipeRefreshType? = null
    val callbackHelper = FetchUserDataPresenter()
    var selectionDialog: DialogBankAdd? = null
    var confirmationDialog: DialogBankAccountConfirmation? = null
    /**
     * Loaded from an integer resource in onCreate; 0 before that.
     */
    var accountNumberMaxLength: Int = 0
    /**
     * Code 0 instance for the IFSC field; the two account fields get their own watchers with codes
     * 1 and 2.
     */
    val accountWatcher = IfscTextWatcher(this, 0)

    companion object {
        const val DEFAULT_FLAG = 0

        // Reports a mismatch on the confirmation field only once both fields have at least 9
        // characters and the confirmation is at least as long as the account number. For example,
        // with account 1234567890, confirmation 123456789 gets no error, while 1234567891 gets
        // alert_account_no_not_match.
        fun validateAccountNumbers(activity: AddBankActivity) {
            val low = StringUtils.getText(activity.binding.accountNo)
            val high = StringUtils.getText(activity.binding.confirmAccountNo)

            // If either field is under 9 characters, both errors are cleared, so partial input
            // never shows an error.
            if (low.length >= 9 && high.length >= 9) {
                // Compared ignoring case, so letters differing only in case count as a match and
                // clear the error.
                if (low.equals(
                        other = high,
                        ignoreCase = true
                    )
                ) {
                    activity.binding.confirmAccountNo.error = null
                } else if (high.length < low.length) {
                    // Confirmation is still shorter than the account number
                    activity.binding.confirmAccountNo.error = null
                } else if (low != high) {
                    // Reached only when both fields are long enough, the confirmation is not
                    // shorter, and the two strings differ.
                    activity.binding.confirmAccountNo.error =
                        activity.getString(R.string.alert_account_no_not_match)
                }
            } else {
                activity.binding.accountNo.error = null
                activity.binding.confirmAccountNo.error = null
            }
        }

        // With entries, it shows the manage list and builds a fresh BankHistoryAdapter over
        // bankList; with none, it shows the add-details form and leaves the adapter unchanged.
        fun populateBankList(activity: AddBankActivity) {
            if (activity.bankList.isNotEmpty()) {
                activity.setProgressVisible(false)
                activity.bankAdapter = BankHistoryAdapter(
                    activity.getHostActivity(),
                    activity.bankList, 7,
                    LambdaDispatcher(activity, 25)
                )
                activity.binding.bankList.adapter = activity.bankAdapter
            } else {
                activity.setProgressVisible(true)
            }
        }


        // Walks every key and returns the value of the first one StringUtils.equalsIgnoreCase
        // matches; for example, key "ifsc" against {"IFSC":"X"} returns "X". Returns "" when no
        // key matches.
        fun getJsonValueIgnoreCase(json: JSONObject, key: String): String {
            val it = json.keys()
            while (it.hasNext()) {
                val k = it.next()
                if (StringUtils.equalsIgnoreCase(k, key)) {
                    return json.optString(k, "")
                }
            }
            return ""
        }
    }

    fun requestAddBank(message: String) {
        showAlertMessage(
            message,
            AlertCategory.ADD_BNK, null, null
        )
    }

    /**
     * true shows the add-details form and hides the manage list; false does the reverse. The two
     * views are never visible together.
     */
    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.addBankDetails.visibility = View.VISIBLE
            binding.manageBank.visibility = View.GONE
        } else {
            binding.addBankDetails.visibility = View.GONE
            binding.manageBank.visibility = View.VISIBLE
        }
    }


    /**
     * Shows the bank info block only when at least one of the four fields is non-empty; otherwise
     * the spacer takes its place.
     */
    fun updateDetailsView() {
        if (bankName.length == 0 &&
            holderName.length == 0 &&
            ifscCode.length == 0 &&
            branchName.length == 0
        ) {
            binding.bankOtherInfo.visibility = View.GONE
            binding.spaceView.visibility = View.VISIBLE
        } else {
            binding.bankOtherInfo.visibility = View.VISIBLE
            binding.spaceView.visibility = View.GONE
        }
        binding.bankName.setText(bankName)
        binding.branchName.setText(holderName)
        binding.bankState.setText(ifscCode)
        binding.bankCity.setText(branchName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.root)
        // Read once at creation from resources, so it can differ per configuration.
        accountNumberMaxLength =
            resources.getInteger(R.integer.account_number_max_length)
        // A missing extra keeps whereFrom at DEFAULT_FLAG.
        if (intent.hasExtra("KEY_WHERE_FROM")) whereFrom =
            intent.getIntExtra("KEY_WHERE_FROM", DEFAULT_FLAG)
        // A success dialog restored with the screen reports to this screen, as AddBankCallback's does.
        selectionDialog = (supportFragmentManager.findFragmentByTag("tagAlertMessage") as? DialogBankAdd)
            ?.also { it.listener = ActionHandler(this, 5) }

        // Refresh is not offered on this screen.
        binding.toolbar.ivRefresh.visibility = View.GONE

        onBackPressedDispatcher.addCallback(
            this, ActivityBackHandler(
                this, 21
            )
        )
        binding.toolbar.llBack.setOnClickListener(
            AddBankClickListener(
                this, 0
            )
        )
        setToolbarTitle(
            this, binding.toolbar,
            ScreenCode.ADD_BANK
        )
        // Marks the first load as user-entered rather than a swipe refresh.
        actionType = SwipeRefreshType.ACTION_USER_ENTER
        ViewHelpers.setVerticalLayout(getHostActivity(), binding.bankList)
        binding.buttonInclude.buttonText.text = getString(R.string.add_bank)
        binding.addBankButton.buttonText.text = getString(R.string.add_new_bank_details)
        binding.bankOtherInfo.visibility = View.GONE
        binding.addBankDetails.visibility = View.GONE


        // Turns off long-click and text selection, and uses one callback for both selection and
        // insertion action modes; the confirmation field below gets the same setup.
        binding.accountNo.apply {
            isLongClickable = false
            setTextIsSelectable(false)
            val callback = NoActionModeCallback(1)
            customSelectionActionModeCallback = callback
            customInsertionActionModeCallback = callback
        }

        binding.confirmAccountNo.apply {
            isLongClickable = false
            setTextIsSelectable(false)
            val callback = NoActionModeCallback(1)
            customSelectionActionModeCallback = callback
            customInsertionActionModeCallback = callback
        }

        binding.buttonInclude.buttonText.setOnClickListener(
            AddBankClickListener(
                this, 1
            )
        )
        binding.addBankButton.buttonText.setOnClickListener(
            AddBankClickListener(
                this, 2
            )
        )
        binding.ifscCode.addTextChangedListener(accountWatcher)
        val holderNameInput = binding.accountHolderName
        // Built with code 12 and handed, together with the field, to the holder-name
        // TextWatcherAdapter.
        val nameCheck = NonEmptyPredicate(12)
        // Filters run in array order: NumberInputFilter first, then a 20-character cap, so a 21st
        // character is dropped.
        holderNameInput.filters = arrayOf<InputFilter>(
            NumberInputFilter(1),
            InputFilter.LengthFilter(20)
        )
        holderNameInput.addTextChangedListener(TextWatcherAdapter(holderNameInput, nameCheck))

        binding.ifscCode.apply {
            // Upper-cases input, then caps it at 11 characters; typing "abcd" yields "ABCD", and a
            // 12th character is rejected.
            filters = arrayOf<InputFilter>(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(11)
            )
        }

        // Starts each creation with an empty list before the data callback is registered.
        bankList = ArrayList()
        // AddBankRequestCallback with code 1 receives the user-data results for this screen.
        callbackHelper.register(this, AddBankRequestCallback(this, 1))

        // Each account field gets its own watcher instance, so their codes (1 and 2) tell the two
        // fields apart.
        binding.accountNo.addTextChangedListener(IfscTextWatcher(this, 1))
        binding.confirmAccountNo.addTextChangedListener(
            IfscTextWatcher(
                this, 2
            )
        )


    }
}
