/*
 * Hosts the main screen: a bottom navigation bar and a toolbar bound to a NavController, a balance
 * label, and an in-app update flow. onCreate wires up navigation, observers and listeners, then
 * starts the main view model with the stored user id. onResume repeats the usage-access check once
 * the tutorial flag is set, and shows the update dialog again if the config's version differs from
 * the installed one. An update runs from the dialog's callback through a storage permission check,
 * a download on the IO dispatcher, and a comparison of signing certificates with the installed
 * package, and ends at the system installer. appConfig and storageRequestPermissionTime carry
 * state between these steps.
 */
package com.velraria.writer.fit.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.velraria.writer.fit.Extensions.getExternalStoragePermissionList
import com.velraria.writer.fit.Extensions.getPref
import com.velraria.writer.fit.Extensions.hasExternalStoragePermission
import com.velraria.writer.fit.Extensions.hasPackagePermission
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.AppConfig
import com.velraria.writer.fit.data.models.User
import com.velraria.writer.fit.databinding.ActivityMainBinding
import com.velraria.writer.fit.ui.dialog.MessageDialog
import com.velraria.writer.fit.ui.dialog.NewVersionDialog
import com.velraria.writer.fit.ui.dialog.NoInternetDialog
import com.velraria.writer.fit.utils.Constants
import com.velraria.writer.fit.viewmodel.MainViewModel
import com.velraria.writer.fit.viewmodel.PackagesInfoViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File

