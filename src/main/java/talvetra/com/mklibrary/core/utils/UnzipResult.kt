/*
 * Sealed outcome of unpacking a package: Idle, or an extraction or verification failure that
 * carries the caught throwable.
 */
package talvetra.com.mklibrary.core.utils

sealed class UnzipResult {

    object Idle : UnzipResult()


    /**
     * 当解压缩的过程出现执行错误时，返回该类
     *
     * @param throwable 捕获的执行错误实体类
     */
    data class UnzipError(val throwable: Throwable) : UnzipResult()


    /**
     * 当离线资源包的校验出现执行错误时，返回该类
     */
    data class VerifyError(val throwable: Throwable) : UnzipResult()
}
