/* Stand-in for the host platform: the security manager. Which note security types need a permission
 * comes from the host's security configuration, which this program does not have: none does. */
package com.elnovio.pl.system.security;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.security.typekey.SystemPermissionType;

public class GWSecurityManagerImpl {

  public static void init() {
    PLDependencies.setGWSecurityManager(new GWSecurityManagerImpl());
  }

  /** The permission needed to view notes of the given security type, or null if none is needed. */
  public SystemPermissionType getRequiredPermissionToViewNote(NoteSecurityType securityType) {
    return null;
  }
}
