@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import ch.zalvatix.access.R
import android.content.Intent
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.util.WeakHashMap

// The pieces that the lowered home screen (HomeScreenKt) calls: its slot lambdas, written here in
// source form; each slot class runs its @Composable body in the caller's composition.

@Suppress("UNCHECKED_CAST")
private fun slot(body: @Composable () -> Unit, composer: Composer, changed: Int) =
    (body as (Composer, Int) -> Unit).invoke(composer, changed)

@Suppress("UNCHECKED_CAST")
private fun <P> slot(body: @Composable (P) -> Unit, arg: P, composer: Composer, changed: Int) =
    (body as (P, Composer, Int) -> Unit).invoke(arg, composer, changed)

/** The outcome of something that may fail (a parsed footer colour). */
sealed class Outcome {
    data class Failure(val error: Throwable) : Outcome()
}

/** Hook of a list; the home list has none. */
interface ListHook

typealias ListState = LazyListState

typealias ScreenDensity = Density

fun Density.pxToDp(px: Float): Float = px / density

fun LazyListState.isScrolled(): Boolean = firstVisibleItemIndex > 0

object ListStates {
    @JvmStatic
    fun rememberState(initialIndex: Int, defaults: Int, composer: Composer): ListState {
        var state: ListState? = null
        slot({ state = rememberLazyListState(initialIndex) }, composer, 0)
        return state!!
    }
}

/** The insets a scaffold hands to its body. */
class ContentInsets(private val padding: PaddingValues) {
    fun top(): Float = padding.calculateTopPadding().value
    fun bottom(): Float = padding.calculateBottomPadding().value
}

@Suppress("FunctionName")
fun PaddingBox(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The window insets of a view (Compose's WindowInsetsHolder); the stand-in window has no system bars, so they are all 0. */
class WindowInsetsHolder {
    class Insets { fun bottomPx(density: Density): Float = 0f }

    val navigationBars = Insets()

    companion object {
        @JvmField
        val viewCache = WeakHashMap<View, WindowInsetsHolder>()

        @JvmStatic
        fun current(composer: Composer): WindowInsetsHolder = WindowInsetsHolder()
    }
}

object BoxScopeImpl : BoxScope by BoxScopeInstance {
    fun align(modifier: Modifier, alignment: Any): Modifier =
        if (alignment is Alignment) modifier.align(alignment) else modifier.wrapContentWidth(alignment as Alignment.Horizontal)
}

object HeaderShapes {
    @JvmField
    val header: Shape = RectangleShape
}

enum class BackgroundStyle { DEFAULT }

/** The home screen's background, drawn behind its scaffold. */
object HomeBackground {
    @JvmStatic
    fun draw(style: BackgroundStyle, shape: Shape, modifier: Modifier, composer: Composer, changed: Int) = slot({
        androidx.compose.foundation.layout.Box(modifier) {}
    }, composer, 0)
}

object ResourceHelpers {
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, c: Composer): String {
        composer.startReplaceGroup(key)
        var text = ""
        slot({ text = stringResource(id) }, composer, 0)
        composer.endReplaceGroup()
        return text
    }
}

/** Lays out the bottom bar: the button above the footer. */
object BottomBarLayout {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun layout(modifier: Modifier?, footer: Any, button: Any, composer: Composer, changed: Int, defaults: Int) = slot({
        Column(modifier ?: Modifier) { (button as @Composable () -> Unit)(); (footer as @Composable () -> Unit)() }
    }, composer, 0)
}

class FooterSlot(private val footer: RemoteConfig.Footer?, private val lastFooter: MutableState<RemoteConfig.Footer?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = slot({
        if (footer != null) lastFooter.value?.let { VersionFooter(it, currentComposer, 0) }
    }, composer, 0)
}

class ButtonSlot(
    private val isBottomSheetVisible: Boolean,
    private val canShowFab: Boolean,
    private val onAddClick: () -> Unit,
    private val bottomInset: Float,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = slot({
        if (canShowFab && !isBottomSheetVisible) {
            Buttons.primary(stringResource(R.string.qr_scanner_title), Modifier.padding(16.dp, 8.dp, 16.dp, (8 + bottomInset).dp), onClick = onAddClick)
        }
    }, composer, 0)
}

/** Shows the home content by state: the error prompt, no accounts yet, or the account list. */
class HomeContentByState(
    private val onOpenQrFaceLogin: () -> Unit,
    private val uiState: HomeUiState,
    private val isQrCodeEnabled: Boolean,
    private val config: RemoteConfig?,
    private val onOpenQrAlternateScanner: () -> Unit,
    private val banner: Banner?,
    private val onAccountTap: (String) -> Unit,
    private val showBanner: MutableState<Boolean>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(state: Any?, composer: Any?, changed: Any?): Any? = slot({
        when (state) {
            is ContentState.Error -> SecuritySettingsPrompt(state.error as AuthError, onOpenQrAlternateScanner, currentComposer, 0)
            ContentState.Empty -> HomeScaffold(false, isQrCodeEnabled, config, onOpenQrFaceLogin, onOpenQrAlternateScanner, currentComposer, 0)
            else -> HomeLayout(
                uiState.accounts, false, isQrCodeEnabled, false, banner, config,
                { showBanner.value = true }, onOpenQrFaceLogin, onAccountTap, onOpenQrAlternateScanner, currentComposer, 0,
            )
        }
    }, composer as Composer, 0)
}

class HomeLayoutTopBar(
    private val banner: Banner?,
    private val onHeaderAction: () -> Unit,
    private val canShowFab: Boolean,
    private val onHelpClick: () -> Unit,
    private val elevation: Float,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = slot({
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = stringResource(R.string.account_selection_title), style = AppTypography.title)
            // A popup that was closed can be opened again from the header.
            if (banner?.title != null) TextButton(onClick = onHeaderAction) { Text(text = banner.title) }
            // HomeRoute's first callback: the in-app registration.
            TextButton(onClick = onHelpClick) { Text(text = stringResource(R.string.registration_start)) }
        }
    }, composer, 0)
}

