/*
 * Splash screen that sets up ads and an optional photo refresh, then hands over to HomeActivity.
 * onCreate registers the shared AdManager and re-reads each album from local storage when launched
 * with the is_update extra. It also observes the ads LiveData with a SplashAdsObserver and asks
 * the Play update service for update info. onActivityResult for request 123 calls checkForUpdate,
 * which either fetches the ads JSON or sets up ads directly and posts AdsLoadEvent. onAdsLoaded
 * receives that event over EventBus and opens the home screen.
 */
package id.quadanix.btswallpaper.presentation.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import manager.AdManager;

import app.ads2.AdConfig;
import app.ads2.AdController;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.google.android.gms.tasks.Task;

import com.google.android.play.core.install.InstallException;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import androidx.appcompat.app.AppCompatActivity;


import config.AdsJsonSources;
import config.AppSettings;

import tasks.TaskExecutors;
import tasks.TaskListenerDispatcher;

import event.AdsLoadEvent;

import org.greenrobot.eventbus.EventBus;

import navigation.Navigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.Executor;

import repository.FunctionWrapper;

import app.main.handlers.ActionCallback;
import app.main.handlers.LazyViewModelProvider;
import app.main.handlers.SplashAdsObserver;


import id.quadanix.btswallpaper.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;

import util.SchedulerExtensions;




import app.ads.AdsViewModel;
import app.ads.PhotoUpdateObserver;
import app.ads.PhotoViewModel;

public final class SplashActivity extends AppCompatActivity {

  /**
   * Both are created on first getValue. mainViewModel supplies the ads JSON fetch and the ads
   * LiveData, and updateViewModel supplies the photo refresh.
   */
  public final Lazy mainViewModel;
  public final Lazy updateViewModel;
  /**
   * Only a result carrying this code goes on to checkForUpdate.
   */
  public final int updateRequestCode;

  public SplashActivity() {
    super();
    new LinkedHashMap<>();

    this.mainViewModel = LazyKt.lazy(new LazyViewModelProvider(this, 3));
    this.updateViewModel = LazyKt.lazy(new LazyViewModelProvider(this, 4));
    this.updateRequestCode = 123;
  }

  public final void checkForUpdate() {
    // With at least one JSON source URL, the ads config is fetched through the view model. With
    // none, ads are set up from the current AdConfig values and AdsLoadEvent(false) is posted, so
    // the splash moves on at once.
    if (!((Collection) AdsJsonSources.urls).isEmpty()) {
      ((AdsViewModel) this.mainViewModel.getValue()).fetchAdsJson();
    } else {
      this.initAds();
      EventBus.getDefault().post(new AdsLoadEvent(false));
    }
  }

