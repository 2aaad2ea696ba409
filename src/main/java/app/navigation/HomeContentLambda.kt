/*
 * Builds the home screen as one scrolling column: a header row with a switch, a bordered card of
 * settings rows, two promotional boxes, and a shadowed card of help and info rows. Each row's
 * click handler is an object built from home and a number, and remember caches it so
 * recompositions reuse it until its keys change. The switch reads statusState on every
 * recomposition and hands taps to ToggleHandler, which also receives permissionMeet. appVer
 * reaches the first three settings rows twice, once in their handlers and once in their dot keys.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.outlined.AdUnits
import androidx.compose.material.icons.outlined.ControlCamera
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.ui.main.Home
import modifiers.roundedShadow
import permission.ui.SpaceDivider
import permission.ui.SetItem

/**
 * Renders the home screen column. appVer keys the rows' red dots; the switch state is read from
 * statusState on each recomposition, not kept here.
 */
class HomeContentLambda(
    private val home: Home,
    private val permissionMeet: Boolean,
    private val statusState: State<ServiceUIStatus>,
    private val appVer: Int
) : ScaffoldContent {

    /**
     * The scaffold calls this with its content padding, and everything below is laid out top to
     * bottom in a single column.
     */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // innerPadding is applied before verticalScroll, so the scrolling area sits inside the
        // scaffold's insets instead of scrolling underneath them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In the header row, weight(1f) on the title takes all the width left after the icon
            // and switch, which pushes the switch to the end of the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a null contentDescription, accessibility services treat the icon as
                // decorative, so the title text alone describes the row.
                Icon(Icons.Outlined.AdUnits, contentDescription = null)
                Text(
                    text = "启动灵动通知",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                // Reading statusState.value here subscribes this composable to that state, so a
                // change to isDynamicOpen recomposes the row and moves the switch.
                val dynamicOpen = statusState.value.isDynamicOpen
                // Keyed on permissionMeet as well as home, so a change in either builds a new
                // handler; keying on home alone would keep the first permissionMeet value captured.
                val toggleHandler = remember(permissionMeet, home) {
                    ToggleHandler(permissionMeet, home)
                }
                // The switch never flips itself. A tap calls toggleHandler with the requested
                // value, and the thumb only moves once statusState reports a new isDynamicOpen.
                Switch(
                    checked = dynamicOpen,
                    onCheckedChange = toggleHandler,
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = MaterialTheme.colorScheme.primary,
                        uncheckedTrackColor = MaterialTheme.colorScheme.surfaceContainerHighest
                    )
                )
            }
            // Only horizontal padding is set, so the bordered card sits 12dp in from both edges.
            Box(
                modifier = Modifier.padding(horizontal = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The border is drawn before the padding, so the 24dp rounded outline encloses the
                // 12dp inner padding as well. The rows inside are spaced 6dp apart.
                Column(
                    modifier = Modifier
                        .border(
                            1.dp,
                            MaterialTheme.colorScheme.surfaceVariant,
                            RoundedCornerShape(24.dp)
                        )
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The third argument (0, 1, 2) tells the three rows apart. Keying on appVer
                    // rebuilds the handler when it changes, so it never holds an old one.
                    val openCommonSet = remember(home, appVer) {
                        NavigateAndDisable(home, appVer, 0)
                    }
                    // The dot's key combines the label with appVer, e.g. version 2 gives "通用2", so
                    // each version shows the dot again.
                    SetItem(
                        Icons.Outlined.Settings, "通用",
                        "显示设置与互动", "通用$appVer",
                        openCommonSet,
                        HomeLambdas.chevron
                    )
                    // SpaceDivider goes only between rows, never after the last one in a card.
                    SpaceDivider()
                    // This row repeats the first row's pattern with number 1, and its dot key
                    // below starts from its own label. With appVer 2, for example, the key becomes
                    // "外观2".
                    val openDesign = remember(home, appVer) {
                        NavigateAndDisable(home, appVer, 1)
                    }
                    SetItem(
                        Icons.Outlined.Palette, "外观",
                        "弹窗、动画等更多样式设置", "外观$appVer",
                        openDesign,
                        HomeLambdas.chevron
                    )
                    SpaceDivider()
                    // This row uses number 2 and follows the same pattern, including a dot key
                    // built from its own label.
                    val openPosition = remember(home, appVer) {
                        NavigateAndDisable(home, appVer, 2)
                    }
                    SetItem(
                        Icons.Outlined.ControlCamera, "位置",
                        "更改弹窗位置和大小", "位置$appVer",
                        openPosition,
                        HomeLambdas.chevron
                    )
                    SpaceDivider()
                    // HomeActionClick takes no appVer, so home is the only key this needs.
                    val openPermission = remember(home) {
                        HomeActionClick(home, 3)
                    }
                    // No dot key is passed here, so this row gets no per-version key. Named
                    // arguments skip that parameter and pass only onClick and content.
                    SetItem(
                        Icons.Outlined.PrivacyTip, "权限",
                        "授予应用相关的权限", onClick = openPermission,
                        content = HomeLambdas.chevron
                    )
                }
            }
            // The handlers from here to the end are HomeActionClick objects keyed on home only,
            // and each one receives a different number.
            val rateApp = remember(home) {
                HomeActionClick(home, 4)
            }
            // boxItem takes a title, a description, an icon and the click handler, in that order.
            boxItem(
                "评价一下 ⭐⭐⭐⭐⭐",
                "如果你认为我们的产品对你有价值，请帮我们写个五星好评吧~",
                Icons.Filled.ThumbUp, rateApp
            )
            // Like rateApp, this handler is rebuilt only when home changes.
            val shareApp = remember(home) {
                HomeActionClick(home, 5)
            }
            boxItem(
                "分享APP \u2764\ufe0f",
                "快去分享给你的小伙伴吧~",
                Icons.Outlined.Share, shareApp
            )
            // The outer Box adds 12dp on every side, so this card gets vertical spacing that the
            // settings card above does not have.
            Box(
                modifier = Modifier.padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // roundedShadow comes before clip, so the shadow is drawn outside the clipped
                // shape. background comes after clip, so it fills only the rounded 24dp area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .roundedShadow(24.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each row in this card builds its own handler, and each gets a number that no
                    // other HomeActionClick on this screen uses.
                    val openQuestion = remember(home) {
                        HomeActionClick(home, 6)
                    }
                    // This row passes no subtitle, so only the icon, the label and the chevron
                    // content are shown.
                    SetItem(
                        Icons.AutoMirrored.Outlined.HelpOutline,
                        "常见问题", onClick = openQuestion,
                        content = HomeLambdas.chevron
                    )
                    SpaceDivider()
                    val openOpinion = remember(home) {
                        HomeActionClick(home, 7)
                    }
                    SetItem(
                        Icons.Outlined.Feedback,
                        "意见反馈", onClick = openOpinion,
                        content = HomeLambdas.chevron
                    )
                    SpaceDivider()
                    // The numbers 1 and 2 here belong to HomeActionClick and are separate from the
                    // 1 and 2 given to NavigateAndDisable above, because they go to a different
                    // class.
                    val checkUpdate = remember(home) {
                        HomeActionClick(home, 1)
                    }
                    SetItem(
                        Icons.Outlined.SystemUpdate, "检查更新",
                        onClick = checkUpdate,
                        content = HomeLambdas.chevron
                    )
                    SpaceDivider()
                    // This is the last row of the card, so no SpaceDivider follows it.
                    val openAboutApp = remember(home) {
                        HomeActionClick(home, 2)
                    }
                    SetItem(
                        Icons.Outlined.Info,
                        "关于应用", onClick = openAboutApp,
                        content = HomeLambdas.chevron
                    )
                }
            }
        }
    }
}