class HomeLayoutBottomBar(
    private val isBottomSheetVisible: Boolean,
    private val canShowFab: Boolean,
    private val config: RemoteConfig?,
    private val onAddClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ScaffoldWithBottomInset(isBottomSheetVisible, canShowFab, config, onAddClick, composer, 0)
}

class HomeLayoutBody(
    private val hideAccountDetails: Boolean,
    private val accountList: List<Account>,
    private val listState: ListState,
    private val onAccountTap: (String) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? =
        ItemList(accountList, hideAccountDetails, listState, ContentInsets(padding as PaddingValues), onAccountTap, composer as Composer, 0)
}

class HomeScaffoldTopBar(private val onDismiss: () -> Unit, private val showFab: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = slot({
        Text(text = stringResource(R.string.account_selection_title), style = AppTypography.title, modifier = Modifier.padding(16.dp))
        // HomeRoute's first callback: the in-app registration.
        TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.registration_start)) }
    }, composer, 0)
}

class HomeScaffoldBottomBar(
    private val isBottomSheetVisible: Boolean,
    private val showFab: Boolean,
    private val config: RemoteConfig?,
    private val onOpenQrFaceLogin: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ScaffoldWithBottomInset(isBottomSheetVisible, showFab, config, onOpenQrFaceLogin, composer, 0)
}

class HomeScaffoldBody(private val messageHost: SnackbarHostState) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = slot({
        SnackbarHost(messageHost)
    }, composer as Composer, 0)
}

class SecurityPromptTopBar(private val error: AuthError?, private val onQrHelp: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = slot({
        Text(text = stringResource(R.string.account_selection_title), style = AppTypography.title, modifier = Modifier.padding(16.dp))
    }, composer, 0)
}

class SecurityPromptBottomBar(private val error: AuthError?, private val context: Context) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

/** The error, and a button to the security settings where a device lock is set up. */
class SecurityPromptBody(private val error: AuthError?, private val settingsIntent: Intent?, private val context: Context) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = slot({
        Column(Modifier.padding(padding as PaddingValues)) {
            error?.message?.let { Text(text = it, style = AppTypography.body) }
            if (settingsIntent != null) Buttons.primary("android.settings.SECURITY_SETTINGS") { context.startActivity(settingsIntent) }
        }
    }, composer as Composer, 0)
}

