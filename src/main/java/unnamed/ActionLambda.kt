/*
 * Bundles many unrelated callbacks into one Function1. The constructor fixes a payload and a kind,
 * and each invoke call casts the payload and the argument to the types that kind expects, then
 * runs one small action. The kinds cover string forms of collections and maps, top app bar
 * offsets, navigation and back handling, Room queries and locale, a slider track drawing, PAG
 * animation views, serialization descriptors, launch-screen ads and purchase results. Kinds that
 * only cause side effects return Unit, and the others return a string, a row, a view or the
 * payload itself. No state is kept between calls.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.AnimationScope
import androidx.compose.material3.SliderState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavType
import androidx.navigation.serialization.generateRouteWithArgs
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.anythink.splashad.api.ATSplashAd
import com.dornenex.breadcollage.MainActivity
import com.dornenex.breadcollage.app.auth.AuthActivity
import com.dornenex.breadcollage.app.home.HomeFragment
import com.dornenex.breadcollage.app.launch.LaunchFragment
import com.dornenex.breadcollage.app.launch.LaunchViewModel
import com.dornenex.breadcollage.app.pro.ProActivity
import com.dornenex.breadcollage.app.pro.ProDialog
import com.dornenex.breadcollage.app.profile.ChangeNameDialog
import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkView
import com.dornenex.breadcollage.data.datas.FrameCategoryData
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okio.ForwardingFileSystem
import okio.Path
import org.libpag.PAGView

// One class for many small callbacks; kind picks which one runs.
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class ActionLambda(@JvmField val payload: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Dispatches on kind alone, so each kind needs a matching pair of payload and argument types.
     * A mismatched pair fails with a ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // An element that is the collection itself prints as a marker rather than recursing. A
            // null element gives "null" through Kotlin's nullable toString.
            0 -> if (p1 === payload) "(this Collection)" else p1.toString()
            1 -> {
                // Each map entry becomes key=value, and the map itself is replaced by a marker on
                // either side. For example, key "a" with value 1 gives "a=1".
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                (if (key === payload) "(this Map)" else key.toString()) + "=" +
                    (if (value === payload) "(this Map)" else value.toString())
            }

            2 -> {
                val floatValue = p1 as Float
                // The current height offset is read and the scroll delta p1 is added before
                // writing it back, so successive deltas accumulate.
                val state = (payload as TopAppBarScrollBehavior).state
                state.heightOffset = state.heightOffset + floatValue
                Unit
            }

            // Each animation frame copies the animated value into the bar state's height offset.
            3 -> {
                (payload as TopAppBarState).heightOffset = ((p1 as AnimationScope<*, *>).value as Number).toFloat()
                Unit
            }

            4 -> {
                val activity = payload as AuthActivity
                // The string argument goes to the navigator's createIntent together with the
                // activity, and the resulting intent is started from that same activity.
                activity.startActivity(activity.navigator.createIntent(activity, p1 as String, true))
                Unit
            }

            5 -> {
                // Room's auto-closing database passes setLocale on to the open database.
                (p1 as SupportSQLiteDatabase).setLocale(payload as Locale)
                Unit
            }
            6 -> {
                val query = p1 as String
                val activity = payload as ChangeNameDialog
                // The dialog is dismissed first, and the name update then runs in the view model
                // so that it outlives the dialog.
                DialogHelper.dismissDialog(activity)
                val value = activity.viewModelLazy.value as ProfileDetailViewModel
                // Any earlier update job is cancelled before the new launch, so only the latest
                // requested name is written. On the first call nameState is null and nothing is
                // cancelled.
                value.nameState?.cancel(null)
                // Passing NonCancellable as the context makes the new job no child of the view
                // model scope's job. Clearing the view model therefore does not stop the update;
                // only a later cancel of nameState does.
                value.nameState = value.viewModelScope.launch(NonCancellable, block = UpdateNameTask(value, query))
                Unit
            }

            7 -> {
                val scope = p1 as DrawScope
                // In right-to-left layouts the track starts at the right edge, so the fraction is
                // measured from the right. With a width of 200 px and a value of 0.25, valueX is
                // 50 in LTR and 150 in RTL.
                val rtl = scope.layoutDirection == LayoutDirection.Rtl
                val left = Offset(0.0f, scope.center.y)
                val right = Offset(scope.size.width, scope.center.y)
                val start = if (rtl) right else left
                val end = if (rtl) left else right
                // The stroke width is converted from dp with the scope's density, so the track
                // keeps the same thickness across screen densities.
                val strokeWidth = with(scope) { 3.dp.toPx() }
                // The full track is drawn first, so the active segment drawn next lies on top of
                // it.
                scope.drawLine(Color(4293848814L), start, end, strokeWidth, StrokeCap.Round)
                val minX = start.x
                val state = payload as SliderState
                val valueX = state.value * (end.x - minX) + minX
                val valueOffset = Offset(valueX, scope.center.y)
                // The active segment runs from the position of the range start to the position of
                // the value, and both are scaled the same way along the track.
                val rangeStartX = state.valueRange.start * (end.x - minX) + minX
                val rangeStartOffset = Offset(rangeStartX, scope.center.y)
                scope.drawLine(Color(4289586297L), rangeStartOffset, valueOffset, strokeWidth, StrokeCap.Round)
                Unit
            }

            // Room runs the callable on the connection it acquired; the connection itself is not used.
            8 -> (payload as Callable<*>).call()
            // Kind 9 (a disk cache's journal-error flag) is kept in unnamed/library-copies/ActionLambda.kt.
            10 -> {
                (payload as MutableIntState).intValue = p1 as Int
                Unit
            }

            // The argument is ignored; the payload's focus manager clears the current focus.
            11 -> {
                (payload as FocusManager).clearFocus()
                Unit
            }

            // Each path listed recursively by the delegate is mapped back through onPathResult.
            12 -> (payload as ForwardingFileSystem).onPathResult(p1 as Path, "listRecursively")
            // The observer built by the factory is returned as this kind's result.
            13 -> {
                // The navigator's own (private) factory builds the observer of the entry's fragment view.
                val factory = FragmentNavigator::class.java.getDeclaredField("fragmentViewObserver")
                    .apply { isAccessible = true }.get(payload) as (NavBackStackEntry) -> Any?
                factory(p1 as NavBackStackEntry)
            }
            14 -> {
                // LIMIT 1 means at most one row is read, so the first step() call decides between
                // a built row and null.
                val statement = (p1 as SQLiteConnection).prepare("SELECT * FROM FrameCategory WHERE categoryId = ? LIMIT 1")
                val categoryId = payload as Long?
                statement.use {
                    // A null id binds SQL NULL, and an equality test against NULL matches no row,
                    // so this path yields null.
                    if (categoryId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, categoryId)
                    }
                    // Indexes are looked up by column name, so the order of columns in the table
                    // does not matter. A missing column throws before any row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryIdIndex = getColumnIndexOrThrow(statement, "categoryId")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val isNewIndex = getColumnIndexOrThrow(statement, "isNew")
                    val productTypeIndex = getColumnIndexOrThrow(statement, "productType")
                    val isUnlockIndex = getColumnIndexOrThrow(statement, "isUnlock")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    if (statement.step()) {
                        // The integer flags are read as longs and narrowed with toInt. type is not
                        // a constructor argument, so it is set after construction.
                        FrameCategoryData(
                            statement.getLong(idIndex),
                            statement.getLong(categoryIdIndex),
                            statement.getText(categoryNameIndex),
                            statement.getLong(isNewIndex).toInt(),
                            statement.getLong(productTypeIndex).toInt(),
                            statement.getLong(isUnlockIndex).toInt()
                        ).apply {
                            type = statement.getLong(typeIndex).toInt()
                        }
                    } else {
                        null
                    }
                }
            }

            15 -> {
                val view = PAGView(p1 as Context)
                // In libpag a repeat count of 0 makes the animation loop without end.
                view.setRepeatCount(0)
                val lifecycle = (payload as LifecycleOwner).lifecycle
                // Two callbacks are bound to this view's pause and play methods and handed, with
                // the owner's lifecycle, to LifecycleCallbacks.observe. The view itself is
                // returned to the caller.
                val pause = Callback6(0, view, PAGView::class.java, "pause", "pause()V", 0, 10)
                LifecycleCallbacks.observe(
                    lifecycle,
                    Callback6(0, view, PAGView::class.java, "play", "play()V", 0, 11),
                    pause
                )
                view
            }

            16 -> {
                val view = p1 as PAGView
                // The composition from the animation state is applied before play, so play runs
                // the newly set composition.
                view.setComposition((payload as PagAnimationState).composition)
                view.play()
                Unit
            }

            // Kind 17 (a view's interactive flag from a "LoadedWorkState", a type that exists nowhere in
            // the tree, with no creator) is kept in unnamed/library-copies/ActionLambda.kt.
            18 -> {
                // The transform event is forwarded unchanged to the view's onImageTransformation
                // handler.
                val event = p1 as Grid2Config
                (payload as Grid2WorkView).onImageTransformation.invoke(event)
                Unit
            }

            19 -> {
                val args = p1 as FrameItem2
                val model = (payload as HomeFragment).viewModel
                // The home entry is handled in the view model's scope, so that work is cancelled
                // when the view model is cleared.
                model.viewModelScope.launch(block = HandleHomeEntryTask(args, model))
                Unit
            }

            // Returns the stored payload whatever the argument is, acting as a constant supplier.
            20 -> payload

            21 -> {
                // The launch fragment's view model is taken from its lazy holder and asked to
                // check network status within its own scope.
                val viewModel = (payload as LaunchFragment).viewModel.value as LaunchViewModel
                viewModel.viewModelScope.launch(block = CheckNetworkStatusTask(viewModel, null))
                Unit
            }

            22 -> {
                val root = p1 as FrameLayout
                val state = payload as LaunchUiState
                // Only a pending launch state acts; any other state returns without changing
                // anything.
                if (state is LaunchPendingState) {
                    val callback = state.callback
                    val adHolder = callback.adHolder as SplashAdHolder
                    // If the splash ad is ready, it is shown once through the activity lifecycle
                    // together with the root container. Otherwise the container is stored in the
                    // pending holder for later use.
                    if ((adHolder.value as ATSplashAd).isAdReady()) {
                        val activity = callback.activity as ComponentActivity
                        LifecycleCallbacks.observeOnce(activity.lifecycle, ShowSplashAdAction(1, adHolder, activity, root))
                    } else {
                        (callback.pendingHolder as SplashAdHolder).value = root
                    }
                }
                Unit
            }

            23 -> {
                val activity = payload as MainActivity
                // When the nav host's child fragment manager has no back stack entries, back
                // closes the activity. Otherwise the nav controller pops one destination.
                if (activity.binding.navHostContainer.getFragment<NavHostFragment>()
                        .childFragmentManager.backStackEntryCount == 0
                ) {
                    activity.finish()
                } else {
                    activity.navController.popBackStack()
                }
                Unit
            }

            // Kind 24 (an indexed item lookup) is kept in unnamed/library-copies/ActionLambda.kt.
            25 -> {
                // The start destination's route is built from the route object and the
                // destination's argument types.
                val startDestination = p1 as NavDestination
                @Suppress("UNCHECKED_CAST")
                val argTypes = startDestination.arguments.mapValues { it.value.type } as Map<String, NavType<Any?>>
                // payload must hold the route object, and a null payload throws at the !! check.
                generateRouteWithArgs(payload!!, argTypes)
            }
            26 -> {
                val index = p1 as Int
                val descriptor = payload as SerialDescriptor
                // Describes one element of the descriptor. For example, an element named "id"
                // whose descriptor has the serial name "kotlin.Long" gives "id: kotlin.Long".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            27 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // The descriptor gets two elements in order: "type" as a string and then "value"
                // as a contextual descriptor.
                builder.element("type", String.serializer().descriptor)
                // For a base class named Shape the name is
                // "kotlinx.serialization.Polymorphic<Shape>". A class with no simple name gives
                // "Polymorphic<null>".
                val serialName = "kotlinx.serialization.Polymorphic<" +
                    (payload as PolymorphicSerializer<*>).baseClass.simpleName + ">"
                // buildSerialDescriptor applies the kotlinx.serialization rules (no blank serial
                // name, no StructureKind.CLASS) before building the contextual "value" element.
                builder.element("value", buildSerialDescriptor(serialName, SerialKind.CONTEXTUAL))
                Unit
            }

            28 -> {
                val ok = p1 as ActionState
                // Only a pro result acts; for any other result the screen stays open.
                if (ok.isPro()) {
                    val p = payload as ProActivity
                    // The purchase is logged only if the view model confirms it and a product id
                    // exists; the screen closes after any successful result.
                    // A purchase was started from this screen (the view model keeps its job).
                    if (p.proViewModel.purchaseJob != null) {
                        val purchaseItem = p.proViewModel.fromSource
                        if (purchaseItem != null) Analytics.logEvent("buy", purchaseItem)
                    }
                    p.finish()
                }
                Unit
            }

            else -> {
                // Serves every kind not listed above, and p1 must be an ActionState. It mirrors
                // kind 28 for a dialog, dismissing the dialog instead of finishing an activity.
                if ((p1 as ActionState).isPro()) {
                    val d = payload as ProDialog
                    if (d.viewModel.purchaseJob != null) {
                        val purchaseItem = d.viewModel.fromSource
                        if (purchaseItem != null) Analytics.logEvent("buy", purchaseItem)
                    }
                    DialogHelper.dismissDialog(d)
                }
                Unit
            }
        }
    }
}
