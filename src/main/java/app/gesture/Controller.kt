/*
 * Draws the floating island controller in Compose. Controller collects the view model's flows and
 * passes plain values and the view model's methods to ControllerWrapper, which derives a target
 * ControllerState from the controller type, animates width, height, padding and alpha toward it,
 * and lays out a HorizontalPager whose pages PageContent chooses. The count from pageCount drives
 * the pager, the tap handler and the scrollToNew effect, so all three agree on how many pages
 * exist. Taps and long presses on the pager go to onTap with the current page, and scrolling
 * reschedules the return from Extend to Normal.
 */
package app.gesture

import android.content.Context
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ListAlt
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.core.graphics.drawable.toBitmap
import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.DesignStatus
import com.evdanix.app.notify.data.model.MediaStatus
import com.evdanix.app.notify.data.model.NotifyStatus
import com.evdanix.app.notify.data.model.PhoneStatus
import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.data.model.SettingsStatus
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import notify.DelayedTaskScheduler
import notify.NotifyUtil
import notify.toDp

/**
 * Reads each repository flow with collectAsState and forwards only current values; the method
 * references are remembered per view model, so ControllerWrapper gets the same lambda instances
 * across recompositions.
 */
@Composable
fun Controller(vm: ControllerViewModel) {
    val settings = vm.dynamicStatusRepo.settings.collectAsState()
    val serviceUI = vm.dynamicStatusRepo.serviceUI.collectAsState()
    val mediaStatus = vm.notifyRepo.mediaStatus.collectAsState()
    val notifies = vm.notifyRepo.notifies.collectAsState()
    val commonStatus = vm.commonSetStatusRepo.commonStatus.collectAsState()
    val designStatus = vm.designStatus.collectAsState()
    // residentApps is read directly and copied into a new list rather than collected as a flow.
    val residentApps = vm.appInfoRepo.residentApps.toList()
    val phoneStatus = vm.phoneStatusRepo.phoneStatus.collectAsState()
    // expandedState's value is passed as showResident, the flag that makes PageContent show the
    // resident apps on every page.
    ControllerWrapper(
        vm.expandedState.value,
        residentApps,
        notifies.value,
        phoneStatus.value,
        settings.value,
        serviceUI.value,
        mediaStatus.value,
        commonStatus.value,
        designStatus.value,
        remember(vm) { vm::openWindow },
        remember(vm) { vm::closeWindow },
        remember(vm) { vm::removeNotify },
        remember(vm) { vm::changeType },
        remember(vm) { vm::scrollToNew },
        remember(vm) { vm::openApp },
        remember(vm) { vm::onTap },
        remember(vm) { vm::removeResident },
        remember(vm) { vm::openDialog },
        remember(vm) { vm::setResident },
    )
}

/**
 * Takes all data as parameters and all actions as callbacks, so it holds no view model of its own
 * and can be driven by any caller that supplies them.
 */
