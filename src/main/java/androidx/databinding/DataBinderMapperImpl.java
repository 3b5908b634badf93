package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. With no data-binding compiler here it is written by
 * hand and hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralrito.template.DataBinderMapperImpl());
    }
}
