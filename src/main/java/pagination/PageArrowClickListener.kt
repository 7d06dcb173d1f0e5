package pagination

import android.app.Activity
import android.view.View
import com.tellevel.model.pagination.PaginationModel
import app.binding.PaginationManageBinding

/**
 * A class that implements the OnClickListener interface to handle clicks on pagination arrows.
 *
 * @property controller The PaginationController instance managing the pagination logic.
 * @property binding A PaginationManageBinding instance representing the binding for the pagination control.
 * @property callback A callback function to be invoked when a page is selected. Can be null.
 * @property activity The Activity instance in which the pagination control is used.
 * @property direction An integer indicating the direction of the arrow click. 0 for previous, 1 for next.
 */
class PageArrowClickListener(
    private val controller: PaginationController,
    private val binding: PaginationManageBinding,
    private val callback: ((PaginationModel, Int) -> Any?)?,
    private val activity: Activity,
    private val direction: Int
) : View.OnClickListener {

    /**
     * Invoked when the pagination arrows are clicked.
     * @param view This view that was clicked by the user.
     */
    override fun onClick(view: View?) {
        // Direction 0 steps back; any other value steps forward.
        when (direction) {
            0 -> {
                // Keeps currentIndex at 0 or above; on the first page the click only refreshes the
                // buttons.
                if (controller.currentIndex > 0) {
                    controller.currentIndex--
                    controller.pageModels.firstOrNull { it.isSelection }?.isSelection = false
                    controller.pageModels[controller.currentIndex].isSelection = true
                    controller.adapter?.notifyDataSetChanged()
                    binding.rvPagination.smoothScrollToPosition(controller.currentIndex)
                    // Unlike a direct page tap, the callback here sees currentIndex and the
                    // selection already moved to the new page.
                    callback?.invoke(controller.pageModels[controller.currentIndex], controller.currentIndex)
                }
                // Runs whether or not the index moved, so button state always matches
                // currentIndex.
                controller.updateButtons(activity, binding)
            }
            else -> {
                // Keeps currentIndex at size - 1 or below; with an empty list size - 1 is -1, so
                // nothing moves.
                if (controller.currentIndex < controller.pageModels.size - 1) {
                    controller.currentIndex++
                    controller.pageModels.firstOrNull { it.isSelection }?.isSelection = false
                    controller.pageModels[controller.currentIndex].isSelection = true
                    controller.adapter?.notifyDataSetChanged()
                    binding.rvPagination.smoothScrollToPosition(controller.currentIndex)
                    callback?.invoke(controller.pageModels[controller.currentIndex], controller.currentIndex)
                }
                controller.updateButtons(activity, binding)
            }
        }
    }
}
