/*
 * Draws the content pages of a controller bar in Jetpack Compose: a media page, a notification
 * page, a phone status row and a row of resident apps, plus a spinning cover and a set of bouncing
 * bars used by the compact media page. The media and notification pages each have two layouts.
 * ControllerType.Extend gives a detailed card with dividers and corner buttons, and any other type
 * gives a single compact row sized from controllerHeight. User input leaves through the callbacks
 * the caller passes in (openDialog, resetTimer, remove, openApp) or through direct calls to
 * MediaUtils and NotifyUtil. Play state is not taken from MediaStatus: it is read from the shared
 * MediaPlaybackTracker.playingState flow, which the slider restarts after every seek.
 */
package app.gesture

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Reply
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.graphics.drawable.toBitmap
import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.DesignStatus
import com.evdanix.app.notify.data.model.MediaStatus
import com.evdanix.app.notify.data.model.NotifyStatus
import com.evdanix.app.notify.data.model.PhoneStatus
import com.evdanix.app.notify.data.model.PhoneStatusType
import notify.toDp
import notify.MediaPlaybackTracker
import notify.NotifyUtil
import notify.formatDate
import permission.ui.AutoScrollText
import theme.AppColors
import java.util.Date
import kotlin.math.roundToInt

/**
 * 控制器媒体状态视图
 *
 *   媒体视图
 * **/
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMediaView(
    canPreviousPage: Boolean,
    canNextPage: Boolean,
    mediaStatus: MediaStatus,
    type: ControllerType,
    controllerHeight: Int,
    openDialog: () -> Unit,
    resetTimer: () -> Unit,
    designStatus: DesignStatus,
) {
    // 播放状态
    val isPlaying by MediaPlaybackTracker.playingState.collectAsState()
    // A duration of 0 would make the division below undefined, so progress is pinned at 0 until
    // the player reports a length.
    val duration = mediaStatus.duration
    // Progress is a fraction of the track. For example, playbackPosition 60000 ms over duration
    // 240000 ms gives 0.25, which matches the Slider's default 0..1 range.
    val progress = if (duration == 0L) {
        0f
    } else {
        // The Long position is converted to Float before dividing, so the result is fractional and
        // not truncated to 0 by integer division.
        mediaStatus.playbackPosition.toFloat() / mediaStatus.duration
    }
    // Holds the dragged fraction. It is read only while isDragging is true.
    var currentProgress by remember { mutableFloatStateOf(0f) }
    // 拖动进度条时为 true
    val isDragging = remember { mutableStateOf(false) }
    // 上下文
    val context = LocalContext.current
    // 加载应用图标
    val drawable = NotifyUtil.getAppIcon(context, mediaStatus.packageName, null)

    // Only one input handler is attached. The Extend card opens the media app on tap, while every
    // other type listens for horizontal swipes to change track, so the compact bar has no tap
    // action here.
    Box(
        modifier = Modifier.fillMaxSize().then(if (type == ControllerType.Extend) {
            // A tap anywhere on the card that is not caught by an inner button goes to
            // NotifyUtil.openApp with the media's package name.
            Modifier.clickable(onClick = { NotifyUtil.openApp(context, mediaStatus.packageName) })
        } else {
            // The key is Unit, so the gesture coroutine is started once and kept across
            // recompositions, not restarted when mediaStatus changes. The offsetX below lives
            // inside that coroutine and persists between drags.
            Modifier.pointerInput(Unit) {
                // 定义变量记录拖动像素值
                var offsetX = 0f

                // Each drag event is consumed so parent containers do not also scroll. Only the
                // sign of the total at release matters. For example, moves of +30 and then -50 px
                // sum to -20, which counts as a left swipe and calls skipToNext.
                detectHorizontalDragGestures(
                    onHorizontalDrag = { change, dragAmount ->
                        change.consume()
                        // 累积
                        offsetX += dragAmount
                    },
                    onDragEnd = {
                        when {
                            // There is no minimum distance: any positive total, even one pixel,
                            // calls resetTimer and then MediaUtils.skipToPrevious. A total of
                            // exactly 0 matches neither branch and does nothing.
                            offsetX > 0f -> {
                                // 手指向右滑动 上一首
                                resetTimer()
                                // resetTimer runs before the skip, so the caller's timer restarts
                                // from this gesture.
                                MediaUtils.skipToPrevious(context)
                            }
                            // A negative total means the finger ended to the left of where it
                            // started.
                            offsetX < 0f -> {
                                // 手指向左滑动 下一首
                                resetTimer()
                                // This mirrors the right-swipe branch, with skipToNext in place of
                                // skipToPrevious.
                                MediaUtils.skipToNext(context)
                            }
                        }
                        // 归0
                        offsetX = 0f
                    }
                )
            }
        }),
        contentAlignment = Alignment.TopEnd
    ) {
        // The Extend branch builds the full card. Its corner buttons are a second child of the
        // TopEnd-aligned Box, so they float over the card's top right corner.
        if (type == ControllerType.Extend) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Leading divider, drawn only when canPreviousPage is true.
                if (canPreviousPage) {
                    // The divider is 2dp wide and 24dp tall in the outline colour. It tells the
                    // user there is another page to this side.
                    Box(
                        modifier = Modifier
                            .size(width = 2.dp, height = 24.dp)
                            .background(color = MaterialTheme.colorScheme.outline)
                    )
                }
                // The content column takes all width left between the optional dividers through
                // weight(1f).
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This header row holds the app icon and the app name.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // The icon is drawn only when NotifyUtil.getAppIcon returned a drawable.
                        // The drawable is converted with toBitmap on every recomposition.
                        if (drawable != null) {
                            Image(
                                bitmap = drawable.toBitmap().asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // The app name is limited to one line.
                        Text(
                            text = mediaStatus.appName,
                            color = MaterialTheme.colorScheme.onPrimary,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    // weight(1f) gives this row all the column height left under the header.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Album art wins over the app icon. The non-null assertion is only reached
                        // when bitmap is null, and then the enclosing check guarantees that
                        // drawable is non-null.
                        if (mediaStatus.bitmap != null || drawable != null) {
                            Image(
                                bitmap = mediaStatus.bitmap ?: drawable!!.toBitmap().asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(32.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // This column stacks the title and time row above the seek slider and
                        // fills the width between the artwork and the buttons.
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The title takes the remaining width, and the time text after it is
                            // sized to its content. The time is shown as minutes and seconds from
                            // milliseconds: 125000 ms gives 02:05. Minutes are not wrapped into
                            // hours, so 3725000 ms shows 62:05.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // The title and artist are joined with a hyphen and cut to one
                                // line. weight(1f) keeps the time text visible however long the
                                // title is.
                                Text(
                                    modifier = Modifier.weight(1f),
                                    text = "${mediaStatus.trackName}-${mediaStatus.artistName}",
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.labelMedium
                                )
                                // 显示播放进度 00:00/00:00
                                Text(
                                    text = "${String.format("%02d:%02d", mediaStatus.playbackPosition / 1000 / 60, mediaStatus.playbackPosition / 1000 % 60)}/${String.format("%02d:%02d", mediaStatus.duration / 1000 / 60, mediaStatus.duration / 1000 % 60)}",
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.onPrimary
                                )
                            }
                            // While the user drags, the slider shows the local currentProgress;
                            // otherwise it follows progress from mediaStatus, so position updates
                            // arriving mid-drag do not pull the thumb away from the finger. On
                            // release the seek target is currentProgress times duration, e.g. 0.25
                            // × 240000 ms = 60000 ms. The tracker is restarted after the seek, and
                            // only then is isDragging cleared, which hands the thumb back to
                            // progress.
                            Slider(
                                value = if (isDragging.value) currentProgress else progress,
                                onValueChange = {
                                    isDragging.value = true
                                    currentProgress = it
                                },
                                onValueChangeFinished = {
                                    // 偏移量跳转
                                    MediaUtils.seekToDuration(
                                        mediaStatus,
                                        (currentProgress * mediaStatus.duration).toLong()
                                    )
                                    // 同步timer
                                    MediaPlaybackTracker.startUpdatingProgress(mediaStatus, context)
                                    isDragging.value = false
                                },
                                thumb = {
                                    Box(
                                        modifier = Modifier
                                            .size(4.dp)
                                            .background(AppColors.titleColor, CircleShape)
                                    )
                                },
                                track = { sliderState ->
                                    SliderDefaults.Track(
                                        sliderState = sliderState,
                                        colors = SliderDefaults.colors(
                                            activeTrackColor = AppColors.titleColor,
                                            inactiveTrackColor = AppColors.barBackground
                                        )
                                    )
                                }
                            )
                        }
                        // The three transport buttons are each 24dp and spaced 8dp apart. Each one
                        // calls resetTimer before acting, like the swipe gesture.
                        Row(
                            modifier = Modifier.fillMaxHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // 上一曲按钮
                            IconButton(
                                onClick = {
                                    resetTimer()
                                    MediaUtils.skipToPrevious(context)
                                },
                                modifier = Modifier.size(24.dp),
                            ) {
                                // This icon fills the 24dp IconButton.
                                Icon(
                                    imageVector = Icons.Default.SkipPrevious,
                                    contentDescription = "上一曲",
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                            // 播放暂停按钮
                            IconButton(
                                onClick = {
                                    resetTimer()
                                    // 如果播放中 暂停播放，否则开始播放
                                    if (isPlaying) {
                                        // The choice between pause and play is made from
                                        // isPlaying, which is collected from MediaPlaybackTracker,
                                        // not from mediaStatus.
                                        MediaUtils.pause(context)
                                    } else {
                                        // This branch runs when the tracker reports the player as
                                        // not playing.
                                        MediaUtils.play(context)
                                    }
                                },
                                modifier = Modifier.size(24.dp), content = {
                                    AnimatedContent(
                                        targetState = isPlaying, transitionSpec = {
                                            slideInVertically { height -> height } + fadeIn() togetherWith
                                                    slideOutVertically { height -> -height } + fadeOut()
                                        }, label = "播放/暂停"
                                    ) { targetState ->
                                        if (!targetState) {
                                            // AnimatedContent swaps the two icons when isPlaying
                                            // flips. The new icon slides up from one full height
                                            // below and fades in, while the old one slides out
                                            // upward and fades out. PlayArrow is shown when
                                            // nothing is playing.
                                            Icon(
                                                imageVector = Icons.Default.PlayArrow,
                                                contentDescription = "播放停止",
                                                modifier = Modifier.fillMaxSize()
                                            )
                                        } else {
                                            // Pause is shown while playing. Both icons use the
                                            // same content description.
                                            Icon(
                                                imageVector = Icons.Default.Pause,
                                                contentDescription = "播放停止",
                                                modifier = Modifier.fillMaxSize()
                                            )
                                        }
                                    }
                                }
                            )
                            // 下一曲按钮
                            IconButton(
                                onClick = {
                                    resetTimer()
                                    MediaUtils.skipToNext(context)
                                },
                                modifier = Modifier.size(24.dp),
                                content = {
                                    Icon(
                                        imageVector = Icons.Default.SkipNext,
                                        contentDescription = "下一曲",
                                        modifier = Modifier.fillMaxSize()
                                    )
                                }
                            )
                        }
                    }
                }

                // Trailing divider, drawn only when canNextPage is true.
                if (canNextPage) {
                    // This is the same 2dp by 24dp marker as the leading divider, drawn after the
                    // content column.
                    Box(
                        modifier = Modifier
                            .size(width = 2.dp, height = 24.dp)
                            .background(color = MaterialTheme.colorScheme.outline)
                    )
                }
            }

            // 右上角按钮
            Row(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The timer button only calls openDialog. Unlike the transport buttons, it does
                // not call resetTimer.
                IconButton(
                    onClick = { openDialog() },
                    modifier = Modifier.size(20.dp),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Timer,
                            contentDescription = "定时",
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                )
                // The settings button opens NotifyUtil.openSettings with the composition's
                // context.
                IconButton(
                    onClick = { NotifyUtil.openSettings(context) },
                    modifier = Modifier.size(20.dp),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Settings,
                            contentDescription = "设置",
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                )
            }
        } else {
            // The compact layout is one row padded 8dp sideways and 4dp vertically. Its contents
            // depend on designStatus.musicType.
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // A musicType of 0 selects the cover, scrolling title and play button. Any other
                // value selects the spinning disc and bouncing bars.
                if (designStatus.musicType == 0) {
                    // This uses the same artwork-then-app-icon fallback as the Extend card.
                    if (mediaStatus.bitmap != null || drawable != null) {
                        // The cover is sized from controllerHeight converted with toDp, minus
                        // 12dp, so it scales with the bar's height.
                        Image(
                            bitmap = mediaStatus.bitmap ?: drawable!!.toBitmap().asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(controllerHeight.toDp() - 12.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // The scrolling text uses the same track-artist string as the Extend title.
                    val displayText = "${mediaStatus.trackName}-${mediaStatus.artistName}"
                    // In auto mode the size is controllerHeight minus 85, clamped to 10..18. For
                    // example, controllerHeight 100 gives 15, 90 gives 10 and 120 gives 18.
                    // Otherwise the custom size is converted with toInt.
                    val textSize =
                        if (designStatus.sizeAuto) controllerHeight.minus(85).coerceIn(10, 18) else
                            designStatus.customTextSize.toInt()
                    // weight(1f) lets the scrolling title take all the space between the cover and
                    // the play button.
                    AutoScrollText(
                        modifier = Modifier.weight(1f),
                        text = displayText, fontSize = textSize, designStatus = designStatus
                    )
                    // This compact play/pause button does not call resetTimer, and its icon swaps
                    // without animation.
                    IconButton(
                        onClick = {
                            if (isPlaying) {
                                // Here too, the tracker's isPlaying decides between pause and
                                // play.
                                MediaUtils.pause(context)
                            } else {
                                // This branch runs when the tracker reports not playing.
                                MediaUtils.play(context)
                            }
                        },
                        modifier = Modifier.size(24.dp),
                        content = {
                            Icon(
                                imageVector = if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                                contentDescription = "播放停止",
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    )
                } else {
                    // The art falls back to the app icon by the same rule. When neither exists, no
                    // disc is drawn and the bars still show.
                    if (mediaStatus.bitmap != null || drawable != null) {
                        // The non-null assertion is reached only when bitmap is null, and then
                        // drawable is non-null.
                        val displayBitmap =
                            mediaStatus.bitmap ?: drawable!!.toBitmap().asImageBitmap()
                        // The disc spins without regard to isPlaying.
                        rotatingImage(controllerHeight, displayBitmap)
                    }
                    // This empty weighted Box pushes the bars to the end of the row.
                    Box(modifier = Modifier.weight(1f))
                    // controllerHeight becomes the size that each bar's height range is scaled
                    // from. isPlaying decides whether the bars move.
                    wobblyBoxes(controllerHeight, isPlaying)
                }
            }
        }
    }
}

/**
 * 通知视图
 *
 * **/
@Composable
fun showNotifyView(
    canPreviousPage: Boolean,
    canNextPage: Boolean,
    type: ControllerType,
    notifyData: NotifyStatus,
    controllerHeight: Int,
    designStatus: DesignStatus,
    remove: (NotifyStatus) -> Unit,
    openApp: (NotifyStatus) -> Unit,
    openDialog: () -> Unit,
    count: Int,
    commonStatus: CommonStatus,
) {
    // 上下文
    val context = LocalContext.current

    // 加载大图标
    val largeIcon = NotifyUtil.loadIconBitmap(context, notifyData.largeIcon, notifyData.packageName)

    // 加载角标
    val smallIcon = NotifyUtil.loadIconBitmap(context, notifyData.smallIcon, notifyData.packageName)

    // pointerInput is keyed on notifyData. When a different notification is shown, the detector
    // restarts, so offsetY starts from zero and remove receives the current item, not a stale one.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(notifyData) {
                // 定义变量记录滑动像素值
                var offsetY = 0f

                // Screen y grows downward, so a negative total means the finger moved up overall.
                // A net drag of -40 px calls remove. Downward or zero totals are ignored, and
                // there is no minimum distance.
                detectVerticalDragGestures(
                    onVerticalDrag = { change, dragAmount ->
                        change.consume()
                        // 累计
                        offsetY += dragAmount
                    },
                    onDragEnd = {
                        if (offsetY < 0f) {
                            // 上划移除通知
                            remove(notifyData)
                        }
                        // 归0
                        offsetY = 0f
                    }
                )

            }
            .then(if (type == ControllerType.Extend) {
                // Only the Extend card reacts to taps, which it forwards to openApp with this
                // notification. The swipe-up gesture works in every type.
                Modifier.clickable(onClick = { openApp(notifyData) })
            } else {
                // A plain Modifier adds nothing, so non-Extend types get the swipe only.
                Modifier
            }),
        contentAlignment = Alignment.TopEnd
    ) {
        // The Extend branch draws the full card. The reply and settings buttons are the Box's
        // second child, placed at TopEnd.
        if (type == ControllerType.Extend) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Leading divider, drawn only when canPreviousPage is true.
                if (canPreviousPage) {
                    // The leading divider is the same 2dp by 24dp outline bar used by the media
                    // card.
                    Box(
                        modifier = Modifier
                            .size(width = 2.dp, height = 24.dp)
                            .background(color = MaterialTheme.colorScheme.outline)
                    )
                }
                // The column fills the width between the dividers, with the header row on top and
                // the content row below.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 上部消息
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // The header shows smallIcon, loaded by NotifyUtil.loadIconBitmap. It is
                        // skipped when that returns null.
                        if (smallIcon != null) {
                            Image(
                                bitmap = smallIcon.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // The title is cut to one line in titleColor.
                        Text(
                            text = notifyData.title,
                            color = AppColors.titleColor,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // 相差秒数
                        val time = notifyData.time
                        // The age is measured against the clock at composition time. Nothing here
                        // recomposes on a timer, so the label only changes when this view is
                        // recomposed for another reason.
                        val currentTime = Date()
                        // Integer division truncates to whole seconds. This assumes
                        // notifyData.time is epoch milliseconds, like Date().time.
                        val diffInSeconds = (currentTime.time - time) / 1000

                        // The age is picked by a ladder of ranges. For example, 45 s shows
                        // seconds, 150 s shows 2 minutes, 7200 s shows 2 hours, 172800 s shows 2
                        // days, and 4 or more whole days falls through to the formatted date.
                        Text(
                            when {
                                // A time in the future gives a negative difference, and that also
                                // lands in this first branch.
                                diffInSeconds <= 10 -> "刚刚" // 小于等于10秒显示“刚刚”

                                diffInSeconds < 60 -> "${diffInSeconds}秒前" // 小于60秒显示秒前

                                // Dividing by 60 and comparing with 60 is the same as requiring
                                // diffInSeconds below 3600.
                                diffInSeconds / 60 < 60 -> "${diffInSeconds / 60}分钟前" // 小于一小时显示分钟前

                                // This branch covers up to 86399 seconds, which is 23 whole hours
                                // after truncation.
                                diffInSeconds / 3600 < 24 -> "${diffInSeconds / 3600}小时前" // 小于24小时显示小时前

                                // Days are truncated, so anything up to 3 days 23:59:59 (345599 s)
                                // still shows 3天前.
                                diffInSeconds / 3600 / 24 <= 3 -> "${diffInSeconds / 3600 / 24}天前" // 不超过3天显示天前

                                else -> time.formatDate("yyyy/MM/dd HH:mm") // 超过3天显示日期 yyyy/MM/dd HH:mm
                            },
                            color = MaterialTheme.colorScheme.primaryContainer,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                    // 消息内容
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // 文字内容几行结束
                        Text(
                            modifier = Modifier.weight(1f),
                            text = notifyData.content,
                            color = MaterialTheme.colorScheme.onPrimary,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyle(fontSize = 14.sp)
                        )
                        // 显示大图
                        if (largeIcon != null) {
                            // No contentScale is given, so the large icon uses Image's default Fit
                            // inside the 32dp circle clip.
                            Image(
                                modifier = Modifier
                                    .size(32.dp)
                                    .clip(CircleShape),
                                bitmap = largeIcon.asImageBitmap(),
                                contentDescription = null
                            )
                        }
                    }
                }
                // Trailing divider, drawn only when canNextPage is true.
                if (canNextPage) {
                    // The trailing divider appears only when another page follows.
                    Box(
                        modifier = Modifier
                            .size(width = 2.dp, height = 24.dp)
                            .background(color = MaterialTheme.colorScheme.outline)
                    )
                }
            }
            // commonStatus.showBtn hides both corner buttons, and the unread badge with them.
            if (commonStatus.showBtn) {
                Row(
                    modifier = Modifier
                        .padding(8.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The Box stacks the badge on top of the reply button, and zIndex keeps the
                    // badge drawn above it.
                    Box {
                        // 快速回复
                        IconButton(
                            onClick = { openDialog() },
                            modifier = Modifier.size(20.dp), content = {
                                Icon(
                                    imageVector = Icons.Default.Reply,
                                    contentDescription = "快捷回复",
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        )
                        // 未读数
                        if (commonStatus.showNotifyNum && count > 0) {
                            // The badge only appears when showNotifyNum is on and count is
                            // positive. It is offset 8dp right and 4dp up from the button's top
                            // end corner, so it overhangs the icon.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(8.dp, -4.dp)
                                    .size(
                                        if (count < 10) {
                                            // A single digit fits in a 16dp circle.
                                            16.dp
                                        } else {
                                            // Two characters widen the badge to 18dp while its
                                            // height stays 16dp.
                                            18.dp
                                        },
                                        16.dp
                                    )
                                    .background(
                                        color = MaterialTheme.colorScheme.error,
                                        shape = CircleShape
                                    )
                                    .zIndex(1f),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The number is centred inside the badge even though the Box
                                // aligns its content to TopStart.
                                Text(
                                    modifier = Modifier.align(Alignment.Center),
                                    text = when {
                                        // The badge shows at most two digits: 42 shows 42, and 150
                                        // shows 99.
                                        count < 100 -> count.toString()
                                        else -> "99"
                                    },
                                    color = MaterialTheme.colorScheme.primaryContainer,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                    }

                    // The settings button is the same 20dp icon used on the media card.
                    IconButton(
                        onClick = { NotifyUtil.openSettings(context) }, // 设置
                        modifier = Modifier.size(20.dp), content = {
                            Icon(
                                imageVector = Icons.Default.Settings,
                                contentDescription = "设置",
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    )
                }
            }
        } else if (type == ControllerType.Normal) {
            // The Normal layout is a single row: large icon, scrolling content, then the small
            // icon. A type that is neither Extend nor Normal draws nothing inside the Box but
            // keeps the swipe-up gesture.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // 大图标
                if (largeIcon != null) {
                    // Icon size is controllerHeight.toDp() minus 12dp, capped at 28dp so a tall bar
                    // does not enlarge it further.
                    val iconSize = (controllerHeight.toDp() - 12.dp).let { if (it > 28.dp) 28.dp else it }
                    // largeIcon is clipped to a circle and cropped to fill the capped size.
                    Image(
                        bitmap = largeIcon.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                }
                // 消息内容
                val textSize =
                    if (designStatus.sizeAuto) controllerHeight.minus(85).coerceIn(10, 18) else
                        designStatus.customTextSize.toInt()
                // The font size follows the same rule as the media view: controllerHeight minus 85
                // clamped to 10..18, unless a custom size is set. In this layout the scrolling text
                // shows the content, not the title.
                AutoScrollText(
                   modifier = Modifier.weight(1f),
                    text = notifyData.content,
                    fontSize = textSize,
                    designStatus = designStatus,
                )
                // 角标
                if (smallIcon != null) {
                    // The small icon gets the same cap: controllerHeight converted by toDp, minus
                    // 12dp, at most 28dp.
                    val smallSize = (controllerHeight.toDp() - 12.dp).let { if (it > 28.dp) 28.dp else it }
                    // Unlike the large icon, the small icon uses a 4dp rounded square.
                    Image(
                        bitmap = smallIcon.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(smallSize)
                            .clip(RoundedCornerShape(4.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}

/**
 * Draws one status row: an icon tinted with the status colour, the battery percentage when the
 * status is a battery one, and the description pushed to the end in one ellipsised line.
 */
@Composable
fun showPhoneStatusView(phoneStatus: PhoneStatus, controllerHeight: Int) {
    // The row is padded like the compact media and notification rows, so the icons line up across
    // pages.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is controllerHeight.toDp() minus 12dp square and tinted with the status colour.
        Icon(
            modifier = Modifier.size(controllerHeight.toDp() - 12.dp),
            imageVector = phoneStatus.icon,
            contentDescription = null,
            tint = phoneStatus.color
        )
        // Only the Battery type shows batteryPercent. The weighted Text both shows it and pushes
        // the description to the end.
        if (phoneStatus.type == PhoneStatusType.Battery) {
            Text(
                modifier = Modifier.weight(1f),
                text = "${phoneStatus.batteryPercent}%",
                color = phoneStatus.color,
                style = MaterialTheme.typography.titleSmall
            )
        } else {
            // For other types, this empty weighted Box takes the percentage's place so the
            // description still sits at the right edge.
            Box(modifier = Modifier.weight(1f))
        }
        // The description is sized to its content in descColor and cut with an ellipsis when it
        // would overflow.
        Text(
            modifier = Modifier,
            text = phoneStatus.des,
            color = AppColors.descColor,
            style = MaterialTheme.typography.titleSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Lists the resident app names in a horizontally scrolling row, building one ResidentAppItem per
 * name with the caller's context, removeResident and close callbacks.
 */
@Composable
fun showResidentView(
    context: Context,
    appNames: List<String>,
    removeResident: (String) -> Unit,
    close: () -> Unit,
) {

    // LazyRow composes only the items in view. The 10dp horizontal content padding scrolls with
    // the items.
    LazyRow(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        contentPadding = PaddingValues(horizontal = 10.dp)
    ) {
        // The index is ignored and no key is given, so items are identified by position. Duplicate
        // names each get their own item.
        itemsIndexed(appNames) { _, item ->
            ResidentAppItem(context, item, removeResident, close)
        }
    }
}

/**
 * 唱片旋转效果
 *
 * **/
@Composable
fun rotatingImage(controllerHeight: Int, imageBitmap: ImageBitmap) {
    // Each call owns its transition, which runs as long as this composable stays in composition.
    val infiniteTransition = rememberInfiniteTransition("")
    // The angle runs linearly from 0 to 360 in 5000 ms and then restarts. That is one turn every 5
    // seconds, or 72 degrees per second, and the jump from 360 back to 0 is invisible.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 5000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    // The rotation layer comes after the circle clip, so the artwork turns while the outline stays
    // a fixed circle.
    Image(
        modifier = Modifier
            .size(controllerHeight.toDp() - 12.dp)
            .clip(CircleShape)
            .graphicsLayer(rotationZ = angle),
        bitmap = imageBitmap,
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}

/**
 * 晃动中的5个柱状
 * **/
@Composable
fun wobblyBoxes(size: Int, isPlay: Boolean) {
    // Draws five 3dp-wide rounded bars, 4dp apart and centred vertically, in four colours. Each
    // bar's height comes from getAni, which bounces between two fractions of size. The bars use
    // different ranges and random durations, so they move out of step.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The first bar moves between 0.2 and 0.5 of size. With size 100 that is 20 to 50 before
        // the toDp conversion.
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(
                    getAni(0.2f * size, 0.5f * size, isPlay)
                )
                .background(color = AppColors.barBackground, shape = RoundedCornerShape(1.5.dp))
        )

        // The second bar is the tallest, moving between 0.6 and 0.9 of size (60 to 90 for size
        // 100).
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(
                    getAni(0.6f * size, 0.9f * size, isPlay)
                )
                .background(color = AppColors.titleColor, shape = RoundedCornerShape(1.5.dp))
        )

        // The third bar moves between 0.4 and 0.7 of size.
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(
                    getAni(0.4f * size, 0.7f * size, isPlay)
                )
                .background(color = AppColors.waveColor2, shape = RoundedCornerShape(1.5.dp))
        )

        // The fourth bar moves between 0.3 and 0.6 of size.
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(
                    getAni(0.3f * size, 0.6f * size, isPlay)
                )
                .background(color = AppColors.descColor, shape = RoundedCornerShape(1.5.dp))
        )

        // The fifth bar has the narrowest range, 0.2 to 0.4 of size, which with the first bar
        // frames the taller middle bars.
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(
                    getAni(0.2f * size, 0.4f * size, isPlay)
                )
                .background(color = AppColors.waveColor4, shape = RoundedCornerShape(1.5.dp))
        )
    }
}


/**
 * Returns a height that loops between from and to while playing. Each call has its own infinite
 * transition with a duration picked at random from 400 to 1000 ms when the call runs.
 * RepeatMode.Reverse makes each cycle go from to to and back, with FastOutLinearIn easing on each
 * leg.
 */
@Composable
fun getAni(from: Float, to: Float, isPlaying: Boolean): Dp {
    // When isPlaying is false the target equals from, so the animation runs from a value to itself
    // and the bar stays at from.
    val targetValue = if (isPlaying) to else from

    // Because each call creates its own transition, the five bars in wobblyBoxes animate
    // independently.
    val infiniteTransition = rememberInfiniteTransition("")
    // When isPlaying flips, the new target is handed to animateFloat. A paused bar animates from a
    // value to itself and so rests at from.
    val animatedValue by infiniteTransition.animateFloat(
        initialValue = from,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = (400..1000).random(),
                easing = FastOutLinearInEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    // The float is rounded to a whole number before toDp. For example, 0.2 × 99 = 19.8 becomes 20,
    // so heights move in whole steps.
    return animatedValue.roundToInt().toDp()
}
