/*
 * Each companion entry resolves a dependency only when invoked. It looks up the instance stored in
 * RegistryMap under the service class's name and casts it, so a missing or mistyped entry fails on
 * that call and not at startup. Two entries read the same Picasso slot. The channel entry does not
 * use the registry and builds a new channel on every invocation.
 */
package ads.tracking

import channel.ChannelBuilder
import imaging.ImageLoader as Picasso
import io.grpc.ManagedChannelProvider
import app.ads.AdRequester as AdRepository
import app.ads.TrackingClient as Tracker
import ads.internal.AdbazEventFacade as EventDataSource
import reporting.ErrorReporter as Logger
import registry.store.RegistryMap

// Resolves dependencies from the shared registry by class name.
fun interface ServiceLocator {

    operator fun invoke(): Any

    companion object {
        /**
         * The key is the JVM class name from Class.getName, so registration must use that same
         * string.
         */
        val eventSource = ServiceLocator { RegistryMap.instances[EventDataSource::class.java.name] as EventDataSource }

        val tracker = ServiceLocator { RegistryMap.instances[Tracker::class.java.name] as Tracker }

        val picassoService = ServiceLocator { RegistryMap.instances[Picasso::class.java.name] as Picasso }

        val logger = ServiceLocator { RegistryMap.instances[Logger::class.java.name] as Logger }

        val adRepository =
            ServiceLocator {
                RegistryMap.instances[AdRepository::class.java.name] as AdRepository
            }

        val channelProvider = ServiceLocator {
            // Throws when no gRPC transport provider is available
            ManagedChannelProvider.provider()
            val builder = ChannelBuilder()
            builder.mode = 1
            builder.build()
        }

        val imageServiceAlt = ServiceLocator { RegistryMap.instances[Picasso::class.java.name] as Picasso }
    }
}
