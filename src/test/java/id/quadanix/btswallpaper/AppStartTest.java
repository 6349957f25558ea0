/*
 * Exercises the dependency container that the App application starts. View models come from
 * LazyViewModelProvider, one per ViewModelStoreOwner, while repositories, preferences and
 * scheduler providers come from DependencyProvider; the asserts pin down which of these instances
 * are shared. A second test loads the same modules into a bare DependencyApplication that has no
 * Android context and checks the resolution errors it raises. The last test writes preferences
 * through one Prefs and reads them back through a fresh one.
 */
package id.quadanix.btswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ads.AdsViewModel;
import app.ads.PhotoViewModel;
import app.ads.ProductViewModel;
import app.main.handlers.DependencyProvider;
import app.main.handlers.LazyViewModelProvider;
import cache.AppCache;
import container.DependencyApplication;
import di.AppModules;
import errors.InstanceResolutionException;
import kotlin.jvm.internal.Reflection;
import preferences.Prefs;
import repository.AdsJsonRepositoryImpl;
import repository.PhotoRepositoryImpl;
import repository.ProductRepositoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The container that App starts, and the preferences. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Each call makes its own ViewModelStore, so two owners built here never share view models.
     * The lambda works because ViewModelStoreOwner has a single abstract method.
     */
    private static ViewModelStoreOwner owner() {
        ViewModelStore store = new ViewModelStore();
        return () -> store;
    }

    @Test
    public void containerResolvesViewModelsAndRepositoriesWithTheirDependencies() {
        App app = (App) RuntimeEnvironment.getApplication();
        ViewModelStoreOwner owner = owner();
        // As the cast shows, kind 0 yields a PhotoViewModel; the later calls depend only on the
        // identities asserted.
        PhotoViewModel photos = (PhotoViewModel) new LazyViewModelProvider(owner, 0).invoke();
        // One view model per owner; another owner gets its own.
        assertSame(photos, new LazyViewModelProvider(owner, 5).invoke());
        // A fresh owner has an empty store, so it gets a new PhotoViewModel.
        assertNotSame(photos, new LazyViewModelProvider(owner(), 0).invoke());
        PhotoRepositoryImpl repository = (PhotoRepositoryImpl) photos.repository;
        assertNotNull(repository.cachedPhotoDao);
        assertNotNull(repository.storedPhotoDao);
        // The scheduler provider is the AppCache instance, and the same object is given to
        // AdsViewModel further down.
        assertTrue(photos.schedulerProvider instanceof AppCache);
        // The repository is shared: the service gets the same one.
        assertSame(repository, new DependencyProvider(app, 3).invoke());

        AdsViewModel ads = (AdsViewModel) new LazyViewModelProvider(owner, 3).invoke();
        ProductViewModel products = (ProductViewModel) new LazyViewModelProvider(owner, 2).invoke();
        assertSame(photos.schedulerProvider, ads.schedulerProvider);
        assertSame(repository.apiService, ((AdsJsonRepositoryImpl) ads.adsJsonRepository).apiService);
        assertSame(repository.apiService, ((ProductRepositoryImpl) products.productRepository).apiService);
        // DependencyProvider kinds 0 and 2 resolve to one and the same instance.
        assertSame(new DependencyProvider(app, 0).invoke(), new DependencyProvider(app, 2).invoke());
    }

    @Test
    public void lookupWithoutItsDefinitionFails() {
        // The modules loaded without the Android context that App declares.
        DependencyApplication bare = new DependencyApplication();
        // Loading the modules only registers definitions. The failures appear on lookup: Prefs
        // needs the missing Context, and String has no definition at all.
        bare.loadModules(AppModules.modules);
        InstanceResolutionException noContext = assertThrows(InstanceResolutionException.class,
                () -> bare.container.scope.get(null, Reflection.getOrCreateKotlinClass(Prefs.class)));
        assertEquals("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                noContext.getMessage());
        InstanceResolutionException unknown = assertThrows(InstanceResolutionException.class,
                () -> bare.container.scope.get(null, Reflection.getOrCreateKotlinClass(String.class)));
        assertEquals("No definition found for class:'java.lang.String'. Check your definitions!", unknown.getMessage());
    }

    @Test
    public void preferencesKeepTheCounterAndFlags() {
        App app = (App) RuntimeEnvironment.getApplication();
        Prefs prefs = (Prefs) new DependencyProvider(app, 0).invoke();
        // The new count is the stored count plus 3. From an empty store that is 0 + 3 = 3, which
        // the fresh Prefs below reads back.
        prefs.putBoolean("first_install", false);
        prefs.savePageClickedCount(prefs.sharedPreferences.getInt("page_clicked_counted", 0) + 3);
        // A second Prefs built straight on the app shows that both values reach the preferences
        // both instances read, not just the first object.
        Prefs again = new Prefs(app);
        assertEquals(false, again.sharedPreferences.getBoolean("first_install", true));
        assertEquals(3, again.sharedPreferences.getInt("page_clicked_counted", 0));
    }
}
