package info.torvemex.android.appasm

/**
 * Entry point of the bean registry: classes marked with [o] are registered for the interface
 * they stand for, and callers fetch the single instance by that interface.
 */
object AppAsm {
    /**
     * The classes marked with [o] in the app, as the build's bean scan would list them.
     */
    private val SCANNED_BEANS = arrayOf("com.pelrotia.matchmaker.util.SupervisionLoggerRouterImpl")

    @JvmStatic
    val factory = BeanFactory().also { factory ->
        SCANNED_BEANS.forEach { name ->
            try {
                Class.forName(name).interfaces.forEach { factory.register(it, Class.forName(name)) }
            } catch (e: ClassNotFoundException) {
                // not part of this build
            }
        }
    }

    /**
     * Registers [impl] (marked with [o]) for every interface it implements.
     */
    @JvmStatic
    fun register(impl: Class<*>) {
        require(impl.isAnnotationPresent(o::class.java)) { "${impl.name} is not marked as a bean" }
        impl.interfaces.forEach { factory.register(it, impl) }
    }

    @JvmStatic
    fun <T> f(clazz: Class<T>): T = get(clazz, factory.classBeanDefinitionMap[clazz])

    @JvmStatic
    fun <T> f(clazz: Class<T>, name: String): T =
        get(clazz, factory.namedBeanDefinitionMap[createBeanName(name).toString()])

    private fun <T> get(clazz: Class<T>, definition: BeanDefinition<*>?): T {
        checkNotNull(definition) { "no bean definition found for ${clazz.name}." }
        @Suppress("UNCHECKED_CAST")
        return clazz.cast(factory.getInstance(definition as BeanDefinition<Any>)) as T
    }
}
