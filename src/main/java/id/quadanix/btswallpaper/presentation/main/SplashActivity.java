package id.quadanix.btswallpaper.presentation.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import admanager.AdManager;

import app.ads2.AdConfig;
import ads.AdController;

import binding.AppUpdateTask;
import binding.ManagerProvider;

import builder.Builder;

import com.google.android.gms.internal.ads.yi0;
import com.google.android.play.core.install.InstallException;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import compat.BaseCompatActivity;

import component.UpdateComponent;

import data.AppData;
import data.AppSettings;

import tasks.TaskExecutors;
import tasks.TaskListenerDispatcher;

import event.AdsLoadEvent;

import eventbus.EventBus;

import executor.TaskExecutor;

import repository.FunctionWrapper;

import app.main.handlers.ActionCallback;
import app.main.handlers.LazyViewModelProvider;
import app.main.handlers.SplashAdsObserver;

import holders.ResultHolder;

import id.quadanix.btswallpaper.R;

import internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import lazy.LazyHolder;

import observers.ConsumerPair;

import reactive.Single;

import rxutil.RxUtils;

import tasks.ListenerQueue;

import update.AppUpdateContext;
import update.AppUpdateHelper;
import update.UpdateComponentHolder;
import update.UpdateRunnable;
import update.UpdateService;

import app.ads.AdsViewModel;
import app.ads.PhotoUpdateObserver;
import app.ads.PhotoViewModel;

/**
 * Splash screen. It requests in-app update info, sets up the ad SDKs and, when launched with
 * "is_update", refreshes the stored photos.
 */
public final class SplashActivity extends BaseCompatActivity {

  public final LazyHolder mainViewModel;
  public final LazyHolder updateViewModel;
  /**
   * onActivityResult handles only results that carry this code.
   */
  public final int updateRequestCode;

  public SplashActivity() {
    super();
    new LinkedHashMap<>();

    this.mainViewModel = new LazyHolder(new LazyViewModelProvider(this, 3));
    this.updateViewModel = new LazyHolder(new LazyViewModelProvider(this, 4));
    this.updateRequestCode = 123;
  }

  /**
   * With items present, the ads JSON is fetched through the view model. Otherwise the ads are set
   * up from the current AdConfig and an AdsLoadEvent(false) is posted.
   */
  public final void checkForUpdate() {
    if (!((Collection) AppData.items).isEmpty()) {
      ((AdsViewModel) this.mainViewModel.getValue()).fetchAdsJson();
    } else {
      this.initAds();
      EventBus.getInstance().post(new AdsLoadEvent(false));
    }
  }

  /**
   * An SDK is initialised only when its id is non-empty and its name is in networkOrder.
   * Preloading targets only networkOrder.get(0), so networkOrder must not be empty. Names other
   * than the three listed preload nothing.
   */
  public final void initAds() {
    if (AdConfig.startAppId.length() > 0 && AdConfig.networkOrder.contains("STARTAPP")
    ) {
      StartAppSDK.init(this, AdConfig.startAppId, false);
    }

    if (AdConfig.unityGameId.length() > 0 && AdConfig.networkOrder.contains("UNITY")) {
      UnityAds.initialize(this, AdConfig.unityGameId, false, new AdController());
    }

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

    // Only ADMOB and STARTAPP preload an interstitial here. UNITY gets a native load only.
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
      // -1 is Activity.RESULT_OK. On any other result the user sees a toast, and the ad flow
      // continues in both cases.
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
    // This is set before anything else runs. LiveWallpaperActivity reads AdController.adManager
    // and throws if it was never assigned.
    AdController.adManager = new AdManager(this);

    // Each id is looked up in lowercase. The same lowercased id goes to the success callback.
    // Subscriptions go into the view model's disposables so they end together with it.
    if (this.getIntent().getBooleanExtra("is_update", false)) {
      PhotoViewModel viewModel = (PhotoViewModel) this.updateViewModel.getValue();
      for (String photoId : (List<String>) AppSettings.photoIds) {
        String lowerPhotoId = photoId.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerPhotoId, "this as java.lang.String).toLowerCase()");
        Single single = RxUtils.applySchedulers(
                viewModel.photoRepository.getPhotoFromLocalSingle(lowerPhotoId), viewModel.scheduler);
        ActionCallback onSuccess = new ActionCallback(2, viewModel, lowerPhotoId);
        PhotoUpdateObserver onError = PhotoUpdateObserver.INSTANCE;
        ConsumerPair observer =
                new ConsumerPair(new FunctionWrapper(onSuccess, 20), new FunctionWrapper(onError, 21));
        single.subscribe(observer);
        viewModel.disposables.add(observer);
      }
    }

    ((androidx.lifecycle.x_2) ((AdsViewModel) this.mainViewModel.getValue()).adsLiveData.getValue()).d(this, new SplashAdsObserver(this));

    // The update component is created once and then shared
    UpdateComponent component;
    // Double-checked under the holder's class lock, so only the first caller builds the component
    // and later activities reuse it.
    synchronized (UpdateComponentHolder.class) {
      if (UpdateComponentHolder.instance == null) {
        Builder builder = new Builder(21, 0);
        Context applicationContext = getApplicationContext();
        // The application context is preferred, so the shared component does not keep this
        // activity alive. The activity is used only if that context is null.
        AppUpdateContext contextModule =
                new AppUpdateContext(applicationContext == null ? this : applicationContext);
        builder.contextModule = contextModule;
        UpdateComponentHolder.instance = new UpdateComponent(contextModule);
      }
      component = UpdateComponentHolder.instance;
    }
    AppUpdateHelper helper = (AppUpdateHelper) ((ManagerProvider) component.managerProvider).get();
    Intrinsics.checkNotNullExpressionValue(helper, "create(this)");

    String packageName = helper.context.getPackageName();
    yi0 updateInfo;
    final UpdateService manager = helper.manager;
    final AppUpdateTask taskSource = manager.taskSource;
    // With no task source, the request is not run and fails with code -9. The listeners below are
    // still attached.
    if (taskSource == null) {
      UpdateService.LOGGER.error("onError(%d)", -9);
      final InstallException exception = new InstallException(-9);
      updateInfo = new yi0();
      updateInfo.b(exception);
    } else {
      UpdateService.LOGGER.log(4, "requestUpdateInfo(%s)", new Object[]{packageName});
      final ResultHolder task = new ResultHolder(22);
      taskSource.execute(new UpdateRunnable(manager, task, packageName, task, 0));
      updateInfo = (yi0) task.value;
    }
    // Two listeners are added in order: the helper handles the update info first, then
    // SplashAdsObserver is notified.
    FunctionWrapper onUpdateInfo = new FunctionWrapper(new ActionCallback(1, helper, this), 17);
    TaskExecutor executor = TaskExecutors.EXECUTOR;
    ((ListenerQueue) updateInfo.c).add(new TaskListenerDispatcher(executor, onUpdateInfo));
    updateInfo.c();
    ((ListenerQueue) updateInfo.c).add(new TaskListenerDispatcher(executor, new SplashAdsObserver(this)));
    updateInfo.c();
  }

  public static final int NONE = 0;
}
