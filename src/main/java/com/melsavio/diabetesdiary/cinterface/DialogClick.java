/*
 * Callback contract for a dialog's two buttons, one method per button.
 */
package com.melsavio.diabetesdiary.cinterface;

public interface DialogClick {
   void onPositiveClick();
   void onNegetiveClick();
}
