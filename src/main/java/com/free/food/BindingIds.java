package com.free.food;

/**
 * Field ids passed to the binding's change notification by the setters in
 * RowCategoriesListBindingImpl.
 */
public class BindingIds {

    // data values
    public static final int categoryDataId = 2;

    // listeners
    public static final int listenerId = 1;
}
