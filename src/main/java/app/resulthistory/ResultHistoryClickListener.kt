package app.resulthistory

import android.view.View
import app.ui.dispatch.ActionDispatcher
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.tellevel.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity

/**
 * Clicks of the result-history screen; kind 0 is the toolbar back, 1 the date picker (no day after today; the
 * chosen day goes to ActionDispatcher kind 24 as epoch milliseconds), 2 the previous day and 3 the next day.
 */
class ResultHistoryClickListener(private val activity: GameResultHistoryActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                val constraints = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
                    .build()
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    .setCalendarConstraints(constraints)
                    .build()
                val onDateChosen = ActionDispatcher(activity, 24)
                picker.addOnPositiveButtonClickListener { selection -> onDateChosen(selection) }
                picker.show(activity.supportFragmentManager, "tagResultDate")
            }
            2 -> activity.shiftDate(-1)
            else -> activity.shiftDate(1)
        }
    }
}
