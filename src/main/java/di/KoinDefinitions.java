/*
 * Supplies the factory bodies behind every definition that AppModuleDefinition registers: each
 * shared instance, chosen by index, receives a DependencyScope and DefinitionParameters and
 * returns one object. The network path runs from the OkHttpClient through a Retrofit instance to
 * the ApiService proxy. The storage path builds the Room AppDatabase and hands out its two DAOs.
 * Repositories combine these, and each view model pairs one repository with AppCache. Dependencies
 * are pulled from the scope at the moment a factory runs, so the Context and Application lookups
 * need the container to hold an Android context.
 */
package di;

import app.ads.AdsViewModel;
import app.ads.PhotoViewModel;
import app.ads.ProductViewModel;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import retrofit2.Retrofit;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import config.AppSettings;

import id.quadanix.btswallpaper.data.db.AppDatabase;
import id.quadanix.btswallpaper.data.remote.ApiClientKt;
import id.quadanix.btswallpaper.data.remote.service.ApiService;
import id.quadanix.btswallpaper.domain.repository.AdsJsonRepository;
import id.quadanix.btswallpaper.domain.repository.PhotoRepository;
import id.quadanix.btswallpaper.domain.repository.ProductRepository;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import dao.CachedPhotoDao;
import dao.StoredPhotoDao;

import repository.AdsJsonRepositoryImpl;
import repository.PhotoRepositoryImpl;
import repository.ProductRepositoryImpl;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import preferences.Prefs;

import cache.AppCache;

import scope.DependencyScope;

import params.DefinitionParameters;

import errors.InstanceResolutionException;

/**
 * One Function2 class standing for thirteen factories; index picks the body in invoke, and the
 * static fields hold one instance per index.
 */
public final class KoinDefinitions extends Lambda implements Function2 {
    public static final KoinDefinitions clientFactory;
    public static final KoinDefinitions apiServiceFactory;
    public static final KoinDefinitions contextHelperFactory;
    public static final KoinDefinitions databaseFactory;
    public static final KoinDefinitions cacheFactory;
    public static final KoinDefinitions photoDaoFactory;
    public static final KoinDefinitions adsDaoFactory;
    public static final KoinDefinitions photoRepositoryFactory;
    public static final KoinDefinitions adsRepositoryFactory;
    public static final KoinDefinitions productRepositoryFactory;
    public static final KoinDefinitions photoViewModelFactory;
    public static final KoinDefinitions adsViewModelFactory;
    public static final KoinDefinitions productViewModelFactory;
    /**
     * Values 0 to 11 each match their own case; 12, and any value outside 0 to 11, run the default
     * case that builds ProductViewModel.
     */
    public final int index;

    static {
        clientFactory = new KoinDefinitions(0);
        apiServiceFactory = new KoinDefinitions(1);
        contextHelperFactory = new KoinDefinitions(2);
        databaseFactory = new KoinDefinitions(3);
        cacheFactory = new KoinDefinitions(4);
        photoDaoFactory = new KoinDefinitions(5);
        adsDaoFactory = new KoinDefinitions(6);
        photoRepositoryFactory = new KoinDefinitions(7);
        adsRepositoryFactory = new KoinDefinitions(8);
        productRepositoryFactory = new KoinDefinitions(9);
        photoViewModelFactory = new KoinDefinitions(10);
        adsViewModelFactory = new KoinDefinitions(11);
        productViewModelFactory = new KoinDefinitions(12);
    }

