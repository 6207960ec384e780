package prinezo;

import vn.ralrerio.mfamily.presentation.connection.profile.edit.EditMemberImageDialog;

/**
 * The object from PrineZoDialogBase.generatedComponent() is cast to this type before injecting the dialog.
 */
public interface PrineZoDialogInjector {
  void inject(EditMemberImageDialog dialog);
}