/**
 * Implementing OnDestinationChangedListener lets onDestinationChanged toggle the bottom bar and
 * the toolbar for each screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), NavController.OnDestinationChangedListener {

    private val packagesInfoViewModel: PackagesInfoViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding
    /**
     * Holds the latest config seen by the observer. downloadApk builds the APK file name from its
     * appVer, so "1.2.3" becomes app_1_2_3.apk.
     */
    var appConfig: AppConfig? = null
    /**
     * Created once per activity instance. Its callback starts the update, and the isAdded checks
     * keep it from being shown twice.
     */
    private val newVersionDialog = NewVersionDialog({ downloadAndInstallApk() })
    /**
     * Time of the last storage permission request, compared in onRequestPermissionsResult against
     * a 200 ms window.
     */
    private var storageRequestPermissionTime: Long = 0

    private val packageStatsResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Returning from the usage-access settings screen re-runs the check only when the
            // result is RESULT_OK.
            if (it.resultCode == RESULT_OK) {
                checkAllPermission()
            }
        }

    /**
     * The result is ignored; the notification prompt is simply requested in onCreate whenever it
     * is not yet granted.
     */
    private var requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: BottomNavigationView = binding.navView
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController
        // Registering this activity lets onDestinationChanged hide or show the bar and the toolbar
        // on every navigation.
        navController.addOnDestinationChangedListener(this)
        navView.setupWithNavController(navController)
        initObservers()
        initListeners()
        // A missing user id is passed on as an empty string. The same lookup runs again from the
        // retry in the no-internet dialog.
        val userId = getPref().getString(Constants.Pref.USER_ID, "")
        mainViewModel.init(userId ?: "")

        // POST_NOTIFICATIONS is only requested on Android 13 (TIRAMISU) and later, where it is a
        // runtime permission.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

    }


    private fun initListeners() {
        binding.ibFaq.setOnClickListener {
            navController.navigate(R.id.action_home_to_faqFragment)
        }
    }

    private fun initObservers() {
        // Each config is compared with the installed versionName by string inequality, so any
        // difference, older or newer, shows the update dialog. isAdded stops a second show while
        // the dialog is already up.
        mainViewModel.appConfig.observe(this) {
            appConfig = it
            if (it.appVer != packageManager.getPackageInfo(packageName, 0).versionName
                && !newVersionDialog.isAdded
            )
                newVersionDialog.show(supportFragmentManager, "")
        }
        mainViewModel.onError.observe(this) {
            // getContentIfNotHandled yields null for an event that was already consumed, so each
            // error event opens at most one dialog.
            it.getContentIfNotHandled() ?: return@observe
            // Retry repeats the init from onCreate with the stored user id.
            NoInternetDialog({
                val userId = getPref().getString(Constants.Pref.USER_ID, "")
                mainViewModel.init(userId ?: "")
            }).show(supportFragmentManager, "")
        }
    }

    private fun downloadAndInstallApk() {
        // Without storage access, the request time is stored so that a near-instant denial can be
        // detected. In that case the download continues from onRequestPermissionsResult.
        if (!hasExternalStoragePermission()) {
            storageRequestPermissionTime = System.currentTimeMillis()
            ActivityCompat.requestPermissions(this, getExternalStoragePermissionList(), Constants.STORAGE_PERMISSION_CODE)
        }
        else{
            downloadApk()
        }
    }

    private fun downloadApk() {
        // The APK is saved to the shared public Downloads directory, which is why storage
        // permission is checked first.
        val destinationDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        // The download runs on the IO dispatcher, and UI work is posted back with runOnUiThread.
        lifecycleScope.launch(Dispatchers.IO) {
            val downloadUrl = "https://downloads.example/media/apks/app_${appConfig?.appVer?.replace(".", "_")}.apk"
            val apkFile = mainViewModel.downloadApkFile(downloadUrl, destinationDir)
            // A null file and a signature mismatch both take the error path.
            if (apkFile != null && hasMatchingSignature(apkFile)) {
                installApk(apkFile)
                runOnUiThread {  newVersionDialog.dismiss() }
            }
            else runOnUiThread {
                Toast.makeText(
                    this@MainActivity,
                    "Error downloading new ${getString(R.string.app_name)} version",
                    Toast.LENGTH_SHORT
                ).show()
                // Dismissing and showing again puts the dialog back up so the user can retry. The
                // removal runs at once; a queued one would cancel out against the show.
                newVersionDialog.dismissNow()
                newVersionDialog.show(supportFragmentManager, "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val sharedPref = getPref()
        // The usage-access check waits until the tutorial flag is set. It then runs on every
        // resume and reopens the settings screen while access is still missing.
        if (sharedPref.getBoolean(Constants.Pref.TUTORIAL_FINISHED, false)) {
            checkAllPermission()
        }

        packagesInfoViewModel.init(this)

        // Applies the same version test as the observer to the last cached config each time the
        // activity resumes.
        mainViewModel.appConfig.value?.let { appConfig ->
            if (appConfig.appVer != packageManager.getPackageInfo(packageName, 0).versionName
                && !newVersionDialog.isAdded
            )
                newVersionDialog.show(supportFragmentManager, "")
        }
    }

    fun updateUser(user: User) {
        // Shows the balance through stringify with a trailing dollar sign; if stringify yields
        // "12.5", the label reads "12.5$".
        binding.tvBalance.text = "${user.balance.stringify()}$"
    }

    private fun checkAllPermission() {
        // Only usage access is checked here; storage and notification permissions are requested
        // elsewhere.
        if (!hasPackagePermission()) {
            checkPackagePermission()
        }
    }

    private fun checkPackagePermission() {
        packageStatsResultLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Detail screens hide both the bar and the toolbar, and the three top-level tabs show
        // both. Any other destination keeps only the toolbar.
        when (destination.id) {
            R.id.navigation_faq, R.id.navigation_withdraw, R.id.navigation_withdraw_history, R.id.navigation_subtask -> {
                binding.navView.makeGone()
                binding.llToolbar.makeGone()
            }
            R.id.navigation_tasks, R.id.navigation_inprogress, R.id.navigation_profile -> {
                binding.navView.makeVisible()
                binding.llToolbar.makeVisible()
            }
            else -> {
                binding.navView.makeGone()
                binding.llToolbar.makeVisible()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun hasMatchingSignature(apkFile: File): Boolean {
        // Android 9 (P) added signing certificates that support key rotation. Older releases fall
        // back to the deprecated signatures field, hence the suppression.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            PackageManager.GET_SIGNING_CERTIFICATES
        else
            PackageManager.GET_SIGNATURES
        // Rejects an archive that cannot be parsed or whose package name differs from this app's.
        val archiveInfo = packageManager.getPackageArchiveInfo(apkFile.path, flags) ?: return false
        if (archiveInfo.packageName != packageName) return false
        val installedInfo = packageManager.getPackageInfo(packageName, flags)
        val archiveSigners = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            archiveInfo.signingInfo?.apkContentsSigners
        else
            archiveInfo.signatures
        val installedSigners = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            installedInfo.signingInfo?.apkContentsSigners
        else
            installedInfo.signatures
        // Missing or empty signer lists count as a mismatch. Otherwise the lists are compared as
        // sets, so order does not matter but every signer must match.
        if (archiveSigners.isNullOrEmpty() || installedSigners.isNullOrEmpty()) return false
        return archiveSigners.toSet() == installedSigners.toSet()
    }

    private fun installApk(apkFile: File) {
        // The file's existence and its signature are both checked right before the installer is
        // launched.
        if (apkFile.exists() && hasMatchingSignature(apkFile)) {
            // The authority must match a FileProvider declared as packageName plus ".provider",
            // otherwise getUriForFile fails.
            val apkUri = FileProvider.getUriForFile(this, "$packageName.provider", apkFile)
            val installIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                // Assigning flags replaces any earlier ones. Read permission is then added so the
                // installer can open the content URI.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(installIntent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A denial this fast means no prompt was shown, so point the user to the app settings
        if (requestCode == Constants.STORAGE_PERMISSION_CODE
            && !hasExternalStoragePermission()
            && (System.currentTimeMillis() - storageRequestPermissionTime) < 200L
        ) {
            MessageDialog(
                R.string.oops,
                R.string.give_storage_permission,
                R.mipmap.ic_launcher,
                R.string.go_to_settings,
                true
            ) {
                // Opens this app's details page in system settings, where storage access can be
                // granted by hand.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", this.packageName, null)
                intent.data = uri
                startActivity(intent)
            }.show(this.supportFragmentManager, "")
        } else if (requestCode == Constants.STORAGE_PERMISSION_CODE && hasExternalStoragePermission()) {
            // A grant for the storage request code resumes the download directly.
            downloadApk()
        }
    }

}
