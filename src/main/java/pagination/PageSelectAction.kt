package pagination

import android.app.Activity
import com.tellevel.model.pagination.PaginationModel
import app.binding.PaginationManageBinding

/**
 * A class that implements the Function2 interface to handle page selection in a pagination control.
 *
 * @property callback A callback function to be invoked when a page is selected. Can be null.
 * @property controller The PaginationController instance managing the pagination logic.
 * @property activity The Activity instance in which the pagination control is used.
 * @property binding A PaginationManageBinding instance representing the binding for the pagination control.
 */
class PageSelectAction(
    private val callback : ((PaginationModel, Int) -> Any?)?,
    private val controller: PaginationController,
    private val activity: Activity,
    private val binding: PaginationManageBinding
) : Function2<PaginationModel, Int, Unit> {

    /**
     * Invokes the function with the given page model and index.
     *
     * @param paginationModel The model representing the selected page.
     * @param index The index of the selected page.
     * @return Unit
     */
    override fun invoke(paginationModel: PaginationModel, index: Int) {
        // The callback runs before the selection and currentIndex change, so inside it
        // currentIndex still holds the previously selected page.
        callback?.invoke(paginationModel, index)
        // Clears the old flag so only one model is selected; index must be within pageModels or
        // the next line throws.
        controller.pageModels.firstOrNull { it.isSelection }?.isSelection = false
        controller.pageModels[index].isSelection = true
        // Both the old and new positions changed, so the whole list is redrawn.
        controller.adapter?.notifyDataSetChanged()
        controller.currentIndex = index
        controller.updateButtons(activity, binding)
    }
}
