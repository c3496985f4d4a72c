/*
 * Builds a Handler for a given Looper whose messages are asynchronous where the platform allows
 * it, and when the companion is first initialized it wraps one made for the main looper in a
 * Constraints instance.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal abstract class MainHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Any exception while building this is swallowed by runCatching, so the field is null
         * instead of failing class initialization.
         */
        private val constraints = run {
            runCatching {
                Constraints(createMainHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        fun createMainHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Below API 28 the hidden (Looper, Callback, boolean) constructor is tried with
                // async set to true, and only NoSuchMethodException falls back to a plain handler.
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.
                    Handler(looper)
                }
            }
        }
    }
}
