/*
 * A callback object that marks a PopUpToBuilder inclusive; any other argument throws
 * ClassCastException.
 */
package notify

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        (obj as PopUpToBuilder).inclusive = true
        return Unit
    }
}
