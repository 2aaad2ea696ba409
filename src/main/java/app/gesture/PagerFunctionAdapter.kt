/*
 * Turns a two-argument pager callback into view-model work. Index 0 reads a page number and a
 * PagerState, starts a scroll sync in viewModelScope and records the counts. Any other index does
 * nothing and returns Unit.
 */
package app.gesture

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.viewModelScope
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.launch

/**
 * Index 0 syncs the pager to a page.
 */
class PagerFunctionAdapter(private val index: Int, private val instance: Any) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (index) {
            0 -> {
                // Any Number is accepted, so a Long 2 becomes page 2.
                val page = (p0 as Number).toInt()
                val state = p1 as PagerState
                (instance as ControllerViewModel).run {
                    val size = notifyRepo.notifies.value.size
                    // The sync runs as its own coroutine, and notifyCount and lastPageCount are
                    // assigned without waiting for it. Size is read from the notification list at
                    // call time.
                    viewModelScope.launch(block = PagerScrollSync(this, page, size, state))
                    notifyCount = size
                    lastPageCount = page
                }
                Unit
            }
            else -> Unit
        }
    }
}
