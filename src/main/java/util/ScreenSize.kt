package util

import android.app.Activity
import android.util.DisplayMetrics

/**
 * Fills displayMetrics from the activity's display and returns its width in pixels.
 */
fun getScreenWidth(displayMetrics: DisplayMetrics, activity: Activity): Int {
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun getScreenHeight(displayMetrics: DisplayMetrics, activity: Activity): Int {
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}
