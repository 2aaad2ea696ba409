/*
 * Lays out the design settings as nested Compose columns inside one vertically scrolling column:
 * an animation group with one switch row, then a popup group with switch rows, two menu rows, a
 * font-size switch and, when automatic sizing is off, a font-size slider. Every subtitle and the
 * slider's visibility are read from statusState.value during composition, so a new DesignStatus
 * recomposes them. Each of the two MutableState flags is shared between a row's StateSetterAction
 * click handler and the menu composable drawn in that row. Switch rows pass an index, design and
 * statusState to DesignSwitchContent, and the column ends with a weighted Box and AdManager's feed
 * for the design activity.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ads.AdManager
import com.evdanix.app.notify.data.model.DesignStatus
import com.evdanix.app.notify.ui.settings.Design
import app.navigation.ScaffoldContent
import app.settings.StateSetterAction
import permission.ui.SetItem
import permission.ui.SpaceDivider
import permission.ui.Subfield

/**
 * Screen content for the design settings, a ScaffoldContent called with the padding handed in
 * by the caller.
 */
class DesignContentView(
    private val design: Design,
    private val statusState: State<DesignStatus>,
    private val musicTypeState: MutableState<Boolean>,
    private val scrollSpeedState: MutableState<Boolean>
) : ScaffoldContent {
    /**
     * The content lambdas read statusState.value, which subscribes this composition to it, so a
     * change to musicType, scrollTimeMultiple, sizeAuto or customTextSize redraws the affected
     * rows. Each click handler is wrapped in remember, so one StateSetterAction object per row
     * survives recomposition. These calls take no key, and the properties they capture are
     * read-only constructor values. The slider updater is keyed on design, so it is rebuilt only
     * when a different design object reaches this composition.
     */
    @Composable
    override operator fun invoke(values: PaddingValues) {
        // padding(values) is applied before verticalScroll, so the caller's insets stay fixed
        // around the viewport and only the content inside them scrolls. The scroll position comes
        // from rememberScrollState, so it survives recomposition but lasts only while this
        // composable stays in the composition.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Subfield("动画效果")
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(12.dp),
                                    verticalArrangement = Arrangement.spacedBy(
                                        6.dp, Alignment.CenterVertically
                                    ),
                                    horizontalAlignment = Alignment.Start,
                                    content = {
                                        SetItem(
                                            title = "快速动画",
                                            subtitle = "更快的展开和折叠动画",
                                            content = { DesignSwitchContent(0, design, statusState)() }
                                        )
                                    }
                                )
                            }
                        )
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Subfield("弹窗")
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(12.dp),
                                    verticalArrangement = Arrangement.spacedBy(
                                        6.dp, Alignment.CenterVertically
                                    ),
                                    horizontalAlignment = Alignment.Start,
                                    content = {
                                        Text(
                                            text = "左右滑动切换歌曲",
                                            color = MaterialTheme.colorScheme.secondary,
                                            style = MaterialTheme.typography.bodyMedium
                                        )
                                        SpaceDivider()
                                        SetItem(
                                            title = "音乐可视化",
                                            subtitle = "在弹窗中显示音乐可视化动画",
                                            content = { DesignSwitchContent(1, design, statusState)() }
                                        )
                                        SpaceDivider()
                                        SetItem(
                                            onClick = remember { StateSetterAction(musicTypeState, 13) },
                                            title = "音乐动画",
                                            subtitle = "小弹窗音乐动画模式：${
                                                if (statusState.value.musicType==0) "普通" else "律动"
                                            }",
                                            content = { MusicTypeMenu(musicTypeState, design)() },
                                            dotKey = "音乐动画"
                                        )
                                        SpaceDivider()
                                        SetItem(
                                            onClick = remember { StateSetterAction(scrollSpeedState, 14) },
                                            title = "滚动速度",
                                            subtitle =
                                                "小弹窗文本滚动速度：" +
                                                        when(statusState.value.scrollTimeMultiple){
                                                            // Only 500, 750 and 1000 have labels; any other
                                                            // value leaves the subtitle ending at the colon.
                                                            500->"快"
                                                            // A smaller multiple gets the faster label: 500
                                                            // shows the first label and 1000 the last, and 750
                                                            // gets the middle one.
                                                            750->"中"
                                                            1000->"慢"
                                                            else->""
                                                        },
                                            content = { ScrollSpeedMenu(
                                                scrollSpeedState, design
                                            )() },
                                            dotKey = "滚动速度"
                                        )
                                        SpaceDivider()
                                        SetItem(
                                            title = "字体大小自适应",
                                            dotKey = "字体大小自适应",
                                            subtitle = "小弹窗字体大小跟随高度自适应",
                                            content = { DesignSwitchContent(2, design, statusState)() }
                                        )
                                        if (!statusState.value.sizeAuto) {
                                            // This block, divider included, is composed only while
                                            // sizeAuto is false, so switching automatic sizing on
                                            // removes the slider from the layout.
                                            SpaceDivider()
                                            // NumberListHolder.numberList is read again on each
                                            // composition of this block rather than being
                                            // remembered.
                                            val numberList = NumberListHolder.numberList
                                            // indexOf gives the position of the stored size in the
                                            // list, or -1 when customTextSize is not one of its
                                            // entries. The value goes to CommonSlider unchanged,
                                            // and nothing here turns an absent size into a valid
                                            // position.
                                            val index = numberList.indexOf(statusState.value.customTextSize)
                                            // CommonSlider receives the current index, a title,
                                            // the full list, the current size as text and an
                                            // updater. The DesignSettingUpdater is built from
                                            // design and 0 and is remembered with design as its
                                            // key, so the same instance is passed on every
                                            // recomposition as long as design stays the same.
                                            CommonSlider(
                                                index,
                                                "自定义小弹窗字体大小",
                                                numberList,
                                                statusState.value.customTextSize.toString(),
                                                remember (design){ DesignSettingUpdater(design, 0) }
                                            )
                                        }
                                    }
                                )
                            }
                        )
                    }
                )
                Box(
                    modifier = Modifier.weight(1f))
                AdManager.showFeed(design.getActivity())
            }
        )
    }
}
