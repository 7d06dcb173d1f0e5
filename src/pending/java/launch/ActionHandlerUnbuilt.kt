package launch

import app.db.SqlDatabase

// Library-copy branches of ActionHandler that cannot compile against the served libraries; no app code
// creates these kinds. Kept here out of the build.

// Missing library member: app.db.SqlDatabase.execute(Array) (a Room/SQLite type under a recovered name, not
// identified in Room 2.7.0 / sqlite 2.5.0).
private fun kind9Branch(activity: Any, type: Int, item: Any?): Any? = when (type) {
        9 -> {
            (activity as Array<Any?>).let { args ->
                (item as SqlDatabase).execute(args)
            }
            Unit
        }
        else -> Unit
}
