package com.evvetra.crowdfund

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.resources4.ResourceIds
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v3.app.ui.onboarding.OnBoardingActivity
import com.evvetra.crowdfund.view.splashscreen.SplashScreenActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import java.time.Duration

/** The texts a screen shows: its visible TextViews and the text of its Compose nodes. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is RootForTest -> shownTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun shownTexts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        node.children.flatMap { shownTexts(it) }

/** Taps what shows [text]: the clickable Compose node around it, or the clickable view that holds it. */
fun clickText(view: View, text: String): Boolean = when {
    view.visibility != View.VISIBLE -> false
    view is RootForTest -> clickText(view.semanticsOwner.unmergedRootSemanticsNode, text)
    view is TextView && view.text.toString() == text ->
        generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: false
    view is ViewGroup -> (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
    else -> false
}

private fun clickText(node: SemanticsNode, text: String): Boolean {
    if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
        return click?.action?.invoke() ?: false
    }
    return node.children.any { clickText(it, text) }
}

/**
 * Moves the main looper's clock on until [done] holds, for up to about ten seconds of real time: the app's network
 * calls run on other threads and post their results back to the main thread.
 */
fun idleUntil(done: () -> Boolean): Boolean {
    repeat(100) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

/** Every window on screen, the activity's and those of its dialogs and bottom sheets. */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
    return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
}

/** The Compose roots under [view]. */
fun composeRoots(view: View): List<RootForTest> = if (view is RootForTest) listOf(view)
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList()

/**
 * [idleUntil], laying out every window's Compose roots on each step: Compose measures what a recomposition added
 * when it draws, and Robolectric draws nothing (fields inside an AnimatedVisibility stay empty otherwise).
 */
fun settleUntil(done: () -> Boolean) = idleUntil { windows().flatMap(::composeRoots).forEach { it.measureAndLayoutForTest() }; done() }

/** The body of the first [method] request to [path], the main looper running while the app gets there. */
fun sent(path: String, method: String): String? {
    var body: String? = null
    idleUntil { LocalServer.request(path, 1)?.takeIf { it.method == method }?.let { body = it.body.readUtf8() }; body != null }
    return body
}

/** The profile the server sends a signed-in individual lender. */
const val LENDER_PROFILE = """{"code": 200, "data": {"id": 7, "uuid": "u-7", "email": "lender@example.com", "fname": "Ayu", "full_name": "Ayu Sari",
    "email_verified": true, "is_tnc_agree": true, "is_new_tnc_agreed": true, "identity_filled": true, "bank_data_filled": true,
    "badan_filled": false, "signature_filled": true, "rdl_data_filled": true, "bo_identity_filled": false, "any_unsigned_document": false,
    "t_minus_two_status": false, "have_lanvira_id": true, "have_lanvira_id_chosen": true, "is_allow_transaction": true,
    "status": {"name": "VERIFIED", "value": "VERIFIED"}, "user_type": {"name": "INDIVIDUAL", "value": "INDIVIDUAL"},
    "user_preference": {"name": "LENDER", "value": "LENDER"},
    "details": {"identity_number": "3171", "registered_phone_number": "0812", "phone_number_verified": true, "has_bo": false, "otp_enabled": false}}}"""

/**
 * Logs in with e-mail and password on the login screen [intent] opens, the server accepting them and sending
 * [profile] ([LENDER_PROFILE] unless told); returns the screen the login opens next (null if none).
 */
fun logIn(intent: Intent? = null, profile: String = LENDER_PROFILE): Intent? {
    LocalServer.answer("/auth/login", """{"data": {"authorization_token": "token-7"}}""")
    LocalServer.answer("/users/profile", profile)
    val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    fun fields(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { fields(g.getChildAt(it)) } } ?: emptyList())
    val (email, password) = fields(login.window.decorView).filterIsInstance<EditText>()
    email.setText("lender@example.com")
    password.setText("secret123")
    login.findViewById<View>(ResourceIds.loginButton).performClick()
    idleUntil { shadowOf(login).peekNextStartedActivity() != null }
    return shadowOf(login).nextStartedActivity
}

/** Starts the app from its launcher, as a phone does (the splash sets Remote Config's defaults), and gives the screen it opens. */
fun startApp(): Intent {
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
    // Robolectric also keeps each start among the starts for a result; that copy is taken too, so tests see only later ones.
    shadowOf(splash).nextStartedActivityForResult
    return shadowOf(splash).nextStartedActivity
}

/** Starts the app, skips its onboarding to the last page and taps its login action; gives the screen that opens. */
fun loginFromOnboarding(): Intent {
    val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, startApp()).setup().get()
    val root = onboarding.window.decorView
    assertTrue(idleUntil { clickText(root, onboarding.getString(R.string.skip)) })
    assertTrue(idleUntil { clickText(root, onboarding.getString(R.string.secondaryAction)) })
    return shadowOf(onboarding).nextStartedActivity
}

/** Taps the trailing icon of the Compose text field labelled [label] (the pickers' fields open their lists there). */
fun tapFieldIcon(root: View, label: String): Boolean {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    val nodes = composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    val text = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
    val field = generateSequence(text) { it.parent }.firstOrNull { SemanticsProperties.EditableText in it.config }
    val icon = field?.let(::all)?.firstOrNull { SemanticsActions.OnClick in it.config && it != field }
    return icon?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}

/** Makes this phone one with a fingerprint reader and a fingerprint enrolled, which the app may use. */
fun enrolFingerprint() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
    Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
        setIsHardwareDetected(true)
        setDefaultFingerprints(1)
    }
}
