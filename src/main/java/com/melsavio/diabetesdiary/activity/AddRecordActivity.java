/*
 * Screen for adding a new diabetes record or editing an existing one, split into a main page and
 * an additional page inside a ViewPager. init reads the mode from the launching intent and either
 * creates a record with a fresh id or takes the one passed in. The adapter builds both pages from
 * that record and keeps them in the fragments list. The done action collects the edits from the
 * main page and then the additional page, and saveRecord writes the tag links, the medication
 * links and the record on a background task. The finished save, or a confirmed delete, goes
 * through onBackPressed to return the record and its status to the caller.
 */
package com.melsavio.diabetesdiary.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.cinterface.DialogClick;
import com.melsavio.diabetesdiary.cinterface.OnAsyncBackground;
import com.melsavio.diabetesdiary.databinding.ActivityAddRecordBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.model.Medications;
import com.melsavio.diabetesdiary.model.RecordMedications;
import com.melsavio.diabetesdiary.model.RecordTag;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.BackgroundAsync;
import com.melsavio.diabetesdiary.utills.Constants;
import com.melsavio.diabetesdiary.utills.adBackScreenListener;

import java.util.ArrayList;

public class AddRecordActivity extends BaseActivity {

    ActivityAddRecordBinding binding;
    ScreenSlidePagerAdapter pagerAdapter;
    DiabetesRecords diabetesRecords;
    /**
     * Mode taken from the intent. It decides insert versus update in saveRecord, whether old link
     * rows are cleared, and whether the delete item is shown.
     */
    int status;
    boolean isDelete = false;
    /**
     * Pages in order main then additional. The done action reads index 0 and index 1, so it relies
     * on this order.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set only after the background save finishes. onBackPressed checks it before isDelete.
     */
    boolean saved = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_record);

    }

    @Override
    public void setToolbar() {
        setToolbarTitle(getString(R.string.drawerAddRecord));
        setToolbarBack(true);
    }

    @Override
    public void init() {
        // If the extra is missing the default is RECORD_ADD, so a launch with no extras creates a
        // new record.
        status = getIntent().getIntExtra(Constants.RECORD_STATUS_TAG, Constants.RECORD_ADD);
        if (status == Constants.RECORD_ADD) {
            diabetesRecords = new DiabetesRecords();
            // The id is assigned now so the tag and medication link rows written in saveRecord can
            // reference it before the record row itself is inserted.
            diabetesRecords.getDiabetesRecordTable().setId(AppConstants.getUniqueId());
        } else {
            // Any status other than RECORD_ADD expects a record parcel in the intent.
            diabetesRecords = getIntent().getParcelableExtra(Constants.RECORD_TAG);
        }
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Highlights the main tab at start to match page 0, since no page change event fires for
        // the first page.
        setTab(0);
        // With only two pages, a limit of 2 keeps both fragments and their entered values alive
        // while either page is on screen.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The launching intent is reused as the result, so the caller gets back its own extras,
        // with the record and status keys overwritten.
        Intent intent = getIntent();
        // saved is set in onPostExecute before this runs. The result (RESULT_OK) is only sent
        // once the back-screen ad callback fires.
        if (saved) {
            SplashActivity.isRated = true;
            MainActivity.BackPressedAd(new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    // The returned record includes the edits collected by the done action, and
                    // status tells the caller whether it was added or updated.
                    intent.putExtra(Constants.RECORD_TAG, diabetesRecords);
                    intent.putExtra(Constants.RECORD_STATUS_TAG, status);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        } else if (isDelete) {
            intent.putExtra(Constants.RECORD_TAG, diabetesRecords);
            // RECORD_DELETE tells the caller to remove the record. Nothing is deleted from the database
            // in this class.
            intent.putExtra(Constants.RECORD_STATUS_TAG, Constants.RECORD_DELETE);
            setResult(Activity.RESULT_OK, intent);
            super.onBackPressed();
        } else {
            // A plain back press sets no result here, so the caller receives the default cancelled
            // result.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_record, menu);
        MenuItem item = menu.findItem(R.id.delete);
        // A new record has nothing to delete, so the delete item is hidden.
        if (status == Constants.RECORD_ADD)
            item.setVisible(false);
        else item.setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                // Only a positive answer marks the record for deletion and leaves the screen; a
                // negative answer keeps the screen open unchanged.
                AllDialog.callDialog("", "", "", "", this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {
                        isDelete = true;
                        onBackPressed();
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
            case R.id.done:
                // The main page goes first and its record replaces the field. The additional page
                // then writes its values into that same object, so swapping the two steps would
                // lose the additional values.
                Fragment mainPage = fragments.get(0);
                if (mainPage instanceof MainFragment) {
                    diabetesRecords = ((MainFragment) mainPage).getDiabetesRecords();
                }
                Fragment additionalPage = fragments.get(1);
                if (additionalPage instanceof AdditionalFragment) {
                    diabetesRecords = ((AdditionalFragment) additionalPage).getDiabetesRecords(diabetesRecords);
                }
                saveRecord();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void saveRecord() {
        BackgroundAsync backgroundAsync = new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                AppDataBase appDataBase = AppDataBase.getAppDatabase(AddRecordActivity.this);
                // On an update the old links are removed first; new links are only written if that succeeds
                if (status != Constants.RECORD_UPDATE || appDataBase.recordTagDao().delete(diabetesRecords.getDiabetesRecordTable().getId()) >= 0) {
                    for (Tags tag : diabetesRecords.getTagList()) {
                        appDataBase.recordTagDao().insert(new RecordTag(diabetesRecords.getDiabetesRecordTable().getId(), tag.getId()));
                    }
                }

                // Medication links follow the same rule as tags. A return of 0, meaning no old
                // links existed, still passes the >= 0 check, so the new links are written.
                if (status != Constants.RECORD_UPDATE || appDataBase.recordMedicationsDao().delete(diabetesRecords.getDiabetesRecordTable().getId()) >= 0) {
                    for (Medications medications : diabetesRecords.getMedications()) {
                        appDataBase.recordMedicationsDao().insert(new RecordMedications(diabetesRecords.getDiabetesRecordTable().getId(), medications.getId()));
                    }
                }

                // The record row is written after its link rows. Any status other than RECORD_ADD
                // updates an existing row.
                if (status == Constants.RECORD_ADD) {
                    appDataBase.diabetesRecordsDeo().insert(diabetesRecords.getDiabetesRecordTable());
                } else {
                    appDataBase.diabetesRecordsDeo().update(diabetesRecords.getDiabetesRecordTable());
                }
            }

            @Override
            public void onPostExecute() {
                // saved must be true before onBackPressed runs, or the save branch with the result
                // would be skipped.
                saved = true;
                onBackPressed();
            }
        });
        backgroundAsync.execute();

    }

    /**
     * Only positions 0 and 1 change the highlight; any other value leaves both tabs as they were.
     */
    private void setTab(int position) {
        if (position == 0) {
            binding.main.setSelected(true);
            binding.additionally.setSelected(false);

        }
        if (position == 1) {
            binding.main.setSelected(false);
            binding.additionally.setSelected(true);
        }


    }

    @Override
    public void onClick(View v) {
        // setTab is called directly because setting the page that is already shown raises no page
        // change event, so the highlight would not update on its own.
        switch (v.getId()) {
            case R.id.main:
                binding.viewPager.setCurrentItem(0);
                setTab(0);
                break;
            case R.id.additionally:
                binding.viewPager.setCurrentItem(1);
                setTab(1);
                break;
        }
    }

    /**
     * Serves exactly two pages, each built from the activity's current record and recorded in the
     * fragments list.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (position == 0) {
                fragment = MainFragment.newInstance(diabetesRecords);
            } else {
                fragment = AdditionalFragment.newInstance(diabetesRecords);
            }

            // Each fragment created here is appended in creation order, which is 0 then 1 on a
            // first launch.
            fragments.add(fragment);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A recreated activity gets its pages back from the saved state without getItem, so
            // they are put in the list here, each at its page's place.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // When super.instantiateItem has just called getItem, the fragment is already in the
            // list, so this check stops it being added twice.
            if (!fragments.contains(fragment))
                fragments.add(position == 0 ? 0 : fragments.size(), fragment);
            return fragment;
        }


    }
}
