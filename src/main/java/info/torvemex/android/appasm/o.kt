package info.torvemex.android.appasm

/**
 * Marks a class as the bean that AppAsm hands out for the interfaces it implements.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class o
