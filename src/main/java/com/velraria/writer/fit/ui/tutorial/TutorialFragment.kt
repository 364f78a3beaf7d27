/*
 * Runs a seven-page onboarding pager: three intro pages, a sign-in page, a location permission
 * page, a usage-access page and a finish page. A single Next button drives it: onPageSelected sets
 * the button's label, its visibility and whether the user may swipe, and the click listener
 * decides, by the current page, whether to advance, ask for a permission or open settings. The
 * shared TutorialViewModel carries the signed-in user, the messaging token and the country code.
 * checkPackagePermission reads all three to create the account, and its success callback moves the
 * pager to the last page.
 */
package com.velraria.writer.fit.ui.tutorial

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velraria.writer.fit.Extensions.getPref
import com.velraria.writer.fit.Extensions.hasPackagePermission
import com.velraria.writer.fit.Extensions.makeGone
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.R
import com.velraria.writer.fit.databinding.FragmentTutorialBinding
import com.velraria.writer.fit.ui.dialog.MessageDialog
import com.velraria.writer.fit.ui.dialog.NoInternetDialog
import com.velraria.writer.fit.utils.Constants
import com.velraria.writer.fit.viewmodel.TutorialViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class TutorialFragment : Hilt_TutorialFragment() {

    /**
     * Scoped to the host activity, so the signed-in user, token and location it holds stay
     * available across page changes within this activity.
     */
    private val tutorialViewModel: TutorialViewModel by activityViewModels()
    
    /**
     * Zero until getLocationPermission records the moment the system request is launched; the
     * result callback compares against it.
     */
    private var requestLocationPermissionTime: Long = 0

    @SuppressLint("InlinedApi")
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // Both fine and coarse must be granted to count as granted; granting only coarse falls
            // into the else branch.
            permissions.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, false) &&
                    permissions.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                // On the location page the label returns to Next, but the user still has to press
                // it; the click listener then checks GPS before advancing.
                if (binding.vpTutorial.currentItem == 4) {
                    binding.btnNext.text = getString(R.string.next)
                }
            } else -> {
                // An almost instant denial means no system dialog was shown, so send the user to the app settings
                val deniedAtOnce = System.currentTimeMillis() - requestLocationPermissionTime < 200
                if (deniedAtOnce) {
                    // The dialog's action opens this app's details page in system settings, where
                    // the permission can be granted by hand.
                    MessageDialog(
                        R.string.give_permission,
                        R.string.enable_settings_location_permission,
                        R.drawable.tut_img_geo,
                        R.string.go_to_settings,
                        true
                    ) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", requireContext().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }.show(childFragmentManager, "")
                }
            }
        }
    }

    /**
     * After the user comes back from usage-access settings, the check runs again with
     * openSystemSettings false, so settings are not reopened in a loop.
     */
    private val packageStatsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        checkPackagePermission(false)
    }


    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentTutorialBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pagerAdapter = ScreenSlidePagerAdapter(this)
        binding.vpTutorial.adapter = pagerAdapter
        binding.vpTutorial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pages 0 to 2 allow swiping; from page 3 on swiping is off, so only the button
                // and code can move the pager.
                when (position) {
                    0 -> {
                        binding.btnNext.makeVisible()
                        binding.btnNext.text = getText(R.string.next)
                        binding.vpTutorial.isUserInputEnabled = true
                    }

                    1 -> {
                        binding.btnNext.makeVisible()
                        binding.btnNext.text = getText(R.string.next)
                        binding.vpTutorial.isUserInputEnabled = true
                    }

                    2 -> {
                        binding.btnNext.makeVisible()
                        binding.btnNext.text = getText(R.string.sign_up)
                        binding.vpTutorial.isUserInputEnabled = true
                    }

                    3 -> {
                        // The button is hidden here, so leaving the sign-in page depends on the
                        // observer below clicking it.
                        binding.btnNext.makeGone()
                        binding.btnNext.text = getText(R.string.next)
                        binding.vpTutorial.isUserInputEnabled = false
                        // A new observer is added each time page 3 is selected, and it lives for
                        // the view's lifetime. It ignores updates once the pager is on page 5.
                        // Otherwise a user with a non-empty name and e-mail is moved on with a
                        // simulated click.
                        tutorialViewModel.firebaseUser.observe(viewLifecycleOwner) {
                            if (it != null) {
                                if (binding.vpTutorial.currentItem == 5) return@observe
                                if (it.name.isEmpty() || it.email.isEmpty()) {
                                    Toast.makeText(requireContext(), "User haven't name or email", Toast.LENGTH_SHORT).show()
                                } else binding.btnNext.performClick()
                            }
                        }
                    }

                    4 -> {
                        binding.btnNext.text = getText(R.string.give_permission)
                        binding.vpTutorial.isUserInputEnabled = false
                        binding.btnNext.makeVisible()
                        // If location was granted earlier, the label shows Next at once instead of
                        // the permission prompt.
                        if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            if (binding.vpTutorial.currentItem == 4) {
                                binding.btnNext.text = getString(R.string.next)
                            }
                        }
                    }

                    5 -> {
                        binding.btnNext.text = getText(R.string.give_permission)
                        binding.vpTutorial.isUserInputEnabled = false
                        binding.btnNext.makeVisible()
                        // Fetching the location here fills the view model's location before
                        // checkPackagePermission reads it when this page's button is pressed.
                        getLocation()
                    }

                    6 -> {
                        binding.btnNext.text = getText(R.string.get_started)
                        binding.vpTutorial.isUserInputEnabled = false
                        binding.btnNext.makeVisible()
                        // A user already in the view model when page 6 opens skips the Get started
                        // press and goes straight to the main activity, unless its balance equals
                        // 1.5f.
                        val user = tutorialViewModel.user.value
                        if (user != null) {
                            if (user.balance == 1.5f) return
                            findNavController().navigate(TutorialFragmentDirections.actionTutorialFragmentToMainActivity())
                            requireActivity().finish()
                        }
                    }
                }
            }
        })
        initListeners()

        // task.result throws if the token task failed, so runCatching drops that case. A null
        // token is sent as an empty string.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            runCatching {
                tutorialViewModel.updateFirebaseToken(task.result ?: "")
            }
        }

        // Each error event is shown once. The dialog's callback sets the pager to page 5, the page
        // whose button creates the account.
        tutorialViewModel.onError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled() ?: return@observe
            NoInternetDialog({ binding.vpTutorial.currentItem = 5 }).show(childFragmentManager, "")
        }
    }

    @SuppressLint("InlinedApi")
    private fun getLocation() {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // The method returns early only when both permissions are denied; either one alone is
        // enough to ask for the last known location.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // A null last location leaves the view model's location untouched, and
        // checkPackagePermission then falls back to an empty string. A failed request stores an
        // empty string.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->

            if (location == null) return@addOnSuccessListener

            // The geocoder blocks while it looks the place up, so it runs off the main thread.
            Thread { tutorialViewModel.updateLocation(getAddressFromLocation(geocoder, location)) }.start()

        }.addOnFailureListener { exception ->
            exception.printStackTrace()
            tutorialViewModel.updateLocation("")
        }
    }

    /**
     * Uses the synchronous, deprecated overload, which is why it runs on a separate thread.
     */
    @Suppress("DEPRECATION")
    private fun getAddressFromLocation(geocoder: Geocoder, location: Location): String {
        return try {
            // Only one result is requested, and only its country code is returned. No match, a
            // null code or an IOException all give an empty string.
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                addresses[0].countryCode ?: ""
            } else {
                ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    @SuppressLint("InlinedApi")
    private fun getLocationPermission() {
        // The timestamp must be taken before launch, so the callback's under-200 ms check measures
        // how long the request took.
        requestLocationPermissionTime = System.currentTimeMillis()
        locationPermissionRequest.launch(arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ))
    }


    /**
     * In effect the account is created only when usage access is granted. With openSystemSettings
     * true and no access, settings open. With false and no access, nothing happens. In both other
     * cases the else branch runs.
     */
    @SuppressLint("InlinedApi")
    private fun checkPackagePermission(openSystemSettings: Boolean = true) {
        // Only on page 5 does the label flip back to Next once access exists.
        if (binding.vpTutorial.currentItem == 5) {
            if (requireContext().hasPackagePermission()) {
                binding.btnNext.text = getString(R.string.next)
            }
        }

        if (!requireContext().hasPackagePermission() && openSystemSettings) {
            packageStatsResultLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        } else if (requireContext().hasPackagePermission() || openSystemSettings) {
            // Creation is silently skipped if the signed-in user or the messaging token has not
            // arrived yet; pressing the button again retries.
            val firebaseUser = tutorialViewModel.firebaseUser.value ?: return
            val firebaseToken = tutorialViewModel.firebaseToken.value ?: return
            // The user id is the Base64 form of the account e-mail
            val userId = Base64.encodeToString(firebaseUser.email.toByteArray(), Base64.NO_WRAP)
            val userName = firebaseUser.name
            val email = firebaseUser.email
            val avatar = firebaseUser.avatar
            // An empty string is sent when no country code was stored.
            val location = tutorialViewModel.location.value ?: ""
            val referredCode = ""
            // On success the user id and the tutorial-finished flag are saved to preferences, and
            // the pager moves from page 5 to page 6.
            tutorialViewModel.createUser(
                userId,
                firebaseToken,
                userName,
                email,
                avatar,
                location,
                referredCode,
                onUserCreated = {
                    requireContext().getPref().edit().putString(Constants.Pref.USER_ID, userId).apply()
                    requireContext().getPref().edit().putBoolean(Constants.Pref.TUTORIAL_FINISHED, true).apply()
                    binding.vpTutorial.currentItem++
                }
            )
        }
    }

    private fun initListeners() {
        binding.btnNext.setOnClickListener {
            when (binding.vpTutorial.currentItem) {
                // The sign-in page advances here through the observer's performClick.
                0 -> binding.vpTutorial.currentItem++
                1 -> binding.vpTutorial.currentItem++
                2 -> binding.vpTutorial.currentItem++
                3 -> binding.vpTutorial.currentItem++
                4 -> {
                    // The permission request is made only when both permissions are missing. With
                    // either granted, GPS must also be on before page 5 opens.
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) getLocationPermission() else {
                        if (!isGPSEnabled()) {
                            val snackbar = Snackbar.make(binding.root, getString(R.string.enable_gps), Snackbar.LENGTH_LONG)
                            // The snackbar action opens the system location settings; the user has
                            // to press Next again after returning.
                            snackbar.setAction("Enable GPS") { enableGPS() }
                            snackbar.show()
                        } else binding.vpTutorial.currentItem++
                    }
                }

                // With the default argument, the first press either opens usage-access settings
                // or, if access is already granted, creates the account.
                5 -> checkPackagePermission()
                6 -> {
                    findNavController().navigate(TutorialFragmentDirections.actionTutorialFragmentToMainActivity())
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Only the GPS provider is checked, so location from the network alone does not count as
     * enabled.
     */
    private fun isGPSEnabled(): Boolean {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun enableGPS() {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Settings open only while GPS is still off, which matters if it was turned on after the
        // snackbar appeared.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(settingsIntent)
        }
    }

    /**
     * A fresh callback is added on every resume; each is tied to the view's lifecycle and removed
     * when the view is destroyed.
     */
    override fun onResume() {
        super.onResume()
        // Back navigation is disabled while the tutorial is shown
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private inner class ScreenSlidePagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            // Must match the positions handled in onPageSelected and initListeners, which cover 0
            // to 6.
            return 7
        }
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Every page gets its own position, so the page fragment can choose which content
                // to show.
                0 -> TutorialPageStartFragment.newInstance(position)
                1 -> TutorialPageStartFragment.newInstance(position)
                2 -> TutorialPageStartFragment.newInstance(position)
                3 -> TutorialAuthFragment.newInstance(position)
                4 -> TutorialPermissionFragment.newInstance(position)
                5 -> TutorialPermissionFragment.newInstance(position)
                6 -> TutorialFinishFragment.newInstance(position)
                else -> TutorialPageStartFragment.newInstance(0)
            }
        }
    }
}
