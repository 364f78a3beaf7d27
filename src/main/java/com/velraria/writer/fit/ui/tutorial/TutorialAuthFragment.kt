/*
 * Starts Google sign-in from the login button, trades the returned account's ID token for a
 * Firebase credential and hands the signed-in Firebase user to the activity-scoped
 * TutorialViewModel. Each tap builds the sign-in client and launches its intent through
 * signInLauncher, whose callback runs the Firebase exchange. Only success listeners are attached,
 * so a cancelled chooser or a failed exchange leaves the page and the view model as they were.
 */
package com.velraria.writer.fit.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velraria.writer.fit.Extensions.toFbUser
import com.velraria.writer.fit.R
import com.velraria.writer.fit.databinding.FragmentTutorialAuthBinding
import com.velraria.writer.fit.viewmodel.TutorialViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import dagger.hilt.android.AndroidEntryPoint

/**
 * Google sign-in page. The signed-in Firebase user goes to TutorialViewModel, and TutorialFragment
 * moves on once that user has a name and an e-mail.
 */
@AndroidEntryPoint(Fragment::class)
class TutorialAuthFragment : Hilt_TutorialAuthFragment() {

    private lateinit var binding: FragmentTutorialAuthBinding

    /**
     * Scoped to the activity, so the other tutorial pages, such as the finish page, read the same
     * user this page stores.
     */
    private val tutorialViewModel: TutorialViewModel by activityViewModels()

    /**
     * Registered as a field so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. The credential is built from the ID token alone, with a
     * null access token.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        GoogleSignIn.getSignedInAccountFromIntent(result.data).addOnSuccessListener { account ->
            FirebaseAuth.getInstance()
                .signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
                .addOnSuccessListener { authResult ->
                    authResult.user?.let { tutorialViewModel.updateFirebaseUser(it.toFbUser()) }
                }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            TutorialAuthFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTutorialAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogin.setOnClickListener {
            // requestIdToken with the web client id is what gives account.idToken a value for the
            // Firebase credential; requestEmail asks for the address that is checked later.
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            signInLauncher.launch(GoogleSignIn.getClient(requireActivity(), options).signInIntent)
        }
    }
}
