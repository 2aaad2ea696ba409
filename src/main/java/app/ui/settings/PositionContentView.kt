package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.data.model.SettingsStatus
import com.evdanix.app.notify.ui.settings.Position
import permission.ui.Subfield

/**
 * Body of the Position page: one slider per island and hole value, then the reset button. Each
 * slider's index is the PositionSliderCallback case that stores it and previews the matching shape.
 * Ranges follow the overlay's size: x is an offset from the centre, y and heights run down from the
 * top.
 */
@Composable
fun PositionContentView(position: Position, settings: State<SettingsStatus>, serviceUI: State<ServiceUIStatus>, padding: PaddingValues) {
    val s = settings.value
    val w = serviceUI.value.size.width.toFloat()
    val h = serviceUI.value.size.height.toFloat()

    @Composable
    fun Item(index: Int, title: String, value: Int, range: ClosedFloatingPointRange<Float>) {
        PositionSlider(value, title, value.toString(), range, remember(position) { PositionSliderCallback(position, index) })
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Subfield("小弹窗")
        Item(7, "水平位置", s.x, -w / 2..w / 2)
        Item(8, "垂直位置", s.y, 0f..h / 2)
        Item(9, "宽度", s.width, 0f..w)
        Item(10, "高度", s.height, 0f..h / 4)
        Subfield("扩展弹窗")
        Item(1, "垂直位置", s.maxY, 0f..h / 2)
        Item(2, "圆角", s.angle, 0f..100f)
        Item(3, "最大宽度（%）", s.maxPopupWidth, 0f..100f)
        Subfield("挖孔")
        Item(0, "水平位置", s.holeX, -w / 2..w / 2)
        Item(4, "垂直位置", s.holeY, 0f..h / 2)
        Item(5, "半径", s.holeRadius, 0f..w / 4)
        Item(6, "透明度", s.holeAlpha, 0f..100f)
        Button(
            onClick = remember(position) { PositionButtonAction(position, 7) },
            modifier = Modifier.fillMaxWidth()
        ) { SettingsComposables.RESET_BUTTON(this) }
    }
}
