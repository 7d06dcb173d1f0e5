package app.request

/**
 * The request settings passed with a SyncHandler to DispatchAdapter's (syncHandler, config)
 * constructor; that constructor does not read them, and no caller sets any.
 */
class RequestConfig
