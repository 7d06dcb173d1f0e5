package app.unified.upi

import com.tellevel.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity

/**
 * Row callback of the UPI history list: carries the history screen, whose context the row's copy
 * and share icons (UpiClickListener) use for the clipboard, toast and share chooser.
 */
class UpiCallback(val activity: UnifiedHistoryActivity)
