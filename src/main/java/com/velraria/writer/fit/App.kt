/*
 * Starts the Time tracker with the launch timestamp when the process is created, and stops it on
 * termination. It also acts as Coil's image loader factory. Coil asks it for a loader whose OkHttp
 * client uses Coil's default disk cache and which can also decode SVG images.
 */
package com.velraria.writer.fit

import android.app.Application
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import coil.util.CoilUtils
import com.velraria.writer.fit.utils.Time
import dagger.hilt.android.HiltAndroidApp
import okhttp3.OkHttpClient

@HiltAndroidApp(Application::class)
class App : Hilt_App(), ImageLoaderFactory {


    override fun onCreate() {
        super.onCreate()
        Time.start(System.currentTimeMillis())
    }

    override fun onTerminate() {
        super.onTerminate()
        Time.stop()
    }

    override fun newImageLoader(): ImageLoader {

        val imageLoaderBuilder = ImageLoader.Builder(applicationContext)
            .okHttpClient {
                OkHttpClient.Builder()
                    .cache(CoilUtils.createDefaultCache(applicationContext))
                    .build()
            }
        // Registering the SVG decoder lets this same loader render vector images, as well as the
        // formats Coil decodes by default.
        val componentRegistryBuilder = ComponentRegistry.Builder()
            .add(SvgDecoder(applicationContext))

        return imageLoaderBuilder.componentRegistry(componentRegistryBuilder.build()).build()
    }

}
