/*
 * Bundles several unrelated callbacks into one Function1 that picks its behaviour from kind, with
 * captured holding whatever object that behaviour needs. Kind 0 settles a WorkCompleter's future
 * from a completion throwable, and kind 2 forwards an event to an optional callback. Kind 3
 * registers Context and Application in the dependency container and then loads the app modules.
 * Kinds 4, 6 and 7 route photo clicks through handlePhoto, kind 5 shows a product dialog, and kind
 * 8, kind 9 and any other value return strings.
 */
package worker

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import app.main.handlers.ErrorHandler
import app.main.handlers.ActionCallback
import app.ads2.AdController
import app.main.handlers.NavigationAction
import container.DependencyApplication
import definition.Definition
import di.AppModules
import com.afollestad.materialdialogs.MaterialDialog
import ui.DialogViews
import events.Event
import fragments.PhotoPageFragment
import id.quadanix.btswallpaper.App
import id.quadanix.btswallpaper.R
import id.quadanix.btswallpaper.domain.Photo
import id.quadanix.btswallpaper.domain.Product
import id.quadanix.btswallpaper.presentation.main.FavoriteActivity
import id.quadanix.btswallpaper.presentation.main.HomeActivity
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity
import id.quadanix.btswallpaper.presentation.main.ShoppingActivity
import id.quadanix.btswallpaper.presentation.main.live.LiveWallpaperActivity
import images.ImageLoader
import listeners.PositionListener
import loading.ModulesLoader
import logging.AppLogger
import navigation.Navigator
import core.Extra
import positions.PositionHost
import preferences.Prefs
import providers.ContextProvider
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * The type of captured must match what kind expects; a mismatch only surfaces as a
 * ClassCastException when invoke runs. Any kind outside 0 to 9 falls through to the substring
 * branch.
 */
class AppLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Side-effect kinds return Unit, while kinds 8, 9 and the else branch return a String.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val throwable = p1 as Throwable?
            val workCompleter = captured as WorkCompleter
            // A null throwable means normal completion, so the future must already be done;
            // require throws IllegalArgumentException if it is not.
            if (throwable == null) {
                require(workCompleter.future.isDone)
            } else if (throwable is CancellationException) {
                workCompleter.future.cancel(true)
            } else {
                val future = workCompleter.future
                val inner = throwable.cause
                // The cause is unwrapped so the future reports the underlying error; a throwable
                // without a cause is stored as it is.
                future.setException(inner ?: throwable)
            }
            Unit
        }

        1 -> {
            (p1 as Number).toInt()
            (captured as PositionHost).listener as PositionListener
            Unit
        }

        2 -> {
            p1 as Event
            // A null callback means the event is silently ignored.
            val callback = captured as Function0<*>?
            if (callback != null) {
                callback.invoke() as Unit
            }
            Unit
        }

        3 -> {
            val application = p1 as DependencyApplication
            val app = captured as App
            val logger = DependencyApplication.logger
            if (logger.isAt(2)) {
                AppLogger.log("[init] declare Android Context")
            }
            val container = application.container
            val contextDefinitions = container.scopes.rootScope
            // Context and Application are both bound to the same app instance in the root scope
            // before any module loads, so module definitions can resolve them.
            val contextProvider = ContextProvider(app, 0)
            val contextDefinition = Definition(Context::class)
            contextDefinition.factory = contextProvider
            contextDefinition.kind = 1
            contextDefinitions.declare(contextDefinition)
            val scopes = container.scopes
            val applicationDefinitions = scopes.rootScope
            val applicationProvider = ContextProvider(app, 1)
            val applicationDefinition = Definition(Application::class)
            applicationDefinition.factory = applicationProvider
            applicationDefinition.kind = 1
            applicationDefinitions.declare(applicationDefinition)
            val modules = AppModules.modules
            // The logged path runs the loader directly and times it. Nanoseconds are divided by
            // 1E06 to give milliseconds, for example 2,500,000 ns becomes 2.5 ms.
            if (logger.isAt(2)) {
                val loader = ModulesLoader(1, application, modules)
                val start = System.nanoTime()
                loader.invoke()
                val duration = (System.nanoTime() - start) / 1E06
                val declaredCount = (scopes.rootScope.entries as HashSet<*>).size
                val definitionValues =
                    (container.instanceRegistry.definitions as ConcurrentHashMap<*, *>).values
                // Each instance definition maps to 1 and the ones are summed. The logged total is
                // therefore the root scope's entry count plus the number of registered instance
                // definitions.
                val counts = (definitionValues as Iterable<Any?>).map<Any?, Number> {
                    1
                }
                var total = 0
                for (number in counts) {
                    total += number.toInt()
                }
                AppLogger.log("total ${declaredCount + total} registered definitions")
                AppLogger.log("load modules in $duration ms")
            } else {
                // Without that log level, modules load through the application with no timing or
                // counting.
                application.loadModules(modules)
            }
            Unit
        }

        4 -> {
            handlePhoto(photo = p1 as Photo)
            Unit
        }

        5 -> {
            val product = p1 as Product
            val self = captured as ShoppingActivity
            val instanceCount = ShoppingActivity.instanceCount

            val dialog = MaterialDialog(self)
            // Inflates the product detail layout as the dialog's custom view, which getCustomView
            // later returns.
            DialogViews.customView(dialog, R.layout.dialog_detail_product, true, false, 54)
            @Suppress("UNCHECKED_CAST")
            dialog.positiveButton(text = "VISIT SHOP", click = ActionCallback(0, product, self) as (MaterialDialog) -> Unit)
            @Suppress("UNCHECKED_CAST")
            dialog.negativeButton(text = "CANCEL", click = ErrorHandler.dismissDialogHandler as (MaterialDialog) -> Unit)
            val cornerRadius: Float? = 16.0f
            if (cornerRadius == null) {
                throw IllegalArgumentException(
                    "cornerRadius" + ": You must specify a resource ID or literal value"
                )
            }
            val resources: Resources = dialog.windowContext.resources
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            // Unit 1 is dp, so 16 dp at density 2.0 becomes 32 px.
            // The dialog converts the literal dp itself and applies it to its background.
            dialog.cornerRadius(literalDp = cornerRadius)
            // The layout must contain these ids with these widget types, or the casts fail before
            // the dialog is shown.
            val view: View = DialogViews.getCustomView(dialog)
            val image = view.findViewById<View>(R.id.image) as AppCompatImageView
            val name: TextView = view.findViewById<View>(R.id.txtName) as AppCompatTextView
            val price: TextView = view.findViewById<View>(R.id.txtPrice) as AppCompatTextView
            ImageLoader.load(image, product.image)
            name.text = product.name
            price.text = product.price
            // The dialog is shown only after the image, name and price are filled in.
            dialog.show()
            Unit
        }

        6 -> {
            handlePhoto(photo = p1 as Photo)
            Unit
        }

        7 -> {
            handlePhoto(photo = p1 as Photo)
            Unit
        }

        // A collection that contains itself is rendered as a placeholder, so formatting it does
        // not recurse without end.
        8 -> if (p1 === (captured as AbstractCollection<*>)) {
            "(this Collection)"
        } else {
            p1.toString()
        }

        9 -> {
            // Prepends the captured prefix to the line, for example "  " + "abc" gives "  abc".
            val line = p1 as String
            (captured as String) + line
        }

        else -> {
            // Takes the inclusive range from the captured text, for example "hello" with 1..3
            // gives "ell".
            val range = p1 as IntRange
            (captured as CharSequence).substring(range)
        }
    }


    /**
     * Switches on kind again. It is reached only from kinds 4, 6 and 7, so the else branch serves
     * kind 7.
     */
    fun handlePhoto(photo: Photo) {
        when (kind) {
            4 -> {
                val self = captured as FavoriteActivity
                AdController.onPageClicked(self, false, NavigationAction(self, photo, 0))
            }

            6 -> {
                val fragment = captured as PhotoPageFragment
                val key = "first_install"
                // The first_install flag defaults to true. The first click opens PhotoViewActivity
                // directly with the photo and album, then clears the flag, so later clicks go
                // through AdController.
                if ((fragment.preferences.value as Prefs).sharedPreferences.getBoolean(key, true)) {
                    val activity: FragmentActivity = fragment.requireActivity()
                    val target = PhotoViewActivity::class.java
                    val extras = arrayOf(
                        Extra("photo", photo),
                        Extra("album", fragment.album),
                    )
                    Navigator.open(activity, target, *extras)
                    (fragment.preferences.value as Prefs).putBoolean(key, false)
                } else {
                    // This cast requires the fragment to be hosted in a HomeActivity.
                    val activity = fragment.requireActivity() as HomeActivity
                    val action = NavigationAction(photo, fragment)
                    AdController.onPageClicked(activity, false, action)
                }
            }

            else -> {
                val self = captured as LiveWallpaperActivity
                AdController.onPageClicked(self, false, NavigationAction(self, photo, 4))
            }
        }
    }

}
