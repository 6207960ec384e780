package injection;

/**
 * InjectableBottomSheetBase.injectOnce casts the component returned by generatedComponent() to this type.
 */
public interface AuthenticationDialogInjector {
    void inject(AuthenticationDialog dialog);
}
