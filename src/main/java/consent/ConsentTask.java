/*
 * Runs one of twelve numbered jobs or a default job, chosen by taskType, on an untyped payload
 * that each branch casts to the type it needs. The caller must pair each type code with a matching
 * payload, or that branch's cast throws ClassCastException. The numbered cases send the app name,
 * icon and stored consent info to the consent web form, show a held consent form, log an
 * app-background analytics event, and force-release a timed-out wake lock. They also fire a cancel
 * listener, complete pending work, run a scheduled job, mark the current thread, hide an image,
 * invoke a function, ease a parallax offset and draw one GIF frame. The default branch cancels a
 * timer.
 */
package consent;


import app.ads3.ConsentShowListener;

import controller.AdController;

import analytics.AnalyticsLogger;
import analytics.AnalyticsPreferences;
import analytics.AnalyticsService;
import analytics.BackgroundTransition;
import analytics.EngagementTracker;
import analytics.EventLogger;
import analytics.SessionMonitor;
import analytics.SessionTracker;
import analytics.TimeSource;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;


import core.ValueProvider;

import events.OffsetChangedEvent;

import id.OffsetQueue;
import id.quadanix.btswallpaper.parallax.ParallaxController;

import java.io.ByteArrayOutputStream;

import jobs.ScheduledJob;

import org.json.JSONException;
import org.json.JSONObject;

import power.WakeLock;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCanceledListener;
import tasks.ListenerHolder;

import threads.ThreadMarker;

import timing.TimeoutGuard;

import wallpaper.GifEngine;

import work.PendingWork;

public final class ConsentTask implements Runnable {
    /**
     * Payload whose runtime type must match taskType; for example, type 3 needs a WakeLock.
     */
    public final Object payload;
    /**
     * Runs under the wake lock's own lock, so the held check and the releases cannot interleave
     * with other code synchronizing on it. If forceRelease leaves the lock still held,
     * acquireCount is set to 1 and release is called as a second attempt.
     */
    private final void releaseWakeLock() {

        WakeLock wakeLock = (WakeLock) payload;
        Object lock = wakeLock.lock;

        synchronized (lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));

