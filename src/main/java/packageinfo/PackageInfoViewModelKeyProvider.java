package packageinfo;

import dagger.internal.Preconditions;

/** The view model key the component puts in its key set (the view model's class name). */
public final class PackageInfoViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override public String get() { return getViewModelKey(); }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("vn.ralrerio.mfamily.presentation.package_management.info.PackageInfoViewModel");
  }
}
