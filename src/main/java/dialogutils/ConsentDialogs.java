package dialogutils;

/**
 * The home menu's name for ui.DialogViews (material-dialogs' customView).
 */
public final class ConsentDialogs extends ui.DialogViews {
}
