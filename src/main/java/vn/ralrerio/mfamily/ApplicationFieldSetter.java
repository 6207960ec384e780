/*
 * Assigns the worker factory and setting manager fields of an MbizApplication directly, with no
 * checks; MbizApplication.onCreate and getWorkManagerConfiguration later read these fields.
 */
package vn.ralrerio.mfamily;

import androidx.hilt.work.HiltWorkerFactory;

import settings.SettingManager;

public final class ApplicationFieldSetter {
  public static void setWorkerFactory(MbizApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void setSettingManager(MbizApplication instance, SettingManager settingManager) {
    instance.settingManager = settingManager;
  }
}
