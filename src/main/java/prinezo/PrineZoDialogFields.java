package prinezo;

import app.network2.RemoteApi;

import vn.ralrerio.mfamily.presentation.connection.profile.edit.PrineZoDialog;

public final class PrineZoDialogFields {
  /**
   * Assigns the field directly, so apiService must stay non-private in
   * PrineZoDialog.
   */
  public static void setDialogDependency(PrineZoDialog instance, RemoteApi dialogDependency) {
    instance.apiService = dialogDependency;
  }
}
