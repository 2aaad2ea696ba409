/*
 * Base for dialogs queued in a BaseViewModel's items list. show stores the view model and
 * callback, then appends the dialog. dismiss reports the result before removing the dialog, so
 * show must run first or viewModel is uninitialized.
 */
package permission.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.evdanix.app.notify.ui.BaseViewModel

abstract class ViewModelDialog {
    open val key: String? get() = null
    open val title: String? get() = null
    abstract val dismissText: String?
    abstract val confirmText: String?
    open val isDestructive: Boolean get() = false
    open val dismissOnBackPress: Boolean get() = false
    open val hasCloseButton: Boolean get() = false
    open val dismissOnClickOutside: Boolean get() = false
    var onResult: ((Boolean?) -> Unit)? = null
    @Composable abstract fun ColumnScope.content()
    lateinit var viewModel: BaseViewModel
    open fun confirm() {
        dismiss(null)
    }

    open fun cancel() {
        dismiss(null)
    }

    fun show(viewModel: BaseViewModel, callback: ((Boolean?) -> Unit)?) {
        this.viewModel = viewModel
        this.onResult = callback
        val dialogList = viewModel.items
        // A non-null key replaces an earlier dialog with the same key, and this one is appended at
        // the end. A null key never matches.
        val existingIndex = dialogList.indexOfFirst { it.key != null && it.key == this.key }
        if (existingIndex >= 0) {
            dialogList.removeAt(existingIndex)
        }
        dialogList.add(this)
    }

    fun dismiss(result: Boolean?) {
        onResult?.invoke(result)
        viewModel.items.remove(this)
    }
}
