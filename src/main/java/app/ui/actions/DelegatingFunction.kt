/*
 * Packs many unrelated one-argument callbacks into one type: invoke switches on kind, then casts
 * arg, payload and extra to whatever that branch needs. The branches cover Compose disposable
 * effects, payment and view state reducers, passing a coroutine result into a future holder,
 * account selection clicks, drawing a row of animated dots, load-state reducers, navigation
 * options, Google Pay client creation and payment analytics. The helper methods each serve a group
 * of kinds, test kind again and treat the last kind of their group as the else case. A kind paired
 * with payload or extra of other types fails with ClassCastException at the first cast.
 */
package app.ui.actions

import ah.ItemNameSource
import ah.ScreenState
import android.content.Context
import android.view.View
import android.graphics.Path
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.a_2
import androidx.fragment.app.Fragment
import bi.AccountSpec
import bi.SheetState
import bj.LayoutListener
import bp.StateProperty
import app.ui.lambda.SwitchingLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import cj.GooglePayClient
import cj.GooglePayLauncherArgs
import cj.PayEnvironment
import cj.PaymentLauncherArgs
import com.bumptech.glide.d_2
import com.google.android.gms.common.internal.h1_2
import com.stripe.android.networking.PaymentAnalyticsEvent
import app.textfield.ListScopeImpl
import e1.Offsets
import e1.Sizes
import e7.HostListConfig
import e7.ItemSpec
import e7.ListConfig
import e7.NavigationBuilder
import e7.PopUpBuilder
import f1.PaintSpec
import fk.LoggerFactory
import fp.GeometryUtils
import gh.SelectorComparator
import h1.CanvasScope
import h1.fillRect
import kotlinx.serialization.DeserializationStrategy
import textfield.RectFactory
import java.util.concurrent.CancellationException
import jh.ActivityMode
import jh.ExternalUrl
import jh.ViewAction
import jh.ViewPayload
import jh.ViewState
import mi.StateUpdateJob
import nh.toLauncherBillingParameters
import nh.toMethodLauncherBillingParameters
import ni.ExternalSpec
import og.LogcatLogger
import oi.AccountListState
import oi.AuthSession
import oi.ItemEvent
import oi.ItemHolder
import q2.CompletionHolder
import app.dordevik.AccountClickState
import app.dordevik.ClickTarget
import app.dordevik.DordeVikViewModel
import app.dordevik.ListItemLambdaImpl
import app.dordevik.SelectionSyncJob
import app.dordevik.SelectionUpdate
import qi.CurrentRoute
import qi.NavigationSpec
import qi.RouteWithName
import ti.ContentSource
import app.ui.compose.AccountKey
import app.ui.compose.AccountRow
import app.ui.compose.HeaderContent
import ui.ErrorState
import ui.LoadState
import ui.Loaded
import ui.Pending
import uk.PaymentChoice
import uk.SourceItem
import v1.LinkOpener
import v1.PopUpOptions
import vj.CardUpdateParams
import vj.IntentConfirmParams
import vj.MethodCreateParams
import vj.MethodUpdateParams
import vj.SetupConfirmParams
import vj.StoredPaymentMethod
import vj.TokenRequestParams
import wg.DefaultAnalyticsSender
import xn.coroutineScopeOf
import y.ObjectHolder
import yi.MutableListener
import yj.RemoteApi
import kotlin.jvm.internal.Lambda

/**
 * One-argument function whose behaviour is chosen by [kind]; [payload] and [extra] hold the
 * values it was created with.
 */
