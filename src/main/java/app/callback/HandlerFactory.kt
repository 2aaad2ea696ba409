/*
 * Builds a Handler for a Looper whose messages are asynchronous where the platform allows, falling
 * back to a plain Handler otherwise. The init block wraps main-looper handler creation in
 * runCatching, so any failure there yields null instead of failing object initialization.
 */
package app.callback

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Method

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    val ZERO = 0;

    fun createHandler(s: Looper): Handler {
        try {
            // On API 28 and later the public static Handler.createAsync is reached through
            // reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val createAsyncMethod: Method = Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                val result = createAsyncMethod.invoke(null, s)
                return result as Handler
            }

            // Below API 28 the hidden constructor is tried with async set to true; if it does not
            // exist, a plain synchronous Handler is returned.
            try {
                val constructor = Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                return constructor.newInstance(s, null, true)
            } catch (e: NoSuchMethodException) {
                return Handler(s)
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    init {
        // A failure to create the main-thread handler leaves no holder
        val holder = runCatching {
            val mainLooper = Looper.getMainLooper()
            val mainHandler = createHandler(mainLooper)
            HandlerHolder(mainHandler)
        }.getOrNull()
    }
}
