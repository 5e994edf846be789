// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// writes for an app: the runtime's entry point, registering the app's own mapper (whose
// collectDependencies() brings in the library mappers).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cd.statussaver.StatusSaverDataBinderMapper());
    }
}
