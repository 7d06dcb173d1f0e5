package pagination

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.tellevel.R
import com.tellevel.model.pagination.PaginationModel
import com.tellevel.ui.adapter.pagination.PaginationAdapter
import com.tellevel.ui.base.BaseActivity
import app.binding.PaginationManageBinding
import app.recycler.ViewHelpers

/**
 * A controller class for managing pagination.
 * This class is responsible for setting up the pagination
 * and updating the UI based on the selected page.
 */
class PaginationController {

    /**
     * Replaced on every setup; the adapter is given the list built there.
     */
    var pageModels: ArrayList<PaginationModel> = arrayListOf()
    var adapter: PaginationAdapter? = null
    /**
     * Zero-based, while page numbers start at 1: index 0 holds page 1.
     */
    var currentIndex: Int = 0

    /**
     * Setup the pagination controller.
     *
     * This function initializes the pagination controller by setting up the
     * RecyclerView, page models, and UI components. It also sets up click
     * listeners for the previous and next buttons.
     *
     * @param activity The base activity instance.
     * @param binding The pagination manage binding for the view.
     * @param count The total number of pages.
     * @param callback A callback function to be invoked when a page is selected.
     */
    fun setup(
        activity: BaseActivity,
        binding: PaginationManageBinding,
        count: Int,
        callback: ((PaginationModel, Int) -> Any?)?
    ) {
        val recyclerView = binding.rvPagination
        val root = binding.rootView
        pageModels = ArrayList()
        // count 3 gives pages 1, 2, 3 with only page 1 selected; a count of 0 or less leaves the
        // list empty.
        for (i in 1..count) {
            val isSelected = i == 1
            pageModels.add(PaginationModel(i, isSelected))
        }

        // Reset to match the selection of page 1 above, since setup may run again on the same
        // controller.
        currentIndex = 0
        // One page or none needs no control, so the whole root is hidden.
        root.visibility = if (count > 1) View.VISIBLE else View.GONE
        ViewHelpers.setHorizontalLayout(activity, recyclerView)
        // PageSelectAction gets this controller and binding so a tapped page updates currentIndex
        // and the buttons.
        adapter = PaginationAdapter(activity, pageModels, PageSelectAction(callback, this, activity, binding))
        recyclerView.adapter = adapter

        // Done before the listeners attach, so page 1 starts with Previous disabled.
        updateButtons(activity, binding)

        binding.llPrevious.setOnClickListener(
            PageArrowClickListener(
                controller = this,
                binding = binding,
                callback = callback,
                activity = activity,
                direction = 0
            )
        )

        binding.llNext.setOnClickListener(
            PageArrowClickListener(
                controller = this,
                binding = binding,
                callback = callback,
                activity = activity,
                direction = 1
            )
        )
    }

    /**
     * Updates the state of the Previous and Next buttons in the pagination.
     *
     * This function changes the enabled state, text color, and image tint of the
     * Previous and Next buttons based on the current page index and total page count.
     *
     * @param activity The current activity.
     * @param binding The binding of the PaginationManage layout.
     */
    fun updateButtons(activity: Activity, binding: PaginationManageBinding) {
        val colorDisabled = ContextCompat.getColor(activity, R.color.pagination_np_disable)
        val colorEnabled = ContextCompat.getColor(activity, R.color.primary_color)
        // Previous is off only on the first page.
        val isPrevEnabled = currentIndex != 0
        binding.llPrevious.isEnabled = isPrevEnabled
        val prevColor = if (isPrevEnabled) colorEnabled else colorDisabled
        binding.tvPrevious.setTextColor(prevColor)
        binding.ivPrevious.setColorFilter(prevColor)
        // Next is off only on the last page; with one page both buttons are off.
        val isNextEnabled = currentIndex != pageModels.size - 1
        binding.llNext.isEnabled = isNextEnabled
        val nextColor = if (isNextEnabled) colorEnabled else colorDisabled
        binding.tvNext.setTextColor(nextColor)
        binding.ivNext.setColorFilter(nextColor)
    }
}
