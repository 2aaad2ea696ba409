/*
 * Re-exports the shared preferences of AppPreferences as a package-level property, read anew on
 * each access.
 */
package preferences

import prefs.AppPreferences

val sharedPreferences get() = AppPreferences.sharedPreferences
