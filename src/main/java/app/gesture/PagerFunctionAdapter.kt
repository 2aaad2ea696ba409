package app.gesture

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.viewModelScope
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.launch

/**
 * Index 0 syncs the pager to a page; indexes 1 and 2 take two values of the same type.
 */
class PagerFunctionAdapter(private val index: Int, private val instance: Any) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (index) {
            0 -> {
                val page = (p0 as Number).toInt()
                val state = p1 as PagerState
                (instance as ControllerViewModel).run {
                    // Size is read once so the launched scroll and notifyCount see the same count.
                    val size = notifyRepo.notifies.value.size
                    viewModelScope.launch(block = PagerScrollSync(this, page, size, state, null))
                    notifyCount = size
                    animationCount = page
                }
                Unit
            }
            1 -> {
                val first = p0 as v1.w_2
                val second = p1 as v1.w_2
                val checker = w1.j.b
                // True only when the check holds for (first, second) and fails for (second,
                // first); if it holds both ways, the result is false.
                checker.b(first, second) && !checker.b(second, first)
            }
            else -> (instance as w1.l).a(p0 as v1.w_2, p1 as v1.w_2)
        }
    }
}
