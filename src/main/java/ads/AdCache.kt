package ads

/** The last loaded ad and when it was loaded (elapsedRealtime). */
class AdCache {
    var ad: Any? = null
    var cachedAt = 0L
}
