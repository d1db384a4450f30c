/*
 * Chains a fragment and a permission list into one PermissionX request, and forwards its outcome
 * to a PermissionResultCallback.
 */
package app.permission

import androidx.fragment.app.Fragment
import app.permission.callback.PermissionResultCallback
import com.permissionx.guolindev.PermissionX

/** Runtime permission requests from a fragment, through PermissionX. */
object PermissionRequest {
    fun with(fragment: Fragment) = Builder(fragment)

    class Builder(private val fragment: Fragment) {
        private var permissions: List<String> = emptyList()

        // Replaces, rather than adds to, any list set earlier. Without this call the list stays
        // empty.
        fun permission(permissions: List<String>): Builder {
            this.permissions = permissions
            return this
        }

        fun request(callback: PermissionResultCallback) {
            PermissionX.init(fragment).permissions(permissions).request { allGranted, grantedList, deniedList ->
                callback.onResult(allGranted, grantedList, deniedList)
            }
        }
    }
}