@Composable
fun ControllerWrapper(
    showResident: Boolean,
    appInfoList: List<String>,
    notifyStatusList: List<NotifyStatus>,
    phoneStatus: PhoneStatus?,
    sizeDate: SettingsStatus,
    serviceUIStatus: ServiceUIStatus,
    mediaStatus: MediaStatus?,
    commonStatus: CommonStatus,
    designStatus: DesignStatus,
    openWindow: () -> Unit,
    closeWindow: () -> Unit,
    remove: (NotifyStatus) -> Unit,
    changeType: (ControllerType) -> Unit,
    scrollToNew: (Int, PagerState) -> Unit,
    openApp: (NotifyStatus) -> Unit,
    onTap: (context: Context, page: Int, pageCount: Int, singleTap: Boolean) -> Unit,
    removeResident: (String) -> Unit,
    openDialog: () -> Unit,
    changeResident: (Boolean) -> Unit,
) {
    val ctx = LocalContext.current
    // size counts notifications only; the media page is added separately inside pageCount.
    val size = notifyStatusList.size
    // The media page is added after the notifications only with musicSeen; otherwise there is at
    // least one page, so the empty page can show. Example: 3 notifications plus media give 4
    // pages, and page 3 is the media page.
    val notifyListState: State<Int> = remember(mediaStatus, designStatus, size) {
        derivedStateOf { pageCount(size, mediaStatus, designStatus) }
    }
    // The target is 1 in Small and 0 otherwise, approached by a 1000 ms linear animation that
    // repeats in reverse without end.
    val haloState: State<Float> = animateFloatAsState(
        if (serviceUIStatus.controllerType == ControllerType.Small) 1f else 0f,
        infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // rememberUpdatedState keeps the latest derived target, and each change of it retargets the
    // transition, so width, height, padding and alpha start animating together.
    val controllerState = rememberUpdatedState(deriveControllerState(serviceUIStatus, sizeDate))
    val transition = updateTransition(controllerState.value, label = "ControllerStateTransition")
    // aniTime is the duration in milliseconds with zero delay; FastOutLinearInEasing starts slowly
    // and speeds up toward the end.
    val animationSpec = tween<Dp>(designStatus.aniTime, 0, FastOutLinearInEasing)
    val animWidth = transition.animateDp(transitionSpec = { animationSpec }, label = "Width") { it.width }
    val animHeight = transition.animateDp(transitionSpec = { animationSpec }, label = "Height") { it.height }
    val animPadding = transition.animateDp(transitionSpec = { animationSpec }, label = "Padding") { it.padding }
    // The alpha runs from 0 to 100 as an Int and is divided by 100 wherever it is drawn.
    val animAlpha = transition.animateInt(
        transitionSpec = { tween(designStatus.aniTime, 0, FastOutLinearInEasing) },
        label = "alpha"
    ) { it.alpha }

    // Waiting for the transition to finish keeps the resident icon away until the size animation
    // has settled.
    val showTwoDialog = commonStatus.showTwoDialog && serviceUIStatus.controllerType == ControllerType.Normal
            && !transition.isRunning
    // The shift is height + width + 20 passed through toDp, for example width 200 and height 50
    // give 270 before conversion, and it animates back to 0 when the icon hides.
    val circlePadding: State<Dp> = animateDpAsState(
        if (showTwoDialog) (sizeDate.height + sizeDate.width + 20).toDp() else 0.dp,
        animationSpec,
        label = "CirclePadding"
    )
    //扩展模式下点击外部区域关闭
    if (serviceUIStatus.controllerType == ControllerType.Extend) {
        // This invisible full-size layer takes taps outside the controller. It is composed before
        // the controller box, so the controller sits above it and keeps its own taps.
        Box(
            Modifier
                .fillMaxSize()
                .alpha(0f)
                .clickable { closeWindow() })
    }

    val controllerType = serviceUIStatus.controllerType
    // Modifier.padding rejects negative values, so the animated padding is clamped at 0.dp before
    // it narrows the box on both sides.
    Box(
        modifier = Modifier
            .padding(horizontal = max(0.dp, animPadding.value))
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // This full-height box only hosts the resident icon; it is composed first, so the pager
        // box drawn after it lies above it.
        Box(
            modifier = Modifier
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The icon is hidden while the target state equals the small state, even when the type
            // is Normal.
            if (showTwoDialog && controllerState.value != deriveSmallState(sizeDate)) {
                FloatingResidentIcon(
                    commonStatus.position, circlePadding.value,
                    appInfoList, ctx, sizeDate,
                    removeResident, openWindow, changeResident
                )
            }
        }
        // The page count lambda reads notifyListState, so the pager follows changes to the count
        // without building a new state.
        val pagerState = rememberPagerState { notifyListState.value }
        // Both flags come from the pager's current page, for example page 0 of 3 gives false and
        // true.
        val canPreviousPage = pagerState.currentPage > 0
        val canNextPage = pagerState.currentPage < notifyListState.value - 1
        //滑动时重新计时自动隐藏
        if (pagerState.isScrollInProgress) {
            // This is called during composition, so each recomposition while a scroll is in
            // progress schedules the task again.
            DelayedTaskScheduler.scheduleTask(commonStatus.autoHideExtendTime) {
                changeType(ControllerType.Normal)
            }
        }
        // The box is 10.dp larger than the pager in each dimension, leaving 5.dp on every side for
        // the halo stroke drawn around it.
        Box(
            modifier = Modifier
                .size(animWidth.value + 10.dp, animHeight.value + 10.dp),
            contentAlignment = Alignment.Center
        ) {
            // Only real notifications count here. A media status alone never shows the halo.
            if (size > 0 && commonStatus.showHalo) {
                // The halo is faded twice: the canvas follows the controller's animated alpha, and
                // the stroke itself follows the pulsing haloState.
                Canvas(
                    modifier = Modifier
                        .size(animWidth.value + 10.dp, animHeight.value + 10.dp)
                        .alpha(animAlpha.value / 100f)
                ) {
                    // The stroke is 4 px wide, and its corner radius takes the raw height value,
                    // which the draw scope reads as pixels.
                    drawRoundRect(
                        color = Color.White,
                        cornerRadius = CornerRadius(sizeDate.height.toFloat()),
                        style = Stroke(width = 4f),
                        alpha = haloState.value
                    )
                }
            }
            // Outside Extend the corner radius equals the height, which rounds the ends into a
            // pill; only Extend lets the user swipe between pages.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            if (controllerType == ControllerType.Extend)
                                sizeDate.angle.dp
                            else sizeDate.height.toDp()
                        )
                    )
                    .size(animWidth.value, animHeight.value)
                    .background(Color.Black.copy(alpha = (animAlpha.value / 100f).coerceIn(0f, 1f)))
                    .pointerInput(Unit) {
                        // pointerInput is keyed on Unit, so the detector is never restarted; it
                        // still sees fresh values because the page and count are read from state
                        // at tap time. The last onTap argument is true for a tap and false for a
                        // long press.
                        detectTapGestures(
                            onLongPress = {
                                onTap(ctx, pagerState.currentPage, notifyListState.value, false)
                            },
                            onTap = {
                                onTap(ctx, pagerState.currentPage, notifyListState.value, true)
                            }
                        )
                    },
                userScrollEnabled = serviceUIStatus.controllerType == ControllerType.Extend,
            ) { page ->
                PageContent(
                    page, controllerType, notifyListState.value, showResident, appInfoList,
                    notifyStatusList, phoneStatus, sizeDate, mediaStatus, commonStatus, designStatus,
                    canPreviousPage, canNextPage, ctx, closeWindow, remove, changeType, openApp,
                    removeResident, openDialog,
                )
            }
        }
        // Runs again whenever the list instance or the page count changes, handing the new count
        // to scrollToNew.
        LaunchedEffect(notifyStatusList, notifyListState.value) {
            scrollToNew(notifyListState.value, pagerState)
        }
    }
}

