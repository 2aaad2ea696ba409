/*
 * Builds the feedback form as a Compose scaffold body. It shows a row inviting the user to join a
 * group chat, title and content fields, a strip of attached photo thumbnails with an add tile, an
 * email field and a submit button. Text input is written straight into the caller's MutableState
 * holders through onValueChange, and the form reads them back when it recomposes. Photos arrive as
 * a read-only State of byte arrays. A thumbnail's cancel icon calls opinion.removePhoto, and the
 * add tile and the group button wrap the Opinion in an OpinionAction, so the list changes only
 * when its owner updates that State. The submit button hands the Opinion and the three text states
 * to UiEventAction.
 */
package app.notify.about

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.gesture.UiEventAction
import app.navigation.ScaffoldContent

import com.evdanix.app.notify.R
import com.evdanix.app.notify.ui.others.Opinion

/**
 * The caller owns the three MutableState properties, and the text fields write to them directly.
 * The photos property is only read here. The enabled flag gates just the submit button, not the
 * inputs.
 */
class OpinionContentLambda(
    val opinion: Opinion,
    val enabled: Boolean,
    val titleState: MutableState<String>,
    val contentState: MutableState<String>,
    val photos: State<List<ByteArray>?>,
    val emailState: MutableState<String>,
) : ScaffoldContent {
    /**
     * The scaffold's padding is applied first, and then 24dp more on every side. Children are
     * stacked from the top with 24dp between them.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // These local copies are what the lambdas below capture. The photos property is read
        // separately inside the photo row.
        val opinion = opinion
        val enabled = enabled
        val titleState = titleState
        val contentState = contentState
        val emailState = emailState
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // In the group chat prompt the 32dp icon and the 40dp-high button keep their size, and
            // the text takes all the leftover width through weight(1f).
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_group),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    contentScale = ContentScale.Crop,
                )
                Text(
                    text = "为方便我们与您及时沟通，建议您加入我们的官方群聊。",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.scrim,
                    style = MaterialTheme.typography.bodySmall,
                )
                // This button and the add-photo tile both pass the same opinion to OpinionAction.
                // Only the integer argument differs, 1 here and 2 on the tile.
                Button(
                    onClick = OpinionAction(opinion, 1),
                    modifier = Modifier.height(40.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                    ),
                    content = opinionGroupLabel,
                )
            }
            // The onAction lambda resets the title to an empty string. The email field below uses
            // the same pattern for its own state.
            InputText(
                label = "标题",
                placeholder = "请输入反馈的主题",
                keyboardType = KeyboardType.Text,
                value = titleState.value,
                onValueChange = { titleState.value = it },
                onAction = { titleState.value = "" }
            )
            // The box has a fixed 168dp height, so the content field filling it keeps that height.
            // TopEnd alignment lays the clear button over the field's top right corner, pushed
            // 10dp down.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(168.dp),
                contentAlignment = Alignment.TopEnd,
            ) {
                OutlinedTextField(
                    value = contentState.value,
                    onValueChange = { contentState.value = it },
                    modifier = Modifier.fillMaxSize(),
                    label = opinionContentLabel,
                    placeholder = opinionContentPlaceholder,
                )
                IconButton(
                    modifier = Modifier.padding(top = 10.dp),
                    onClick = { contentState.value = "" },
                    content = opinionClearIcon,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reading photos.value inside this row makes the row recompose when the list
                // changes. A null list draws no thumbnails but still shows the add tile.
                val photos = photos.value
                photos?.forEach {
                    Box(
                        modifier = Modifier.size(80.dp),
                        contentAlignment = Alignment.TopEnd
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .border(
                                    width = 1.dp,
                                    color = MaterialTheme.colorScheme.outlineVariant,
                                    shape = RoundedCornerShape(4.dp),
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Each byte array is decoded into a new bitmap every time this row
                            // recomposes, and nothing keeps the decoded result between passes.
                            val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                            Image(bitmap.asImageBitmap(), null)
                        }
                        // This 20dp icon sits in the top right of the 80dp thumbnail. It passes
                        // the very byte array the thumbnail was drawn from to removePhoto.
                        IconButton(
                            modifier = Modifier.size(20.dp),
                            onClick = { opinion.removePhoto(it) },
                            content = opinionCancelIcon
                        )
                    }
                }
                // Offer another photo slot until three photos are attached
                if (photos == null || photos.size < 3) {
                    // With a null list, or with two photos, this 80dp tile appears after the
                    // thumbnails. With three photos it is left out, so the row holds at most three
                    // thumbnails and no tile.
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .clickable(
                                enabled = true,
                                onClick = OpinionAction(opinion, 2)
                            )
                            .background(MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(4.dp))
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.outlineVariant,
                                shape = RoundedCornerShape(4.dp),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "添加照片",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
            InputText(
                label = "邮箱",
                placeholder = "请输入能够联系到您的邮箱地址",
                keyboardType = KeyboardType.Email,
                value = emailState.value,
                onValueChange = { emailState.value = it },
                onAction = { emailState.value = "" }
            )
            // This is the only control that honours enabled. UiEventAction receives the
            // MutableState holders themselves rather than the strings they hold when the button is
            // composed.
            Button(
                onClick = UiEventAction(opinion, titleState, contentState, emailState),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                ),
                content = opinionSubmitLabel,
            )
        }
    }
}
