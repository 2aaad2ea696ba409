/*
 * Renders a scrollable help screen of questions and answers as a ScaffoldContent. Each section is
 * a Subfield heading followed by an indented paragraph in the same colour, padding and first-line
 * indent. Only the first section holds a link: an AnnotatedString marks the URL with a string
 * annotation, and ClickableText maps a tap offset back to that annotation and opens it through the
 * held Context. The other sections are static Text. The only state kept across recompositions is
 * the scroll position.
 */
package app.notify.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.navigation.ScaffoldContent
import permission.ui.Subfield

/**
 * The Context is kept only to open the link under a tap in the browser.
 */
class QuestionContent(private val context: Context) : ScaffoldContent
{
    // The scaffold supplies its inner padding, and it is applied first so the content stays clear
    // of the bars. A fixed 12dp inset is added after it. Because both paddings come before
    // verticalScroll, they sit outside the scrolling viewport and do not scroll away with the
    // content.
    @Composable
    override fun invoke(values: PaddingValues)
    {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = values)
                .padding(12.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        )
        {
            // The string is rebuilt on every recomposition. It reads MaterialTheme colours here,
            // so the label and link follow the current colour scheme.
            val text = buildAnnotatedString {

                // This outer span colours the label, and the nested span below overrides it for
                // the URL only. That gives the link its distinct primary colour.
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                )
                {

                    append("各大品牌手机保证应用一直在后台运行方法链接：")
                    // The annotation range opens here and closes at pop(), so it covers exactly
                    // the URL text that follows and not the label. The tap handler ignores the tag
                    // and takes any annotation at the offset.
                    pushStringAnnotation(

                        tag = "后台运行",
                        annotation = "https://zhuanlan.zhihu.com/p/11749149159"
                    )
                    withStyle(
                        style = SpanStyle(color = MaterialTheme.colorScheme.primary)
                    )
                    {

                        // The shown text and the annotation value are separate literals. If only
                        // one is edited, the screen shows one address while the tap opens the
                        // other.
                        append("https://zhuanlan.zhihu.com/p/11749149159")
                    }
                    // pop() closes the most recently pushed item, which is this annotation,
                    // because the withStyle blocks close their own styles. Without it, the
                    // annotation would stay open over anything appended afterwards.
                    pop()
                }
            }
            // Every section below repeats this layout: a full-width Column with a Subfield
            // heading, then body text padded 12dp horizontally and 8dp vertically with a 28sp
            // first-line indent.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
            {
                Subfield(text = "后台运行")

                // Only the first annotation covering the tapped offset is used. Taps outside any
                // annotation, such as on the label before the link, do nothing.
                ClickableText(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textIndent = TextIndent(firstLine = 28.sp)
                    ),
                    onClick = { offset ->
                        val range = text.getStringAnnotations(offset, offset).firstOrNull()
                        if (range != null) {
                            // The annotation item holds the URL string. It is parsed into a Uri
                            // and sent as an ACTION_VIEW intent with no options bundle.
                            ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(range.item)), null)
                        }
                    }
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
            {
                // From here on the sections are plain Text with no annotations, so taps on them do
                // nothing.
                Subfield(text = "无障碍权限（辅助功能）无法开启？")
                // The two string parts are joined with a newline, so the closing advice starts on
                // its own line.
                Text(
                    text = "有时会出现无障碍权限明明已经开启，但是在APP界面上显示未开启。遇到这种情况，大多数是由于系统故障，APP意外退出导致的。此时，请尝试手动关闭无障碍权限，再重新开启，如此重复两次，大多情况可以恢复正常。如果仍未解决，可以尝试重启手机，或者重新安装软件。\n" + "为避免再发生类似情况，请前往权限设置界面，开启自启动权限和允许后台运行。",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textIndent = TextIndent(firstLine = 28.sp)
                    )
                                  )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
            {
                Subfield(text = "每次进入都要重新设置无障碍权限？")
                // Same structure as the previous answer: an explanation, then a newline and the
                // same closing advice sentence.
                Text(
                    text = "由于默认情况下，安卓系统都不允许应用长期在后台运行，当应用长期处于后台时，安卓系统就会强制退出该应用，此时无障碍权限也就被系统关闭，当您再次打开应用时，就需要重新授权。\n" + "为避免发生类似情况，请前往权限设置界面，开启自启动权限和允许后台运行。",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textIndent = TextIndent(firstLine = 28.sp)
                    )
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
            {
                Subfield(text = "灵动通知的悬浮窗位置不对？")
                // This is a single literal with no newline, so it renders as one paragraph under
                // the shared indent.
                Text(
                    text = "悬浮窗默认位置为(0,0),根据手机型号不同有所差异，可以在主页的位置设置里，修改小弹窗的竖向位置。",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textIndent = TextIndent(firstLine = 28.sp)
                    )
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
            {
                Subfield(text = "通知来了之后，总是要手动点开，是否可以自动展开？")
                // This is a static answer. The settings it names are not linked from here, so any
                // change to them has to be described in this text by hand.
                Text(
                    text = "主页，点击通用，打开自动扩展的开关，下方的自动隐藏还可以设置自动隐藏时长。",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textIndent = TextIndent(firstLine = 28.sp)
                    )
                               )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
            {
                Subfield(text = "系统的通知和灵动通知一起出现感觉很乱？")
                // This is a single-paragraph answer with the same styling as the others, so it is
                // safe to reword without touching the layout.
                Text(
                    text = "主页，点击通用，打开禁止系统弹窗，可屏蔽系统的通知，只弹灵动通知设置的应用。使用此方法也可快速把手机中哪些不需要的烦人的通知关掉。",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textIndent = TextIndent(firstLine = 28.sp)
                    )
                               )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
            {
                Subfield(text = "在弹窗中却并未显示音乐播放信息")
                // This is the last section, and the Column ends after it. A new question is added
                // by copying one of these Column blocks, because there is no shared helper for the
                // layout.
                Text(
                    text = "主页，外观设置页面开启音乐可视化。如该选项已经打开依然没有展示音乐信息，去到主页，点击权限，在权限管理页面点击通知权限，重新关开通知使用权限即可",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textIndent = TextIndent(firstLine = 28.sp)
                    )
                               )
            }
        }
    }
}
