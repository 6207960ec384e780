/*
 * Memberless abstract type that joins the view-model component contract and the view-model factory
 * entry point.
 */
package vn.ralrerio.mfamily;

public abstract class BaseDialog implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