/**
 * One page per notification, plus the media page when musicSeen is on; never fewer than one.
 */
internal fun pageCount(notifyCount: Int, mediaStatus: MediaStatus?, designStatus: DesignStatus): Int =
    if (mediaStatus != null && designStatus.musicSeen) notifyCount + 1 else maxOf(notifyCount, 1)

/**
 * One pager page. Small shows nothing; with nothing to show the empty page holds the list and
 * settings buttons (only with showBtn); the resident flag shows the resident apps; a phone status
 * comes next; the last page is the media page when media is shown; the others are notifications.
 */
@Composable
private fun PageContent(
    page: Int,
    controllerType: ControllerType,
    pageCount: Int,
    showResident: Boolean,
    appInfoList: List<String>,
    notifyStatusList: List<NotifyStatus>,
    phoneStatus: PhoneStatus?,
    sizeDate: SettingsStatus,
    mediaStatus: MediaStatus?,
    commonStatus: CommonStatus,
    designStatus: DesignStatus,
    canPreviousPage: Boolean,
    canNextPage: Boolean,
    ctx: Context,
    closeWindow: () -> Unit,
    remove: (NotifyStatus) -> Unit,
    changeType: (ControllerType) -> Unit,
    openApp: (NotifyStatus) -> Unit,
    removeResident: (String) -> Unit,
    openDialog: () -> Unit,
) {
    // Small draws no page content, leaving just the tinted shape.
    if (controllerType == ControllerType.Small) return
    // The empty row appears only when every source is empty; this check ignores the page index and
    // fills the single page that pageCount guarantees.
    if (notifyStatusList.isEmpty() && mediaStatus == null && !showResident && phoneStatus == null) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable(enabled = false) {}
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Without showBtn the empty row stays blank.
            if (commonStatus.showBtn) {
                // Both buttons are 12dp smaller than the controller height.
                IconButton(
                    modifier = Modifier.size(sizeDate.height.toDp() - 12.dp),
                    onClick = openDialog
                ) {
                    Icon(
                        Icons.AutoMirrored.Outlined.ListAlt, null,
                        tint = MaterialTheme.colorScheme.outline
                    )
                }
                // The weighted spacer pushes the settings button to the far end of the row.
                Box(modifier = Modifier.weight(1f))
                // The ContextAction built with 0 is remembered per context, so the button keeps
                // one handler across recompositions.
                IconButton(
                    modifier = Modifier.size(sizeDate.height.toDp() - 12.dp),
                    onClick = remember(ctx) { ContextAction(ctx, 0) }
                ) {
                    Icon(Icons.Outlined.Settings, null, tint = MaterialTheme.colorScheme.outline)
                }
            }
        }
    } else if (showResident) {
        // The resident view takes every page while showResident is set; the page index is not
        // used.
        showResidentView(ctx, appInfoList, removeResident, closeWindow)
    } else if (phoneStatus != null) {
        // A phone status likewise fills every page, ahead of media and notifications.
        showPhoneStatusView(phoneStatus, sizeDate.height)
    } else if (page == pageCount - 1 && mediaStatus != null && designStatus.musicSeen) {
        // Media goes on the last page only; with musicSeen off, media is never shown and every
        // page indexes the notification list.
        showMediaView(
            canPreviousPage, canNextPage, mediaStatus, controllerType, sizeDate.height, openDialog,
            {
                // Restarts the Extend timer.
                DelayedTaskScheduler.scheduleTask(commonStatus.autoHideExtendTime) {
                    changeType(ControllerType.Normal)
                }
            },
            designStatus
        )
    } else {
        // getOrNull leaves a page blank when it lies past the notification list, for example media
        // with musicSeen off and no notifications gives one page and nothing drawn on it.
        notifyStatusList.getOrNull(page)?.let {
            showNotifyView(
                canPreviousPage, canNextPage, controllerType, it, sizeDate.height, designStatus,
                remove, openApp, openDialog, pageCount, commonStatus
            )
        }
    }
}

