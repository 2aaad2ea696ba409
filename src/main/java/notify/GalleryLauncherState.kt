/*
 * register has to run in composition before any launcher is used, because it fills the lateinit
 * launchers. The permission launcher's grant starts the ACTION_PICK launcher. The picker, the pick
 * intent and a refusal all end in deliver, which decodes the uri and hands the result to the
 * pending callback.
 */
package notify

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evdanix.app.notify.ui.others.Opinion

/**
 * The gallery launchers of the feedback screen. PickImageCoroutine sets [callback] and starts one
 * launcher; the picked image comes back to it as a Bitmap (null when nothing was picked), once.
 */
class GalleryLauncherState(val viewModel: Opinion) {
    /** The system photo picker needs no storage permission. */
    val usePhotoPicker: Boolean
        get() = ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(viewModel.getActivity())
    /**
     * Set by the caller before it launches a pick.
     */
    var callback: ((Bitmap?) -> Unit)? = null
    lateinit var pickImage: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var readPermission: ActivityResultLauncher<String>
    lateinit var readImage: ActivityResultLauncher<Intent>

    @Composable
    fun register() {
        val context = LocalContext.current
        pickImage = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            deliver(context, it)
        }
        readImage = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or empty result has no data uri, so null is delivered.
            deliver(context, it.data?.data)
        }
        readPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                readImage.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
            } else {
                // A refusal still delivers null, so a caller waiting on the callback is released.
                deliver(context, null)
            }
        }
    }

    private fun deliver(context: Context, uri: Uri?) {
        val bitmap = uri?.let {
            // runCatching turns open and decode failures into null, and use closes the stream.
            runCatching { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull()
        }
        // The callback is cleared before it is invoked, so a second delivery is dropped, and a
        // callback that starts a new pick can install its own.
        val pending = callback
        callback = null
        pending?.invoke(bitmap)
    }
}
