/*
 * A Gson adapter. write compresses the bitmap to PNG and emits it as NO_WRAP Base64, so the string
 * has no line breaks. read reverses those steps. A JSON null maps to a null Bitmap in both
 * directions.
 */
package notify

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.ByteArrayOutputStream

/** Stores a Bitmap in JSON as a Base64 PNG. */
class BitmapTypeAdapter : TypeAdapter<Bitmap>() {
    override fun write(out: JsonWriter, value: Bitmap?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val bytes = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect here.
        value.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        out.value(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
    }

    override fun read(reader: JsonReader): Bitmap? {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed, or the reader would stay stuck in front of it.
            reader.nextNull()
            return null
        }
        val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
        // decodeByteArray returns null when the bytes are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
