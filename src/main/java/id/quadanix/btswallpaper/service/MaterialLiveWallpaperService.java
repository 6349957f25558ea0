/*
 * Builds the live wallpaper engine from a GIF stored as the file gif_path in the app's internal
 * files directory. The whole file is read into memory, decoded as a Movie and handed to a
 * GifEngine together with its draw task and a Handler. Any exception during this is logged, and
 * null is returned instead of an engine.
 */
package id.quadanix.btswallpaper.service;

import android.graphics.Movie;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;

import timber.log.Timber;

import consent.ConsentTask;

import wallpaper.GifEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class MaterialLiveWallpaperService extends WallpaperService {

  @Override
  public final Engine onCreateEngine() {
    try {
      File file = new File(getFilesDir(), "gif_path");
      byte[] bytes;
      try {
        FileInputStream fileInputStream = new FileInputStream(file);
        int available = fileInputStream.available();
        bytes = new byte[available];
        fileInputStream.read(bytes);
        fileInputStream.close();
      } catch (IOException e) {
        Timber.e(e.getLocalizedMessage());
        // A failed read leaves bytes null, so the decode line throws and the outer catch returns
        // null.
        bytes = null;
      }
      Movie movie = Movie.decodeByteArray(bytes, 0, bytes.length);
      GifEngine gifWallpaperEngine = new GifEngine(this);
      gifWallpaperEngine.drawTask = new ConsentTask(gifWallpaperEngine, 11);
      gifWallpaperEngine.movie = movie;
      // Handler() binds to the Looper of the thread that calls onCreateEngine.
      gifWallpaperEngine.handler = new Handler();
      return gifWallpaperEngine;
    } catch (Exception exception) {
      Log.i("MaterialLiveWallpaperSe", "onCreateEngine: File not found! " + exception);
      return null;
    }
  }
}
