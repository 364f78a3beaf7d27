package com.velraria.writer.fit.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velraria.writer.fit.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher activity. Its graph starts at SplashFragment, which routes to the tutorial or to
 * MainActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LaunchActivity : Hilt_LaunchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
    }
}
