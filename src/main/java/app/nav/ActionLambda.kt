/*
 * Dispatches on an integer selector fixed at construction to run one of many unrelated
 * one-argument callbacks, each casting the stored receiver and the argument to the types its
 * branch needs. The branches cover deferred calls, ad dispose handles, media-status and settings
 * updates, lazy-list content, serialization descriptor building and element formatting, navigation
 * helpers, and self-aware text for collection elements and map entries. A receiver or argument of
 * the wrong type only fails when invoke runs, as a cast exception.
 */
package app.nav

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.internal.NavGraphImpl
import ads.FeedAdLoader
import app.items.AboutAppItemsLambda
import app.gesture.ListIndexLambda
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.ads.AdsUtilSplashDispose
import com.evdanix.app.notify.ads.AdsUtilFeedDispose
import com.evdanix.app.notify.data.model.MediaStatus
import com.evdanix.app.notify.services.NotificationService
import com.evdanix.app.notify.ui.others.AboutApp
import kotlin.jvm.internal.F_2

/** Several one-argument lambdas in one class: [selector] picks the body, [receiver] is the captured value. */
class ActionLambda(val receiver: Any?, val selector: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns a value, and side-effect-only branches return Unit, so the result
     * always fits Function1<Any?, Any?>.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // Selector 0 ignores p1 and runs the captured no-argument function, returning
                // whatever it produces.
                return (receiver as Function0<*>).invoke()
            }
            1 -> return AdsUtilSplashDispose(receiver as MainActivity)
            2 -> return AdsUtilFeedDispose(receiver as FeedAdLoader)
            3 -> {
                val index = p1 as Int
                return (receiver as H1.k).g(index)
            }
            4 -> {
                val status = p1 as MediaStatus
                (receiver as NotificationService).state().setMediaStatus(status)
                return Unit
            }
            5 -> {
                val scope = p1 as LazyListScope
                val list = receiver as List<*>
                // Emits one lazy item per list element with no keys, so a size of 3 gives indices
                // 0, 1 and 2; both lambdas capture the same list to resolve each index.
                scope.items(list.size, null, ListIndexLambda(list, 1), composableLambdaInstance(-632812321, true, AboutAppItemsLambda(list)))
                return Unit
            }
            6 -> {
                val recommend = p1 as Boolean
                (receiver as AboutApp).settings.setRecommend(recommend)
                return Unit
            }
            7 -> {
                val builder = p1 as V1.a_2
                // The "type" element is added first and "value" last, so the builder holds them in
                // that order.
                V1.a_2.a(builder, "type", X1.o0.b)
                val serialName = "kotlinx.serialization.Polymorphic<" + (receiver as T1.e_2).a.f() + ">"
                val kind = V1.c_2.h
                val typeParameters = arrayOf<V1.f>()
                // These checks run after "type" is already in the builder; either failure throws
                // IllegalArgumentException before "value" is added.
                if (H1.o_2.d0(serialName)) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (kind.equals(V1.j.g)) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val elementsBuilder = V1.a_2(serialName)
                V1.a_2.a(builder, "value", V1.g(serialName, kind, elementsBuilder.b_3.size, d0.q.B0(typeParameters), elementsBuilder))
                return Unit
            }
            8 -> {
                val index = p1 as Int
                val descriptor = receiver as V1.g
                // Formats element index as its entry from e, then ": ", then the g() text of the
                // matching entry in f_3.
                return descriptor.e.get(index) + ": " + descriptor.f_3.get(index).g()
            }
            9 -> {
                // Selector 9 is a no-op that ignores both the receiver and p1.
                return Unit
            }
            10 -> {
                val index = p1 as Int
                val descriptor = receiver as X1.b0_2
                return descriptor.e.get(index) + ": " + descriptor.f(index).g()
            }
            11 -> {
                val builder = p1 as V1.a_2
                val serializer = receiver as X1.p0
                // Registers the three component descriptors in the fixed order first, second,
                // third, taken from fields a, b_3 and c.
                V1.a_2.a(builder, "first", serializer.a.getDescriptor())
                V1.a_2.a(builder, "second", serializer.b_3.getDescriptor())
                V1.a_2.a(builder, "third", serializer.c.getDescriptor())
                return Unit
            }
            12 -> return NavGraphNavigator.c(receiver as F_2, p1 as String)
            13 -> return NavGraphImpl.b(receiver, p1 as NavDestination)
            // Compares by reference, so a collection that contains itself prints a placeholder
            // instead of recursing without end; other elements use toString, which gives "null"
            // for null.
            14 -> return if (p1 === receiver) "(this Collection)" else p1.toString()
            else -> {
                val entry = p1 as Map.Entry<*, *>
                val map = receiver
                val builder = StringBuilder()
                val key = entry.key
                // Both key and value are compared by reference to the map; for example, an entry
                // with key "a" whose value is the map itself renders as a=(this Map).
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return keyPart.append(if (value === map) "(this Map)" else value.toString()).toString()
            }
        }
    }
}
