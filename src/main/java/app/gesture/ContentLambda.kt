/*
 * Lambda dispatched by kind. Kind 0 takes a LazyListScope and adds one item per entry of the list
 * in first, building each item's body from the list, context, callback and action. Any other kind
 * passes all four fields and the back-stack entry to NavControllerImpl.b and returns that result.
 */
package app.gesture

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = value as LazyListScope
                val list = first as List<*>
                val size = list.size
                val contentType = ItemContentType(list, 0)
                val callback = third as (Any?) -> Any?
                val action = fourth as () -> Any?
                val context = second as Context
                // No key function is given, so items are told apart by position; the item body is
                // a composable lambda created with tracking enabled.
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, ItemContent(list, context, callback, action))
                )
                return Unit
            }
            else -> return NavControllerImpl.b(
                first as kotlin.jvm.internal.B_2,
                second as NavControllerImpl,
                third as NavDestination,
                fourth as Bundle?,
                value as NavBackStackEntry
            )
        }
    }
}
