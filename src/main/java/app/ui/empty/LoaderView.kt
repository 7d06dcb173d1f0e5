package app.ui.empty

/** The list next to an empty-state view: EmptyResultHelper shows it when there are items and hides it when there are none. */
interface LoaderView {
    fun showLoader()
    fun hideLoader()
}
