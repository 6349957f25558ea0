/*
 * Runs the data layer against a StandInServer that serves the stubs/server-data folder. Before
 * each test it is started with port 0 and AppSettings.baseUrl is set to its url; after each test
 * it is stopped. View models come from this instance's ViewModelStore through
 * LazyViewModelProvider. Asynchronous results are awaited by idling the main looper and polling.
 * The tests cover the fallback over the ads-config address list, fetching, caching and offline
 * reading of an album, logging of an error without a message, favourites, and the follow-up fetch
 * of the next album when the cached one is too small.
 */
package id.quadanix.btswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;

import app.ads.AdsViewModel;
import app.ads.ErrorHandlerReference;
import app.ads.PhotoViewModel;
import app.ads2.AdConfig;
import app.main.handlers.LazyViewModelProvider;
import config.AdsJsonSources;
import config.AppSettings;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.domain.repository.PhotoRepository;
import io.reactivex.schedulers.Schedulers;
import repository.FunctionWrapper;
import server.StandInServer;
import state.Failure;
import state.Success;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The data layer against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private StandInServer server;
    /**
     * JUnit makes a new test-class instance for each test, so view models are shared within one
     * test only.
     */
    private final ViewModelStore store = new ViewModelStore();

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(new File("stubs/server-data"), 0);
        // Points the app's base address at this server before the test creates any view model.
        AppSettings.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Object viewModel(int kind) {
        // The store lambda acts as the ViewModelStoreOwner, so repeated calls with the same kind
        // return the same view model.
        return new LazyViewModelProvider(() -> store, kind).invoke();
    }

    /** Runs the main looper until poll gives a value. */
    private static <T> T await(Callable<T> poll) throws Exception {
        // 500 rounds with a 20 ms sleep give roughly ten seconds, plus looper work, before the
        // AssertionError.
        for (int i = 0; i < 500; i++) {
            // Idling first runs work that background threads have posted to the main thread, such
            // as LiveData updates, before the poll.
            shadowOf(Looper.getMainLooper()).idle();
            T value = poll.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing arrived");
    }

    private static List<String> ids(List<Photo> photos) {
        List<String> ids = new ArrayList<>();
        for (Photo photo : photos) {
            ids.add(photo.getPhotoId());
        }
        return ids;
    }

    @Test
    public void adsConfigFallsBackToTheNextAddressAndFailsAfterTheLast() throws Exception {
        // The first address is not served, so the view model has to move on to the second one.
        AdsJsonSources.urls = Arrays.asList(server.url() + "missing.json", server.url() + "ads.json");
        AdsViewModel ads = (AdsViewModel) viewModel(3);
        ads.fetchAdsJson();
        // adsLiveData holds a MutableLiveData whose own value is the result state, hence the two
        // getValue calls.
        MutableLiveData result = (MutableLiveData) ads.adsLiveData.getValue();
        assertTrue(await(result::getValue) instanceof Success);
        // attempt is 1 after one fallback to the address that served the config.
        assertEquals(1, ads.attempt);
        // These statics are filled from the parsed ads.json once the fetch succeeds.
        assertEquals("wallpapers", AppSettings.username);
        assertEquals(Arrays.asList("Stage", "Portrait"), AppSettings.albums);
        assertEquals("stand-in-startapp-app", AdConfig.startAppId);
        assertEquals("stand-in-unity-game", AdConfig.unityGameId);

        AdsJsonSources.urls = Arrays.asList(server.url() + "missing.json");
        // A new store gives a new AdsViewModel, not the one above that has already succeeded.
        AdsViewModel failing = (AdsViewModel) new LazyViewModelProvider(ViewModelStore::new, 3).invoke();
        failing.fetchAdsJson();
        MutableLiveData failed = (MutableLiveData) failing.adsLiveData.getValue();
        // With its only address not served, the fetch ends in Failure.
        assertTrue(await(failed::getValue) instanceof Failure);
    }

    @Test
    public void albumComesFromTheServerIsCachedAndReadsBackOffline() {
        PhotoRepository repository = ((PhotoViewModel) viewModel(0)).repository;
        TimeZone zone = TimeZone.getDefault();
        List<Photo> fetched;
        // The offset is 14 minus the UTC hour; at 09 UTC, for example, the zone is GMT+5, where
        // local time is 14:xx. The created stamp is therefore written in that default zone.
        try {
            // A zone where it is now two in the afternoon (three, should the hour turn meanwhile).
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 14 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY))));
            fetched = repository.getPhoto("wallpapers", "stage1", false).subscribeOn(Schedulers.io()).blockingFirst();
        } finally {
            // Restored in finally, so a failed fetch does not leave other tests running in the
            // shifted zone.
            TimeZone.setDefault(zone);
        }
        assertEquals(3, fetched.size());
        assertEquals("stage1", fetched.get(0).getAlbum());
        // The created time must have the form yyyy-MM-dd HH:mm with hour 14 or 15, matching the
        // shifted zone.
        assertTrue(fetched.get(0).getCreated(), fetched.get(0).getCreated().matches("\\d{4}-\\d\\d-\\d\\d 1[45]:\\d\\d"));
        assertTrue(fetched.get(0).getPath().startsWith(server.url() + "boards/wallpapers/stage1/"));
        // With the server stopped, the next read can only be answered from the local cache.
        server.stop();
        // The cache is queried with stage, not stage1, and must still give back the same photos in
        // the same order.
        List<Photo> cached = repository.getPhotoFromLocalSingle("stage").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(ids(fetched), ids(cached));
    }

    @Test
    public void aLoadErrorWithoutAMessageIsLogged() throws Exception {
        PhotoViewModel photos = (PhotoViewModel) viewModel(0);
        // Feeds PhotoViewModel's error handler an IOException with no message; the null message
        // shows up as the log text null, at error level.
        new FunctionWrapper(new ErrorHandlerReference(photos, 1), 27).accept(new IOException());
        ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals(Log.ERROR, logged.type);
        assertEquals("null", logged.msg);
    }

    @Test
    public void favouriteIsInsertedFoundAndDeleted() {
        PhotoRepository repository = ((PhotoViewModel) viewModel(0)).repository;
        Photo photo = repository.getPhoto("wallpapers", "portrait1", false).subscribeOn(Schedulers.io()).blockingFirst().get(1);
        repository.insertToFav(photo).subscribeOn(Schedulers.io()).blockingAwait();
        // The lists are compared with Photo.equals, so the stored favourite must match the fetched
        // photo in every field that equals checks.
        assertEquals(Arrays.asList(photo), repository.findFavById(photo.getPhotoId()).subscribeOn(Schedulers.io()).blockingGet());
        assertEquals(Arrays.asList(photo), repository.getFavorites().subscribeOn(Schedulers.io()).blockingGet());
        repository.deleteFav(photo).subscribeOn(Schedulers.io()).blockingAwait();
        // After deleteFav, the lookup yields an empty list rather than an error.
        assertTrue(repository.findFavById(photo.getPhotoId()).subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    @Test
    public void fullAlbumBelowTheTargetAsksForTheNextAlbum() throws Exception {
        PhotoViewModel photos = (PhotoViewModel) viewModel(0);
        // Fetching gif1 first caches its 45 photos, so loadPhotos starts from a cache of that
        // size.
        assertEquals(45, photos.repository.getPhoto("live", "gif1", false).subscribeOn(Schedulers.io()).blockingFirst().size());
        List<List<Photo>> lists = new ArrayList<>();
        // Every emitted state is cast to Success; any other state would throw inside the observer.
        photos.photosLiveData.observeForever(state -> lists.add((List<Photo>) ((Success) state).data));
        photos.loadPhotos("live", "gif");
        // The 45 cached photos, then album gif2 from the server, since 45 < targetGifCount.
        await(() -> lists.size() == 2 ? lists : null);
        // The lambda returns null until two lists have arrived, so the await polls until both
        // emissions are in.
        assertEquals(45, lists.get(0).size());
        // The second emission holds only gif2's photos, not gif1's photos merged with them.
        assertEquals(Arrays.asList("live-gif2-01", "live-gif2-02"), ids(lists.get(1)));
        assertEquals("gif2", lists.get(1).get(0).getAlbum());
    }
}
