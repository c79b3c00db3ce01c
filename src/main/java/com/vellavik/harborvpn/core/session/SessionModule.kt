/*
 * Binds the TokenStore interface to EncryptedTokenStore in the singleton component, so every
 * TokenStore injection receives that preferences-backed store.
 */
package com.vellavik.harborvpn.core.session

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SessionModule {
    @Binds
    abstract fun bindTokenStore(store: EncryptedTokenStore): TokenStore
}
