/*
 * Lazily yields values from a generator: the first comes from seedFunction, each later one from
 * nextFunction applied to the previous value, and a null result ends iteration.
 */
package app.util.sequence

import java.util.NoSuchElementException

class GeneratorIterator<T : Any>(val generator: GeneratorSpec<T>) : Iterator<T> {
    var nextValue: T? = null
    var state = -2 // -2 for initial unknown, -1 for ready-to-compute, 0 for done, 1 for ready

    fun computeNext() {
        nextValue = if (state == -2) {
            generator.seedFunction()
        } else {
            generator.nextFunction(nextValue!!)
        }
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        // Setting -1 instead of clearing nextValue keeps the last value for nextFunction in the
        // next computeNext.
        state = -1
        return result
    }
}
