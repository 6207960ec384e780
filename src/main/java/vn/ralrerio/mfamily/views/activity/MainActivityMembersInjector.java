/*
 * Assigns the given GroupDataRepository to a MainActivity's groupDataRepository field, replacing
 * whatever it held before.
 */
package vn.ralrerio.mfamily.views.activity;

import vn.ralrerio.mfamily.data.repository.GroupDataRepository;

public final class MainActivityMembersInjector {
  public static void injectGroupRepository(MainActivity instance,
      GroupDataRepository groupRepository) {
    instance.groupDataRepository = groupRepository;
  }
}
