/*
 * Base for the app's screens. onCreate calls setBinding, paints the action bar, then calls
 * setToolbar and init in that order, so each subclass sets its content view first and can then use
 * its binding and the action bar in the later steps.
 */
package com.melsavio.diabetesdiary.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melsavio.diabetesdiary.R;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    boolean toolbarBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        try {
            // If there is no support action bar, the exception is caught and printed so the screen
            // still opens.
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_main));
        } catch (Exception e) {

            e.printStackTrace();
        }
        setToolbar();
        init();
    }

    public abstract void init();

    public abstract void setBinding();

    public void setToolbarTitle(String title) {
        // Unlike the other action bar calls here, this has no try block, so it needs an action bar
        // to be present.
        getSupportActionBar().setTitle(title);
    }

    public abstract void setToolbar();

    public void setToolbarBack(boolean back) {
        try {
            this.toolbarBack = back;
            if (back)
                getSupportActionBar().setDisplayHomeAsUpEnabled(back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back only on screens that called setToolbarBack(true).
        if (toolbarBack) {
            onBackPressed();
        }


        return super.onSupportNavigateUp();
    }
}
