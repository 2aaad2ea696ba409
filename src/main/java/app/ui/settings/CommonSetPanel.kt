/*
 * Builds a scrollable Compose settings screen with five titled sections. Every shown value is read
 * from the commonStatus state, and most changes go back through viewModel. Switches, row clicks,
 * dropdown commits and slider moves come from helper factories that each take viewModel plus an
 * integer that picks the setting. Because commonStatus.value is read during composition, a change
 * to that state recomposes the panel and refreshes switches, subtitles and slider positions.
 * selectedApps, showSaveNotifyNumDialog and serviceUI are owned by the caller, while the two
 * dropdown expansion flags live only in this composition.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ScaffoldContent
import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.ui.settings.CommonSet
import permission.ui.SpaceDivider
import permission.ui.SetItem
import permission.ui.Subfield

/**
 * 弹窗设置面板
 * 包含应用、弹窗、显示、自动隐藏等设置项
 */
class CommonSetPanel(
    val viewModel: CommonSet,
    val commonStatus: State<CommonStatus>,
    val selectedApps: SnapshotStateList<String>,
    val showSaveNotifyNumDialog: MutableState<Boolean>,
    val serviceUI: State<ServiceUIStatus>
) : ScaffoldContent {
    /**
     * The panel is a ScaffoldContent, so an instance can be called with the Scaffold's insets.
     * pw carries those insets.
     */
    @Composable
    override
    operator fun invoke(pw: PaddingValues) {
        // The caller's insets are applied first and the fixed 12/8 dp margin second.
        // verticalScroll comes last, so both paddings stay outside the scrolling area and only the
        // content moves. rememberScrollState keeps the scroll position across recompositions, and
        // the sections are stacked from the top with 8 dp between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pw)
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 应用
            Column(modifier = Modifier.fillMaxWidth()) {
                // Each section opens with a Subfield heading followed by an inner column with 12
                // dp padding and 6 dp between rows. All five sections repeat this layout, so a new
                // section should copy it to keep the spacing consistent.
                Subfield("应用")
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows that open something pass an integer to CommonSetClickAction rather than
                    // to CommonSetSwitch: 2 here, 5 for system events, and 6 and 7 further down.
                    // These values go to a different factory than the switch indices, so they are
                    // counted apart from the 0–9 sequence and must match what CommonSetClickAction
                    // expects.
                    SetItem(
                        title = "选择应用",
                        subtitle = "请选择要使用灵动通知的应用",
                        onClick = CommonSetClickAction(viewModel, 2),
                        content = SelectAppTrailing
                    )
                    SpaceDivider()
                    SetItem(
                        title = "系统事件",
                        subtitle = "请选择哪些事件会激活弹窗",
                        onClick = CommonSetClickAction(viewModel, 5),
                        content = SystemEventTrailing
                    )
                }
            }

            // 弹窗
            Column(modifier = Modifier.fillMaxWidth()) {
                Subfield("弹窗")
                // Only the integer passed to CommonSetSwitch differs between switches. The indices
                // run 0–9 in on-screen order across the sections, so a new switch needs an unused
                // index, and reordering rows must keep each index with its row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    // 常驻小弹窗
                    SetItem(
                        title = "常驻小弹窗",
                        subtitle = "小弹窗常驻显示，不自动隐藏",
                        dotKey = "常驻小弹窗",
                        content = CommonSetSwitch(viewModel, commonStatus, 0)
                    )
                    // The persistent-app row below is the only row in this section without a
                    // CommonSetSwitch. Its trailing content is built from selectedApps together
                    // with viewModel and commonStatus, so edits to the caller's app list show up
                    // in that row.
                    SpaceDivider()
                    // 常驻应用弹窗
                    SetItem(
                        title = "常驻应用弹窗",
                        subtitle = "选择常驻应用，可直接跳转",
                        onClick = CommonSetClickAction(viewModel, 6),
                        content = { SwitchRowContent(selectedApps, viewModel, commonStatus).Content() }
                    )
                    // The auto-expand row below has both a click action (6 is used above, 7 here)
                    // and the switch with index 1. Tapping the row body and toggling the switch
                    // therefore reach viewModel through two separate factories.
                    SpaceDivider()
                    // 自动扩展
                    SetItem(
                        title = "自动扩展",
                        subtitle = "自动展开来自选定应用程序的通知",
                        onClick = CommonSetClickAction(viewModel, 7),
                        content = CommonSetSwitch(viewModel, commonStatus, 1)
                    )
                    SpaceDivider()
                    // 显示消息数量
                    SetItem(
                        title = "显示消息数量",
                        subtitle = "扩展弹窗显示当前消息数量",
                        dotKey = "显示消息数量",
                        content = CommonSetSwitch(viewModel, commonStatus, 2)
                    )
                    SpaceDivider()
                    // 通知与设置按钮显示
                    SetItem(
                        title = "通知与设置按钮显示",
                        subtitle = "弹窗最近通知和设置按钮是否显示",
                        dotKey = "按钮显示",
                        content = CommonSetSwitch(viewModel, commonStatus, 3)
                    )
                    SpaceDivider()
                    // 禁止系统弹窗
                    SetItem(
                        title = "禁止系统弹窗",
                        subtitle = "禁用系统自身的通知弹窗",
                        content = CommonSetSwitch(viewModel, commonStatus, 4)
                    )
                }
            }

            // 弹窗交互
            Column(modifier = Modifier.fillMaxWidth()) {
                Subfield("弹窗交互")
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    // This line is static hint text only; no swipe handling is attached in this
                    // panel.
                    Text(
                        text = "左右滑动切换消息，上下滑动删除消息",
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Each dropdown below keeps its own expanded flag in remember. The flag lasts
                    // only while this panel stays composed, and it starts closed again after the
                    // panel leaves composition.
                    SpaceDivider()
                    
                    // 单点下拉菜单
                    val isExpandedSingle = remember { mutableStateOf(false) }
                    // The enum ordinal is used directly as an index into viewModel.modeLabels. For
                    // example, ordinal 2 shows modeLabels[2] as the subtitle and is passed as
                    // selectedMode. So modeLabels must list its labels in the enum's declaration
                    // order and hold at least one entry per constant.
                    val selectedSingle = commonStatus.value.singleTap.ordinal
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Clicking the row only opens the menu. The choice itself reaches
                        // viewModel through the DropDownList callbacks below.
                        SetItem(
                            title = "单点",
                            subtitle = viewModel.modeLabels[selectedSingle],
                            onClick = { isExpandedSingle.value = true },
                            content = SingleTapTrailing
                        )
                        // onCommit builds a callback with selector 1 and invokes it with the
                        // chosen index. In this code, setting the expanded flag back to false
                        // happens only through onDismiss.
                        DropDownList(
                            expanded = isExpandedSingle.value,
                            modeLabels = viewModel.modeLabels,
                            selectedMode = selectedSingle,
                            onCommit = { CommonSetCallback(viewModel, 1)(it) },
                            onDismiss = { isExpandedSingle.value = false }
                        )
                    }
                    SpaceDivider()
                    
                    // 长按下拉菜单
                    val isExpandedLong = remember { mutableStateOf(false) }
                    // The long-press menu mirrors the single-tap one, but its commit selector is
                    // 0. The selectors therefore run in the opposite order to the rows on screen,
                    // and swapping the blocks must keep 1 with single tap and 0 with long press.
                    val selectedLong = commonStatus.value.longPress.ordinal
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        SetItem(
                            title = "长按",
                            subtitle = viewModel.modeLabels[selectedLong],
                            onClick = { isExpandedLong.value = true },
                            content = LongPressTrailing
                        )
                        DropDownList(
                            expanded = isExpandedLong.value,
                            modeLabels = viewModel.modeLabels,
                            selectedMode = selectedLong,
                            onCommit = { CommonSetCallback(viewModel, 0)(it) },
                            onDismiss = { isExpandedLong.value = false }
                        )
                    }
                }
            }

            // 显示
            Column(modifier = Modifier.fillMaxWidth()) {
                Subfield("显示")
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Switch indices continue here from the popup section: 5 for the breathing
                    // ball, then 6 through 9 for the rows below.
                    SetItem(
                        title = "呼吸灵动球",
                        subtitle = "当有新消息未读时，灵动球展示呼吸样式",
                        dotKey = "呼吸灵动球",
                        content = CommonSetSwitch(viewModel, commonStatus, 5)
                    )
                    SpaceDivider()
                    // 在前台隐藏
                    SetItem(
                        title = "在前台隐藏",
                        subtitle = "灵动通知中的应用在前台时隐藏弹窗",
                        content = CommonSetSwitch(viewModel, commonStatus, 6)
                    )
                    SpaceDivider()
                    // 隐藏任务栏
                    SetItem(
                        title = "隐藏任务栏",
                        subtitle = "任务列表中隐藏灵动通知",
                        dotKey = "隐藏任务栏",
                        content = CommonSetSwitch(viewModel, commonStatus, 7)
                    )
                    SpaceDivider()
                    // 横向显示
                    SetItem(
                        title = "横向显示",
                        subtitle = "允许在是手机处于横向模式时显示弹出窗口",
                        content = CommonSetSwitch(viewModel, commonStatus, 8)
                    )
                    SpaceDivider()
                    // 锁屏显示
                    SetItem(
                        title = "锁屏显示",
                        subtitle = "锁屏显示弹窗",
                        content = CommonSetSwitch(viewModel, commonStatus, 9)
                    )
                    SpaceDivider()
                    // 消息保存数量
                    val num = "消息保存数量" + commonStatus.value.saveNotifyNum
                    // The subtitle joins the label and saveNotifyNum with no separator, so a value
                    // of 50 shows as 消息保存数量50. Tapping the row only sets the caller's
                    // showSaveNotifyNumDialog flag to true. The same flag is also given to
                    // DropdownIconContent, and nothing in this panel sets it back to false.
                    SetItem(
                        title = "最近通知",
                        subtitle = num,
                        onClick = { showSaveNotifyNumDialog.value = true },
                        content = { DropdownIconContent(showSaveNotifyNumDialog, viewModel).Content() }
                    )
                }
            }

            // 自动隐藏
            Column(modifier = Modifier.fillMaxWidth()) {
                Subfield("自动隐藏")
                // Both sliders in this section use durationOptions as their option list. A given
                // slider index therefore means the same duration in either slider, and changing
                // that list moves both sliders at once.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    // 时间选项列表
                    val timeOptions = durationOptions

                    // 小弹窗
                    val smallIndex = timeOptions.indexOf(commonStatus.value.autoHideSmallTime)
                    val smallLabel = formatDuration(commonStatus.value.autoHideSmallTime)
                    // indexOf gives -1 when the stored small-popup time is not an element of
                    // durationOptions, and that -1 reaches CommonSlider unchanged. The label is
                    // always built from the stored value, not from the index. Each change sends
                    // the chosen option together with the current serviceUI value.
                    CommonSlider(
                        currentIndex = smallIndex,
                        title = "自动隐藏小弹窗",
                        options = timeOptions,
                        optionsLabel = smallLabel,
                        onSliderOptionsStateChange = AutoHideTimeLambda(viewModel, serviceUI, 0)
                    )
                    SpaceDivider()
                    // 扩展弹窗
                    val extendIndex = timeOptions.indexOf(commonStatus.value.autoHideExtendTime)
                    val extendLabel = formatDuration(commonStatus.value.autoHideExtendTime)
                    // The extended-popup slider repeats the lookup using autoHideExtendTime, with
                    // selector 1 for AutoHideTimeLambda; selector 0 above belongs to the small
                    // popup. Like the small slider, it passes serviceUI along with each change.
                    CommonSlider(
                        currentIndex = extendIndex,
                        title = "自动隐藏扩展弹窗",
                        options = timeOptions,
                        optionsLabel = extendLabel,
                        onSliderOptionsStateChange = AutoHideTimeLambda(viewModel, serviceUI, 1)
                    )
                }
            }
        }
    }
}
