package androidx.databinding;

/** Generated per app by the data-binding compiler; DataBindingUtil instantiates it to find the app's bindings. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torrinex.mykindergartenemployee.DataBinderMapperImpl());
  }
}
