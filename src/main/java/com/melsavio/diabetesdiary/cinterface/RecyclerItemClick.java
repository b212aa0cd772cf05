/*
 * List callbacks: a click reports the position, while a delete reports the item object itself.
 */
package com.melsavio.diabetesdiary.cinterface;

public interface RecyclerItemClick {
   void onItemClick(int position);
   void onItemDeleteClick(Object object);
}
