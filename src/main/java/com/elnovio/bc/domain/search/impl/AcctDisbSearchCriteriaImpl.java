/*
 * Account disbursement search criteria built on the shared disbursement query. It adds an
 * account-number prefix filter and, for users without the account security-zone bypass permission,
 * a security-zone filter on the joined Account. It also tells the inherited search which
 * disbursement subtype and search view to use.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.AcctDisbSearchCriteriaStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.account.entity.Account;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.search.view.entity.AcctDisbSearchView;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.entity.IEntityType;
import gw.pl.community.entity.Group;

public class AcctDisbSearchCriteriaImpl extends AcctDisbSearchCriteriaStub implements AcctDisbSearchCriteriaInternal {
  /**
   * Runs the inherited restrictions first, then adds the account-number filter to the same primary
   * table; the query is changed in place and returned.
   */
  protected Query addQueryRestrictions(Query query) {
    super.addQueryRestrictions(query);

    restrictSearchByAccountNumber(query.getPrimaryTableObject());

    return query;
  }

  private void restrictSearchByAccountNumber(TableObject searchTable) {
    // With no account number the Account join is skipped, so these criteria then add no join here.
    if (getAccountNumber() != null) {
      TableObject accountObject = searchTable.join(AccountDisbursement.ACCOUNT_PROP.get());
      // Prefix match on AccountNumber, so "12" matches "1234"; the two boolean flags are passed
      // unchanged to compareStartsWith.
      accountObject.getRestriction().compareStartsWith(Account.ACCOUNTNUMBER_PROP.get(), getAccountNumber(), true, true);
    }
  }

  /**
   * Hook for the inherited search. It applies only when the current user lacks
   * TC_ACCTIGNORESECURITYZONE, and then keeps disbursements whose account has no security zone or
   * has the zone of one of the user's groups.
   */
  protected void restrictSearchByUserSecurityZone(TableObject searchTable) {
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    if (!InternalMethods.asUserCoreExtInternal(currentUser).hasCustomPermission(null, SystemPermissionTypeConstants.TC_ACCTIGNORESECURITYZONE.get())) {
      // this join ensures that the Account table will be joined, which is not necessarily the case if no terms were
      // searched over on Account-related columns...
      final TableObject accountObject = searchTable.join(AccountDisbursement.ACCOUNT_PROP.get());

      // One equality for a null zone, then one per group. A user in groups with zones Z1 and Z2
      // gets SecurityZone comparisons against null, Z1 and Z2.
      accountObject.getRestriction().createOrRestriction().compare(Account.SECURITYZONE_PROP.get(), Relop.EQ_RELOP, null, false);
      // getAllGroups is iterated as plain Objects, hence the Group cast on each element.
      for (Object group : UserCoreExt.util.getCurrentUser().getAllGroups()) {
        accountObject.getRestriction().createOrRestriction().compare(Account.SECURITYZONE_PROP.get(), Relop.EQ_RELOP, ((Group) group).getSecurityZone(), false);
      }
    }
  }

  /**
   * Subtype and view-type hooks that the inherited disbursement search calls.
   */
  protected IEntityType getDisbursementSubtypeIntrinisicType() {
    return AccountDisbursement.TYPE.get();
  }

  protected IEntityType getDisbursementSearchViewEntityIntrinsicType() {
    return AcctDisbSearchView.TYPE.get();
  }
}
