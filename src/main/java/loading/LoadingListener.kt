package loading

/** Shows and hides a screen's progress indicator while a request or task runs. */
interface LoadingListener {
    fun showProgress()
    fun hideProgress()
}
