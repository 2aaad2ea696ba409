/*
 * Runs one of three UI actions by mode over four untyped fields: starting a seek-then-hide
 * coroutine, applying a vertical swipe to a notification status, or validating and submitting
 * feedback from an Opinion screen. Every field is cast at use, so field types must match the mode.
 */
package app.gesture

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.notify.about.SubmitOpinionCoroutine
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.NotifyStatus
import com.evdanix.app.notify.data.model.MediaStatus
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showToast
import com.evdanix.app.notify.ui.others.Opinion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import notify.TaskRegistry
import java.util.regex.Pattern

class UiEventAction(
    private val first: Any,
    private val third: Any,
    private val fourth: Any,
    private val second: Any,
    private val mode: Int,
) : () -> Unit {

    /**
     * Although the parameters are reordered, each one lands in the primary field of the same name;
     * second holds the title, third the content and fourth the email, and mode is fixed to 2.
     */
    constructor(first: Opinion, second: MutableState<*>, third: MutableState<*>, fourth: MutableState<*>) :
        this(first, third, fourth, second, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            // Mode 0: first is the MediaStatus, third the Context, fourth the progress and second
            // the visibility flag.
            0 -> CoroutineScope(Dispatchers.Main).launch(
                block = ProgressAnimationCoroutine(
                    status = first as MediaStatus,
                    context = third as Context,
                    progress = fourth as MutableFloatState,
                    visible = second as MutableState<Boolean>,
                ),
            )
            1 -> {
                val offset = (first as Ref.FloatRef).element
                when {
                    // Mode 1: an offset of 20 or more calls the swipe callback, -20 or less does
                    // so unless third is ControllerType.Small, and anything between does nothing.
                    offset >= 20f -> {
                        (fourth as (NotifyStatus) -> Unit).invoke(second as NotifyStatus)
                    }
                    offset <= -20f -> {
                        if (third as ControllerType != ControllerType.Small) {
                            (fourth as (NotifyStatus) -> Unit).invoke(second as NotifyStatus)
                        }
                    }
                }
                // Zeroed after every drag end, so the next drag accumulates from zero.
                first.element = 0f
            }
            else -> {
                val title = (second as MutableState<*>).value as String
                val content = (third as MutableState<*>).value as String
                val email = (fourth as MutableState<*>).value as String
                val opinion = first as Opinion
                // Content shorter than 4 characters is rejected before the email is checked.
                if (content.length < 4) {
                    opinion.showToast("描述不能少于4个字")
                } else if (!Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
                        .matcher(email).matches() and email.isNotEmpty()
                ) {
                    opinion.showToast("请输入正确的邮箱")
                } else {
                    // Submission runs as a registered task in the Opinion view model's scope, with
                    // a progress label.
                    TaskRegistry.addTask(opinion.viewModelScope, "提交中...") {
                        SubmitOpinionCoroutine(opinion, title, content, email)()
                    }
                }
            }
        }
    }
}
