package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this exact name. It merges the app's mapper, which in
 * turn brings in the mappers of the binding libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralvatec.radiogalaxy.DataBinderMapperImpl());
  }
}
