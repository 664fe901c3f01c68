package com.free.food;

/**
 * Variable ids that the bindings' setters pass to their change notification: every binding's
 * listener variable uses listenerId, and its category variable categoryDataId.
 */
public class BindingIds {

    // data values
    public static final int categoryDataId = 2;

    // listeners
    public static final int listenerId = 1;
}
