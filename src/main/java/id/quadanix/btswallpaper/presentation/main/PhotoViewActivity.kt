/*
 * Shows an album's photos in a pager backed by a lazily created PhotoViewModel. onCreate reads the
 * photo and album from the intent and wires the buttons to PhotoViewClickListener. It then starts
 * loading photos, checks connectivity and favourite status, and requests an in-app review flow. A
 * crop started by startCrop returns in onActivityResult. There the result goes to a direct
 * wallpaper set, a home/lock choice dialog, or the clear-then-set path, depending on API level and
 * isPendingCrop. Background work runs as RxJava Singles on the io scheduler, held in disposables
 * until onDestroy.
 */
package id.quadanix.btswallpaper.presentation.main

import app.ads2.AdConfig
import app.ads2.AdController
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import handlers.CropWallpaperCallback
import app.main.handlers.DependencyProvider
import app.main.handlers.ErrorHandler
import app.main.handlers.LazyViewModelProvider
import app.main.handlers.NavigationAction
import app.main.handlers.PhotoViewCallbacks
import app.main.handlers.PhotoViewClickListener
import app.main.handlers.WallpaperOptionClickListener
import app.main.handlers.WallpaperSetTask
import id.quadanix.btswallpaper.R
import id.quadanix.btswallpaper.domain.Photo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import config.AppSettings
import preferences.Prefs
import util.applySchedulers
import tasks.CroppedWallpaperTask
import util.Holder
import util.getScreenHeight
import util.getScreenWidth
import viewmodel.FavoriteCallbacks
import app.ads.PhotoViewModel
import java.io.File
import java.io.IOException

class PhotoViewActivity : BaseActivity() {
    var album: String? = null
    @JvmField var isInitialized = false
    /**
     * When true, the next successful crop result skips the choice dialog and goes to
     * clearThenSetWallpaper or AdController. clearThenSetWallpaper sets it back to false.
     */
    @JvmField var isPendingCrop = false
    @JvmField var reviewManager: ReviewManager? = null
    @JvmField var reviewInfo: ReviewInfo? = null
    val viewCache = LinkedHashMap<Int, View>()
    /**
     * Memoises findViewById by id. A hit comes from viewCache, and a miss queries the layout and
     * stores only non-null views, so an id absent from the layout is looked up again on every
     * call.
     */
    fun <T : View> getCachedView(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache[id] as? T ?: findViewById<T?>(id)?.also { viewCache[id] = it }
    }
    /**
     * Each holder builds its value on the first read of value and keeps it for the activity's
     * lifetime. getViewModel and setWallpaperWithParallax cast that value to the type they need.
     */
    val viewModelHolder = lazy(LazyViewModelProvider(this, 1))
    val preferencesHolder = lazy(DependencyProvider(this, 1))

    /**
     * Looks the photo up in the favourites repository on the view model's schedulers and sends
     * success and error to FavoriteCallbacks. The subscription goes into the view model's own
     * disposables, not the activity's.
     */
    fun checkFavoriteStatus(photoId: String) {
        val viewModel = getViewModel()
        val disposable = viewModel.repository.findFavById(photoId).applySchedulers(viewModel.schedulerProvider)
            .subscribe(FavoriteCallbacks(viewModel, 0), FavoriteCallbacks(viewModel, 1))
        viewModel.disposables.add(disposable)
    }

    fun getViewModel(): PhotoViewModel {
        return viewModelHolder.value as PhotoViewModel
    }

