/*
 * Hands out the Random kept in randomHolder, which creates it with new Random().
 */
package app.ui.random

import threading.ThreadLocalHolder
import java.util.Random

class RandomProvider : RandomSource() {
    private val randomHolder = ThreadLocalHolder { Random() }
    override fun getRandom(): Random {
        return randomHolder.get()
    }
}
