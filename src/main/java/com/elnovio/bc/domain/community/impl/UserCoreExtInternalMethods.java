/*
 * Extends the public user methods with two internal operations: adding a Role to the user, and
 * collecting the Users in this user's groups as a Set, so that each User appears only once.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.UserCoreExtInternalMethodsStubI;

import gw.pl.community.entity.User;
import gw.pl.security.entity.Role;

import java.util.Set;

public interface UserCoreExtInternalMethods extends UserCoreExtInternalMethodsStubI, UserCoreExtMethods {
  void addToRoles(Role role);

  Set<User> getAllUsersInThisUsersGroups();
}
