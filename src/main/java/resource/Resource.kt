package resource

import androidx.annotation.StringRes
import com.velledex.walletcodes.b2c.us.R
import java.io.IOException

/**
 * State of a load: Idle before it starts, Loading, Success with its data, or an Error. An Error
 * carries the message from the server or the throwable behind it, and a string for the screen.
 */
sealed class Resource<out T> {
    object Idle : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T?) : Resource<T>()

    sealed class Error<out T>(val throwable: Throwable?, val message: String?) : Resource<T>() {
        /** R.string.error_no_internet when the network could not be reached, else a generic error. */
        @get:StringRes
        val messageRes: Int
            get() = if (throwable is IOException) R.string.error_no_internet else R.string.error_unexpected
        val messageResId: Int get() = messageRes
        val messageId: Int get() = messageRes
        val uiMessage: Int get() = messageRes
        val exception: Throwable? get() = throwable

        /** Nothing came back: an empty local table (EmptyDataException) or a failed call. */
        class EmptyError<out T>(throwable: Throwable?) : Error<T>(throwable, throwable?.message)

        /** The server answered with a status other than 200: its message and code. */
        class ErrorMessage<out T> @JvmOverloads constructor(message: String?, val code: Int, throwable: Throwable? = null) :
            Error<T>(throwable, message) {
            constructor(message: String?, throwable: Throwable?) : this(message, 0, throwable)
        }
    }
}