/**
 * Builds all three candidate states and returns the one for the current type. The Extend width is
 * maxPopupWidth percent of the size width, using integer division, so 50 of 1080 gives 540 and 33
 * of 1000 gives 330.
 */
@Composable
private fun deriveControllerState(serviceUIStatus: ServiceUIStatus, sizeDate: SettingsStatus): ControllerState {
    //扩展模式下的宽度
    val expandWidth = sizeDate.maxPopupWidth * serviceUIStatus.size.width / 100
    val normalState = ControllerState(sizeDate.width.toDp(), sizeDate.height.toDp(), 0.dp, 100)
    // Extend always uses a fixed 90.dp height and 10.dp side padding, whatever the settings hold.
    val extendState = ControllerState(expandWidth.toDp(), 90.dp, 10.dp, 100)
    val smallState = deriveSmallState(sizeDate)
    // The when has no else branch, so it compiles only while it covers every ControllerType value.
    return when (serviceUIStatus.controllerType) {
        ControllerType.Normal -> normalState
        ControllerType.Extend -> extendState
        ControllerType.Small -> smallState
    }
}

/**
 * A black circle beside the island, placed on the start side when dialogPosition is 0 and on the
 * end side otherwise, offset by startPadding, showing the first resident app whose icon loads. A
 * tap runs openWindow and then changeResident with true.
 */
@Composable
private fun FloatingResidentIcon(
    dialogPosition: Int, startPadding: Dp, appInfoList: List<String>,
    ctx: Context, sizeDate: SettingsStatus, removeResident: (String) -> Unit,
    openWindow: () -> Unit, changeResident: (Boolean) -> Unit,
) {
    Box(
        modifier = Modifier
            .then(
                if (dialogPosition == 0) Modifier.padding(start = startPadding)
                else Modifier.padding(end = startPadding)
            )
            .size(sizeDate.height.toDp())
            .clip(CircleShape)
            .background(Color.Black)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                openWindow()
                changeResident(true)
            },
        contentAlignment = Alignment.Center
    ) {
        //加载图片
        for (key in appInfoList) {
            // getAppIcon runs during composition for each key until one returns an icon, and every
            // recomposition repeats these lookups.
            val icon = NotifyUtil.getAppIcon(ctx, key) {
                // This callback drops the key from the resident apps.
                removeResident(key)
            }
            if (icon != null) {
                Image(
                    bitmap = icon.toBitmap().asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(4.dp),
                    contentScale = ContentScale.Crop
                )
                // Stopping at the first icon means at most one image is drawn; if no key yields an
                // icon, the circle stays plain black.
                break
            }
        }
    }
}

/**
 * Small is a square of holeRadius on each side with no padding and holeAlpha as its alpha;
 * ControllerWrapper also compares its target with this state to hide the resident icon.
 */
@Composable
private fun deriveSmallState(sizeDate: SettingsStatus) =
    ControllerState(sizeDate.holeRadius.toDp(), sizeDate.holeRadius.toDp(), 0.dp, sizeDate.holeAlpha)
