/*
 * Runs a stored suspend function on each upstream value and emits the result to the given
 * collector: mode 0 calls it with one argument, any other mode with two.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * 多值组合转换所用的挂起函数：接收两个上游值，返回组合结果。
 */
typealias SuspendTransformFunction = suspend (Any?, Any?) -> Any?

/**
 * Flow 转换步骤：mode 为 0 时对单个上游值调用挂起变换，
 * 其它 mode 把上游数组的前两个元素交给组合变换，然后把结果发射给 collector。
 */
class SuspendTransform(private val mode: Int, private val function: Any) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {

        val result: Any? = when (mode) {
            //单值转换
            0 -> (function as suspend (Any?) -> Any?)(value)
            //多值组合转换
            else -> {
                // Any other mode expects an array and reads only its first two elements, so a
                // shorter array fails at this point.
                val arguments = value as Array<*>
                (function as SuspendTransformFunction)(
                    arguments[0],
                    arguments[1]
                )
            }
        }
        collector.emit(result)
    }
}
