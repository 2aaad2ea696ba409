package app.classlookup

import G0.P_2
import M0.s_2

/**
 * The implementation of [P_2] that wraps a [s_2].
 */
class JavaElementWrapper(
    val javaElement: s_2
) : P_2 {
    /**
     * Includes the wrapped element, so log output shows which one is wrapped.
     */
    override fun toString() = "${JavaElementWrapper::class.java.name}: $javaElement"
}