    fun setWallpaperWithParallax(mode: Int, uri: Uri) {
        BaseActivity.showLoading(this)
        val preferences = preferencesHolder.value as Prefs
        // The counter is read and written back plus one, so a stored 4 becomes 5, and a missing
        // key starts from 0 so the first call stores 1. apply() writes asynchronously.
        val newValue = (preferencesHolder.value as Prefs).sharedPreferences.getInt("set_wallpaper_parallax", 0) + 1
        // The tree count check skips building the log string when no Timber tree is planted.
        if (Timber.treeCount() > 0) {
            Timber.d("save $newValue to set_wallpaper_parallax")
        }
        val editor = preferences.sharedPreferences.edit()
        editor.putInt("set_wallpaper_parallax", newValue)
        editor.apply()
        // WallpaperSetTask runs on the io thread wherever subscribeOn sits in the chain, and its
        // result reaches PhotoViewCallbacks on the main thread. Adding it to disposables lets
        // onDestroy cancel delivery.
        val disposable = Single.fromCallable(WallpaperSetTask(this, uri, mode))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(PhotoViewCallbacks(this, 2), ErrorHandler.logErrorHandler)
        disposables.add(disposable)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_photo_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent's photo, the one tapped on the screen that opened this one, takes precedence
        // over the one in Holder, and both may be null.
        val p = intent.getParcelableExtra<Photo>("photo") ?: Holder.selectedPhoto
        getViewModel().photo = p
        album = intent.getStringExtra("album")
        // album must be in the intent extras, because the !! throws if it is absent. Albums whose
        // name contains "gif" hide the parallax button, though its listener is still attached
        // below.
        if (album!!.contains("gif")) {
            getCachedView<LinearLayoutCompat>(R.id.btnParallax)!!.visibility = View.GONE
        }
        // Each button gets a PhotoViewClickListener bound to this activity with its own integer, 0
        // to 6, counting btnFav further down.
        getCachedView<AppCompatImageView>(R.id.btnBack)!!.setOnClickListener(PhotoViewClickListener(this, 0))
        getCachedView<LinearLayoutCompat>(R.id.btnSavePhoto)!!.setOnClickListener(PhotoViewClickListener(this, 1))
        getCachedView<LinearLayoutCompat>(R.id.btnSetWallpaper)!!.setOnClickListener(PhotoViewClickListener(this, 2))
        getCachedView<LinearLayoutCompat>(R.id.btnShare)!!.setOnClickListener(PhotoViewClickListener(this, 3))
        getCachedView<LinearLayoutCompat>(R.id.btnFullscreen)!!.setOnClickListener(PhotoViewClickListener(this, 4))
        getCachedView<LinearLayoutCompat>(R.id.btnParallax)!!.setOnClickListener(PhotoViewClickListener(this, 5))
        // Results of loadPhotos arrive through photosLiveData, observed with this activity as
        // lifecycle owner so updates stop once it is destroyed.
        getViewModel().photosLiveData.observe(this, PhotoViewCallbacks(this, 0))
        getViewModel().loadPhotos(AppSettings.username, album!!)
        val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        // Connectivity is checked only once, at creation. A null active network shows a long
        // Snackbar anchored to the pager but does not stop loading.
        if (networkInfo == null) {
            Snackbar.make(getCachedView<ViewPager2>(R.id.viewPager)!!, getString(R.string.no_internet), Snackbar.LENGTH_LONG).show()
        }
        getViewModel().favorite.observe(this, PhotoViewCallbacks(this, 1))
        val photo = getViewModel().photo
        // A null photo skips the favourite lookup entirely.
        if (photo != null) {
            checkFavoriteStatus(photo.photoId)
        }
        getCachedView<AppCompatImageView>(R.id.btnFav)!!.setOnClickListener(PhotoViewClickListener(this, 6))
        val manager = ReviewManagerFactory.create(this)
        reviewManager = manager
        val request = manager.requestReviewFlow()
        // The review request completes asynchronously, and its Task result is handed to
        // PhotoViewCallbacks(this, 3).onComplete.
        request.addOnCompleteListener(PhotoViewCallbacks(this, 3)::onComplete)
    }

    /**
     * Offers home screen, lock screen or both for a cropped image. Each option's listener receives
     * the uri, the dialog and its own index 0, 1 or 2.
     */
    private fun setupSetWallpaperDialog(uri: Uri) {
        val dialog = MaterialDialog(this)
        dialog.customView(R.layout.dialog_set_wallpaper, scrollable = true, noVerticalPadding = false)
        val p = dialog.getCustomView()
        val w1 = p.findViewById<LinearLayout>(R.id.btnSetHomeScreen)
        val w2 = p.findViewById<LinearLayout>(R.id.btnSetLockScreen)
        val w3 = p.findViewById<LinearLayout>(R.id.btnBoth)
        w1.setOnClickListener(WallpaperOptionClickListener(this, uri, dialog, 0))
        w2.setOnClickListener(WallpaperOptionClickListener(this, uri, dialog, 1))
        w3.setOnClickListener(WallpaperOptionClickListener(this, uri, dialog, 2))
        dialog.show()
    }

