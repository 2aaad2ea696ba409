/*
 * Adds one user-picked gallery image to the opinion's image list as PNG bytes. When there is
 * neither a photo picker nor the storage permission, it asks for consent first. It then suspends
 * until the launcher's callback delivers a bitmap, picking through the photo picker, a storage
 * permission request or an ACTION_PICK intent. Only one pick can be pending, tracked by
 * launcher.callback.
 */
package app.notify.about

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showConfirmDialog
import com.evdanix.app.notify.ui.others.Opinion
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

internal class PickImageCoroutine(private val opinion: Opinion) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var launcher = opinion.galleryLauncher ?: return
        // Without the system photo picker the gallery can only be read with the storage permission
        val confirmed = if (!launcher.usePhotoPicker &&
            launcher.viewModel.getActivity()
                .checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.viewModel.showConfirmDialog(message = "获取图片需要用到手机文件读写权限以读取相册，是否授予该权限？")
        } else {
            true
        }
        // A declined or dismissed dialog, like a null bitmap below, stops here without touching
        // the image list.
        if (confirmed != true) {
            return
        }
        // Read again because the dialog suspended, so a launcher cleared in the meantime ends the
        // pick.
        launcher = opinion.galleryLauncher ?: return
        val bitmap = suspendCoroutine<Bitmap?> { continuation ->
            if (launcher.callback == null) {
                // The coroutine stays suspended until something invokes this callback with a
                // bitmap or null.
                launcher.callback = continuation::resume
                if (launcher.usePhotoPicker) {
                    launcher.pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else if (launcher.viewModel.getActivity()
                        .checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    launcher.readPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    launcher.readImage.launch(intent)
                }
            } else {
                // A pick is still pending: this one ends with no image.
                continuation.resume(null)
            }
        } ?: return
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 has no effect; toList below hands the repository
        // a copy rather than the mutable list.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        opinion.imageList.add(baos.toByteArray())
        opinion.opinionRepo.setImages(opinion.imageList.toList())
    }
}
