package androidx.databinding;

/**
 * Generated per app by the data-binding annotation processor (not in databinding-runtime):
 * DataBindingUtil loads this class by name and asks it for every layout's binding. It registers
 * the app's mapper, which adds the library's own through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new vn.ralrerio.DataBinderMapperImpl());
  }
}
