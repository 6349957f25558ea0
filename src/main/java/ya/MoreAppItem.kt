package ya

/**
 * One row of the more-apps screen: the app's icon, name and description, and the package whose
 * store page its Install button opens.
 */
data class MoreAppItem(
    val imageResId: Int,
    val name: String,
    val description: String,
    val packageName: String
)
