/*
 * Bean definition under a target name that also records the classes it applies to.
 */
package info.torvemex.android.appasm

class NamedBeanDefinition<T>(
    val targetName: String,
    index: Int,
    sourceClass: Class<T>
) : BeanDefinition<T>(index, sourceClass) {

    private val classes = mutableSetOf<Class<*>>()
    /**
     * Read-only view of the same set.
     */
    val classesView: Set<Class<*>> = classes

    fun addClass(clazz: Class<*>) {
        classes.add(clazz)
    }

}
