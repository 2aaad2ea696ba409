package permission.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * 自动滚动循环函数
 * 功能：实现无限循环的自动滚动效果
 *
 * 实现原理：
 * 1. 当容器宽度小于文本宽度时启动自动滚动
 * 2. 使用延迟和动画实现平滑的滚动效果
 * 3. 通过计算滚动位置实现无限循环
 * 4. 包含初始延迟和循环间延迟
 *
 * @param scrollState 滚动状态对象
 * @param durationRef 动画时长引用
 * @param containerSize 容器尺寸状态
 * @param textSize 文本尺寸状态
 */
suspend fun AutoScrollLoop(
    scrollState: ScrollState,
    durationRef : Ref.IntRef,
    containerSize: MutableState<IntSize>,
    textSize : MutableState<IntSize>
) {
    // The width check runs only once, before the loop. If the text fits at that moment, this call
    // ends and never scrolls.
    if (textSize.value.width <= containerSize.value.width) return
    delay(1000) // 初始延迟

    while (true) {
        // maxValue is read again on each pass, so a change in text length is picked up on the next
        // cycle.
        val maxScroll = scrollState.maxValue
        // LinearEasing keeps the scroll speed constant. The duration comes from durationRef.element
        // as it stands when each pass starts.
        scrollState.animateScrollTo(
            value = maxScroll,
            animationSpec = tween(
                durationMillis = durationRef.element,
                easing = LinearEasing
            )
        )
        // This jumps straight back without animating.
        scrollState.scrollTo(0) // 重置位置实现无缝循环
        delay(1000) // 循环间延迟
    }
}
