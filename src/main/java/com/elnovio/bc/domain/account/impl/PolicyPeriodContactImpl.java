/*
 * Manages a policy period contact's roles and correspondence subscriptions, both held as child
 * entities created in the contact's own bundle. Roles are kept one per role value: getRole scans
 * the role children, and addToPolicyPeriodRoles and hasPrimaryRole build on that lookup.
 * Correspondence membership is found through the associative array property named by the
 * correspondence type's code, and both isRecipientOfCorrespondence and the removal branch of
 * setRecipientOfCorrespondence use that lookup.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyPeriodContactStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.account.entity.PlcyCorrespondenceEntry;
import gw.bc.account.entity.PolPeriodContactRole;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.typekey.PlcyCorrespondenceType;
import gw.bc.account.typekey.PolicyPeriodRole;

public class PolicyPeriodContactImpl extends PolicyPeriodContactStub implements PolicyPeriodContactInternal {
  @Override
  public String displayRole() {
    // Returns null when there are no roles, otherwise the display string of the first role in the
    // order getRoles yields.
    PolicyPeriodRole[] roles = getPolicyPeriodRoles();
    if (roles.length == 0) {
      return null;
    } else {
      return roles[0].toString();
    }
  }

  public void addToPolicyPeriodRoles(PolicyPeriodRole role) {
    // The lookup first means a role value that is already present is skipped, so at most one child
    // exists per role value.
    if (getRole(role) == null) {
      PolPeriodContactRole polPeriodContactRole = BCEntities.create(PolPeriodContactRole.TYPE, getBundle());
      this.addToRoles(polPeriodContactRole);
      polPeriodContactRole.setRole(role);
    }
  }

  public PolicyPeriodRole[] getPolicyPeriodRoles() {
    // Maps each role child to its role value through the shared transformer; the cast relies on
    // that transformer producing a PolicyPeriodRole array.
    return (PolicyPeriodRole[]) PolPeriodContactRoleInternal.POLICYPERIOD_ROLES.transform(getRoles());
  }

  public PolPeriodContactRole getRole(PolicyPeriodRole role) {
    // A null role returns null without scanning; otherwise the first child whose role equals the
    // argument wins.
    if (role != null) {
      for (PolPeriodContactRole contactRole : getRoles()) {
        if (role.equals(contactRole.getRole())) {
          return contactRole;
        }
      }
    }

    return null;
  }

  public boolean hasPrimaryRole() {
    return getRole((PolicyPeriodRole) PolicyPeriodRole.TC_PRIMARYINSURED.get()) != null;
  }

  public boolean isRecipientOfCorrespondence(PlcyCorrespondenceType plcyCorrespondenceType) {
    // The property name is the correspondence type's code, and the cast assumes that property is
    // an associative array; a non-null entry means this contact receives that type.
    IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo) PolicyPeriodContact.TYPE.get().getTypeInfo().getProperty(plcyCorrespondenceType.getCode());
    return getCorrespondenceTypesByPlcyCorrespondenceType(arrayPropertyInfo) != null;
  }

  /**
   * With true, a new entry is created only when the contact is not already a recipient of the type. With
   * false, the entry found by the type's code is removed, and nothing happens when there is none.
   */
  public void setRecipientOfCorrespondence(PlcyCorrespondenceType plcyCorrespondenceType, boolean recipient) {
    if (recipient) {
      if (isRecipientOfCorrespondence(plcyCorrespondenceType)) {
        return;
      }
      PlcyCorrespondenceEntry correspondenceEntry = BCEntities.create(PlcyCorrespondenceEntry.TYPE, getBundle());
      InternalMethods.asPlcyCorrespondenceEntryInternal(correspondenceEntry).setPlcyCorrespondenceType(plcyCorrespondenceType);
      addToCorrespondenceTypes(correspondenceEntry);
    } else {
      IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo) PolicyPeriodContact.TYPE.get().getTypeInfo().getProperty(plcyCorrespondenceType.getCode());
      PlcyCorrespondenceEntry correspondenceEntry = getCorrespondenceTypesByPlcyCorrespondenceType(arrayPropertyInfo);
      if (correspondenceEntry != null) {
        correspondenceEntry.remove();
      }
    }
  }
}
