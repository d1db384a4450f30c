package app.media.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** Starts the installed app with this package name; false when there is none. */
fun launchPackage(context: Context, packageName: String): Boolean {
    if (packageName.isEmpty()) return false
    val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    return true
}

/**
 * Opens the app's own screen whose class name is `page` (e.g. "SignActivity"), as the server
 * names it; an unknown name does nothing.
 */
fun openPage(context: Context, page: String) {
    val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities ?: return
    val target = activities.firstOrNull { it.name.substringAfterLast('.') == page } ?: return
    val intent = Intent().setClassName(context, target.name)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
