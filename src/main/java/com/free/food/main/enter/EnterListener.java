/*
 * Callback the entry screen's layout invokes when the category entry is tapped.
 */
package com.free.food.main.enter;

public interface EnterListener {
    void onCategoryClick();
}
