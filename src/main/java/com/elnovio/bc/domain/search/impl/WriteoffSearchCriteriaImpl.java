package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.WriteoffSearchCriteriaStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.PolTAcctContainer;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.typekey.ApprovalStatus;

/**
 * Criteria used to search for write-offs. 
 */
public class WriteoffSearchCriteriaImpl extends WriteoffSearchCriteriaStub
  implements WriteoffSearchCriteriaInternal {
  /**
   * Filled in on first use by getCriteriaDef(); stays null until then.
   */
  private CriteriaDef _criteriaDef = null;
  
  @Override
  public void initNew() {
    super.initNew();
    getCriteriaDef().initializeCriteria(this);
  }
  
  /**
   * Retrieve write-offs based on the values set in this search criteria object.
   *
   * @return
   *      An instance of {@link IQueryBeanResult} that encloses all the Writeoffs that match
   *      the criteria defined by this search criteria object.
   */
  @Override
  public IQueryBeanResult performSearch() {
    Query query;
    // The charge pattern property lives on ChargeGrossWriteoff, so a pattern filter needs a query
    // of that subtype; the pattern restriction further down relies on it.
    if (getChargePattern() != null) {
      query = populateQueryFromCriteria(ChargeGrossWriteoff.TYPE.get());
    } else {
      query = populateQueryFromCriteria(Writeoff.TYPE.get());
    }
    return query.getProcessor();
  }
  
  /**
   * Populates a {@link Query} with values from this search criteria. The query is of the type specified
   * by the <code>queryType</code> argument.
   * 
   * @param queryType  the type of query to be generated.
   * @return
   *      An instance of {@link Query}.
   */
  private Query populateQueryFromCriteria(IEntityType queryType) {
    QueryImpl query = new QueryImpl(queryType);
    TableObject searchTable = query.getPrimaryTableObject();
    getCriteriaDef().addToRestriction(searchTable, this);

    // search for non reversed write-offs
    searchTable.getRestriction().compareEquals(Writeoff.REVERSED_PROP.get(), Boolean.FALSE, false);
    // Write-offs that are already reversed, or that are themselves linked as a reversal, are left
    // out.
    searchTable.getRestriction().compareEquals(Writeoff.REVERSEDLINK_PROP.get(), null, false);
    
    // don't return write-offs that have reversal requests awaiting approval
    TableObject writeoffReversals =
        searchTable.getRestriction().antiReverseJoinThroughSubquery(WriteoffReversal.WRITEOFF_PROP.get());
    // Anti-join drops any write-off with at least one reversal whose approval status is
    // unapproved.
    writeoffReversals.getRestriction().compareEquals(WriteoffReversal.APPROVALSTATUS_PROP.get(), ApprovalStatus.TC_UNAPPROVED.get(), false);

    restrictSearchByCurrency(searchTable);

    // monetary amount
    if (getMinAmount() != null || getMaxAmount() != null) {
      searchTable.getRestriction().compareBetween(Writeoff.AMOUNT_PROP.get(), getMinAmount(), getMaxAmount(), true);
    }
    
    // date
    if (getEarliestDate() != null || getLatestDate() != null) {
      searchTable.getRestriction().compareRange(Writeoff.EXECUTIONDATE_PROP.get(),
        new DBDateRange(getEarliestDate(), getLatestDate(), true), false);
    }
    
    // charge pattern
    if (getChargePattern() != null) {
      // Valid only because performSearch chose ChargeGrossWriteoff as the query type whenever a
      // pattern is set.
      searchTable.getRestriction().compareEquals(ChargeGrossWriteoff.CHARGEPATTERN_PROP.get(), getChargePattern(), true);
    }
    
    // policy period
    if (getPolicyPeriod() != null) {
      // A chosen policy period takes precedence; the account is then ignored.
      searchTable.getRestriction().compareEquals(Writeoff.TACCOUNTCONTAINER_PROP.get(), InternalMethods.asTAccountOwnerInternal(getPolicyPeriod()).getContainer(), true);
    }
    // otherwise just an account
    else if (getAccount() != null) {
      // Cloned before the account container restriction is added, so the clone keeps all earlier
      // restrictions and becomes the policy-side branch of the union.
      QueryImpl clonedQuery = query.deepClone();
      
      searchTable.getRestriction().compareEquals(Writeoff.TACCOUNTCONTAINER_PROP.get(), InternalMethods.asTAccountOwnerInternal(getAccount()).getContainer(), true);
      
      // add restriction for policy period containers associated with the account, that is, containers whose
      // policy references the account.
      TableObject polTAcctContainer = clonedQuery.getPrimaryTableObject()
          .join((ILinkPropertyInfo) Writeoff.TACCOUNTCONTAINER_PROP.get()).join((ILinkPropertyInfo) PolTAcctContainer.POLICYPERIOD_PROP.get()).join((ILinkPropertyInfo) PolicyPeriod.POLICY_PROP.get());
      polTAcctContainer.getRestriction().compareEquals(Policy.ACCOUNT_PROP.get(), getAccount(), true);
      
      // Result is write-offs on the account's own container plus write-offs on policy period
      // containers of the account's policies.
      return query.union(clonedQuery);
    }

    return query;
  }
  
  /**
   * The definition is looked up once per criteria object and reused.
   */
  private CriteriaDef getCriteriaDef() {
    if (_criteriaDef == null) {
      _criteriaDef = PLDependencies.getSearchConfiguration()
        .findCriteriaDef(getIntrinsicType(), Writeoff.TYPE.get());
    }
    return _criteriaDef;
  }

  private void restrictSearchByCurrency(TableObject searchTable) {
    if (getCurrency() != null) {
      searchTable.getRestriction().compareEquals(Writeoff.CURRENCY_PROP.get(), getCurrency(), true);
    }
  }
  
}
