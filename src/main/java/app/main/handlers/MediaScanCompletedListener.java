/*
 * Ignores the scanned path and Uri; a finished media scan triggers nothing.
 */
package app.main.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
