package prinezo;

import vn.ralrerio.mfamily.presentation.connection.profile.edit.EditMemberImageDialog;

/**
 * The object from EditMemberImageDialogBase.generatedComponent() is cast to this type before injecting the dialog.
 */
public interface EditMemberImageDialogInjector {
  void inject(EditMemberImageDialog dialog);
}
