package loader

import app.ui.empty.LoaderView

/**
 * The [LoaderView] for screens that show and hide their list themselves after binding the empty state:
 * EmptyResultHelper's calls leave the screen's views as they are.
 */
class LoaderViewImpl : LoaderView {
    override fun showLoader() {}
    override fun hideLoader() {}
}
