/*
 * Resolves and caches bean instances on a BeanFactory and cuts per-class subgraphs from its DAG. A
 * lookup picks a definition from the named map when a qualifier is given, else from the class map;
 * createInstance then builds that definition's source class once and reuses the stored instance
 * after that. getTargetClassDag caches, per class, the subgraph of definitions aimed at that
 * class.
 */
package info.torvemex.android.appasm

import java.util.HashSet

/**
 * generate or build bean instance of specific class
 */
fun<T> BeanFactory.getInstance(beanDefinition: BeanDefinition<T>): T {
    return createInstance(beanDefinition)
}

internal inline fun<reified T> BeanFactory.getBean(qualifier: Qualifier? = null): T {
    return resolveBean(T::class.java, qualifier)
}

internal fun BeanFactory.getTargetDag(clazz: Class<*>): DAG {
    return getTargetClassDag(clazz)
}


@Synchronized private fun<T> BeanFactory.createInstance(beanDefinition: BeanDefinition<T>): T {
    val beanInstance = beanDefinitionInstanceMap.getOrPut(beanDefinition.sourceClass) {
        return@getOrPut try {
            // Needs an accessible no-arg constructor; any failure surfaces as
            // IllegalArgumentException.
            beanDefinition.sourceClass.newInstance()
        } catch (e: Exception) {
            throw IllegalArgumentException("cannot instantiate bean ${beanDefinition.sourceClass.name}")
        }
    }
    @Suppress("UNCHECKED_CAST")
    return beanInstance as T
}

private fun<T> BeanFactory.resolveBean(clazz: Class<T>, qualifier: Qualifier?): T {
    val beanDefinition = if (qualifier != null) {
        // The qualifier wins here: clazz only names the error, and a miss throws
        // IllegalStateException below.
        namedBeanDefinitionMap[qualifier.toString()]
    } else {
        classBeanDefinitionMap[clazz]
    }

    checkNotNull(beanDefinition) { "no bean definition found for ${clazz.name}." }
    @Suppress("UNCHECKED_CAST")
    return createInstance(beanDefinition) as T
}

@Synchronized private fun BeanFactory.getTargetClassDag(clazz: Class<*>): DAG {
    return targetClassBeanDefinitionMap.getOrPut(clazz) {
        val subSet = HashSet<Int>()
        classBeanDefinitionMap.values.forEach {
            if (it.targetClass == clazz) {
                subSet.add(it.index)
            }
        }
        namedBeanDefinitionMap.values.forEach {
            if (it.classesView.contains(clazz)) {
                subSet.add(it.index)
            }
        }
        // E.g. matching indices {3, 5} with edge 3→5 yield SOURCE→3→5→SINK.
        return@getOrPut dag.substract(subSet)
    }
}
