// Stand-in for the device's credential service with Google's sign-in provider and a Google
// account, which the host lacks (its framework credential service answers nothing): a
// CredentialManager that answers a Google ID-token request with a token for the local test
// account, or with a credential error. The API server stand-in accepts such tokens.
package com.vellavik.harborvpn.stub.device

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PrepareGetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.ClearCredentialUnsupportedException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executor

object GoogleSignInService : CredentialManager {
    /** The Google ID-token credential type and its token's key, as Google's library names them. */
    const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
    const val BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

    /** The Google account on this device (-Dharbor.google.account); null: none. */
    @Volatile
    var account: String? = System.getProperty("harbor.google.account", "google.tester@example.com")

    /** The next request's answer when the user or the service refuses it (tests set it). */
    @Volatile
    var nextError: GetCredentialException? = null

    override fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val user = account
        val error = nextError.also { nextError = null } ?: when {
            request.credentialOptions.none { it.type == TYPE_GOOGLE_ID_TOKEN_CREDENTIAL } -> NoCredentialException("No credential of the types asked for")
            user == null -> NoCredentialException("No Google account on this device")
            else -> null
        }
        executor.execute {
            if (error != null) {
                callback.onError(error)
            } else {
                val data = Bundle().apply { putString(BUNDLE_KEY_ID_TOKEN, "google-test:$user") }
                callback.onResult(GetCredentialResponse(CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data)))
            }
        }
    }

    override fun getCredentialAsync(
        context: Context,
        pendingGetCredentialHandle: PrepareGetCredentialResponse.PendingGetCredentialHandle,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(GetCredentialUnsupportedException("Not offered here")) }

    override fun prepareGetCredentialAsync(
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<PrepareGetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(GetCredentialUnsupportedException("Not offered here")) }

    override fun createCredentialAsync(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Not offered here")) }

    override fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onError(ClearCredentialUnsupportedException("Not offered here")) }

    override fun createSettingsPendingIntent(): PendingIntent = throw UnsupportedOperationException("Not offered here")
}

/** Gives the app this stand-in as its CredentialManager. */
@Module
@InstallIn(SingletonComponent::class)
object GoogleSignInModule {
    @Provides
    fun provideCredentialManager(): CredentialManager = GoogleSignInService
}
