/*
 * Shows one line of text that, when wider than its box, is scrolled sideways by AutoScrollLoop
 * rather than by the user. Layout callbacks on the box and the text write their sizes and a scroll
 * duration into remembered holders, which the loop, started once on entry, reads.
 */
package permission.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import com.evdanix.app.notify.data.model.DesignStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * 自动滚动文本组件
 * 支持根据容器宽度自动滚动文本内容
 * @param modifier 修饰符
 * @param text 文本内容
 * @param fontSize 字体大小
 * @param designStatus 设计状态
 */
@Composable
fun AutoScrollText(
    modifier: Modifier,
    text: String,
    fontSize: Int,
    designStatus : DesignStatus
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val textSize = remember { mutableStateOf(IntSize.Zero) }
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    // A plain holder rather than Compose state, so updating the duration on each layout causes no
    // recomposition.
    val durationRef = remember { Ref.IntRef() }
    // 启动自动滚动效果
    LaunchedEffect(Unit) {
        // Runs in the remembered composition scope, so the loop is cancelled when this composable
        // leaves the composition.
        scope.launch {
            AutoScrollLoop(
                scrollState = scrollState,
                durationRef = durationRef,
                containerSize = containerSize,
                textSize = textSize
            )
        }
    }
    Box(
        modifier = modifier.onGloballyPositioned { containerSize.value = it.size },
        contentAlignment = Alignment.TopStart
    ) {
        // Inside horizontalScroll the text is measured without a width limit, so it reports its
        // full one-line width; enabled = false blocks touch scrolling but not the loop's calls.
        Text(
            text = text,
            modifier = Modifier
                .horizontalScroll(scrollState, enabled = false)
                .onGloballyPositioned {
                    textSize.value = it.size
                    // Integer division drops the remainder: a 230 px text with scrollTimeMultiple
                    // 100 gives 4 × 100 = 400 ms.
                    durationRef.element = designStatus.scrollTimeMultiple * (it.size.width / 50)
                },
            color = MaterialTheme.colorScheme.onPrimary,
            maxLines = 1,
            style = TextStyle(fontSize = fontSize.sp),
        )
    }
}
