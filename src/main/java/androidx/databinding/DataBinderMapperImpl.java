/*
 * Builds the merged mapper with one direct entry, the app package's own mapper, added in the
 * package-private constructor.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates in its static initializer (the data-binding
 * compiler writes it into each app): it merges the app's own mapper, which in turn brings in the
 * mappers of its data-binding libraries through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalveren.riderv2.DataBinderMapperImpl());
  }
}
