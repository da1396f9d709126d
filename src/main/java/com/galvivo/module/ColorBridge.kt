package com.galvivo.module

import android.content.res.Resources

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 * An object, not a Java class, because a caller uses it as a value (ColorBridge.let { ... }).
 */
object ColorBridge {

    @JvmField
    var key: Int = 0

    @JvmStatic
    fun guard(): Int = 0x0c5 xor key

    @JvmStatic
    fun getColor(resources: Any?, id: Int): Int = (resources as Resources).getColor(id)
}
