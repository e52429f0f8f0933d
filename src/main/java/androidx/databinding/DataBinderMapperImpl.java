package androidx.databinding;

/**
 * What the databinding compiler generates: DataBindingUtil's static mapper
 * (new androidx.databinding.DataBinderMapperImpl()) hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Lookups fall through to the mapper generated for com.tellerel.core.
    addMapper(new com.tellerel.core.DataBinderMapperImpl());
  }
}
