package injection;

/**
 * InjectableBottomSheetBase.injectOnce casts the component returned by generatedComponent() to this type.
 */
public interface BottomSheetInjector {
    void injectBottomSheet(AuthenticationDialog dialog);
}