  /**
   * Precondition: AdConfig.networkOrder must hold at least one entry, since get(0) throws on an
   * empty list. Each SDK is initialised only when its id is non-empty and its name appears
   * anywhere in the order. Only the first entry picks which native and interstitial ad are
   * preloaded.
   */
  public final void initAds() {
    if (AdConfig.startAppId.length() > 0 && AdConfig.networkOrder.contains("STARTAPP")
    ) {
      StartAppSDK.init(this, AdConfig.startAppId, false);
    }

    if (AdConfig.unityGameId.length() > 0 && AdConfig.networkOrder.contains("UNITY")) {
      UnityAds.initialize(this, AdConfig.unityGameId, false, new AdController());
    }

    // An unknown first entry matches no case, so no native ad is preloaded. The UNITY case does
    // not check unityGameId before loading.
    switch ((String) AdConfig.networkOrder.get(0)) {
      case "ADMOB":
        if (AdConfig.admobNativeUnitId.length() > 0) {
          AdController.loadAdmobNative();
        }
        break;
      case "STARTAPP":
        if (AdConfig.startAppId.length() > 0) {
          AdController.loadStartAppNative();
        }
        break;
      case "UNITY":
        AdController.loadAdForType(3, "UNITY", null, 12);
        break;
    }

    // Example: with the order ["STARTAPP", "ADMOB"] and a StartApp id set, the StartApp native ad
    // is loaded above and the StartApp interstitial here, and nothing comes from AdMob. A UNITY
    // first entry gets no interstitial from this method.
    if (Intrinsics.areEqual(AdConfig.networkOrder.get(0), "ADMOB")) {
      if (AdConfig.admobInterstitialUnitId.length() > 0) {
        AdController.loadAdmobInterstitial();
      }
    } else if (Intrinsics.areEqual(AdConfig.networkOrder.get(0), "STARTAPP")) {
      if (AdConfig.startAppId.length() > 0) {
        AdController.loadStartAppInterstitial();
      }
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == this.updateRequestCode) {
      // -1 is Activity.RESULT_OK. Any other result, such as the user cancelling, shows the toast
      // but still continues to checkForUpdate, so a refused update does not block the ads setup.
      if (resultCode != -1) {
        Toast.makeText(this, "Failed to update application", Toast.LENGTH_SHORT).show();
      }
      this.checkForUpdate();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_splash);
    // This is set before anything else runs. LiveWallpaperActivity reads AdController.mAdManager
    // and throws if it was never assigned.
    AdController.mAdManager = new AdManager(this);

    // With the is_update extra, each album name in AppSettings.albums is lower-cased and re-read
    // from local storage. Each subscription is kept in the view model's disposables rather than in
    // this activity.
    if (this.getIntent().getBooleanExtra("is_update", false)) {
      PhotoViewModel viewModel = (PhotoViewModel) this.updateViewModel.getValue();
      for (String photoId : AppSettings.albums) {
        String lowerPhotoId = photoId.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerPhotoId, "this as java.lang.String).toLowerCase()");
        Single single = SchedulerExtensions.applySchedulers(
                viewModel.repository.getPhotoFromLocalSingle(lowerPhotoId), viewModel.schedulerProvider);
        ActionCallback onSuccess = new ActionCallback(2, viewModel, lowerPhotoId);
        PhotoUpdateObserver onError = PhotoUpdateObserver.INSTANCE;
        ConsumerSingleObserver observer =
                new ConsumerSingleObserver(new FunctionWrapper(onSuccess, 20), new FunctionWrapper(onError, 21));
        single.subscribe(observer);
        viewModel.disposables.add(observer);
      }
    }

    ((androidx.lifecycle.MutableLiveData) ((AdsViewModel) this.mainViewModel.getValue()).adsLiveData.getValue()).observe(this, new SplashAdsObserver(this));

    AppUpdateManager helper = AppUpdateManagerFactory.create(this);
    Intrinsics.checkNotNullExpressionValue(helper, "create(this)");

    // Without the Play Store the request fails with InstallException -9, and the failure listener
    // below still runs.
    Task updateInfo = helper.getAppUpdateInfo();
    FunctionWrapper onUpdateInfo = new FunctionWrapper(new ActionCallback(1, helper, this), 17);
    // Both update listeners run on TaskExecutors.EXECUTOR, not on the Task's default executor.
    Executor executor = TaskExecutors.EXECUTOR;
    updateInfo.addOnSuccessListener(executor, onUpdateInfo);
    // A failed update query is handed to a SplashAdsObserver for this activity. This is the same
    // type that observes the ads LiveData.
    updateInfo.addOnFailureListener(executor, new SplashAdsObserver(this));
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registration lasts only while the activity is started, so onAdsLoaded can fire only between
    // onStart and onStop.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  /**
   * The ads are set up, with their config or without it: the home screen takes over from here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onAdsLoaded(AdsLoadEvent event) {
    // finish removes the splash from the back stack, so Back from the home screen does not return
    // here.
    Navigator.open(this, HomeActivity.class);
    finish();
  }

  public static final int NONE = 0;
}
