package info.torvemex.android.appasm

/**
 * Qualifier where targeting name class
 */
data class BeanName(val value: String) : Qualifier {
    /**
     * Returns the raw value because resolveBean keys named definitions by toString.
     */
    override fun toString(): String {
        return value
    }
}
