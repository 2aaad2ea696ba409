/*
 * Applies one of several fixed navigation-option recipes, chosen by kind, to the builder it is
 * invoked with, wherever a (Any?) -> Any? callback is expected. Kind 0 treats the argument as a
 * NavOptionsBuilder and pops up to route inclusively. Every other kind casts the argument to
 * W0.p_2 and makes a kind-specific sequence of a, b or c calls that carry the route. The
 * argument's real type must match the kind, because each branch casts without checking and a
 * mismatch throws ClassCastException.
 */
package notify

import androidx.navigation.NavOptionsBuilder

/**
 * route and kind are fixed at construction; kind picks the branch again on every invoke.
 */
class RouteConfigurator(
    val route: String,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Several kinds run identical calls: 2, 3, 6, 7 and 26 each make one a(route, W0.m.b)
        // call; 4, 5, 8, 9, 10 and 11 each make one b(route, W0.m.b) call; 13, 14, 17 and 19 share
        // a three-call sequence.
        when (kind) {
            // popUpTo with inclusive set to true also removes the route's own back-stack entry,
            // not only the entries above it.
            0 -> {
                (obj as NavOptionsBuilder).popUpTo(route) {
                    this.inclusive = true
                }
            }

            1 -> {
                (obj as W0.p_2).a(
                    route,
                    W0.m.b,
                    W0.m.b
                )
            }

            2 -> {
                (obj as W0.p_2).a(route, W0.m.b)
            }

            3 -> {
                (obj as W0.p_2).a(route, W0.m.b)
            }

            4 -> {
                (obj as W0.p_2).b(route, W0.m.b)
            }

            5 -> {
                (obj as W0.p_2).b(route, W0.m.b)
            }

            6 -> {
                (obj as W0.p_2).a(route, W0.m.b)
            }

            7 -> {
                (obj as W0.p_2).a(route, W0.m.b)
            }

            8 -> {
                (obj as W0.p_2).b(route, W0.m.b)
            }

            9 -> {
                (obj as W0.p_2).b(route, W0.m.b)
            }

            10 -> {
                (obj as W0.p_2).b(route, W0.m.b)
            }

            11 -> {
                (obj as W0.p_2).b(route, W0.m.b)
            }

            12 -> {
                (obj as W0.p_2).a(
                    route,
                    W0.m.b,
                    W0.m.b,
                    W0.m.b
                )
            }

            // The cast on the first call smart-casts obj to W0.p_2, so the later calls need no
            // cast of their own.
            13 -> {
                (obj as W0.p_2).a(route, W0.m.b)
                obj.a(route, W0.m.b)
                obj.b(route, W0.m.a)
            }

            14 -> {
                (obj as W0.p_2).a(route, W0.m.b)
                obj.a(route, W0.m.b)
                obj.b(route, W0.m.a)
            }

            15 -> {
                (obj as W0.p_2).a(route, W0.m.b)
                obj.a(route, W0.m.b)
                obj.a(route, W0.m.b)
                obj.c(m1.c_2.BOOLEAN)
            }

            16 -> {
                (obj as W0.p_2).a(
                    route,
                    W0.m.b,
                    W0.m.b,
                    W0.m.b,
                    W0.m.b
                )
            }

            17 -> {
                (obj as W0.p_2).a(route, W0.m.b)
                obj.a(route, W0.m.b)
                obj.b(route, W0.m.a)
            }

            18 -> {
                (obj as W0.p_2).a(
                    route,
                    W0.m.b,
                    W0.m.b
                )
                obj.c(m1.c_2.BOOLEAN)
            }

            19 -> {
                (obj as W0.p_2).a(route, W0.m.b)
                obj.a(route, W0.m.b)
                obj.b(route, W0.m.a)
            }

            20 -> {
                (obj as W0.p_2).b(
                    route,
                    W0.m.b,
                    W0.m.c
                )
            }

            21 -> {
                (obj as W0.p_2).b(route, W0.m.c)
            }

            22 -> {
                (obj as W0.p_2).a(
                    route,
                    W0.m.b,
                    W0.m.c
                )
            }

            23 -> {
                (obj as W0.p_2).b(route, W0.m.a)
            }

            24 -> {
                (obj as W0.p_2).a(route, W0.m.b)
                obj.c(m1.c_2.BOOLEAN)
            }

            25 -> {
                (obj as W0.p_2).a(route, W0.m.b)
                obj.a(route, W0.m.b)
                obj.c(m1.c_2.BOOLEAN)
            }

            26 -> {
                (obj as W0.p_2).a(route, W0.m.b)
            }

            27 -> {
                (obj as W0.p_2).b(
                    route,
                    W0.m.b,
                    W0.m.b
                )
            }

            28 -> {
                (obj as W0.p_2).a(route, W0.m.b)
                obj.a(route, W0.m.b)
            }

            else -> {
                (obj as W0.p_2).a(route, W0.m.b)
                // This branch is reached for any kind outside 0 to 28, including negative values.
                obj.b(route, W0.m.b)
            }
        }
        // Returning Unit satisfies the (Any?) -> Any? signature; callers get no other result.
        return Unit
    }
}
