package prinezo;

import app.network2.RemoteApi;

import vn.ralrerio.mfamily.presentation.connection.profile.edit.EditMemberImageDialog;

public final class EditMemberImageDialogFields {
  /**
   * Assigns the field directly, so apiService must stay non-private in
   * EditMemberImageDialog.
   */
  public static void setApiService(EditMemberImageDialog instance, RemoteApi apiService) {
    instance.apiService = apiService;
  }
}
