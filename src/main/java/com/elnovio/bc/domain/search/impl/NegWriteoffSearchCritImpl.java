package com.elnovio.bc.domain.search.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

/**
 * Search criteria for negative writeoffs. When an account is set, the search narrows to the
 * AcctNegativeWriteoff subtype and uses that subtype's criteria definition.
 */
public class NegWriteoffSearchCritImpl extends com.elnovio.bc.domain.search.gen.NegWriteoffSearchCritStub implements NegWriteoffSearchCritInternal {

  /**
   * Both criteria definitions are looked up on first use and then kept for the life of this
   * object.
   */
  private CriteriaDef _acctNegativeWriteoffCriteriaDef = null;
  private CriteriaDef _negativeWriteoffCriteriaDef = null;

  /**
   * Defaults come from the definition that matches the account setting at this moment.
   */
  public void initNew()
  {
    super.initNew();

    // initialize the criteria
    getCriteriaDef().initializeCriteria( this );
  }

  /**
   * Builds the query and returns its processor. No bundle clearing or range checks run on this
   * path.
   */
  public gw.api.database.IQueryBeanResult performSearch()
  {
    com.elnovio.pl.system.database.Query query = populateQueryFromCriteria();
    return query.getProcessor();
  }

  /**
   * Creates a query object based on the data in the search criteria
   * @return the query object
   */
  private com.elnovio.pl.system.database.Query populateQueryFromCriteria() {
    com.elnovio.pl.system.database.impl.QueryImpl query =
      new com.elnovio.pl.system.database.impl.QueryImpl( gw.bc.accounting.entity.NegativeWriteoff.TYPE.get() );

    com.elnovio.pl.system.database.TableObject searchTable = query.getPrimaryTableObject();
    // Add all the generic predicates
    getCriteriaDef().addToRestriction( searchTable, this );
    // Restrict the search to send only non-reversed positive Negative Writeoffs
    searchTable.getRestriction().compareEquals( gw.bc.accounting.entity.NegativeWriteoff.REVERSED_PROP.get(), false, false );
    // Restrict the search to send out only positive Negative Writeoffs that were not reversed
    searchTable.getRestriction().compareEquals( gw.bc.accounting.entity.NegativeWriteoff.REVERSEDLINK_PROP.get(), null, false );
    // Restrict the search to send only approved Negative Writeoffs
    searchTable.getRestriction().compare(gw.bc.accounting.entity.NegativeWriteoff.APPROVALSTATUS_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP, gw.pl.community.typekey.ApprovalStatus.TC_UNAPPROVED.get(), false);
    // Restrict this search to send Negative Writeoffs not reversed.
    final com.elnovio.pl.system.database.TableObject negativeWriteoffReversals = searchTable.getRestriction().antiReverseJoinThroughSubquery(gw.bc.accounting.entity.NegativeWriteoffRev.NEGATIVEWRITEOFF_PROP.get());
    // The anti-join drops any writeoff that a NegativeWriteoffRev in unapproved status points at,
    // so a pending reversal hides its writeoff.
    negativeWriteoffReversals.getRestriction().compareEquals(gw.bc.accounting.entity.NegativeWriteoffRev.APPROVALSTATUS_PROP.get(), gw.pl.community.typekey.ApprovalStatus.TC_UNAPPROVED.get(), false);

    // Restrict search by Currency
    restrictSearchByCurrency( searchTable );
    // Restrict search result by min and max amounts
    if ( getMinAmount() != null || getMaxAmount() != null ) {
       searchTable.getRestriction().compareBetween( gw.bc.accounting.entity.NegativeWriteoff.AMOUNT_PROP.get(), this.getMinAmount(), this.getMaxAmount(), true );
    }
    if ( getMinAmount() != null || getMaxAmount() != null ) {
       searchTable.getRestriction().compareBetween( gw.bc.accounting.entity.NegativeWriteoff.AMOUNT_PROP.get(), this.getMinAmount(), this.getMaxAmount(), true );
    }
    // Restrict search by Channel
    if ( getChannel() != null ) {
       searchTable.getRestriction().compareEquals( gw.bc.accounting.entity.NegativeWriteoff.CHANNEL_PROP.get(), this.getChannel(), true );
    }
    // Restrict search by date needs in the NegativeWriteoffSearch Screen.
    if (getEarliestDate() != null || getLatestDate() != null) {
      // Runs when at least one bound is set. The other bound may be null and is passed to
      // DBDateRange as is.
      searchTable.getRestriction().compareRange( gw.bc.accounting.entity.NegativeWriteoff.CREATETIME_PROP.get(), new gw.api.database.DBDateRange( getEarliestDate(), getLatestDate(), true), false);
    }
     // Restrict search by Account.
    if ( isAccountType() ){
      // The account field exists only on AcctNegativeWriteoff, hence the cast. This runs only when
      // an account is set, the same condition that picks the account criteria definition.
      searchTable.cast( gw.bc.accounting.entity.AcctNegativeWriteoff.TYPE.get() ).getRestriction().compareEquals( gw.bc.accounting.entity.AcctNegativeWriteoff.ACCOUNT_PROP.get(), getAccount(), true );
    }

    return query;
  }

  private CriteriaDef getCriteriaDef() {
    // The choice follows getAccount() at call time. Setting or clearing the account after initNew
    // changes which definition adds predicates, while the defaults came from the one picked at
    // init.
    return isAccountType() ? getAcctNegativeWriteoffCriteriaDef() : getNegativeWriteoffCriteriaDef();
  }

  /**
   * Retrieves the CriteriaDef for AcctNegativeWriteoff search
   * @return the CriteriaDef to use
   */
  private CriteriaDef getAcctNegativeWriteoffCriteriaDef() {
    // A null lookup result is not kept, so the lookup repeats on the next call.
    if ( _acctNegativeWriteoffCriteriaDef == null ) {
      _acctNegativeWriteoffCriteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef(getIntrinsicType(), gw.bc.accounting.entity.AcctNegativeWriteoff.TYPE.get());
    }
    return _acctNegativeWriteoffCriteriaDef;
  }

  /**
   * Retrieves the CriteriaDef for NegativeWriteoff search
   * @return the CriteriaDef to use
   */
  private CriteriaDef getNegativeWriteoffCriteriaDef() {
    if ( _negativeWriteoffCriteriaDef == null ) {
      _negativeWriteoffCriteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef( getIntrinsicType(), gw.bc.accounting.entity.NegativeWriteoff.TYPE.get() );
    }
    return _negativeWriteoffCriteriaDef;
  }

  /**
   * Checks whether the requested search type is for Account
   * @return whether the search is for account
   */
  private boolean isAccountType() {
    // Any non-null account makes this an account search.
    return getAccount() != null;
  }

  /**
   * restrict the search by currency
   */
  private void restrictSearchByCurrency( final com.elnovio.pl.system.database.TableObject searchTable ) {
    // With no currency set, writeoffs in every currency match.
    if ( getCurrency() != null ) {
      searchTable.getRestriction().compareEquals( gw.bc.accounting.entity.NegativeWriteoff.CURRENCY_PROP.get(), getCurrency(), true );
    }
  }
}
