/*
 * Gives a Supplier a getValue that returns the result of its invoke().
 */
package app.delegates

import kotlin.reflect.KProperty

fun Supplier.getValue(p: KProperty<*>): Any = invoke()
