/*
 * Forms the shared base for disbursement searches: subclasses supply the disbursement subtype, its
 * search view type and the security-zone restriction, and each of those hooks throws a
 * RuntimeException here if not overridden. performSearch(boolean) optionally clears the bundle,
 * checks issue-date and amount bounds, and queries the search view type. performSearch() queries
 * the subtype itself without those steps. Both build a fresh query and hand it to
 * addQueryRestrictions, which subclasses can extend. Two CriteriaDef objects from the search
 * configuration are looked up lazily and cached per instance.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.DisbSearchCriteriaStub;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.payment.entity.OutgoingPayment;
import gw.bc.payment.entity.PaymentInstrument;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

public class DisbSearchCriteriaImpl extends DisbSearchCriteriaStub implements DisbSearchCriteriaInternal {

  /**
   * Both defs stay null until their getter first runs, then are reused for the life of this
   * criteria object.
   */
  private CriteriaDef _disbursementCriteriaDef = null;
  private CriteriaDef _paymentInstrumentCriteriaDef = null;

  /**
   * Instantiate CriteriaDef as needed
   */
  @Override
  public void initNew() {
    super.initNew();
    // Needs the subtype hook, so initNew fails with the base class's RuntimeException unless a
    // subclass overrides getDisbursementSubtypeIntrinisicType.
    getDisbursementCriteriaDef().initializeCriteria(this);
  }

  @Override
  public IQueryBeanResult performSearch(final boolean isClearBundle) {
    // Clear out the current bundle if this is signalled by the user
    SearchHelper.clearBundle(this, getDisbursementSearchViewEntityIntrinsicType(), isClearBundle);

    // Check the date and numeric fields.
    SearchHelper.checkForDateExceptions(getEarliestIssueDate(), getLatestIssueDate());
    SearchHelper.checkForNumericExceptions(getMinAmount(), getMaxAmount());

    // Construct the query object
    Query searchDisbursementQuery = populateQueryFromCriteria(getDisbursementSearchViewEntityIntrinsicType());

    return searchDisbursementQuery.getProcessor();
  }


  /**
   * Unlike the boolean overload, this neither clears the bundle nor validates bounds, and it
   * returns the subtype entities rather than view rows.
   */
  @Override
  public IQueryBeanResult performSearch() {
    // Construct the query object over the disbursement subtype
    Query searchDepositQuery = populateQueryFromCriteria(getDisbursementSubtypeIntrinisicType());
    
    return searchDepositQuery.getProcessor();
  }

  /**
   * Override addQueryRestrictions() for any custom queries.  
   */
  private Query populateQueryFromCriteria(IEntityType queryType) {
    // Construct the query object
    QueryImpl searchDisbursementQuery = new QueryImpl(queryType);
    
    // All restrictions go through the overridable addQueryRestrictions, so a subclass that calls
    // super there keeps these and can append its own.
    return addQueryRestrictions(searchDisbursementQuery);
  }

  protected Query addQueryRestrictions(Query searchDisbursementQuery) {
    TableObject searchTable = searchDisbursementQuery.getPrimaryTableObject();

    // Apply each search restriction
    restrictSearchByCriteriaDefsDefinedInSearchConfigXML(searchTable);
    restrictSearchByHasOutgoingPayment(searchTable);
    restrictSearchByAmount(searchTable);
    restrictSearchByPaymentInstrument(searchTable);
    // The security-zone step calls the subclass hook; the base version throws, so a subclass must
    // override it before any search can run.
    restrictSearchByUserSecurityZone(searchTable);
    restrictSearchByCurrency(searchTable);
    return searchDisbursementQuery;
  }

  private void restrictSearchByCriteriaDefsDefinedInSearchConfigXML(TableObject searchTable) {
    getDisbursementCriteriaDef().addToRestriction(searchTable, this);
  }

  private void restrictSearchByHasOutgoingPayment(TableObject searchTable) {
    // Issue Date is on subtable
    if (hasOutgoingPaymentCriteria()) {
      // The outgoing payment join is added only when an issue date or check number is given, as
      // decided by hasOutgoingPaymentCriteria.
      TableObject outgoingPaymentTable = searchTable.join((ILinkPropertyInfo) Disbursement.OUTGOINGPAYMENT_PROP.get());
      if ((getEarliestIssueDate() != null) || (getLatestIssueDate() != null)) {
        TableObject PaymentTable = searchTable.join((ILinkPropertyInfo) Disbursement.OUTGOINGPAYMENT_PROP.get());
        DBDateRange dbDateRange = new DBDateRange(getEarliestIssueDate(), getLatestIssueDate(), true);
        PaymentTable.getRestriction().compareRange(OutgoingPayment.ISSUEDATE_PROP.get(), dbDateRange, false);
      }
      // REFNUMBER is on subtable
      if (getCheckNumber() != null) {
        // Besides the not-null comparison, the check number is matched as a prefix, so '10'
        // matches reference '1005'.
        outgoingPaymentTable.getRestriction().compare(OutgoingPayment.REFNUMBER_PROP.get(), Relop.NE_RELOP, null, false);
        outgoingPaymentTable.getRestriction().compareStartsWith(OutgoingPayment.REFNUMBER_PROP.get(), getCheckNumber(), true, true);
      }
    }
  }

  private void restrictSearchByAmount(TableObject searchTable) {
    // Search by Amount
    if (getMinAmount() != null || getMaxAmount() != null) {
      searchTable.getRestriction().compareBetween(Disbursement.AMOUNT_PROP.get(), getMinAmount(), getMaxAmount(), true);
    }
  }

  private void restrictSearchByPaymentInstrument(TableObject searchTable) {
    // The payment instrument join is added only when that criteria def reports a set field on this
    // object; its restrictions then apply to the joined table.
    if (getPaymentInstrumentCriteriaDef().isSet(this)) {
      TableObject paymentInstrumentObject = searchTable.join((ILinkPropertyInfo) Disbursement.PAYMENTINSTRUMENT_PROP.get());
      getPaymentInstrumentCriteriaDef().addToRestriction(paymentInstrumentObject, this);
    }
  }

  private void restrictSearchByCurrency(TableObject searchTable) {
    if (getCurrency() != null) {
      searchTable.getRestriction().compareEquals(Disbursement.CURRENCY_PROP.get(), getCurrency(), true);
    }
  }

  protected void restrictSearchByUserSecurityZone(TableObject searchTable) {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  private boolean hasOutgoingPaymentCriteria() {
    // True when any of the three outgoing payment fields is non-null, for example a check number
    // alone.
    return (getEarliestIssueDate() != null) || (getLatestIssueDate() != null) || (getCheckNumber() != null);
  }

  private CriteriaDef getDisbursementCriteriaDef() {
    if (_disbursementCriteriaDef == null) {
      _disbursementCriteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef(getIntrinsicType(), getDisbursementSubtypeIntrinisicType());
    }
    return _disbursementCriteriaDef;
  }

  private CriteriaDef getPaymentInstrumentCriteriaDef() {
    if (_paymentInstrumentCriteriaDef == null) {
      _paymentInstrumentCriteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef(getIntrinsicType(), PaymentInstrument.TYPE.get());
    }
    return _paymentInstrumentCriteriaDef;
  }

  protected IEntityType getDisbursementSubtypeIntrinisicType() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  protected IEntityType getDisbursementSearchViewEntityIntrinsicType() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }
}
