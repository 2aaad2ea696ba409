package app.classlookup

import Y0.b

/** Reference to a class file.
 *
 * @property javaClass [Class] object for this class file.
 */
class ClassFileRef(
    val javaClass: Class<*>,
    val fileSource: b
) {
    /**
     * "a.b.C" maps to "a/b/C.class".
     */
    fun classFilePath(): String = javaClass.name.replace('.', '/') + ".class"
    /**
     * Only javaClass counts toward equality and hashing, so refs that differ only in fileSource
     * are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassFileRef && this.javaClass == other.javaClass

    override fun hashCode(): Int = javaClass.hashCode()
    override fun toString() = "${ClassFileRef::class.java.name}: $javaClass"
}
