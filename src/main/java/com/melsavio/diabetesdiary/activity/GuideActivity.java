/*
 * Shows the guide layout under a toolbar titled with the guide string and a back arrow. It does
 * nothing in init and ignores clicks, so the up arrow or the back key simply closes it.
 */
package com.melsavio.diabetesdiary.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.databinding.GuideDialogBinding;

public class GuideActivity extends BaseActivity {
    GuideDialogBinding binding;


    @Override
    public void init() {

    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.guide_dialog);
    }

    @Override
    public void setToolbar() {
        setToolbarTitle(getString(R.string.guide));
        setToolbarBack(true);
    }

    @Override
    public void onClick(View v) {

    }
}