/** How far the list is scrolled, as the header reads it. */
class ScrollOffsetCalc(private val kind: Int, private val listState: ListState, private val offset: MutableFloatState) : () -> Float {
    override fun invoke(): Float = if (listState.isScrolled()) 1f else offset.floatValue
}

/** The key of an account row: the account's id. */
object AccountKeySelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as Account).id
}

/** The rows of the home list, one per account. */
class ItemListContent(
    private val hideAccountDetails: Boolean,
    private val accountList: List<Account>,
    private val offset: MutableFloatState,
    private val scrollState: State<*>,
    private val onAccountClick: (String) -> Unit,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val key = AccountItemKey(AccountKeySelector, accountList)
        (scope as LazyListScope).items(
            accountList.size, { i: Int -> key(i)!! }, AccountItemContentType(accountList) as (Int) -> Any?,
            AccountItemContent(accountList, onAccountClick) as @Composable LazyItemScope.(Int) -> Unit,
        )
        return Unit
    }
}

/** The small labels next to an account's name. */
object AccountBadges {
    @JvmStatic
    fun newBadge(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        slot({ Text(text = "NEW", style = AppTypography.small) }, composer, 0)

    @JvmStatic
    fun pendingBadge(modifier: Modifier?, color: Long, composer: Composer, changed: Int) =
        slot({ Text(text = "PENDING", style = AppTypography.small) }, composer, 0)

    @JvmStatic
    fun statusBadge(status: AccountStatus, modifier: Modifier?, color: Long, composer: Composer, changed: Int) =
        slot({ Text(text = if (status.isPinBlocked) "PIN BLOCKED" else "INACTIVE", style = AppTypography.small) }, composer, 0)
}

/** One account row: icon, title, subtitle and detail, badges; the whole row is clickable. */
object AccountRows {
    @JvmStatic
    fun accountItem(
        iconRes: Int, title: String, titleSuffix: String?, maxLines: Int, modifier: Modifier?, subtitle: String?, detail: String?,
        isActive: Boolean, onClick: () -> Unit, badges: Any, composer: Composer, changed: Int, defaults: Int,
    ) = slot({
        @Suppress("UNCHECKED_CAST") val badgeRow = badges as @Composable () -> Unit
        Column((modifier ?: Modifier).clickable(onClick = onClick)) {
            Row { Text(text = title, style = AppTypography.itemTitle, color = if (isActive) Color.Unspecified else Color.Gray); badgeRow() }
            subtitle?.let { Text(text = it, style = AppTypography.body) }
            detail?.let { Text(text = it, style = AppTypography.caption) }
        }
    }, composer, 0)
}

/** A blocking popup: it replaces the home screen, with nothing to close it. */
object BlockingBanner {
    @JvmStatic
    fun show(state: State<DecodeQrUiState>, modifier: Modifier?, composer: Composer, changed: Int) = slot({
        val banner = state.value.banner
        Column(modifier ?: Modifier) {
            banner?.title?.let { Text(text = it, style = AppTypography.title) }
            banner?.text?.let { Text(text = it, style = AppTypography.body) }
        }
    }, composer, 0)
}

/** A dismissible popup as a dialog. */
object BannerDialog {
    @JvmStatic
    fun show(banner: Banner, config: RemoteConfig?, onDismiss: () -> Unit, composer: Composer, changed: Int) = slot({
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.ok)) } },
            title = banner.title?.let { { Text(text = it) } },
            text = banner.text?.let { { Text(text = it) } },
        )
    }, composer, 0)
}

/** Runs an effect each time the screen's lifecycle resumes. */
object LifecycleEffects {
    @JvmStatic
    fun onResume(key: Any?, owner: Any?, effect: (Any?) -> Any?, composer: Composer, changed: Int) = slot({
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner, key) {
            val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) effect(key) }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }, composer, 0)
}

class QrOnResumeEffect(private val kind: Int, private val viewModel: QrLoginViewModel) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = viewModel.onResume()
}
