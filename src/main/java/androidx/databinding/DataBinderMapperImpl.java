package androidx.databinding;

/**
 * The merged data-binding mapper that DataBindingUtil loads by this name. The Android Gradle plugin
 * generates it; this Maven build has no such step, so it is written here: the app's mapper, whose
 * collectDependencies brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new vcc.mobilenewsreader.mutilappnews.DataBinderMapperImpl());
  }
}
