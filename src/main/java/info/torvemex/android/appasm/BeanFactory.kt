/*
 * Keeps bean definitions, keyed by target class or by name, each with its own index in the
 * dependency graph, plus the graph's edges. Every change clears targetClassBeanDefinitionMap, so
 * no per-class graph held there outlives a change. All three methods that change the factory lock
 * on it.
 */
package info.torvemex.android.appasm

/**
 * Holds the bean definitions, their dependency graph and the instances made from them.
 */
class BeanFactory {
    internal val beanDefinitionInstanceMap = HashMap<Class<*>, Any?>()
    internal val classBeanDefinitionMap = HashMap<Class<*>, ClassBeanDefinition<*>>()
    internal val namedBeanDefinitionMap = HashMap<String, NamedBeanDefinition<*>>()
    internal val targetClassBeanDefinitionMap = HashMap<Class<*>, DAG>()
    internal val dag = DAG()
    /**
     * Starts just above DAG.SINK_NODE so no definition's index equals it. Every register call
     * takes the next index, even when it replaces a definition already mapped to that class or
     * name.
     */
    private var nextIndex = DAG.SINK_NODE + 1

    @Synchronized
    fun <T> register(targetClass: Class<*>, sourceClass: Class<T>): ClassBeanDefinition<T> {
        val definition = ClassBeanDefinition(targetClass, nextIndex++, sourceClass)
        classBeanDefinitionMap[targetClass] = definition
        targetClassBeanDefinitionMap.clear()
        return definition
    }

    @Synchronized
    fun <T> register(name: String, sourceClass: Class<T>, vararg classes: Class<*>): NamedBeanDefinition<T> {
        val definition = NamedBeanDefinition(name, nextIndex++, sourceClass)
        classes.forEach { definition.addClass(it) }
        namedBeanDefinitionMap[name] = definition
        targetClassBeanDefinitionMap.clear()
        return definition
    }

    /**
     * Records that the bean at [from] must be built before the bean at [to].
     */
    @Synchronized
    fun dependsOn(from: BeanDefinition<*>, to: BeanDefinition<*>) {
        dag.addEdge(from.index, to.index)
        targetClassBeanDefinitionMap.clear()
    }
}
