package refresh

/** What caused a list screen to (re)load its data: first entry, pull-to-refresh, next page, a filter or a socket event. */
enum class SwipeRefreshType {
    ACTION_USER_ENTER,
    ACTION_USER_PULL_TO_REFRESH,
    ACTION_USER_GOTO_PAGINATION,
    ACTION_FILTER_APPLIED,
    ACTION_SOCKET
}
