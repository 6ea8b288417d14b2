package com.elnovio.bc.domain.account.impl;

import com.google.common.collect.Iterables;
import com.elnovio.bc.domain.account.gen.AccountContactStub;
import com.elnovio.bc.domain.security.AccountContactPermissionKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.AccountContactRole;
import gw.bc.account.entity.AcctCorrespondenceEntry;
import gw.bc.account.typekey.AccountRole;
import gw.bc.account.typekey.AcctCorrespondenceType;
import gw.pl.community.entity.User;

import java.util.Arrays;

/**
 * Entity logic for AccountContact. Creating and deleting require the current user's permission,
 * and role or contact changes keep the account's Insured data in step.
 */
public class AccountContactImpl extends AccountContactStub implements InsertCallback, AccountContactInternal {

  /**
   * Deletes an AccountContact
   */
  @Override
  public void remove() {
    // Permission check
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    // This throws before the Insured sync or the removal can run, so a refused delete changes
    // nothing.
    InternalMethods.asUserInternal(user).assertPermission(this, AccountContactPermissionKeys.DELETE);

    // The sync runs before super.remove() because the contact must still be linked to its account
    // at that point.
    com.elnovio.bc.system.internal.InternalMethods.asAccountInternal(getAccount()).syncInsuredOnRemove(this);
    super.remove();
  }

  /**
   * Updates Insureds before the new AccountContact is inserted
   */
  public void beforeInsert() {
    // This is the InsertCallback hook, so the sync sees the contact before it is written.
    com.elnovio.bc.system.internal.InternalMethods.asAccountInternal(getAccount()).syncInsuredOnAddOrUpdate(this);
  }

  @Override
  public void initNew() {
    // Permission check
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    // The CREATE check runs before any initialisation by super.initNew().
    InternalMethods.asUserInternal(user).assertPermission(this, AccountContactPermissionKeys.CREATE);
  
    super.initNew();
  }

  @Override
  public String displayRole() {
    AccountContactRole[] roles = getRoles();
    // Only the first role is shown. A contact with no roles gives null, not an empty string.
    return roles.length == 0 ? null : roles[0].getRole().toString();
  }

  @Override
  public void addToAccountRoles(AccountRole role) {
    // A role already present is ignored, so this method never adds a duplicate AccountRole.
    if (getRole(role) == null) {
      AccountContactRole acr = BCEntities.create(AccountContactRole.TYPE, getBundle());
      // The entry is attached before its role is set. That way setRole in AccountContactRoleImpl
      // can reach this contact and run the Insured sync; set first, its null check would skip the
      // sync.
      addToRoles(acr);
      acr.setRole(role);
    }
  }

  /**
   * @return an Iterable of AccountRoles for the contact
   */
  @Override
  public Iterable<AccountRole> getAccountRoles() {
    // This is a lazy Guava view over the roles array read at this call. Roles added afterwards do
    // not appear in it.
    return Iterables.transform(Arrays.asList(getRoles()), AccountContactRoleInternal.ACCOUNT_ROLES_TRANSFORMER);
  }

  /**
   * @return the AccountContactRole corresponding to the given AccountRole, or <code>null</code> if that role does not exist
   */
  @Override
  public AccountContactRole getRole(AccountRole accountRole) {
    // A null role returns null without scanning the roles.
    if (accountRole != null) { // prevent a NPE
      for (AccountContactRole accountContactRole : getRoles()) {
        if (accountRole.equals(accountContactRole.getRole())) {
          return accountContactRole;
        }
      }
    }
    return null;
  }

  /**
   * @return if an AccountContact is the recipient of {@link AcctCorrespondenceEntry correspondence} of type <code>correspondenceType</code>
   */
  @Override
  public boolean isRecipientOfCorrespondence(AcctCorrespondenceType correspondenceType) {
    IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo) AccountContact.TYPE.get().getTypeInfo().getProperty(correspondenceType.getCode());

    // return TRUE if there is an associated acctCorrespondenceType to the account contact, or return false
    return getCorrespondenceTypesByAcctCorrespondenceType(arrayPropertyInfo) != null;
  }

  @Override
  public void setRecipientOfCorrespondence(AcctCorrespondenceType correspondenceType, boolean isRecipient) {
    if (isRecipient) {
      if (isRecipientOfCorrespondence(correspondenceType)) {
        return;
      }
      AcctCorrespondenceEntry correspondenceEntry = BCEntities.create(AcctCorrespondenceEntry.TYPE, getBundle());
      com.elnovio.bc.system.internal.InternalMethods.asAcctCorrespondenceEntryInternal(correspondenceEntry).setAcctCorrespondenceType(correspondenceType);
      addToCorrespondenceTypes(correspondenceEntry);
    } else {
      IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo) AccountContact.TYPE.get().getTypeInfo().getProperty(correspondenceType.getCode());
      AcctCorrespondenceEntry correspondenceEntry = getCorrespondenceTypesByAcctCorrespondenceType(arrayPropertyInfo);

      // Removing a type the contact does not receive does nothing.
      if (correspondenceEntry != null) {
        correspondenceEntry.remove();
      }
    }
  }

  /**
   * The ordering is: null is oldest, uncommitted ranks above committed, and committed contacts
   * compare by create time, then ID.
   */
  @Override
  public boolean isNewerThan(AccountContact that) {
    if (that == null) {
      return true;
    }
    if (isNew()) {
      // this is an uncommitted AccountContact -- return true if 'that' is
      // a committed AccountContact, or if its ID is "higher".
      return !that.isNew() || getID().compareTo(that.getID()) < 0;
    }
    if (that.isNew()) {
      // 'that' is an uncommitted AccountContact but this isn't.
      return false;
    }
    // Both this and `that` are committed.
    // Return true if the create time of `that` is less than that
    // of this, otherwise if the create time is the same, return
    // true if the ID of this is greater than that of that.
    int comparison = getCreateTime().compareTo(that.getCreateTime());
    // Equal create times fall back to ID. For example, with the same time, ID 5 against ID 3 gives
    // true.
    if (comparison == 0)
      comparison = getID().compareTo(that.getID());
    return comparison > 0;
  }
}
