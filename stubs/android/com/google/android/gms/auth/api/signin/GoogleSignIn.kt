// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which needs the Google
// Play services app. The sign-in intent is Android's own account chooser for "com.google"
// accounts; the chosen account must be on the device. Its user data "name" and "photo_url" give the
// profile, and the ID token carries these as base64url JSON claims for the FirebaseAuth stand-in.
package com.google.android.gms.auth.api.signin

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.UUID

private const val GOOGLE = "com.google"

class GoogleSignInOptions private constructor(internal val idTokenAudience: String?) {

    class Builder(options: GoogleSignInOptions) {
        private var idTokenAudience = options.idTokenAudience

        fun requestIdToken(serverClientId: String) = apply { idTokenAudience = serverClientId }

        fun requestEmail() = this

        fun build() = GoogleSignInOptions(idTokenAudience)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null)
    }
}

class GoogleSignInAccount internal constructor(val idToken: String?)

class GoogleSignInClient internal constructor() {

    val signInIntent: Intent
        get() = AccountManager.newChooseAccountIntent(null, null, arrayOf(GOOGLE), null, null, null, null)
}

object GoogleSignIn {
    private lateinit var context: Context
    private lateinit var options: GoogleSignInOptions

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient {
        context = activity.applicationContext
        this.options = options
        return GoogleSignInClient()
    }

    /**
     * Reads the chooser's answer. Fails when nothing was chosen or the account is not on the device.
     */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val name = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
        val accountManager = AccountManager.get(context)
        val account = accountManager.getAccountsByType(GOOGLE).find { it.name == name }
            ?: return Tasks.forException(IllegalStateException("Sign-in cancelled"))
        val idToken = options.idTokenAudience?.let {
            val claims = JSONObject()
                .put("aud", it)
                .put("sub", UUID.nameUUIDFromBytes(account.name.toByteArray()).toString())
                .put("email", account.name)
                .put("name", accountManager.getUserData(account, "name").orEmpty())
                .put("picture", accountManager.getUserData(account, "photo_url").orEmpty())
            Base64.encodeToString(claims.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        }
        return Tasks.forResult(GoogleSignInAccount(idToken))
    }
}
