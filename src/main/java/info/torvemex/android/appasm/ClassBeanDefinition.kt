/*
 * Bean definition tied to one target class for per-class graph lookups.
 */
package info.torvemex.android.appasm

class ClassBeanDefinition<T>(
    val targetClass: Class<*>,
    index: Int,
    sourceClass: Class<T>
) : BeanDefinition<T>(index, sourceClass)
