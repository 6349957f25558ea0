/*
 * Registers dependency definitions into a DefinitionModule. One shared instance fills the module
 * with the network client, API service, preferences, database and cache, and the other fills it
 * with DAOs, repositories and view models. Each definition pairs a Kotlin class key with a shared
 * KoinDefinitions factory, takes its createdAtStart and override flags from the module, and is
 * appended to module.definitions. AppModules hands both instances to ModuleBuilder.module; when
 * invoked, each forwards its DefinitionModule to defineModule, which branches on index. Factories
 * in the second set resolve AppDatabase, ApiService and AppCache from the scope, so the two
 * modules only work when loaded together.
 */
package di;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import id.quadanix.btswallpaper.data.db.AppDatabase;
import id.quadanix.btswallpaper.data.remote.service.ApiService;
import id.quadanix.btswallpaper.domain.repository.AdsJsonRepository;
import id.quadanix.btswallpaper.domain.repository.PhotoRepository;
import id.quadanix.btswallpaper.domain.repository.ProductRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import dao.CachedPhotoDao;
import dao.StoredPhotoDao;

import definition.Definition;

import preferences.Prefs;

import cache.AppCache;

import viewmodel.ViewModelDefinitions;

import okhttp3.OkHttpClient;

import app.ads.AdsViewModel;
import app.ads.PhotoViewModel;
import app.ads.ProductViewModel;

import container.DefinitionModule;

/**
 * Serves as two module-building functions in one class: the index fixed at construction picks
 * which set of definitions defineModule adds.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * Index 0: registers OkHttpClient, ApiService, Prefs, AppDatabase and AppCache.
     */
    public static final AppModuleDefinition dataModule;
    /**
     * Index 1: registers the two DAOs, three repositories and three view models; any index other
     * than 0 takes this same path.
     */
    public static final AppModuleDefinition viewModelModule;
    public final int index;

    static {
        dataModule = new AppModuleDefinition(0);
        viewModelModule = new AppModuleDefinition(1);
    }

    /**
     * super(1) declares the arity of the Kotlin Lambda, matching the single argument of invoke.
     */
    public AppModuleDefinition(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument) {
        // Both branches are identical because defineModule branches on index itself. The argument
        // must be a DefinitionModule or the cast throws ClassCastException, and Unit.INSTANCE is
        // the Kotlin Unit result a Function1 returns.
        switch (this.index) {
            case 0: {
                this.defineModule((DefinitionModule) argument);
                return Unit.INSTANCE;
            }
            default: {
                this.defineModule((DefinitionModule) argument);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The module's createdAtStart and override values are copied into each definition when this
     * runs, so changing them on the module afterwards does not affect definitions already added.
     * Calling this twice on one module appends every definition a second time.
     */
    public final void defineModule(DefinitionModule module) {
        switch (this.index) {
            case 0: {
                // Fails at once if module is null, before any definition is added.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                KoinDefinitions koinDefinitions = KoinDefinitions.clientFactory;
                // Each definition is keyed by the Kotlin class object of the type it provides, and
                // its factory is a shared static KoinDefinitions instance that builds the value
                // later.
                Definition definition = new Definition(Reflection.getOrCreateKotlinClass(OkHttpClient.class));
                definition.factory = koinDefinitions;
                // Every definition in this branch gets kind 1; only the view-model definitions in
                // the other branch use 2.
                definition.kind = 1;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                // Lookups match these classes exactly, so callers must ask for OkHttpClient,
                // ApiService and the other types listed here.
                module.definitions.add(definition);
                koinDefinitions = KoinDefinitions.apiServiceFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(ApiService.class));
                definition.factory = koinDefinitions;
                definition.kind = 1;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                koinDefinitions = KoinDefinitions.contextHelperFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(Prefs.class));
                definition.factory = koinDefinitions;
                definition.kind = 1;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                // AppDatabase is registered here, but its DAOs are registered by the other
                // instance, so loading only viewModelModule leaves the DAO factories with no
                // database to resolve.
                koinDefinitions = KoinDefinitions.databaseFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(AppDatabase.class));
                definition.factory = koinDefinitions;
                definition.kind = 1;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                koinDefinitions = KoinDefinitions.cacheFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(AppCache.class));
                definition.factory = koinDefinitions;
                definition.kind = 1;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                return;
            }
            default: {
                // Same null check as the first branch; reached for index 1 and for any other
                // non-zero index.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                KoinDefinitions koinDefinitions = KoinDefinitions.photoDaoFactory;
                Definition definition = new Definition(Reflection.getOrCreateKotlinClass(CachedPhotoDao.class));
                definition.factory = koinDefinitions;
                definition.kind = 1;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                koinDefinitions = KoinDefinitions.adsDaoFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(StoredPhotoDao.class));
                definition.factory = koinDefinitions;
                definition.kind = 1;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                koinDefinitions = KoinDefinitions.photoRepositoryFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(PhotoRepository.class));
                definition.factory = koinDefinitions;
                definition.kind = 1;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                koinDefinitions = KoinDefinitions.adsRepositoryFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(AdsJsonRepository.class));
                definition.factory = koinDefinitions;
                definition.kind = 1;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                koinDefinitions = KoinDefinitions.productRepositoryFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(ProductRepository.class));
                definition.factory = koinDefinitions;
                definition.kind = 1;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                koinDefinitions = KoinDefinitions.photoViewModelFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(PhotoViewModel.class));
                definition.factory = koinDefinitions;
                // View-model definitions differ from the rest in two ways: kind is set to 2, and
                // the definition is passed to ViewModelDefinitions.markAsViewModel after it is
                // already in the list.
                definition.kind = 2;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                // The object passed here is the same one just added to module.definitions, so
                // anything markAsViewModel sets on it applies to the registered entry.
                ViewModelDefinitions.markAsViewModel(definition);
                koinDefinitions = KoinDefinitions.adsViewModelFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(AdsViewModel.class));
                definition.factory = koinDefinitions;
                definition.kind = 2;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                ViewModelDefinitions.markAsViewModel(definition);
                koinDefinitions = KoinDefinitions.productViewModelFactory;
                definition = new Definition(Reflection.getOrCreateKotlinClass(ProductViewModel.class));
                definition.factory = koinDefinitions;
                definition.kind = 2;
                definition.options.createdAtStart = module.createdAtStart;
                definition.options.override = module.override;
                module.definitions.add(definition);
                ViewModelDefinitions.markAsViewModel(definition);
                return;
            }
        }
    }
}