                wakeLock.forceRelease();
                if (wakeLock.isHeld()) {
                    wakeLock.acquireCount = 1;
                    wakeLock.release();
                }
            }
        }
    }

    @Override
    public final void run() {

        switch (this.taskType) {
            case 0: {
                JsBridge bridge = (JsBridge) payload;
                ConsentDialogManager formManager = bridge.formManager;

                // Take all the app's information and send it to the web form
                Application appContext = bridge.application;
                JSONObject appInfo = new JSONObject();
                // A JSONException stops filling the object, but the partial object is still sent
                // to the form below.
                try {
                    // Put the app's name and icon into the JSON object
                    PackageManager packageManager = appContext.getPackageManager();
                    appInfo.put("app_name",
                            packageManager.getApplicationLabel(appContext.getApplicationInfo()).toString());
                    Drawable icon = packageManager.getApplicationIcon(appContext.getApplicationInfo());
                    String iconSource = null;
                    if (icon != null) {
                        // The icon is drawn onto an ARGB bitmap at its intrinsic size and encoded
                        // as a PNG data URI, so the form can use it directly as an image source.
                        Bitmap bitmap =
                                Bitmap.createBitmap(
                                        icon.getIntrinsicWidth(),
                                        icon.getIntrinsicHeight(),
                                        Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        icon.draw(canvas);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        // NO_WRAP keeps the encoded text free of line breaks inside the data URI.
                        String byteArrayString = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                        iconSource = "data:image/png;base64," + byteArrayString;
                    }
                    // JSONObject.put with a null value removes the key, so an app without an icon
                    // sends no app_icon entry.
                    appInfo.put("app_icon", iconSource);

                    // Put the stored consent infos into the JSON object too
                    appInfo.put("stored_infos_map", bridge.storage.getStoredInfosMap());
                } catch (JSONException ignored) {
                }

                // Use the JS bridge to send those values over to the WebView
                formManager.webView.callJavascript("UMP_configureFormWithAppAssets", appInfo.toString());
                return;
            }
            case 1: {
                ConsentShowListener listener = (ConsentShowListener) payload;
                AdController controller = listener.owner;
                // Kotlin's parameter checks throw if the captured controller or activity is null.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Activity activity = listener.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                ConsentComponents consentFrom = (ConsentComponents) controller.consentComponents;
                // This stays null when the controller has no components, and checkNotNull then
                // throws instead of treating that as not loaded.
                Boolean isConsentFromLoaded = null;
                if (consentFrom != null) {
                    isConsentFromLoaded = (consentFrom.stateHolder.reference.get() != null);
                }
                Intrinsics.checkNotNull(isConsentFromLoaded);
                boolean isFormLoaded = isConsentFromLoaded;
                // The form is shown only when the ReferenceHolder holds a non-null value;
                // otherwise the task does nothing.
                if (isFormLoaded) {
                    controller.showConsentForm(activity);
                }
                return;
            }
            case 2: {
                BackgroundTransition transition = (BackgroundTransition) payload;
                SessionTracker tracker = transition.sessionTracker;
                long eventTime = transition.eventTimeMillis;

                ((SessionMonitor) tracker.monitor).ensureWorkerThread();
                // Each analytics part is read from the service and passed to its matching check
                // method before it is used.
                AnalyticsLogger logger = ((AnalyticsService) ((SessionMonitor) tracker.monitor).service).logger;
                AnalyticsService.checkLoggerReady(logger);
                logger.verbose.log("Application going to the background");

                AnalyticsPreferences preferences = ((AnalyticsService) ((SessionMonitor) tracker.monitor).service).preferences;
                AnalyticsService.checkPreferencesReady(preferences);
                // The background flag is set before the event is logged.
                preferences.appBackgrounded.set(true);
                Bundle bundle = new Bundle();
                // When the config is not enabled, the engagement tracker records the transition's
                // elapsedRealtime with both flags false, and the result of the clock's now() is
                // not used.
                if (!((AnalyticsService) ((SessionMonitor) tracker.monitor).service).config.isEnabled()) {
                    EngagementTracker engagement = ((SessionMonitor) tracker.monitor).engagementTracker;
                    long elapsed = transition.elapsedRealtime;
                    ((TimeSource) engagement.clock).now();
                    ((SessionMonitor) tracker.monitor).engagementTracker.record(elapsed, false, false);
                }

                EventLogger eventLogger = ((AnalyticsService) ((SessionMonitor) tracker.monitor).service).eventLogger;
                AnalyticsService.checkEventLoggerReady(eventLogger);
                // Logs with the strings auto and _ab at the transition's event time; the Bundle
                // stays empty.
                eventLogger.logEvent(eventTime, bundle, "auto", "_ab");
                return;
            }
            case 3:
                releaseWakeLock();
                return;
            case 4:
                // The listener is read and invoked under the holder's lock, so a listener cleared
                // under that same lock is not called afterwards.
                synchronized (((ListenerHolder) payload).lock) {
                    Object listener = ((ListenerHolder) payload).listener;
                    if ((OnCanceledListener) listener != null) {
                        ((OnCanceledListener) listener).onCanceled();
                    }
                }
                return;
            case 5:
                ((PendingWork) ((ValueProvider) payload).value).complete();
                return;
            case 6:
                ((ScheduledJob) payload).execute();
                return;
            // Sets the flag only for the thread running this task, because a ThreadLocal value is
            // per thread.
            case 7:
                ((ThreadLocal) ((ThreadMarker) payload).flag).set(Boolean.TRUE);
                return;
            // INVISIBLE hides the image but keeps its layout space, unlike GONE.
            case 8:
                ((ImageView) (View) payload).setVisibility(View.INVISIBLE);
                return;
            case 9:
                ((kotlin.jvm.functions.Function0) payload).invoke();
                return;
            case 10: {
                ParallaxController parallax = (ParallaxController) payload;
                boolean moved = false;
                // Ease the offset towards its target until it is close enough
                if (Math.abs(parallax.offsetX - parallax.targetOffsetX) > 0.0001
                        || Math.abs(parallax.offsetY - parallax.targetOffsetY) > 0.0001) {
                    float targetX = parallax.targetOffsetX;
                    float currentX = parallax.offsetX;
                    // easing acts as a divisor, so each step covers 1/easing of the remaining gap;
                    // for example, offset 0, target 1 and easing 4 give 0.25 and then 0.4375.
                    float easing = parallax.easing * 1.0F;
                    float targetY = parallax.targetOffsetY;
                    float currentY = parallax.offsetY;
                    parallax.offsetX = currentX + (targetX - currentX) / easing;
                    parallax.offsetY = currentY + (targetY - currentY) / easing;
                    EventBus.getDefault().post(new OffsetChangedEvent());
                    moved = true;
                }
                OffsetQueue pending = parallax.pendingOffsets;
                // A queued offset replaces currentOffset; with an empty queue and no easing step
                // there is nothing to redraw, so the task returns early.
                if (!pending.isEmpty()) {
                    parallax.currentOffset = pending.poll();
                } else if (!moved) {
                    return;
                }
                // Reached when the offset eased, a queued offset was applied, or both.
                parallax.surface.requestRedraw();
                return;
            }
            case 11: {
                GifEngine engine = (GifEngine) payload;
                Movie movie = engine.movie;
                // Draws only while visible, and a hidden engine posts no new frame, so the loop
                // stops until drawTask is posted again.
                if (engine.visible) {
                    Exception error;
                    // The labelled block lets failures from both try blocks fall through to the
                    // single log call after it.
                    drawing: {
                        try {
                            Canvas canvas = engine.surfaceHolder.lockCanvas();
                            canvas.save();
                            // X and Y are scaled separately to fill the canvas, so the frame is
                            // stretched rather than letterboxed; for example, a 100x50 movie on a
                            // 400x400 canvas scales by 4 and 8.
                            float scaleY = (float) canvas.getHeight() / movie.height();
                            canvas.scale((float) canvas.getWidth() / movie.width(), scaleY);
                            movie.draw(canvas, 0.0F, 0.0F);
                            canvas.restore();
                            engine.surfaceHolder.unlockCanvasAndPost(canvas);
                            // A zero duration would break the modulo below
                            int duration = movie.duration() > 0 ? movie.duration() : 1;
                            // The frame time is wall-clock time modulo the duration; for example,
                            // a duration of 1000 and a clock ending in 2350 selects 350 ms.
                            movie.setTime((int) (System.currentTimeMillis() % duration));
                        } catch (Exception exception) {
                            // A drawing failure skips rescheduling, so after it is logged no
                            // further frame is posted.
                            error = exception;
                            break drawing;
                        }
                        Handler handler = engine.handler;
                        ConsentTask drawTask = engine.drawTask;
                        try {
                            // Removing before posting leaves at most one pending draw on the
                            // handler, so frames repeat about every 20 ms.
                            handler.removeCallbacks(drawTask);
                            handler.postDelayed(drawTask, 20L);
                            return;
                        } catch (Exception exception) {
                            error = exception;
                        }
                    }
                    Log.e("MaterialLiveWallpaperSe", "Error : " + error);
                }
                return;
            }
            // Any type code other than 0 through 11 treats the payload as a TimeoutGuard and
            // cancels its timer.
            default:
                ((TimeoutGuard) payload).timer.cancel();
                return;
        }

    }


    /**
     * The pair stays fixed for the task's life, so one ConsentTask always runs the same job on the
     * same payload.
     */
    public ConsentTask(Object payload, int taskType) {
        this.payload = payload;
        this.taskType = taskType;
    } public final int taskType;
}
