/*
 * Saves a split tunnel config through one DataStoreSplitTunnelRepository and reads it back through
 * a second one over the same context.
 */
package com.vellavik.harborvpn.data.profile

import android.app.Application
import com.vellavik.harborvpn.data.profile.repository.DataStoreSplitTunnelRepository
import com.vellavik.harborvpn.domain.model.SplitTunnelConfig
import com.vellavik.harborvpn.domain.model.SplitTunnelMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplitTunnelRepositoryTest {
    @Test
    fun savedAppsAndModeComeBackFromAnotherInstance() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // EXCLUDE with one package, so both the mode and the app set must survive.
        val saved = SplitTunnelConfig(SplitTunnelMode.EXCLUDE, setOf("com.example.bank"))
        DataStoreSplitTunnelRepository(context).save(saved)
        // first skips any earlier emission until the saved value arrives, and withTimeout fails
        // the test after 5 s instead of letting it hang.
        assertEquals(saved, withTimeout(5000) { DataStoreSplitTunnelRepository(context).config.first { it == saved } })
    }
}
