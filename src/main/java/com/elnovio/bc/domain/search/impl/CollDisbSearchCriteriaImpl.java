/*
 * Narrows the inherited disbursement search to collateral disbursements. It supplies the
 * collateral disbursement entity type and its search view type to the parent's hooks. It adds an
 * account-number restriction after the parent's restrictions and implements the security-zone
 * restriction. Both of its own restrictions reach the account through the disbursement's
 * collateral.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.CollDisbSearchCriteriaStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.disbursement.entity.CollateralDisbursement;
import gw.bc.search.view.entity.CollDisbSearchView;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.security.typekey.SystemPermissionType;

public class CollDisbSearchCriteriaImpl extends CollDisbSearchCriteriaStub implements CollDisbSearchCriteriaInternal {

  @Override
  protected Query addQueryRestrictions(Query searchDisbursementQuery) {
    // The parent's restrictions run first, so the account-number filter is added to the same query
    // on top of them.
    super.addQueryRestrictions(searchDisbursementQuery);
    restrictSearchByAccountNumber(searchDisbursementQuery.getPrimaryTableObject());
    return searchDisbursementQuery;
  }

  private void restrictSearchByAccountNumber(TableObject disbursmentTable) {
    // Skipped when no account number is set. Otherwise it joins disbursement to collateral to
    // account and keeps rows whose account number starts with the given value, so 'AB' matches
    // 'AB100'.
    if (getAccountNumber() != null) {
      disbursmentTable
          .join((ILinkPropertyInfo) CollateralDisbursement.COLLATERAL_PROP.get())
          .join((ILinkPropertyInfo) Collateral.ACCOUNT_PROP.get())
          .getRestriction().compareStartsWith(Account.ACCOUNTNUMBER_PROP.get(), getAccountNumber(), true, true);
    }
  }

  @Override
  protected void restrictSearchByUserSecurityZone(TableObject searchQuery) {
    // Users holding the ignore-security-zone permission get no zone filter. For everyone else, an
    // OR restriction checks whether the account's zone is null, and one more comparison per group
    // of the current user checks it against that group's zone.
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    if (!InternalMethods.asUserCoreExtInternal(currentUser).hasCustomPermission((Object) null,
        (SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTIGNORESECURITYZONE.get())) {
      TableObject table = searchQuery.join((ILinkPropertyInfo) CollateralDisbursement.COLLATERAL_PROP.get())
                                     .join((ILinkPropertyInfo) Collateral.ACCOUNT_PROP.get());
      table.getRestriction().createOrRestriction().compare(Account.SECURITYZONE_PROP.get(), Relop.EQ_RELOP, null, false);
      for (Object group : UserCoreExt.util.getCurrentUser().getAllGroups()) {
        table.getRestriction().createOrRestriction().compare(Account.SECURITYZONE_PROP.get(), Relop.EQ_RELOP, ((Group) group).getSecurityZone(), false);
      }
    }
  }

  @Override
  protected IEntityType getDisbursementSubtypeIntrinisicType() {
    return CollateralDisbursement.TYPE.get();
  }

  @Override
  protected IEntityType getDisbursementSearchViewEntityIntrinsicType() {
    return CollDisbSearchView.TYPE.get();
  }
}
