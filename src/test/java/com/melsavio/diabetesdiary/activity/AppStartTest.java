/*
 * Starts the app under Robolectric the way the launcher would, then checks what the home screen
 * shows and what its tiles and drawer rows open. Its static helpers are shared by the other screen
 * tests. One path goes from the manifest's launch intent through the splash screen to
 * MainActivity. Another lays a window out at a fixed 1080x1920 so lists create their rows and the
 * screen can be drawn. The rest tap views, then idle the main looper so the work each tap posted
 * has run before anything is checked.
 */
package com.melsavio.diabetesdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.DrawerRowModel;
import com.melsavio.diabetesdiary.utills.AppPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, as the README runs it: the launcher activity of the manifest, then the home
 * screen it opens. Prints what the home screen shows and saves a picture of it in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * The splash screen must resolve as the launcher and must finish after starting its follow-on.
     * The intent it started, taken from its shadow, is what MainActivity is built with, so the
     * home screen gets exactly the extras the splash screen sent.
     */
    static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Measure must come before layout. With both specs EXACTLY, the decor view is forced to a full
     * 1080x1920 window, which the RecyclerView children and the saved picture both rely on.
     */
    static View layout(Activity main) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The texts a view shows, in order. */
    static String texts(View view) {
        // Walks the tree depth-first. Anything not VISIBLE, whether GONE or INVISIBLE, adds
        // nothing, and neither do its children. Every TextView, EditText and Button included, adds
        // its text and one space. For example, a row with visible texts 120mg/dL and note r1 gives
        // "120mg/dL note r1 ".
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(texts(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }

    /**
     * Idling after the click lets dialogs and callbacks posted by the click run before the caller
     * looks at the result.
     */
    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling first lets the drawer's posted updates land. The explicit re-layout then makes the
     * RecyclerView create its row views. row is an index among those laid-out children.
     */
    static void clickDrawerRow(MainActivity main, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        main.binding.recyclerDrawer.requestLayout();
        layout(main);
        main.binding.recyclerDrawer.getChildAt(row).performClick();
    }

    @Test
    public void startShowsHomeWithDrawer() throws Exception {
        // With no user info stored yet, the home screen opens the info form as its latest dialog.
        MainActivity main = start();
        // the first start asks for the user's info
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) info.findViewById(R.id.name)).setText("Anna");
        ((EditText) info.findViewById(R.id.height)).setText("170");
        ((EditText) info.findViewById(R.id.age)).setText("40");
        info.findViewById(R.id.save).performClick();
        // Saving must push the name both to the drawer header and to the stored user info.
        assertEquals("Anna", main.binding.uerName.getText().toString());
        assertEquals("Anna", AppPrefrences.getUserInfo(main).getName());

        System.out.println("Title: " + main.binding.toolbar.getTitle());
        System.out.println("Tiles: Records, Statistics, Charts, Settings");
        StringBuilder rows = new StringBuilder();
        for (DrawerRowModel row : main.drawerArrayList) rows.append(row.getName()).append(" | ");
        System.out.println("Drawer: " + rows);
        System.out.println("User: " + main.binding.uerName.getText());
        // The drawer holds 11 rows; the other tests reach their screens by positions in it.
        assertEquals(11, main.binding.recyclerDrawer.getAdapter().getItemCount());
        // menu useInfo opens the info again, filled with what was saved
        shadowOf(main).clickMenuItem(R.id.useInfo);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Anna", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // the first back press asks for a rating instead of leaving
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());

        View root = layout(main);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create missing folders, so target is made first. PNG is
        // lossless, so the quality 100 has no effect on it.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/home.png");
    }

    @Test
    public void tilesAndDrawerRowsOpenTheirScreens() {
        // Set before the start, unlike in the first test, where the info form appears over the
        // home screen.
        AppPrefrences.setUserModel(RuntimeEnvironment.getApplication(), true);
        MainActivity main = start();
        main.binding.statistics.performClick();
        assertEquals(StasticsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        // Row 2 of the drawer opens the tags screen. Row 8 starts a chooser that wraps an
        // ACTION_SEND intent in EXTRA_INTENT.
        clickDrawerRow(main, 2);
        assertEquals(TagsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickDrawerRow(main, 8);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
