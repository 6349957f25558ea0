// Stand-in for StfalconImageViewer's transition animator state: the image it reveals and the view it posts to.
package app.view;

import android.view.View;
import android.widget.ImageView;

public class RevealHost {
    public ImageView imageView;
    public View postTarget;
    public boolean loading;
}
