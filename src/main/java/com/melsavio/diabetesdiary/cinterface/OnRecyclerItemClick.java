/*
 * Single click callback that reports a list position together with an integer status value.
 */
package com.melsavio.diabetesdiary.cinterface;

public interface OnRecyclerItemClick {
    void onClick(int position,int status);
}
