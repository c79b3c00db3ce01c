/*
 * Tells Hilt's singleton component which concrete class to supply for each of five profile-data
 * interfaces. Every binding is @Singleton, so all injection points share one instance per
 * interface, and the file store gets its PayloadCodec through the codec binding here.
 */
package com.vellavik.harborvpn.data.profile.di

import com.vellavik.harborvpn.data.profile.crypto.AndroidKeystorePayloadCodec
import com.vellavik.harborvpn.data.profile.parser.AmneziaVpnProfileParser
import com.vellavik.harborvpn.data.profile.repository.AtomicEncryptedProfileFileStore
import com.vellavik.harborvpn.data.profile.repository.DataStoreSplitTunnelRepository
import com.vellavik.harborvpn.data.profile.repository.DefaultVpnProfileRepository
import com.vellavik.harborvpn.domain.repository.SplitTunnelRepository
import com.vellavik.harborvpn.domain.repository.VpnProfileRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import unnamed.EncryptedProfileFileStore
import unnamed.PayloadCodec
import unnamed.ProfileParser

@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileDataModule {
    @Binds @Singleton abstract fun bindVpnProfileParser(parser: AmneziaVpnProfileParser): ProfileParser
    @Binds @Singleton abstract fun bindPayloadCodec(codec: AndroidKeystorePayloadCodec): PayloadCodec
    @Binds @Singleton abstract fun bindEncryptedProfileFileStore(store: AtomicEncryptedProfileFileStore): EncryptedProfileFileStore
    @Binds @Singleton abstract fun bindVpnProfileRepository(repository: DefaultVpnProfileRepository): VpnProfileRepository
    @Binds @Singleton abstract fun bindSplitTunnelRepository(repository: DataStoreSplitTunnelRepository): SplitTunnelRepository
}
