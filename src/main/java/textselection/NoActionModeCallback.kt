package textselection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Selection/insertion action-mode callback that refuses to start the mode, so no cut/copy/paste
 * toolbar appears on the field it is set on. [kind] names the field group (1: the bank account
 * number fields).
 */
class NoActionModeCallback(val kind: Int) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {}
}
