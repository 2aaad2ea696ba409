/*
 * Renders one controller pager page from a page index, Composer and change flags. Small
 * controllers draw nothing. With no pages, no media status, media hidden and no phone status, it
 * draws an empty row with back and settings buttons. Otherwise it tries, in order, the resident
 * view when media is shown, the phone status page, media on the last page, and then the
 * notification at the page index. Each branch opens and closes its own replace group, so any early
 * return must close every group it opened.
 */
package app.gesture

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.DesignStatus
import com.evdanix.app.notify.data.model.MediaStatus
import com.evdanix.app.notify.data.model.NotifyStatus
import com.evdanix.app.notify.data.model.PhoneStatus
import com.evdanix.app.notify.data.model.SettingsStatus
import notify.Extensions

// ── Pager content ──

class ControllerPageContent(
    @JvmField val controllerType: ControllerType,
    @JvmField val pageCount: Int,
    @JvmField val mediaStatus: MediaStatus?,
    @JvmField val showMedia: Boolean,
    @JvmField val phoneStatus: PhoneStatus?,
    @JvmField val context: Context,
    @JvmField val items: List<*>,
    @JvmField val onItemClick: (Any?) -> Any?,
    @JvmField val onMore: () -> Any?,
    @JvmField val settings: SettingsStatus,
    @JvmField val design: DesignStatus,
    @JvmField val compact: Boolean,
    @JvmField val expanded: Boolean,
    @JvmField val onBack: () -> Any?,
    @JvmField val commonStatus: CommonStatus,
    @JvmField val onAction: (Any?) -> Any?,
    @JvmField val notifications: List<*>,
    @JvmField val onDismiss: (Any?) -> Any?,
    @JvmField val onRemove: (Any?) -> Any?,
    @JvmField val pagerState: State<Int>
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * p1 is ignored; p2 is the page index, p3 the Composer and p4 the change flags passed to
     * tracing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val pageIndex = (p2 as Number).toInt()
        val composer = p3 as Composer
        val flags = (p4 as Number).toInt()
        // Recorded before any group opens, so the early return inside the empty row can unwind
        // every group opened since then with endToMarker.
        val currentMarker = composer.currentMarker

        if (isTraceInProgress()) {
            // Every return path below must call traceEventEnd to match this start.
            traceEventStart(1683216210, flags, -1, "com.evdanix.app.notify.services.ui.controller.ControllerWrapper.<anonymous>.<anonymous>.<anonymous> (Controller.kt:226)")
        }

        // No group has been opened yet, so closing the trace is enough before returning.
        if (controllerType == ControllerType.Small) {
            if (isTraceInProgress()) { traceEventEnd() }
            return Unit
        }

        val phoneStat = phoneStatus
        val mediaShown = showMedia
        val mediaStat = mediaStatus
        val totalPages = pageCount
        val commonStat = commonStatus
        val settin = settings

        // All four sources must be empty; for example, pageCount 0 with a non-null phoneStatus
        // falls through to the else branch and shows the phone page.
        if (totalPages == 0 && mediaStat == null && !mediaShown && phoneStat == null) {
            composer.startReplaceGroup(951159255)
            // Empty state view
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = false, onClick = remember { ClickHandler(0) })
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Without showBtn the row stays empty; endToMarker closes the open group and the
                // trace ends, so the endReplaceGroup after the row is skipped on this path.
                if (!commonStat.showBtn) {
                    composer.endToMarker(currentMarker)
                    if (isTraceInProgress()) { traceEventEnd() }
                    return Unit
                }
                // The size is the controller height converted by Extensions.toDp minus 12 dp; if
                // that gives 56 dp, the button is 44 dp.
                IconButton(
                    modifier = Modifier.size(Extensions.toDp(settin.height) - 12.dp),
                    onClick = { onBack() },
                    content = ControllerComposableSingletons.listAltIcon
                )
                // A weighted box takes the leftover width, pushing the settings button to the far
                // end.
                Box(modifier = Modifier.weight(1f))
                IconButton(
                    modifier = Modifier.size(Extensions.toDp(settin.height) - 12.dp),
                    onClick = remember(context) { ContextAction(context, 0) },
                    content = ControllerComposableSingletons.settingsIcon
                )
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(952576947)
            // When media is shown, this view wins over the phone, media and notification pages.
            if (mediaShown) {
                composer.startReplaceGroup(952558533)
                showResidentView(
                    context = context,
                    items = items,
                    onItemClick = remember(onItemClick) { CallbackAdapter(onItemClick, 0) },
                    onMore = { onMore() }
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(952906012)
                // This inner group wraps only the phone check, so the early return below needs
                // three endReplaceGroup calls to close it and both outer groups.
                composer.startReplaceGroup(-1631829905)
                if (phoneStat != null) {
                    // Phone status page
                    showPhoneStatusView(
                        status = phoneStat,
                        controllerHeight = settin.height
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) { traceEventEnd() }
                    return Unit
                }
                composer.endReplaceGroup()
                // Media takes the last page: with pagerState.value 3, it shows on page index 2,
                // and only when a media status exists and design.musicSeen is true.
                if (pageIndex == pagerState.value - 1 && mediaStat != null && design.musicSeen) {
                    composer.startReplaceGroup(953099049)
                    showMediaView(
                        compact = compact,
                        expanded = expanded,
                        status = mediaStat,
                        controllerType = controllerType,
                        controllerHeight = settin.height,
                        onBack = { onBack() },
                        onActionClick = remember(commonStat, onAction) { CommonStatusAction(commonStat, onAction) },
                        design = design
                    )
                    composer.endReplaceGroup()
                } else if (totalPages > 0) {
                    composer.startReplaceGroup(953861525)
                    showNotifyView(
                        compact = compact,
                        expanded = expanded,
                        controllerType = controllerType,
                        status = notifications.get(pageIndex) as NotifyStatus,
                        controllerHeight = settin.height,
                        design = design,
                        onDismiss = onDismiss,
                        onRemove = remember(onRemove) { CallbackAdapter(onRemove, 1) },
                        onBack = { onBack() },
                        totalPages = pagerState.value,
                        commonStatus = this.commonStatus
                    )
                    composer.endReplaceGroup()
                } else {
                    // An empty group still holds a slot, so the group structure stays the same
                    // when nothing is drawn.
                    composer.startReplaceGroup(954564016)
                    composer.endReplaceGroup()
                }
                // Closes the non-media group; the next call closes the outer else group.
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }

        if (isTraceInProgress()) { traceEventEnd() }
        return Unit
    }
}
