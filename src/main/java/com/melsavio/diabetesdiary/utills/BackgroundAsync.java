package com.melsavio.diabetesdiary.utills;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.melsavio.diabetesdiary.cinterface.OnAsyncBackground;

/**
 * Runs onAsyncBackground's doInBackground on a background thread, with onPreExecute before it and
 * onPostExecute after it on the UI thread. With isProgress a progress dialog showing message stays
 * up meanwhile.
 */
public class BackgroundAsync extends AsyncTask<Void, Void, Void> {
    private final OnAsyncBackground onAsyncBackground;
    private ProgressDialog progressDialog;

    public BackgroundAsync(Context context, boolean isProgress, String message, OnAsyncBackground onAsyncBackground) {
        this.onAsyncBackground = onAsyncBackground;
        if (isProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
        }
    }

    @Override
    protected void onPreExecute() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        onAsyncBackground.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        onAsyncBackground.doInBackground();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        onAsyncBackground.onPostExecute();
    }
}
