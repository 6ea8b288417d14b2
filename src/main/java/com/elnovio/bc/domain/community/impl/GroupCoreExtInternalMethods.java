/*
 * Adds methods that set a group's default root group, security zone and group type.
 */
package com.elnovio.bc.domain.community.impl;

public interface GroupCoreExtInternalMethods extends com.elnovio.bc.domain.community.gen.GroupCoreExtInternalMethodsStubI, GroupCoreExtMethods {

  void setDefaultRootGroup();
  void setDefaultSecurityZone();
  void setDefaultGroupType();}
