package injection;

/**
 * InjectableBottomSheetBase.injectOnce casts the component returned by e() to this type.
 */
public interface BottomSheetInjector {
    void injectBottomSheet(AuthenticationDialog dialog);
}
