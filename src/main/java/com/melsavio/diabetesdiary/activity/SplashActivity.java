package com.melsavio.diabetesdiary.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.databinding.ActivitySplashBinding;

/**
 * The launcher: shows the icon and the app's version, then opens MainActivity and finishes.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Set when a record is saved; MainActivity's next back press then offers the rating once.
     */
    public static boolean isRated = false;
    ActivitySplashBinding binding;

    @Override
    public void init() {
        try {
            binding.versionApp.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void onClick(View v) {

    }
}
