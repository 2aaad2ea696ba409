/*
 * A no-argument function object that reuses number, first and second for one of three jobs picked
 * by mode: a count adjusted for media, two callbacks run in order, or an array of V1.f values
 * built from a serial name. Each call casts the captured values anew, so values of the wrong type
 * for the mode throw ClassCastException.
 */
package app.gesture

import com.evdanix.app.notify.data.model.DesignStatus
import com.evdanix.app.notify.data.model.MediaStatus

class DispatchLambda(
    val number: Int,
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Always builds mode 2, the array branch, keeping serialName as first and the descriptor as
     * second.
     */
    constructor(number: Int, serialName: String, descriptor: X1.v_2) : this(number, 2, serialName, descriptor)

    // Selects which of the merged callbacks this instance runs.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // One more when media is shown, otherwise at least one.
                val mediaStatus = first as MediaStatus?
                var count = number
                // second is cast only when media is present; number 0 without media gives 1, and
                // number 3 with music seen gives 4.
                if (mediaStatus != null && (second as DesignStatus).musicSeen) {
                    count++
                } else if (count <= 0) {
                    count = 1
                }
                return count
            }

            1 -> {
                (first as () -> Any?).invoke()
                (second as (Int) -> Any?).invoke(number)
                return Unit
            }

            else -> {
                val fields: Array<V1.f?> = arrayOfNulls<V1.f>(number)
                var index = 0
                while (index < number) {
                    // Each name joins the serial name and the descriptor entry at that index:
                    // serial name Foo with entries a and b and number 2 gives Foo.a and Foo.b.
                    val elementName: String = (first as String) + "." + (second as X1.v_2).e[index]
                    val kind = V1.j.j
                    val typeParameters: Array<V1.f> = emptyArray<V1.f>()
                    if (elementName.isBlank()) {
                        throw IllegalArgumentException("Blank serial names are prohibited")
                    }
                    if (kind == V1.j.g) {
                        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    }
                    val builder = V1.a_2(elementName)
                    fields[index] = V1.g(elementName, kind, builder.b_3.size, typeParameters.toList(), builder)
                    ++index
                }

                return fields
            }
        }
    }
}
