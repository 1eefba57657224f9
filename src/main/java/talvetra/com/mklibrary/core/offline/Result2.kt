/*
 * Two-state outcome: Success carries nothing; Error carries a message.
 */
package talvetra.com.mklibrary.core.offline

sealed class Result2 {
    object Success : Result2()
    data class Error(val message: String) : Result2()
}
