/*
 * Registers the app's own mapper with the merged mapper, so binding lookups for this app's layouts
 * resolve through it.
 */
package android.databinding;

/**
 * The mapper that DataBindingUtil creates, as the data binding compiler would generate it: the
 * app's own mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.free.food.main.DataBinderMapperImpl());
    }
}
