/*
 * One click listener class serves all four search buttons, with action choosing the behaviour. It
 * works on the controller's public fields directly and leaves redrawing to controller.refresh. Any
 * action value other than 0, 1 or 2 behaves as "next".
 */
package app.chart.search

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.recycler.ViewHelpers

class SearchClickListener(
    private val controller: ChartSearchController,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> { // Toggle search box
                with(controller) {
                    // Hiding through the toggle keeps the query and matches, unlike action 1,
                    // which clears them.
                    val isVisible = binding.rootView.visibility == View.VISIBLE
                    binding.rootView.visibility = if (isVisible) View.GONE else View.VISIBLE
                    if (binding.rootView.visibility == View.VISIBLE) {
                        val et = binding.etSearchQuery
                        et.requestFocus()
                        // A failure getting the input service or showing the keyboard is
                        // swallowed; the panel stays visible and focused either way.
                        try {
                            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
                        } catch (e: Exception) {}
                    }
                }
            }

            1 -> { // Close search
                controller.clearSearch()
            }

            2 -> { // Prev match
                with(controller) {
                    // The keyboard is hidden on each press, even when there are no matches to move
                    // through.
                    ViewHelpers.instance.hideKeyboard(activity, binding.etSearchQuery)
                    if (matches.isNotEmpty()) {
                        // Wraps from the first match to the last, so with 4 matches index 0
                        // becomes 3.
                        currentIndex = if (currentIndex - 1 < 0) matches.size - 1 else currentIndex - 1
                        refresh(true)
                    }
                }
            }

            else -> { // Next match
                with(controller) {
                    ViewHelpers.instance.hideKeyboard(activity, binding.etSearchQuery)
                    if (matches.isNotEmpty()) {
                        // Wraps from the last match to the first, so with 4 matches index 3
                        // becomes 0; refresh(true) then scrolls to that row.
                        currentIndex = if (currentIndex + 1 >= matches.size) 0 else currentIndex + 1
                        refresh(true)
                    }
                }
            }
        }
    }
}
