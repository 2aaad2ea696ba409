/*
 * Builds the About page as a Compose body that the navigation scaffold calls with its content
 * padding. `AboutAppContent` holds an `AboutApp` and a read-only `personalizedEnabled` state, and
 * draws one centred column: the logo, then the title, version badge and description, then the
 * contact rows, the recommendation checkbox and the two legal links. Taps on the contact rows and
 * the links go to `AboutAppAction` objects built from `aboutApp` and an integer index. Checkbox
 * changes go to `aboutApp.localSettingsRepo`.
 */
package app.notify.about

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import app.navigation.ScaffoldContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import appinfo.versionName
import com.evdanix.app.notify.R
import com.evdanix.app.notify.ui.others.AboutApp
import modifiers.roundedShadow

/**
 * Page body called with the Scaffold's PaddingValues; it carries its own dependencies.
 */
class AboutAppContent(
    val aboutApp: AboutApp,
    val personalizedEnabled: State<Boolean>
) : ScaffoldContent {

    /**
     * Reads `personalizedEnabled.value` during composition, so the page recomposes whenever that
     * state changes.
     */
    @Composable
    override fun invoke(values: PaddingValues) {
        // The scaffold's `values` padding is applied before the page's own 12/24 dp padding, so
        // the extra margin is added inside the insets. Children are packed at the top with 12 dp
        // gaps.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values)
                .padding(horizontal = 12.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // `roundedShadow` comes before `clip`, so the clip cuts only what is drawn after it.
            // The shadow is left unclipped around the 96 dp image, and both use the same 20 dp
            // corner radius.
            Image(
                painter = painterResource(id = R.drawable.ic_about_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(96.dp)
                    .roundedShadow(radius = 20.dp)
                    .clip(RoundedCornerShape(20.dp)),
            )
            // Children sit 4 dp apart, so the title, badge and description stay tightly grouped.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "灵动通知",
                    color = MaterialTheme.colorScheme.primaryContainer,
                    style = MaterialTheme.typography.titleLarge,
                )
                // `background` comes before `padding`, so the rounded fill also covers the 4 dp by
                // 2 dp padding around the version text.
                Box(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                ) {
                    // The text is the letter v followed by whatever `versionName()` returns.
                    Text(
                        text = "v" + versionName(),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The first-line indent of 28 sp, with `fillMaxWidth` and 12 dp padding, makes the
                // text read as an indented paragraph inside the column.
                Text(
                    text = "灵动通知是一款基于安卓系统，充分利用挖孔屏、刘海屏、水滴屏等屏幕的空间，可以显示通知弹窗，进行音乐控制，设置快捷方式等，替代系统通知管理，且可以扩展更多有趣功能。",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textIndent = TextIndent(firstLine = 28.sp)
                    ),
                )
                // `weight(1f)` gives this column the height left over inside the parent column
                // after its other children are measured.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // `remember(aboutApp)` keeps the same action object across recompositions and
                    // builds a new one only when `aboutApp` changes. Each contact row passes a
                    // different index, from 0 to 3.
                    ConnectItem("官方网站", "https://www.app.example", remember(aboutApp) { AboutAppAction(aboutApp, 0) })
                    ConnectItem("商务合作", "biz@app.example", remember(aboutApp) { AboutAppAction(aboutApp, 1) })
                    ConnectItem("产品反馈", "prod@app.example", remember(aboutApp) { AboutAppAction(aboutApp, 2) })
                    ConnectItem("招聘咨询", "hr@app.example", remember(aboutApp) { AboutAppAction(aboutApp, 3) })

                }
                // The checkbox and its label are centred as one group, horizontally and
                // vertically.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // `checked` comes only from `personalizedEnabled`. The callback just passes
                    // the new value to `setRecommend`, so the box changes only once that state
                    // changes. The remembered lambda keeps its identity until `aboutApp` changes.
                    Checkbox(
                        checked = personalizedEnabled.value,
                        onCheckedChange = remember(aboutApp) { { checked: Boolean -> aboutApp.localSettingsRepo.setRecommend(checked) } },
                        modifier = Modifier.size(32.dp)
                    )
                    Text(
                        text = "开启个性化推荐",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The two links sit 8 dp apart, centred as a group, with a thin divider between
                // them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The padding comes before `clickable`, so the tap area is the text only,
                    // without the padding around it. The action uses index 4.
                    Text(
                        text = "隐私政策",
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .clickable(onClick = remember(aboutApp) { AboutAppAction(aboutApp, 4) }),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // A box 0.5 dp wide and 28 dp tall, filled with the outline colour, serves as
                    // the vertical divider.
                    Box(
                        modifier = Modifier
                            .size(width = 0.5.dp, height = 28.dp)
                            .background(MaterialTheme.colorScheme.outline)
                    )
                    // Built like the link above, but with index 5.
                    Text(
                        text = "用户协议",
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .clickable(onClick = remember(aboutApp) { AboutAppAction(aboutApp, 5) }),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
        }
    }
}
