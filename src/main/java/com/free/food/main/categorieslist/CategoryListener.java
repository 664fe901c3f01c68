/*
 * No-argument row-tap callback; the implementer captures which row was tapped itself.
 */
package com.free.food.main.categorieslist;

public interface CategoryListener {
    void onItemClick();
}
