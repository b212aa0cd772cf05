package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It hands every lookup to the app's mapper (which
 * adds the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melsavio.diabetesdiary.DataBinderMapperImpl());
    }
}
