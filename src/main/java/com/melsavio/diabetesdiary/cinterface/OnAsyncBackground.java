/*
 * Contract of three no-argument callbacks, named for the pre, background and post stages.
 */
package com.melsavio.diabetesdiary.cinterface;

public interface OnAsyncBackground {
    void onPreExecute();
    void doInBackground();
    void onPostExecute();
}
