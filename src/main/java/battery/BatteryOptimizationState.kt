package battery

/** Set once the app has asked Android to exempt it from battery optimisation. */
object BatteryOptimizationState {
    var requested = false
}
