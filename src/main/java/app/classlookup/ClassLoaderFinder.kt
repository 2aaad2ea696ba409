/*
 * Builds a binary class name from classId, loads it through classLoader, and returns it wrapped in
 * e_2, or null if a.e0 or G_2.l yields null.
 */
package app.classlookup

import A0.e_2
import b1.f
import e1.b
import s0.a_2
import x0.G_2

/**
 * Looks up classes by their class id using a given [ClassLoader].
 */
class ClassLoaderFinder(val classLoader: ClassLoader) {

    fun findKotlinClass(classId: b, metadataVersion: f): e_2? {
        // Dots in the relative name become '$', so a nested A.B is loaded as A$B.
        val className = classId.b_3.a.a.replace('.', '$')

        val fqName = classId.a_5
        val fullClassName = if (!fqName.a.c()) "$fqName.$className" else className

        val clazz = a_2.e0(classLoader, fullClassName) ?: return null
        val kClass = G_2.l(clazz) ?: return null
        return e_2(kClass, 6)
    }
}
