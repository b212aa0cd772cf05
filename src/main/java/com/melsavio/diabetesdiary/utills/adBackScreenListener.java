/*
 * Callback interface whose single method, BackScreen, takes nothing and returns nothing.
 */
package com.melsavio.diabetesdiary.utills;

public interface adBackScreenListener {
    void BackScreen();
}
