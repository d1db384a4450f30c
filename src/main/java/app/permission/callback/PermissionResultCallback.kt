/*
 * Receives whether all requested permissions were granted, along with the granted and denied
 * lists.
 */
package app.permission.callback

interface PermissionResultCallback {
    fun onResult(isGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
}