    public KoinDefinitions(int index) {
        // super(2) sets the Kotlin Lambda arity to two, one for the scope receiver and one for the
        // parameters argument.
        super(2);
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Both casts run before the switch, so a receiver that is not a DependencyScope, or an
        // argument that is not DefinitionParameters, throws ClassCastException for every index.
        // The parameters are null-checked in each case but otherwise unused.
        DependencyScope scope = (DependencyScope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Client construction is delegated entirely to provideOkHttpClient.
                return ApiClientKt.provideOkHttpClient();
            }
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The client comes from the scope, so the OkHttpClient definition must be registered
                // wherever this one is.
                OkHttpClient client = (OkHttpClient) scope.get(null, Reflection.getOrCreateKotlinClass(OkHttpClient.class));
                Retrofit.Builder builder = new Retrofit.Builder();
                // The base URL comes from the shared AppSettings value; relative paths on
                // ApiService methods are resolved against it.
                builder.baseUrl(AppSettings.baseUrl);
                // Fails with the message client == null if the scope returned null, before the
                // builder ever sees the client.
                Objects.requireNonNull(client, "client == null");
                builder.client(client);
                // A fresh Gson with default settings backs the converter, so request and response
                // bodies are mapped using Gson's defaults.
                Gson completer = new Gson();
                GsonConverterFactory converterFactory = GsonConverterFactory.create(completer);
                builder.addConverterFactory(converterFactory);
                // The RxJava 2 adapter lets ApiService methods return RxJava 2 types instead of
                // plain Call objects.
                RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                builder.addCallAdapterFactory(callAdapterFactory);
                Retrofit builtConfig = builder.build();
                // Rejects a class in place of an interface before any proxy is made, since
                // create() needs an interface.
                if (!ApiService.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // The service interface and all of its super-interfaces must not be generic
                ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                deque.add(ApiService.class);
                while (!deque.isEmpty()) {
                    // Checks one type per pass, taking it from the front of the queue.
                    Class<?> type = deque.removeFirst();
                    if (type.getTypeParameters().length != 0) {
                        StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                        message.append(type.getName());
                        // For a super-interface the message also names ApiService. For example, if
                        // ApiService extended a generic Paged<T>, the message would read
                        // unsupported on Paged which is an interface of ApiService, using full
                        // class names.
                        if (type != ApiService.class) {
                            message.append(" which is an interface of ");
                            message.append(ApiService.class.getName());
                        }
                        throw new IllegalArgumentException(message.toString());
                    }
                    // getInterfaces returns only direct super-interfaces, so queuing them lets the
                    // loop reach every ancestor; an interface reached along two paths is simply
                    // checked twice.
                    Collections.addAll(deque, type.getInterfaces());
                }
                // Every call on the returned service goes through the proxy that create() makes, which
                // holds builtConfig.
                return builtConfig.create(ApiService.class);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context;
                try {
                    context = (Context) scope.get(null, Reflection.getOrCreateKotlinClass(Context.class));
                } catch (Exception exception) {
                    // Any failure of the Context lookup is replaced by this exception, whose
                    // message points the developer to androidContext().
                    throw new InstanceResolutionException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 2);
                }
                return new Prefs(context);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Application application;
                try {
                    application = (Application) scope.get(null, Reflection.getOrCreateKotlinClass(Application.class));
                } catch (Exception exception) {
                    throw new InstanceResolutionException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.", 2);
                }
                // The database file is named app-database, and the factory builds the RoomDatabase
                // from the resolved Application.
                androidx.room.RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(application, AppDatabase.class, "app-database");
                // When the stored schema version has no migration path to the current one, Room
                // drops and recreates the tables instead of failing, which loses the stored rows.
                databaseBuilder.fallbackToDestructiveMigration();
                return databaseBuilder.build();
            }
            case 4: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // AppCache needs nothing from the scope; view-model cases 10 to 12 each resolve
                // it.
                return new AppCache();
            }
            case 5: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Cases 5 and 6 both fetch AppDatabase from the scope and return one of its DAOs:
                // photoDao here and adsDao in case 6.
                return ((AppDatabase) scope.get(null, Reflection.getOrCreateKotlinClass(AppDatabase.class))).photoDao();
            }
            case 6: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return ((AppDatabase) scope.get(null, Reflection.getOrCreateKotlinClass(AppDatabase.class))).adsDao();
            }
            case 7: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Resolution order is ApiService, then CachedPhotoDao, then StoredPhotoDao; a
                // failure in any lookup stops the factory before the repository is built.
                ApiService service = (ApiService) scope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class));
                CachedPhotoDao photoDao = (CachedPhotoDao) scope.get(null, Reflection.getOrCreateKotlinClass(CachedPhotoDao.class));
                StoredPhotoDao adsDao = (StoredPhotoDao) scope.get(null, Reflection.getOrCreateKotlinClass(StoredPhotoDao.class));
                return new PhotoRepositoryImpl(service, photoDao, adsDao);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ApiService service = (ApiService) scope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class));
                return new AdsJsonRepositoryImpl(service);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ApiService service = (ApiService) scope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class));
                return new ProductRepositoryImpl(service);
            }
            case 10: {
                // The view-model cases null-check under a different parameter label but follow the
                // same pattern: each resolves one repository and AppCache from the scope.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                PhotoRepository repository = (PhotoRepository) scope.get(null, Reflection.getOrCreateKotlinClass(PhotoRepository.class));
                AppCache cache = (AppCache) scope.get(null, Reflection.getOrCreateKotlinClass(AppCache.class));
                return new PhotoViewModel(repository, cache);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                AdsJsonRepository repository = (AdsJsonRepository) scope.get(null, Reflection.getOrCreateKotlinClass(AdsJsonRepository.class));
                AppCache cache = (AppCache) scope.get(null, Reflection.getOrCreateKotlinClass(AppCache.class));
                return new AdsViewModel(repository, cache);
            }
            // Reached for index 12 and for any other unmatched index.
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ProductRepository repository = (ProductRepository) scope.get(null, Reflection.getOrCreateKotlinClass(ProductRepository.class));
                AppCache cache = (AppCache) scope.get(null, Reflection.getOrCreateKotlinClass(AppCache.class));
                return new ProductViewModel(repository, cache);
            }
        }
    }
}
