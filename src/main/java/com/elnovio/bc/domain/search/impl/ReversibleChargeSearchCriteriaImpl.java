/*
 * Builds and runs a database query for charges that can still be reversed. performSearch first
 * checks that a chosen policy period belongs to the chosen account. When asked, it then evicts
 * persistable Charge beans from the bundle. Next it adds the configured criteria, fixed
 * reversibility filters and optional user filters to a Charge query. With an account but no policy
 * period, it unions a copy of that query which reaches charges through the account's policy period
 * containers. The CriteriaDef is looked up once and then cached.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.ReversibleChargeSearchCriteriaStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.PolTAcctContainer;
import gw.entity.ILinkPropertyInfo;

/**
 * Defines a set of criteria used to search for Charge entities that are eligible for reversal. 
 */
public class ReversibleChargeSearchCriteriaImpl extends ReversibleChargeSearchCriteriaStub 
  implements ReversibleChargeSearchCriteriaInternal {
  
  /**
   * Null until getCriteriaDef first looks it up, then reused by both initNew and performSearch.
   */
  private CriteriaDef _criteriaDef = null;

  @Override
  public void initNew() {
    super.initNew();
    // Applies the configured initial criteria values only after super.initNew has set up the bean.
    getCriteriaDef().initializeCriteria(this);
  }
  
  @Override
  public IQueryBeanResult performSearch(boolean isClearBundle) {
    // Runs before any query building, so a period on another account raises a user-visible error
    // rather than a silently empty result.
    this.verifyPolicyPeriodIsOnAccount();
    
    // Only beans assignable to Charge are evicted, and only when isClearBundle is true.
    SearchHelper.clearBundle(this, Charge.TYPE.get(), isClearBundle);
    
    QueryImpl query = new QueryImpl(Charge.TYPE.get());
    TableObject chargeTable = query.getPrimaryTableObject();
    // Configured restrictions go onto the primary Charge table first, so every later filter and
    // the cloned query below carry them too.
    getCriteriaDef().addToRestriction(chargeTable, this);
    
    // charge can't be a reversal of another charge
    chargeTable.getRestriction().compareEquals(Charge.REVERSEDCHARGE_PROP.get(), null, false);
    // charge can't be already reversed
    chargeTable.getRestriction().compareEquals(Charge.REVERSED_PROP.get(), Boolean.FALSE, false);

    restrictSearchByCurrency(chargeTable);

    // charge pattern must be a reversible entity
    TableObject chargePatternTable = chargeTable.join((ILinkPropertyInfo) Charge.CHARGEPATTERN_PROP.get());
    // The join on the charge pattern lets its Reversible flag and subtype be filtered; charges
    // whose pattern is not flagged reversible drop out.
    chargePatternTable.getRestriction().compare(ChargePattern.REVERSIBLE_PROP.get(), Relop.EQ_RELOP, true, false);
    
    // specific set of charges are _not_ allowed reversal
    gw.bc.accounting.config.typekey.ChargePattern[] neverReversibleChargePatterns = new gw.bc.accounting.config.typekey.ChargePattern[] {
      (gw.bc.accounting.config.typekey.ChargePattern) gw.bc.accounting.config.typekey.ChargePattern.TC_PRORATACHARGE.get(),     // prorata charge
      (gw.bc.accounting.config.typekey.ChargePattern) gw.bc.accounting.config.typekey.ChargePattern.TC_RECAPTURECHARGE.get(),   // recapture charge
    };
    
    // These subtypes are excluded even when their pattern is flagged reversible.
    chargePatternTable.getRestriction().compareValueListWithNotInClause(
        ChargePattern.SUBTYPE_DYNPROP.get(ChargePattern.TYPE.get()),
        neverReversibleChargePatterns);
    
    if (this.getChargePattern() != null) {
      chargeTable.getRestriction().compareEquals(Charge.CHARGEPATTERN_PROP.get(), this.getChargePattern(), true);
    }
    
    // Either date alone is enough to add the range; both values go into DBDateRange as given, so
    // one of them may be null.
    if (this.getEarliestDate() != null || this.getLatestDate() != null) {
      chargeTable.getRestriction().compareRange(Charge.CHARGEDATE_PROP.get(), 
        new DBDateRange(this.getEarliestDate(), this.getLatestDate(), true), true);
    }
    
    // One bound alone also adds the comparison; this class runs no check that both bounds are set
    // or ordered.
    if (this.getMinAmount() != null || this.getMaxAmount() != null) {
      chargeTable.getRestriction().compareBetween(Charge.AMOUNT_PROP.get(), this.getMinAmount(), this.getMaxAmount(), true);
    }

    if (this.getPolicyPeriod() != null) {
      // A selected policy period limits charges to that period's own T-account container, and the
      // account-only branch below is then skipped.
      chargeTable.getRestriction().compareEquals(Charge.TACCOUNTCONTAINER_PROP.get(), InternalMethods.asTAccountOwnerInternal(this.getPolicyPeriod()).getContainer(), true);
    }
    
    if (this.getAccount() != null && this.getPolicyPeriod() == null) {
      // The clone is taken after the shared filters but before the account OR restrictions, so it
      // gets the policy-period join path instead of them.
      QueryImpl clonedQuery = query.deepClone();
      
      // add restrictions for account and account collateral
      chargeTable.getRestriction().createOrRestriction().compareEquals(
        Charge.TACCOUNTCONTAINER_PROP.get(), InternalMethods.asTAccountOwnerInternal(this.getAccount()).getContainer(),
        true);
      // Together with the previous OR restriction, this matches charges held either in the
      // account's own container or in its collateral's container.
      chargeTable.getRestriction().createOrRestriction().compareEquals(
        Charge.TACCOUNTCONTAINER_PROP.get(), InternalMethods.asTAccountOwnerInternal(this.getAccount().getCollateral()).getContainer(),
        true);
      
      // add restriction for policy period containers associated with the account, that is, containers whose
      // policy references the account.
      TableObject polTAcctContainer = clonedQuery.getPrimaryTableObject()
          .join((ILinkPropertyInfo) Charge.TACCOUNTCONTAINER_PROP.get()).join((ILinkPropertyInfo) PolTAcctContainer.POLICYPERIOD_PROP.get())
          .join((ILinkPropertyInfo) PolicyPeriod.POLICY_PROP.get());
      // In the cloned branch, a charge matches when its container's policy period belongs to a
      // policy whose account is the searched account.
      polTAcctContainer.getRestriction().compareEquals(Policy.ACCOUNT_PROP.get(), this.getAccount(), true);
      
      // The union combines account and collateral charges with charges on the account's policy
      // periods.
      return query.union(clonedQuery).getProcessor();
    } else
    {
      // Searches without an account, or with a policy period, need only the single query.
      return query.getProcessor();
    }
  }

  private void restrictSearchByCurrency(TableObject searchTable) {
    // With no currency set, charges of every currency remain.
    if (this.getCurrency() != null) {
      searchTable.getRestriction().compareEquals(Charge.CURRENCY_PROP.get(), this.getCurrency(), true);
    }
  }
  
  private void verifyPolicyPeriodIsOnAccount() {
    // The check only applies when both an account and a period are set; the period's account is
    // compared with equals.
    if (getAccount() != null && getPolicyPeriod() != null 
    // policy period selected should belong to account selected
      && !getPolicyPeriod().getAccount().equals(getAccount())){
      throw new UserDisplayableException(BCDisplayKeys.Java_Search_PolicyIsNotOnAccountError, 
          new Object[] {getPolicyPeriod(), getAccount()});
    }
  }
  
  private CriteriaDef getCriteriaDef() {
    if (_criteriaDef == null) {
      // The lookup is keyed by this criteria's intrinsic type, with Charge as the searched entity.
      _criteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef(getIntrinsicType(), Charge.TYPE.get());
    }
    return _criteriaDef;
  }
}
