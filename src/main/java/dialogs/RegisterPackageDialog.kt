/*
 * A confirmation bottom sheet built from constructor arguments. show creates it with the package,
 * the phone number and the callback. onCreateView then fills the shared package card without its
 * register part, along with the phone number, a description and the register title. The defaults
 * give the fragment manager a no-argument constructor; a recreated instance holds only those
 * defaults.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.DialogRegisterPackageBinding
import app.model.PackageModel
import injection2.BaseBottomSheetDialog
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.bindPackageModel

/**
 * Asks to register [packageModel] for [phoneNumber] (dialog_register_package). The register button
 * closes it and hands the package to [onConfirm]; the close icon only closes it.
 */
class RegisterPackageDialog(
    private val packageModel: PackageModel = PackageModel("", "", 0.0, 0, 0, "", 0.0, false, null, null),
    private val phoneNumber: String = "",
    private val onConfirm: (PackageModel) -> Unit = {}
) : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogRegisterPackageBinding.inflate(inflater, container, false).also { binding ->
            binding.packageInfo.bindPackageModel(packageModel, showRegister = false, showBenefit = true)
            binding.textPackage.text = phoneNumber
            // For a package named X, the text is that string resource followed by " X.".
            binding.textDescription.text = getString(R.string.label_package_register_description_first) + " " + packageModel.name + "."
            binding.textTitle.text = getString(R.string.register)
            // The title text is the register button. It dismisses the sheet first, then hands the
            // bound packageModel to onConfirm.
            binding.textTitle.setOnClickListener { dismiss(); onConfirm(packageModel) }
            binding.imageBack.setOnClickListener { dismiss() }
        }.root

    companion object {
        fun show(fragmentManager: FragmentManager, packageModel: PackageModel, phoneNumber: String, onConfirm: (PackageModel) -> Unit) {
            // The class's simple name is the tag, so the sheet can be found in the fragment
            // manager by it.
            RegisterPackageDialog(packageModel, phoneNumber, onConfirm)
                .show(fragmentManager, RegisterPackageDialog::class.simpleName)
        }
    }
}
