/*
 * Collects extension helpers used across the app: preference access, view visibility and layout,
 * intents that share text or open the store, browser or other apps, analytics logging, time and
 * date formatting, bitmap compression, permission checks and AES string encryption. Most helpers
 * act only on their receiver and keep no state. The shared mutable value is KEY, the default key
 * that both encrypt and decrypt read, so reassigning it changes what both use afterwards. decrypt
 * expects exactly the Base64 layout that encrypt produces, and toSafe and toOriginal are inverse
 * character swaps for carrying such Base64 text.
 */
package com.velraria.writer.fit

import android.Manifest
import android.animation.ObjectAnimator
import android.app.AppOpsManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.velraria.writer.fit.data.models.AppUsage
import com.velraria.writer.fit.data.models.FBUser
import com.velraria.writer.fit.utils.Constants
import com.velraria.writer.fit.utils.Time
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseUser

import java.io.ByteArrayOutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.math.floor
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object Extensions {
    /**
     * getPref, pref and userId all open the same private preferences file named by
     * Constants.SHARED_NAME.
     */
    fun Context.getPref(): SharedPreferences = getSharedPreferences(Constants.SHARED_NAME, Context.MODE_PRIVATE)
    /**
     * The property getter would otherwise compile to the same JVM signature, getPref(Context), as
     * the function above, so it is renamed to avoid a declaration clash.
     */
    @get:JvmName("pref")
    val Context.pref: SharedPreferences get() = getPref()

    /**
     * getBackStackEntry throws when the destination is not on the back stack, and every exception
     * is mapped to false, so true means at least one matching entry exists.
     */
    fun NavController.isFragmentInBackStack(destinationId: Int) = try {
        getBackStackEntry(destinationId)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * findNavController is inside the try as well, so a fragment with no NavController also yields
     * false instead of throwing.
     */
    fun Fragment.isFragmentInBackStack(destinationId: Int) = try {
        findNavController().getBackStackEntry(destinationId)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Animates to an absolute angle, not by an increment, so a second call with the same value
     * leaves the view where it already is.
     */
    fun ImageView.rotate(rotate: Float) {
        ObjectAnimator.ofFloat(this, View.ROTATION, rotate).start()
    }

    /**
     * The first getContentIfNotHandled call returns the content and every later call returns null,
     * while peekContent always returns it.
     */
    open class Event<out T>(private val content: T) {
        var hasBeenHandled = false
            private set // Allow external read but not write

        /**
         * Returns the content and prevents its use again.
         */
        fun getContentIfNotHandled(): T? {
            return if (hasBeenHandled) {
                null
            } else {
                // The flag is set before returning, so a second observer of the same Event gets
                // null even if the first one ignored the value.
                hasBeenHandled = true
                content
            }
        }

        /**
         * Returns the content, even if it's already been handled.
         */
        fun peekContent(): T = content
    }

    /**
     * The store link is built from this app's own package name and sent as plain text through a
     * chooser titled with R.string.chooser.
     */
    fun Context.shareApp() {
        val url =
            "https://play.google.com/store/apps/details?id=" + packageName
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, "Welcome to " + getString(R.string.app_name) + " " + url)
        startActivity(Intent.createChooser(share, getString(R.string.chooser)))
    }

    fun Context.openDevPage() {
        val devId = "DEVELOPER_ID"
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/dev?id=$devId"
                )
            )
        )
    }

    /**
     * dateInMilliseconds must be a decimal epoch-millis string or toLong throws
     * NumberFormatException; for example "0" with "yyyy" gives 1970 or 1969 depending on the
     * device time zone.
     */
    fun convertDate(dateInMilliseconds: String, dateFormat: String?): String {
        return DateFormat.format(dateFormat, dateInMilliseconds.toLong()).toString()
    }

    fun Context.copy(text: String) {
        // A null clipboard service skips the copy, but the toast is still shown.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(this, "$text copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    fun View.makeVisible() {
        visibility = View.VISIBLE
    }

    fun View.makeGone() {
        visibility = View.GONE
    }

    fun View.makeInvisible() {
        visibility = View.INVISIBLE
    }

    /**
     * false maps to GONE rather than INVISIBLE, so the hidden view takes no layout space.
     */
    fun View.makeVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any existing layout params, margins included, with full width, zero height and the
     * given weight, which only has effect inside a vertical LinearLayout where height is shared by
     * weight.
     */
    fun View.makeWeight(value: Float) {
        val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 0)
        params.weight = value
        layoutParams = params
    }
    fun View.viewState(visible: Boolean) {
        if (visible) makeVisible() else makeGone()
    }

    /**
     * Runs onAttach each time this view is attached to a window and onDetach each time it leaves
     * one.
     */
    fun View.onWindowAttachChange(onAttach: () -> Unit, onDetach: () -> Unit) =
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Both callbacks ignore the view argument passed by the framework.
            override fun onViewAttachedToWindow(v: View) = onAttach()
            override fun onViewDetachedFromWindow(v: View) = onDetach()
        })

    /**
     * Stroke width and radius are raw pixels, not dp; start() makes it spin at once so it can be
     * set directly as a placeholder.
     */
    fun Context.circularProgressPlaceholder() = CircularProgressDrawable(this).apply {
        strokeWidth = 10f
        centerRadius = 30f
        start()
    }

    fun Context.isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null active network gives false, so true needs an active network that also reports
        // itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun Context.showToast(resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

    fun Context.showToast(string: String) = Toast.makeText(this, string, Toast.LENGTH_SHORT).show()

    /**
     * Emits a pair whenever either source changes and both hold non-null values; for example A=1
     * with B unset emits nothing, then B="x" emits (1,"x"), then A=2 emits (2,"x"). Sources are
     * only observed while the result itself has an active observer.
     */
    fun <A, B> LiveData<A>.zipWith(stream: LiveData<B>): LiveData<Pair<A, B>> {
        val result = MediatorLiveData<Pair<A, B>>()
        result.addSource(this) {
            if (it != null && stream.value != null) {
                result.value =
                    it to stream.value!!
            }
        }
        result.addSource(stream) {
            if (it != null && this.value != null) {
                result.value =
                    this.value!! to it
            }
        }
        return result
    }

    fun Context.openUrl(link: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        val defaultBrowser = Intent.createChooser(intent, "Choose from below")
        startActivity(defaultBrowser)
    }

    /**
     * Uses the window token of the activity's content root, so it works whichever view has focus;
     * when the fragment is detached, activity is null and nothing happens.
     */
    fun Fragment.hideKeyboard() {
        val view = activity?.findViewById<View>(android.R.id.content)
        if (view != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun Context.shareText(text: String) {
        // Empty text is ignored, and the resolveActivity check shows cant_share instead of letting
        // startActivity fail when no app accepts plain text.
        if (text.isNotEmpty()) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
            if (sharingIntent.resolveActivity(packageManager) != null) {
                startActivity(sharingIntent)
            } else {
                showToast(R.string.cant_share)
            }
        }
    }

    /**
     * Composes a plain-text email with a fixed recipient and subject and an empty body, then lets
     * the user pick the mail app.
     */
    fun Context.writeToSupport() {

        val sendFeedBackIntent = Intent(Intent.ACTION_SEND)
        sendFeedBackIntent.type = "text/plain"
        sendFeedBackIntent.putExtra(
            Intent.EXTRA_EMAIL, arrayOf(
                "support@mail.example"
            )
        )
        sendFeedBackIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "EarnMoney issue"
        )
        sendFeedBackIntent.putExtra(Intent.EXTRA_TEXT, "")

        startActivity(Intent.createChooser(sendFeedBackIntent, "Send email to..."))
    }

    fun Context.writeToTelegramSupport() {
        val telegramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_support"))
        // If nothing resolves the link a toast is shown instead of starting the activity.
        if (telegramIntent.resolveActivity(packageManager) != null) {
            telegramIntent.setPackage("org.telegram.messenger")
            startActivity(telegramIntent)
        } else {
            Toast.makeText(this, "Telegram not installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * getDimension already applies density, and toInt truncates; dp divides that back, so a 10dp
     * dimension at density 1.5 gives px 15 and dp 10.0.
     */
    fun Context.px(dimen: Int) = resources.getDimension(dimen).toInt()
    fun Context.dp(dimen: Int) = px(dimen) / resources.displayMetrics.density

    /**
     * Returns null when neither the view nor any ancestor has a ViewTreeLifecycleOwner; the job
     * runs in that lifecycle's scope, so destroying the lifecycle cancels the delay and block
     * never runs.
     */
    fun View.delayOnLifecycle(
        durationInMillis: Long,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: () -> Unit
    ): Job? = ViewTreeLifecycleOwner.get(this)?.run {
        lifecycle.coroutineScope.launch(dispatcher) {
            delay(durationInMillis)
            block()
        }
    }

    /**
     * The receiver is in seconds and the hour field wraps at 24: 3725 gives "1:02:05", while 90000
     * (25 hours) gives "1:00:00".
     */
    fun Long.getTime(): String =
        String.format("%d:%02d:%02d", this / 3600 % 24, this / 60 % 60, this % 60)

    fun Context.sendFirebaseEvent(event: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(event, Bundle())
        // Debug builds also toast the event name; sendFirebaseIntEvent has no such toast.
        if (BuildConfig.DEBUG) {
            showToast(event)
        }
    }

    fun Context.sendFirebaseIntEvent(event: String, paramKey: String, paramValue: Int) {
        val bundle = Bundle().apply {
            putInt(paramKey, paramValue)
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * roundToInt rounds halves up, so 3dp at density 1.5 (4.5px) becomes 5.
     */
    fun convertDpToPx(dp: Int, displayMetrics: DisplayMetrics): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            displayMetrics
        ).roundToInt()
    }

    /**
     * Null name and email become empty strings; a null photoUrl becomes the text "null", because
     * toString on a nullable receiver returns that.
     */
    fun FirebaseUser.toFbUser() = FBUser(
        name = displayName.orEmpty(),
        email = email.orEmpty(),
        uid = uid,
        avatar = photoUrl.toString()
    )

    /**
     * Formats to two decimals in the default locale, and the comma swap keeps a dot separator, so
     * 3.14159 gives "3.14" even where the locale writes "3,14".
     */
    fun Float.stringify(): String {
        val result = String.format("%.2f", this)
        return result.replace(",", ".")
    }

    fun Context.isAppInstalled(packageName: String): Boolean {
        return try {
            // Only NameNotFoundException is caught, which is thrown when the package is absent.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun Context.openApp(packageName: String) {
        // Null when the package is missing or has no launcher activity, and then a toast is shown.
        val intent = packageManager.getLaunchIntentForPackage(packageName)

        if (intent != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, "App not installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The receiver is milliseconds: 125000 gives "02:05", 3725000 gives "01:02:05", and 180000000
     * (50 hours) gives "2 days".
     */
    fun Long.convertToMinSec(): String {

        // Initialize seconds
        val second: Long

        // Initialize minutes
        val minute: Long

        // Initialize hours
        val hour: Long

        // Calculate total seconds
        val totalSeconds = this / 1000

        // Exactly one hour (3600000) falls into the hour branch and gives "01:00:00".
        return if (this < 3600000) {

            // Calculate minutes
            minute = totalSeconds / 60

            // Calculate remaining seconds
            second = totalSeconds % 60

            // Return the time
            String.format("%02d:%02d", minute, second)

        } else {
            // Calculate hours
            hour = totalSeconds / 60 / 60

            // From 48 hours up only whole days are shown, rounded down by the integer division.
            if (hour >= 48) {
                "${floor((hour / 24).toDouble()).toInt()} days"
            } else {
                //Calculate minutes
                minute = totalSeconds / 60 % 60

                // Calculate remaining seconds
                second = totalSeconds % 60

                // Return the time
                String.format("%02d:%02d:%02d", hour, minute, second)
            }
        }
    }

    fun List<AppUsage>.timeSpendInApp(pack: String): Long {
        // Uses the first entry with a matching package name and returns 0 when none matches.
        return find {
            it.packageName == pack
        }?.totalTimeInForeground ?: 0
    }

    fun Context.userId(): String {
        // Returns an empty string when no user id has been stored.
        return getPref().getString(Constants.Pref.USER_ID, "") ?: ""
    }

    fun Context.openPlayStore(pack: String? = null) {
        // Without a package it opens the store front; any Throwable from startActivity is caught
        // and turned into a toast.
        try {
            if (pack == null) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://play.google.com/store/apps")
                startActivity(i)
            } else {
                val url = "https://play.google.com/store/apps/details?id=$pack"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }
        } catch (e: Throwable) {
            showToast("Cant opened")
            return
        }
    }

    fun appTime() = Time.time
    fun Long.updateAppTime() {
        Time.start(this)
    }

    fun Long.toDisplayDate(): String {
        // A new formatter is created per call, so no SimpleDateFormat instance is shared between
        // threads; 0L in a UTC zone gives "70.01.01 00:00:00".
        val simpleDateFormat = SimpleDateFormat("yy.MM.dd HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getDefault()
        return simpleDateFormat.format(Date(this))
    }

    fun Bitmap.toCompressedByteArray(quality: Int = 100): ByteArray {
        var bitmap = this
        // Only when both sides exceed 512 is the longer side scaled to 512; 2048x1024 gives ratio
        // 4 and a 512x256 result, while 2048x400 keeps its size.
        val ratio =
            if (bitmap.width > 512 && bitmap.height > 512) bitmap.width.coerceAtLeast(bitmap.height) / 512f
            else 1f
        bitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width / ratio).toInt(),
            (bitmap.height / ratio).toInt(),
            true
        )
        return ByteArrayOutputStream().run {
            // JPEG has no alpha channel, so transparent pixels do not survive compression; quality
            // runs from 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, this)
            toByteArray()
        }
    }

    /**
     * Checks the usage-stats app op, not a runtime permission; only MODE_ALLOWED counts, so
     * MODE_DEFAULT returns false.
     */
    fun Context.hasPackagePermission(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(),
            packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Swaps the three Base64 characters '+', '/' and '=' for '-', '_' and '.'.
     */
    fun String.toSafe(): String {
        var string = this
        string = string.replace("+", "-")
        string = string.replace("/", "_")
        string = string.replace("=", ".")
        return string
    }

    /**
     * Reverses toSafe; the round trip is exact only when the input to toSafe had no '-', '_' or
     * '.', which holds for standard Base64 output.
     */
    fun String.toOriginal(): String {
        var string = this
        string = string.replace("-", "+")
        string = string.replace("_", "/")
        string = string.replace(".", "=")
        return string
    }

    /**
     * The string resource is used as a format string: args are substituted first and the result is
     * then parsed as HTML, so markup inside args is parsed too.
     */
    fun Fragment.getColoredText(@StringRes id: Int, vararg args: Any): CharSequence =
        HtmlCompat.fromHtml(
            String.format(
                getString(id),
                *args
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )

    /**
     * Uses != 0 so negative numbers work: -3 % 2 is -1, which counts as odd.
     */
    fun Int.isOdd(): Boolean = this % 2 != 0
    fun Int.isEven(): Boolean = this % 2 == 0


    /**
     * Counts back from now: 0 is one day, 1 is seven days, 2 is one month and 3 is one year; any
     * other value returns 0.
     */
    fun getFromDate(sinceTime: Int): Long {
        var fromTime: Long = 0
        val cal: Calendar = Calendar.getInstance()
        when (sinceTime) {
            0 -> {
                cal.add(Calendar.DATE, -1)
                Log.d("Date = ", cal.time.toString() + "")
                fromTime = cal.time.time
            }
            1 -> {
                cal.add(Calendar.DATE, -7)
                Log.d("Date = ", cal.time.toString() + "")
                fromTime = cal.time.time
            }
            2 -> {
                cal.add(Calendar.MONTH, -1)
                Log.d("Date = ", cal.time.toString() + "")
                fromTime = cal.time.time
            }
            3 -> {
                cal.add(Calendar.YEAR, -1)
                Log.d("Date = ", cal.time.toString() + "")
                fromTime = cal.time.time
            }
        }
        return fromTime
    }


    fun Context.appName(packageName: String): String {
        val pm: PackageManager = applicationContext.packageManager
        var ai: ApplicationInfo? = null
        try {
            ai = pm.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        var applicationName = ""
        try {
            // If the package was not found, ai is null and the resulting exception is caught, so
            // the method returns an empty string.
            applicationName = "" + ai!!.loadLabel(pm)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return applicationName
    }


    /**
     * Shared default key for encrypt and decrypt; its UTF-8 bytes must number 16, 24 or 32, or
     * cipher.init throws InvalidKeyException.
     */
    var KEY = "KEY_PLACEHOLDER_"

    /**
     * Output is Base64 of a fresh random 16-byte IV followed by the ciphertext, so equal inputs
     * give different results; a 5-byte message pads to one 16-byte block, 32 bytes in all, which
     * is 44 Base64 characters.
     */
    fun String.encrypt(key: String = this@Extensions.KEY): String {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val messageBytes = this.toByteArray(Charsets.UTF_8)
        val iv = ByteArray(16)
        SecureRandom().nextBytes(iv)
        val ivParameterSpec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val secretKeySpec = SecretKeySpec(keyBytes, "AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
        val encryptedMessageBytes = cipher.doFinal(messageBytes)
        val encoder = Base64.getEncoder()
        return encoder.encodeToString(iv + encryptedMessageBytes)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun String.decrypt(key: String = this@Extensions.KEY): String {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        // Text passed through toSafe must go through toOriginal first, or the Base64 decoder
        // throws IllegalArgumentException.
        val encryptedMessageBytes = Base64.getDecoder().decode(this)
        // Splits the layout encrypt wrote: the first 16 bytes are the IV and the rest is
        // ciphertext; decoded input shorter than 16 bytes makes copyOfRange throw.
        val iv = encryptedMessageBytes.copyOfRange(0, 16)
        val encryptedBytes = encryptedMessageBytes.copyOfRange(16, encryptedMessageBytes.size)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val ivParameterSpec = IvParameterSpec(iv)
        val secretKeySpec = SecretKeySpec(keyBytes, "AES")
        // Must use the same key as encrypt; a wrong key or corrupted data usually fails in doFinal
        // with BadPaddingException.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }


    fun Context.hasExternalStoragePermission(): Boolean {
        // Every listed permission must be granted: the three media permissions on API 33 and
        // above, otherwise read and write external storage.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Sends request code 1; below API 33 it also asks for CAMERA, which
     * hasExternalStoragePermission does not check.
     */
    fun FragmentActivity.getExternalStoragePermission() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        ActivityCompat.requestPermissions(this, permissions, 1)
    }

    /**
     * Returns the same arrays getExternalStoragePermission requests, without requesting them.
     */
    fun FragmentActivity.getExternalStoragePermissionList(): Array<String> {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

        return permissions
    }

}
