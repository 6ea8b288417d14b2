/*
 * Builds and runs a search over the direct suspense payment item search view. performSearch first
 * checks the date and amount bounds through SearchHelper. populateQueryFromCriteria then creates
 * the view query and applies restrictions in a fixed sequence: executed but not released or
 * reversed status, executed date range, gross amount range, the current user's security zone, and
 * currency. Each optional restriction is skipped when its criteria fields are null, so empty
 * criteria return every executed, unreleased, unreversed item that the zone check lets through.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.DirectSuspPmntItemSearchCriteriaStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.BaseSuspPmntItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.bc.search.view.entity.DirectSuspPmntItemSearchView;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.security.typekey.SystemPermissionType;

public class DirectSuspPmntItemSearchCriteriaImpl extends DirectSuspPmntItemSearchCriteriaStub implements DirectSuspPmntItemSearchCriteriaInternal {

  @Override
  public IQueryBeanResult<DirectSuspPmntItemSearchView> performSearch() {
    // Check the date and numeric fields.
    SearchHelper.checkForDateExceptions(getEarliestDate(), getLatestDate());
    SearchHelper.checkForNumericExceptions(getMinAmount(), getMaxAmount());

    Query<DirectSuspPmntItemSearchView> searchDirectSuspenseItemViewQuery = populateQueryFromCriteria(DirectSuspPmntItemSearchView.TYPE.get());

    return searchDirectSuspenseItemViewQuery.getProcessor();
  }

  /**
   * Builds the search view query from the criteria. Only suspense items that have been executed,
   * but not released or reversed, are included.
   */
  private Query populateQueryFromCriteria(IEntityType queryType) {
    // Construct the query object
    QueryImpl<DirectSuspPmntItemSearchView> searchDirectSuspenseItemViewQuery = new QueryImpl<DirectSuspPmntItemSearchView>(DirectSuspPmntItemSearchView.TYPE.get());
    // Every restriction below is added to this one primary view table.
    TableObject directBillSuspenseItemViewTable = searchDirectSuspenseItemViewQuery.getPrimaryTableObject();

    restrictSearchByOnlyExecutedSuspenseItemsThatHaveNotBeenReversedOrReleased(directBillSuspenseItemViewTable);

    // Search by Executed Date
    restrictSearchByExecutedDate(directBillSuspenseItemViewTable);
    
    // Search by Gross Amount To Apply
    restrictSearchByGrossAmountToApply(directBillSuspenseItemViewTable);

    // Search the suspense items by user security zone
    restrictSearchByUserSecurityZone(directBillSuspenseItemViewTable);
    
    // Search by currency
    restrictSearchByCurrency(directBillSuspenseItemViewTable);

    return searchDirectSuspenseItemViewQuery;
  }

  private void restrictSearchByOnlyExecutedSuspenseItemsThatHaveNotBeenReversedOrReleased(TableObject directBillSuspenseItemViewTable) {
    // These three comparisons apply regardless of the criteria: released and reversed dates must
    // be null and the executed date must be set, so an item that was executed but later released
    // is excluded.
    directBillSuspenseItemViewTable.getRestriction().compareEquals(BaseSuspDistItem.RELEASEDDATE_PROP.get(), null, false);
    directBillSuspenseItemViewTable.getRestriction().compareEquals(BaseSuspDistItem.REVERSEDDATE_PROP.get(), null, false);
    directBillSuspenseItemViewTable.getRestriction().compare(BaseSuspDistItem.EXECUTEDDATE_PROP.get(), Relop.NE_RELOP, null, false);
  }

  private void restrictSearchByExecutedDate(TableObject directBillSuspenseItemViewTable) {
    // Either bound alone is enough to add the range; a missing bound is passed as null into the
    // DBDateRange.
    if (getEarliestDate() != null || getLatestDate() != null) {
      DBDateRange range = new DBDateRange(getEarliestDate(), getLatestDate(), true);
      directBillSuspenseItemViewTable.getRestriction().compareRange(DirectSuspPmntItem.EXECUTEDDATE_PROP.get(), range, false);
    }
  }

  private void restrictSearchByGrossAmountToApply(TableObject directBillSuspenseItemViewTable) {
    // Applied when at least one amount bound is set; with only a minimum of 100, the call receives
    // (100, null).
    if (getMinAmount() != null || getMaxAmount() != null) {
      directBillSuspenseItemViewTable.getRestriction().compareBetween(DirectSuspPmntItem.GROSSAMOUNTTOAPPLY_PROP.get(), getMinAmount(), getMaxAmount(), true);
    }
  }

  private void restrictSearchByUserSecurityZone(TableObject directSuspenseItemViewTable) {
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    // Holders of the ignore-security-zone permission skip the zone filter entirely.
    if (InternalMethods.asUserCoreExtInternal(currentUser).hasCustomPermission((Object) null,
                                        (SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTIGNORESECURITYZONE.get())) {
      return;
    }

    // The account is reached from the item's active distribution, through its direct bill payment,
    // to the money received record. The zone checked is therefore that of the account on the money
    // received.
    TableObject table = directSuspenseItemViewTable.join((ILinkPropertyInfo) BaseSuspPmntItem.ACTIVEDIST_PROP.get())
                                                   .join((ILinkPropertyInfo) DirectBillPayment.BASEMONEYRECEIVED_PROP.get())
                                                   .join((ILinkPropertyInfo) DirectBillMoneyRcvd.ACCOUNT_PROP.get());
    
    // Adds an OR restriction on a null account zone, then one more per group of the current user
    // comparing with that group's zone; a user with no groups gets only the null-zone comparison.
    table.getRestriction().createOrRestriction().compare(Account.SECURITYZONE_PROP.get(), Relop.EQ_RELOP, null, false);
    for (Object group : UserCoreExt.util.getCurrentUser().getAllGroups()) {
      table.getRestriction().createOrRestriction().compare(Account.SECURITYZONE_PROP.get(), Relop.EQ_RELOP, ((Group) group).getSecurityZone(), false);
    }
  }

  private void restrictSearchByCurrency(TableObject directSuspenseItemViewTable) {
    // A null currency leaves all currencies in the results.
    if (getCurrency() != null) {
      directSuspenseItemViewTable.getRestriction().compareEquals(DirectSuspPmntItem.CURRENCY_PROP.get(), getCurrency(), true);
    }
  }
}