@Suppress("UNCHECKED_CAST")
class DelegatingFunction(@JvmField val kind: Int, @JvmField val payload: Any?, @JvmField val extra: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * For kind 3, payload becomes the method list and the selection is chosen from it: if a method
     * with the same id as extra is in the list, it is selected as a SourceItem; otherwise the
     * state's current selection stays. For example, with ids [a, b] and extra id b, b is selected;
     * with extra id c, the old selection is kept. When the resulting selection is a SourceItem,
     * the list is reordered by SelectorComparator built around that method. Kind 4 sets both the
     * list and the selection straight from payload and extra.
     */
    fun updateState(state: ScreenState): ScreenState = when (kind) {
        3 -> {
            var methods = payload as List<StoredPaymentMethod>
            val current = extra as StoredPaymentMethod
            val match = methods.firstOrNull { current.id == it.id }
            val selection: PaymentChoice = if (match != null) SourceItem(match) else state.selection
            val saved = selection as? SourceItem
            if (saved != null) {
                methods = methods.sortedWith(SelectorComparator(0, SwitchingLambda(saved.paymentMethod, 11)))
            }
            state.copy(paymentMethods = methods, selection = selection)
        }
        else -> state.copy(paymentMethods = payload as List<StoredPaymentMethod>, selection = extra as PaymentChoice)
    }

    /**
     * Kind 22 takes the application from the fragment in payload and kind 23 uses the context in
     * payload. Apart from that, the two differ only in how the billing address config is converted
     * and in the logger tag; environment, card and existing-method flags come from the args in
     * extra.
     */
    fun createGooglePayClient(environment: PayEnvironment): GooglePayClient = when (kind) {
        22 -> {
            // The !! throws NullPointerException if the application is null.
            val application = (payload as Fragment).M().application!!
            val args = extra as GooglePayLauncherArgs
            GooglePayClient(
                application,
                args.environment,
                toLauncherBillingParameters(args.billingAddressConfig),
                args.existingPaymentMethodRequired,
                args.allowCreditCards,
                LoggerFactory.create(application, setOf("GooglePayLauncher"))
            )
        }
        else -> {
            val context = payload as Context
            val args = extra as PaymentLauncherArgs
            GooglePayClient(
                context,
                args.environment,
                toMethodLauncherBillingParameters(args.billingAddressConfig),
                args.existingPaymentMethodRequired,
                args.allowCreditCards,
                LoggerFactory.create(context, setOf("GooglePayPaymentMethodLauncher"))
            )
        }
    }

    /**
     * Kind 5 sets only the action, from the spec and the optional Int. Kind 6 stores the session,
     * clears the mode and builds a ViewPayload from the manifest's display name and direct value.
     * Kind 7 stores the session and switches to the external-activity mode with a URL action taken
     * from extra.
     */
    fun updateViewState(state: ViewState): ViewState = when (kind) {
        5 -> state.copy(action = ViewAction(payload as ExternalSpec, extra as Int?))
        6 -> {
            val manifest = state.manifest
            state.copy(
                authSession = payload as AuthSession,
                mode = ActivityMode.NONE,
                action = ViewPayload(manifest.displayName(), extra as ItemHolder, manifest.direct())
            )
        }
        else -> state.copy(
            authSession = payload as AuthSession,
            mode = ActivityMode.ON_EXTERNAL_ACTIVITY,
            action = ExternalUrl(extra as String)
        )
    }

    /**
     * Every branch returns an ObjectHolder built from the object that was registered and the thing
     * registered on it. Kind 20 adds a listener to the controller's listener list, kind 21 adds a
     * global layout listener to the view's tree observer; kind 0 only wraps payload and extra.
     */
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> ObjectHolder(9, payload as State<Any?>, extra as EffectTarget)
        20 -> {
            val state = extra as MutableState<Boolean>
            val listener = MutableListener(state)
            val controller: ListConfig = payload as HostListConfig
            controller.listeners.add(listener)
            val entries = controller.entries
            // The listener is called at once with the last entry's destination, so the state
            // matches the current destination without waiting for the next change; with no entries
            // it is first called on a later change.
            if (!entries.isEmpty()) {
                val itemSpec = entries.last() as ItemSpec
                val destination = itemSpec.destination
                itemSpec.arguments()
                listener.onChanged(controller, destination)
            }
            ObjectHolder(10, controller, listener)
        }
        else -> {
            val view = payload as View
            val viewState = extra as MutableState<Boolean>
            val observer = LayoutListener(view, viewState)
            view.viewTreeObserver.addOnGlobalLayoutListener(observer)
            ObjectHolder(11, view, observer)
        }
    }

    /**
     * Each branch builds a request with the repository's analytics factory and sends it through
     * analyticsExecutor cast to DefaultAnalyticsSender. Kind 24 holds the params in payload and
     * the repository in extra, which is the reverse of kinds 25 to 27 and the else branch, and
     * kind 28 keeps the event in payload.
     */
    fun logEvent(result: Result<*>) {
        when (kind) {
            24 -> {
                val params = payload as IntentConfirmParams
                // The method params' code wins; if it is null, the source params' type is used
                // when it is one of the listed names and "unknown" otherwise, so a type of
                // "klarna" logs "unknown". With neither params set, sourceType is null.
                val sourceType = params.methodCreateParams?.code ?: params.sourceParams?.let { source ->
                    when (val type = source.type) {
                        "bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps", "p24", "card",
                        "giropay", "ideal", "multibanco", "sepa_debit" -> type
                        else -> "unknown"
                    }
                }
                val repository = extra as RemoteApi
                val factory = repository.analyticsFactory
                val message = repository.describeResult(result)
                val request = factory.createRequest(
                    PaymentAnalyticsEvent.PaymentIntentConfirm,
                    sourceType = sourceType,
                    errorMessage = message
                )
                (repository.analyticsExecutor as DefaultAnalyticsSender).send(request)
            }
            25 -> {
                val repository = payload as RemoteApi
                val factory = repository.analyticsFactory
                val sourceType = (extra as SetupConfirmParams).methodCreateParams?.code
                val message = repository.describeResult(result)
                val request = factory.createRequest(
                    PaymentAnalyticsEvent.SetupIntentConfirm,
                    sourceType = sourceType,
                    errorMessage = message
                )
                (repository.analyticsExecutor as DefaultAnalyticsSender).send(request)
            }
            26 -> {
                val repository = payload as RemoteApi
                val factory = repository.analyticsFactory
                val params = extra as MethodCreateParams
                val code = params.code
                val tokens = params.productUsageTokens()
                val request = factory.createRequest(
                    PaymentAnalyticsEvent.PaymentMethodCreate,
                    productUsageTokens = tokens,
                    sourceType = code
                )
                (repository.analyticsExecutor as DefaultAnalyticsSender).send(request)
            }
            27 -> {
                val repository = payload as RemoteApi
                val factory = repository.analyticsFactory
                val params = extra as TokenRequestParams
                val tokens = params.productUsage
                val tokenType = params.tokenType
                val request = factory.createRequest(
                    PaymentAnalyticsEvent.TokenCreate,
                    productUsageTokens = tokens,
                    tokenType = tokenType
                )
                (repository.analyticsExecutor as DefaultAnalyticsSender).send(request)
            }
            28 -> {
                // A null event sends nothing.
                val event = payload as PaymentAnalyticsEvent?
                if (event != null) {
                    val repository = extra as RemoteApi
                    val request = repository.analyticsFactory.createRequest(event)
                    (repository.analyticsExecutor as DefaultAnalyticsSender).send(request)
                }
            }
            else -> {
                // Covers every kind not handled above. The source type comes from the params' type
                // code, and the usage tokens are read after casting the params to
                // CardUpdateParams.
                val repository = payload as RemoteApi
                val factory = repository.analyticsFactory
                val params = extra as MethodUpdateParams
                val code = params.type.code
                val cardParams = params as CardUpdateParams
                val tokens = cardParams.productUsage
                val request = factory.createRequest(
                    PaymentAnalyticsEvent.PaymentMethodUpdate,
                    productUsageTokens = tokens,
                    sourceType = code
                )
                (repository.analyticsExecutor as DefaultAnalyticsSender).send(request)
            }
        }
    }

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> createEffect(arg as DisposableEffectScope)
        // Completion handler: a null cause means the deferred finished normally. Each path sets
        // attemptedSetting first, and tag, future and cancellationFuture are cleared only when the
        // delegate accepted the outcome, meaning cancel, setException or set returned true.
        1 -> {
            val cause = arg as Throwable?
            if (cause != null) {
                // A CancellationException cancels the future with mayInterruptIfRunning set to
                // true rather than storing it as a failure.
                if (cause is CancellationException) {
                    val holder = payload as CompletionHolder
                    holder.attemptedSetting = true
                    val future = holder.future
                    if (future != null && future.delegate.cancel(true)) {
                        holder.tag = null
                        holder.future = null
                        holder.cancellationFuture = null
                    }
                } else {
                    val holder = payload as CompletionHolder
                    holder.attemptedSetting = true
                    val future = holder.future
                    if (future != null && future.delegate.setException(cause)) {
                        holder.tag = null
                        holder.future = null
                        holder.cancellationFuture = null
                    }
                }
            } else {
                val holder = payload as CompletionHolder
                // getCompleted throws IllegalStateException if the deferred has not completed, so
                // this path depends on running after completion.
                val result = (extra as Deferred<*>).getCompleted()
                holder.attemptedSetting = true
                val future = holder.future
                if (future != null && future.delegate.set(result)) {
                    holder.tag = null
                    holder.future = null
                    holder.cancellationFuture = null
                }
            }
            Unit
        }
        2 -> {
            // The payload holds the value of a Result; a failure yields no list.
            val methods = payload as? List<StoredPaymentMethod>
            if (methods != null) {
                val source = extra as ItemNameSource
                // Returns the first method whose id equals the source's selected id, or null when
                // none matches.
                methods.firstOrNull { it.id == source.selectedId() }
            } else {
                null
            }
        }
        3, 4 -> updateState(arg as ScreenState)
        5, 6, 7 -> updateViewState(arg as ViewState)
        // Without a ClickTarget in the click state nothing changes and an error is logged.
        // Otherwise the new selection is written to the view model at once, and then a
        // SelectionSyncJob is launched with the new selection, the previous one and the submit
        // flag.
        8 -> {
            val clickState = arg as AccountClickState
            val target = clickState.payload.get() as ClickTarget?
            val handled = if (target != null) {
                val click = extra as ItemEvent
                val viewModel = payload as DordeVikViewModel
                val previous = clickState.selectedIds
                val selection = when (target.selectionMode.ordinal) {
                    // Ordinal 0 keeps only the clicked id, while ordinal 1 toggles it: with {a, b}
                    // selected, clicking b gives {a} and clicking c gives {a, b, c}.
                    0 -> setOf(click.id)
                    1 -> if (previous.contains(click.id)) previous - click.id else previous + click.id
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.setState(SelectionUpdate(0, selection))
                val submit = target.submitOnSelect
                coroutineScopeOf(viewModel).launch(block = SelectionSyncJob(selection, previous, viewModel, submit, null))
                Unit
            } else {
                null
            }
            if (handled == null) {
                ((payload as DordeVikViewModel).logger as LogcatLogger)
                    .error("account clicked without available payload.", null)
            }
            Unit
        }
        // Adds one header item to the lazy list and then one row per account, using
        // ListItemLambdaImpl for each item's layout settings and giving the click callback from
        // extra to every row.
        9 -> {
            val scope = arg as LazyListScope
            val content = payload as AccountListState
            h1_2.itemWithDefaults(scope, null, d_2.composableLambda(-1628076586, HeaderContent(content, 0), true), 3)
            val accounts = content.section.items
            val onClick = extra as (Any?) -> Any?
            val key = AccountKey.instance
            val size = accounts.size
            val layoutConfigs = ListItemLambdaImpl(2, accounts, key)
            val rows = d_2.composableLambda(-632812321, AccountRow(0, accounts, onClick), true)
            (scope as ListScopeImpl).items(size, null, layoutConfigs, rows)
            Unit
        }
        // Opens a fixed support contact URL through the link opener in payload.
        10 -> {
            (payload as LinkOpener).open("https://support.link.co/contact/email?skipVerification=true")
            Unit
        }
        // Draws a row of dots 3 units in radius and 10 apart, shifted right by the animated value
        // in payload. With a width of 100 px and a spacing of 10 px, num is 12 and i runs from -1
        // to 11, giving 13 dots whose left edges run from value - 20 to value + 100, so dots cover
        // the left edge once the row shifts right.
        11 -> {
            val scope = arg as CanvasScope
            val radius = scope.toPx(3f)
            val spacing = scope.toPx(10f)
            val y = Offsets.y(scope.center())
            val num = (Sizes.width(scope.size()) / spacing).toInt() + 2
            val path = a_2.Path()
            val animatedState = payload as State<Any?>
            for (i in -1 until num) {
                val topLeft = GeometryUtils.offset(
                    (animatedState.value as Number).toFloat() + i * spacing - spacing,
                    y - radius
                )
                val diameter = 2 * radius
                val composeRect = RectFactory.fromOffsetSize(topLeft, d_2.size(diameter, diameter))
                // The same bounds rectangle is overwritten for every dot, which works because
                // addOval reads the rectangle values at the moment it is called.
                val bounds = path.bounds
                bounds.set(composeRect.left, composeRect.top, composeRect.right, composeRect.bottom)
                path.androidPath.addOval(bounds, Path.Direction.CCW)
            }
            val paint = extra as PaintSpec
            val drawContext = scope.drawContext()
            // The size is captured here and written back after restore, so the draw context has
            // the same size after this drawing as before it.
            val capturedSize = drawContext.size()
            drawContext.canvas().save()
            drawContext.transform.owner.canvas().clipPath(path, 1)
            // The rectangle is filled through the oval clip, so only the parts inside the dots are
            // painted. The ovals and the rectangle both span y - radius to y + radius, so whole
            // dots show.
            scope.fillRect(paint, GeometryUtils.offset(0f, y - radius), d_2.size(Sizes.width(scope.size()), 2 * radius))
            // Restoring removes the clip, so later drawing in this scope is no longer limited to
            // the dots.
            drawContext.canvas().restore()
            drawContext.setSize(capturedSize)
            Unit
        }
        // Forwards the item to the callback in extra unless the load state is Pending, so clicks
        // made while loading are dropped.
        12 -> {
            val selected = arg as ItemEvent
            if ((payload as LoadState) !is Pending) {
                (extra as (Any?) -> Any?).invoke(selected)
            }
            Unit
        }
        // Returns a sheet state whose payload is Loaded with the account spec's selectedAccountIds
        // replaced by extra.
        13 -> {
            val sheetState = arg as SheetState
            val spec = payload as AccountSpec
            val selectedIds = extra as List<String>
            sheetState.copy(payload = Loaded(spec.copy(selectedAccountIds = selectedIds)))
        }
        // Launches StateUpdateJob in the scope from payload and returns at once, without waiting
        // for the job.
        14 -> {
            val scope = payload as CoroutineScope
            val state = extra as MutableState<Any?>
            scope.launch(block = StateUpdateJob(state, null))
            Unit
        }
        // Decodes the body with the content source's Json and the strategy in extra; any decoding
        // error propagates to the caller.
        15 -> {
            val body = arg as String
            (payload as ContentSource).json.decode(extra as DeserializationStrategy<*>, body)
        }
        // Kinds 16 to 18 apply the reducer in payload to the state and a new load state. Here the
        // previous value is kept while loading: the property reads the current load state from
        // arg, and a null property or null load state gives Pending(null).
        16 -> {
            val reducer = payload as (Any?, Any?) -> Any?
            val property = extra as StateProperty?
            val retained = (property?.get(arg) as LoadState?)?.value()
            reducer.invoke(arg, Pending(retained))
        }
        17 -> (payload as (Any?, Any?) -> Any?).invoke(arg, Loaded(extra))
        18 -> (payload as (Any?, Any?) -> Any?).invoke(arg, ErrorState(extra as Throwable))
        // Fills navigation options. With a CurrentRoute target the route comes from extra, with
        // RouteWithName from the target itself, and any other target type throws. A null route
        // leaves the pop-up settings unset.
        19 -> {
            val builder = arg as NavigationBuilder
            val spec = payload as NavigationSpec
            builder.launchSingleTop = spec.launchSingleTop
            val popUpTarget = spec.popUpTarget
            if (popUpTarget != null) {
                var route = extra as String?
                if (popUpTarget !is CurrentRoute) {
                    if (popUpTarget !is RouteWithName) {
                        throw NoWhenBranchMatchedException()
                    }
                    route = popUpTarget.route
                }
                if (route != null) {
                    val options = PopUpOptions(popUpTarget, 22)
                    // A blank route throws IllegalArgumentException here.
                    require(!route.isBlank()) { "Cannot pop up to an empty route" }
                    builder.popUpToRoute = route
                    // popUpToId and inclusive are reset before the options are applied to a new
                    // PopUpBuilder, whose inclusive and saveState values then replace the
                    // builder's.
                    builder.popUpToId = -1
                    builder.inclusive = false
                    val popUpBuilder = PopUpBuilder()
                    options.invoke(popUpBuilder)
                    builder.inclusive = popUpBuilder.inclusive
                    builder.saveState = popUpBuilder.saveState
                }
            }
            Unit
        }
        // Kinds 0, 20 and 21 all go to createEffect; kind 0 also reaches it through its own branch
        // above.
        20, 21 -> createEffect(arg as DisposableEffectScope)
        22, 23 -> createGooglePayClient(arg as PayEnvironment)
        else -> {
            // Every kind not listed above is taken as an analytics callback, so arg must be a
            // Result.
            logEvent(arg as Result<*>)
            Unit
        }
    }
}
