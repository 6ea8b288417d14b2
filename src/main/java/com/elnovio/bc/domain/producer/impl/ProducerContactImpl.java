/*
 * Implements producer contact behavior: creating or deleting a contact first checks the current
 * user's permission, roles are kept as ProducerContactRole children, and correspondence settings
 * are kept as entries found through a property named by the correspondence type code. Adding a
 * role or correspondence entry is skipped when one for the same role or type already exists.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerContactStub;
import com.elnovio.bc.domain.security.ProducerContactPermissionKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.producer.entity.ProdCorrespondenceEntry;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.entity.ProducerContactRole;
import gw.bc.producer.typekey.ProdCorrespondenceType;
import gw.bc.producer.typekey.ProducerRole;
import gw.pl.community.entity.User;

@SuppressWarnings("serial")
public class ProducerContactImpl extends ProducerContactStub implements
    ProducerContactInternal {

  /**
   * The delete permission is checked against the current user before removal; a failing check
   * stops super.remove from running.
   */
  public void remove() {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    InternalMethods.asUserInternal(currentUser).assertPermission(this, ProducerContactPermissionKeys.DELETE);
    super.remove();
  }

  /**
   * The create permission is checked before the entity's own initialization runs.
   */
  public void initNew() {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    InternalMethods.asUserInternal(currentUser).assertPermission(this,
        ProducerContactPermissionKeys.CREATE);
    super.initNew();
  }
  
  /**
   * Returns only the first role as given by the role order, or null when the contact has no roles.
   */
  public String displayRole() {
    ProducerRole[] roles = getProducerRoles();
    if (roles.length == 0) {
      return null;
    }
    else {
      return roles[0].toString();
    }
  }

  /**
   * Duplicates are avoided by looking the role up first. setRole is called after addToRoles, and
   * ProducerContactRoleImpl.setRole syncs the producer's primary contact only when the role
   * already has a producer contact.
   */
  public void addToProducerRoles(ProducerRole role) {
    if (getRole(role) == null) {
      ProducerContactRole pcr = (ProducerContactRole) BCEntities.create(ProducerContactRole.TYPE, getBundle());
      addToRoles(pcr);
      pcr.setRole(role);
    }
  }

  /**
   * Maps the role children to their ProducerRole values in the same order through the shared
   * transformer.
   */
  public ProducerRole[] getProducerRoles() {
    return (ProducerRole[]) ProducerContactRoleInternal.PRODUCER_ROLES.transform(getRoles());
  }

  /**
   * A null role, or no match, returns null; otherwise the first child with an equal role is
   * returned.
   */
  public ProducerContactRole getRole(ProducerRole producerRole) {
    if (producerRole != null) {
      for (ProducerContactRole producerContactRole: getRoles()) {
        if (producerRole.equals(producerContactRole.getRole())) {
          return producerContactRole;
        }
      }
    }
    return null;
  }

  /**
   * The correspondence type code names a property on the ProducerContact type info, which is cast
   * to an associative array property; the contact is a recipient when an entry exists under it.
   */
  public boolean isRecipientOfCorrespondence(ProdCorrespondenceType correspondenceType) {
    IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo) ProducerContact.TYPE.get().getTypeInfo().getProperty(correspondenceType.getCode());
    return getCorrespondenceTypesByProdCorrespondenceType(arrayPropertyInfo) != null;
  }

  public void setRecipientOfCorrespondence(ProdCorrespondenceType correspondenceType, boolean isRecipient) {
    // Adding is skipped when an entry of the same type already exists.
    if (isRecipient) {
      if (isRecipientOfCorrespondence(correspondenceType)) {
        return;
      }
      ProdCorrespondenceEntry correspondenceEntry = (ProdCorrespondenceEntry) BCEntities.create(ProdCorrespondenceEntry.TYPE, getBundle());
      com.elnovio.bc.system.internal.InternalMethods.asProdCorrespondenceEntryInternal(correspondenceEntry).setProdCorrespondenceType(correspondenceType);
      addToCorrespondenceTypes(correspondenceEntry);
    }
    else {
      // Removal repeats the same property lookup and removes the entry only if one exists, so
      // clearing an unset type does nothing.
      IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo) ProducerContact.TYPE.get().getTypeInfo().getProperty(correspondenceType.getCode());
      ProdCorrespondenceEntry correspondenceEntry = getCorrespondenceTypesByProdCorrespondenceType(arrayPropertyInfo);
      if (correspondenceEntry != null) {
        correspondenceEntry.remove();
      }
    }
  }  
}