    /**
     * Launches uCrop from the given image into photo_temp.jpg in app storage, overwriting any
     * earlier crop. The result comes back through onActivityResult under UCrop.REQUEST_CROP.
     */
    fun startCrop(uri: Uri) {
        val crop = UCrop.of(
            uri,
            Uri.fromFile(File(filesDir, "photo_temp.jpg")),
        )
        val width = getScreenWidth(DisplayMetrics(), this)
        val height = getScreenHeight(DisplayMetrics(), this)
        val options = UCrop.Options().apply {
            // The first argument picks the default ratio by index, here 2, the ORIGINAL entry
            // built from the screen size. On a 1080 by 2340 screen that ratio is 1080:2340.
            setAspectRatioOptions(
                2,
                AspectRatio("1:1", 1f, 1f),
                AspectRatio("1:2", 1f, 2f),
                AspectRatio("ORIGINAL", width.toFloat(), height.toFloat()),
                AspectRatio("3:4", 3f, 4f),
                AspectRatio("9:16", 9f, 16f)
            )
        }
        val cropWithOptions = crop.withOptions(options)
        cropWithOptions.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                // Normal path: a missing output uri does nothing.
                if (!isPendingCrop) {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        // Before API 24 setWallpaperWithParallax is called directly with mode 1,
                        // since WallpaperManager has no separate home and lock screen targets
                        // there. Newer devices get the choice dialog.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            setWallpaperWithParallax(
                                1,
                                resultUri
                            )
                        } else {
                            setupSetWallpaperDialog(resultUri)
                        }
                    }
                } else {
                    BaseActivity.showLoading(this)
                    // A pending crop applies at once when AdConfig.fallbackAdUnitId is non-empty.
                    // Otherwise it hands the result data to AdController.onPageClicked through a
                    // NavigationAction.
                    if (AdConfig.fallbackAdUnitId.isNotEmpty()) {
                        clearThenSetWallpaper(this, data)
                    } else {
                        AdController.onPageClicked(this, true, NavigationAction(this, data, 1))
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            val cropError = UCrop.getError(data)
            Toast.makeText(
                this,
                if (cropError != null) cropError.message else "Something wrong when cropped an image.",
                Toast.LENGTH_SHORT
            ).show()
        }
        // super runs last for every result, including ones not from uCrop.
        super.onActivityResult(requestCode, resultCode, data)
    }

    @JvmField val pendingItems = ArrayList<Any>()
    /**
     * Holds this activity's Rx subscriptions, including the one clearThenSetWallpaper adds.
     * Disposing them in onDestroy stops callbacks reaching a finished activity.
     */
    @JvmField val disposables = CompositeDisposable()
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Clears the current wallpaper, then sets the cropped image from data in the background.
         */
        fun clearThenSetWallpaper(context: PhotoViewActivity, data: Intent) {
            try {
                // The flag is reset first, so a later crop result takes the normal path in
                // onActivityResult.
                context.isPendingCrop = false
                val wpm = WallpaperManager.getInstance(context.applicationContext)
                try {
                    // A failed clear is only logged, so setting the new wallpaper still goes
                    // ahead.
                    wpm.clear()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val uri = UCrop.getOutput(data)
                // With no observeOn, CropWallpaperCallback runs on the io thread, and failures go
                // to ErrorHandler.illegalArgumentHandlerB. The uri from UCrop.getOutput is passed
                // on as is, even when null.
                val disposable = Single.fromCallable(CroppedWallpaperTask(1, uri, context))
                    .subscribeOn(Schedulers.io())
                    .subscribe(CropWallpaperCallback(context, 1), ErrorHandler.illegalArgumentHandlerB)
                context.disposables.add(disposable)
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
