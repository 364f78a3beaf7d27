// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here), a
// sign-in service. signInWithCredential turns the ID token of the Google sign-in stand-in
// (GoogleSignIn.kt) into the signed-in user; nothing leaves the device.
package com.google.firebase.auth

import android.net.Uri
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser(val uid: String, val displayName: String?, val email: String?, val photoUrl: Uri?)

class AuthResult(val user: FirebaseUser?)

class AuthCredential internal constructor(internal val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken)
}

class FirebaseAuth private constructor() {

    /**
     * The token's claims name the user: sub, name, email and picture.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.idToken ?: return Tasks.forException(IllegalArgumentException("No ID token"))
        val claims = JSONObject(String(Base64.decode(token, Base64.URL_SAFE or Base64.NO_WRAP)))
        val user = FirebaseUser(
            uid = claims.getString("sub"),
            displayName = claims.optString("name").ifEmpty { null },
            email = claims.optString("email").ifEmpty { null },
            photoUrl = claims.optString("picture").ifEmpty { null }?.let(Uri::parse)
        )
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
