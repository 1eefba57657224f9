/*
 * Wraps a plain string as a BeanName qualifier for named lookups.
 */
package info.torvemex.android.appasm

fun createBeanName(name: String): BeanName {
    return BeanName(name)
}
