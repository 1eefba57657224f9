/*
 * Base for bean definitions: a graph index plus the class that gets instantiated.
 */
package info.torvemex.android.appasm

abstract class BeanDefinition<T> constructor(val index: Int, val sourceClass: Class<T>)
