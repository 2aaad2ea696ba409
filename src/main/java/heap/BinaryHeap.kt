/*
 * Keeps HeapNode entries in an array-backed binary min-heap ordered by compareTo, with the
 * smallest at slot 0. Each node records its slot in index and its owning heap, and swap keeps
 * index in step, so removeAt can take out any node by position. The size sits in a volatile field
 * read and written through SIZE_UPDATER.
 */
package heap

import coroutines.HeapNode
import coroutines.TaskHeap
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class BinaryHeap {
    @Volatile
    private var _size = 0
    var heap: Array<HeapNode?>? = null

    fun push(e: HeapNode) {
        // Requires this heap to be a TaskHeap, or the cast throws.
        e.setHeap(this as TaskHeap)
        var h = heap
        if (h == null) {
            h = arrayOfNulls<HeapNode?>(4)
            heap = h
        } else if (SIZE_UPDATER.get(this) >= h.size) {
            h = h.copyOf(SIZE_UPDATER.get(this) * 2)
            heap = h
        }
        val i = SIZE_UPDATER.get(this)
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) + 1)
        h[i] = e
        e.index = i
        siftUp(i)
    }

    fun removeAt(index: Int): HeapNode {
        var idx = index
        val h = heap!!
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1)
        // When the removed slot was the last one, nothing is moved and the slot is just cleared
        // below.
        if (idx < SIZE_UPDATER.get(this)) {
            swap(idx, SIZE_UPDATER.get(this))
            var p = (idx - 1) / 2
            // The element moved in from the end needs only one direction: up when it is smaller
            // than its parent, down otherwise.
            if (idx > 0 && h[idx]!!.compareTo(h[p]!!) < 0) {
                swap(idx, p)
                siftUp(p)
            } else {
                // Sift down towards the smaller child
                while (true) {
                    val c = idx * 2 + 1
                    if (c >= SIZE_UPDATER.get(this)) {
                        break
                    }
                    p = c
                    if (c + 1 < SIZE_UPDATER.get(this) && h[c + 1]!!.compareTo(h[c]!!) < 0) {
                        p = c + 1
                    }
                    if (h[idx]!!.compareTo(h[p]!!) <= 0) {
                        break
                    }
                    swap(idx, p)
                    idx = p
                }
            }
        }
        val result = h[SIZE_UPDATER.get(this)]
        result!!.setHeap(null)
        result.index = -1
        h[SIZE_UPDATER.get(this)] = null
        return result
    }

    fun siftUp(index: Int) {
        var idx = index
        while (idx > 0) {
            val p = (idx - 1) / 2
            // The parent of slot i is (i - 1) / 2, so slot 5 compares with slot 2, and an equal
            // key stops the climb.
            if (heap!![p]!!.compareTo(heap!![idx]!!) <= 0) {
                break
            }
            swap(idx, p)
            idx = p
        }
    }

    fun swap(i: Int, j: Int) {
        val h = heap!!
        val atJ = h[j]!!
        val atI = h[i]!!
        h[i] = atJ
        h[j] = atI
        atJ.index = i
        atI.index = j
    }

    companion object {
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<BinaryHeap> =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size")
    }
}
