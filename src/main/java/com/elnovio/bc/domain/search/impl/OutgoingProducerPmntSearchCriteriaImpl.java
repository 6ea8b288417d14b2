package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.bc.community.entity.UserCoreExt;
import gw.bc.payment.entity.OutgoingProducerPmnt;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.search.view.entity.OutgoingProducerPmntSearchView;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * Search criteria for outgoing producer payments. One criteria definition covers the payment
 * itself. A second covers its payment instrument and is applied through a join.
 */
public class OutgoingProducerPmntSearchCriteriaImpl extends com.elnovio.bc.domain.search.gen.OutgoingProducerPmntSearchCriteriaStub implements OutgoingProducerPmntSearchCriteriaInternal {

  private CriteriaDef _outgoingProducerPmntCriteriaDef = null;
  private CriteriaDef _paymentInstrumentCriteriaDef = null;

  public void initNew()
  {
    super.initNew();

    // initialize the criteria
    getOutgoingProducerPmntCriteriaDef().initializeCriteria( this );
  }

  /**
   * Screen entry point. It clears the bundle as the flag requests and checks the date and amount
   * bounds before building the query. It then queries the search view type rather than the entity.
   */
  public gw.api.database.IQueryBeanResult performSearch( final boolean isClearBundle )
  {
    SearchHelper.clearBundle( this, OutgoingProducerPmntSearchView.TYPE.get(),isClearBundle );
    // These checks run before any query is built, so a rejected range never reaches the database.
    SearchHelper.checkForDateExceptions( getEarliestIssueDate(), getLatestIssueDate() );
    SearchHelper.checkForNumericExceptions(getMinAmount(), getMaxAmount());
    com.elnovio.pl.system.database.Query query = populateQueryFromCriteria( OutgoingProducerPmntSearchView.TYPE.get() );
    return query.getProcessor();
  }

  /**
   * Queries OutgoingProducerPmnt directly, without clearing the bundle and without the date and
   * amount checks.
   */
  public gw.api.database.IQueryBeanResult performSearch()
  {
    com.elnovio.pl.system.database.Query query = populateQueryFromCriteria( OutgoingProducerPmnt.TYPE.get() );
    return query.getProcessor();
  }

  /**
   * Creates a query object based on the data in the search criteria
   * @return the query object
   */
  private com.elnovio.pl.system.database.Query populateQueryFromCriteria( IEntityType queryType ) {

    com.elnovio.pl.system.database.impl.QueryImpl query =
      new com.elnovio.pl.system.database.impl.QueryImpl( queryType );

    com.elnovio.pl.system.database.TableObject searchTable = query.getPrimaryTableObject();
    // Add all the generic predicates
    restrictSearchByCriteriaDefsDefinedInSearchConfigXML( searchTable );

    // Restrict search by Issue date
    restrictSearchByDate( searchTable );

    // Restrict search result by min and max amounts
    restrictSearchByMinAndMaxAmount( searchTable );

    // Restrict by Payment Instrument
     restrictSearchByPaymentInstrument( searchTable );

     // Restrict by Security zone
     restrictSearchByUserSecurityZone( searchTable );

    // Restrict search by Currency
    restrictSearchByCurrency( searchTable );

    return query;
  }

  private void restrictSearchByCriteriaDefsDefinedInSearchConfigXML( final com.elnovio.pl.system.database.TableObject searchTable ) {
    getOutgoingProducerPmntCriteriaDef().addToRestriction( searchTable, this );
  }

  private void restrictSearchByDate( final com.elnovio.pl.system.database.TableObject searchTable ) {
    // Restrict search result by min and max dates
    if ( getEarliestIssueDate() != null || getLatestIssueDate() != null ) {
      // Either bound may be null. It is passed to DBDateRange as is.
      searchTable.getRestriction().compareRange( gw.bc.payment.entity.OutgoingProducerPmnt.ISSUEDATE_PROP.get(), new gw.api.database.DBDateRange( getEarliestIssueDate(), getLatestIssueDate(), true ), false );
    }
  }

  private void restrictSearchByMinAndMaxAmount( final com.elnovio.pl.system.database.TableObject searchTable ) {
    if ( getMinAmount() != null || getMaxAmount() != null ) {
      // Runs when at least one bound is set. A null bound is handed to compareBetween unchanged.
      searchTable.getRestriction().compareBetween( gw.bc.payment.entity.OutgoingProducerPmnt.AMOUNT_PROP.get(), this.getMinAmount(), this.getMaxAmount(), true);
    }
  }

  private void restrictSearchByPaymentInstrument( final com.elnovio.pl.system.database.TableObject searchTable ) {
    // If the PaymentInstrument values have been set, join the payment instrument and restrict it
    if ( getPaymentInstrumentCriteriaDef().isSet( this ) ) {
      // The join is added only when some instrument field is filled in, so an unfiltered search
      // carries no instrument join.
      final com.elnovio.pl.system.database.TableObject paymentInstrumentObject = searchTable.join((ILinkPropertyInfo) gw.bc.payment.entity.OutgoingPayment.PAYMENTINSTRUMENT_PROP.get());
      getPaymentInstrumentCriteriaDef().addToRestriction( paymentInstrumentObject, this );
    }
  }

  /**
* Restrict the search based on the permissions of the current user.
* @param searchTable the table to restrict
*/
private void restrictSearchByUserSecurityZone( final com.elnovio.pl.system.database.TableObject searchTable ){
// Users holding TC_PRODIGNORESECURITYZONE skip the zone filter entirely. For everyone else the
// producer is joined through the producer payment.
final gw.bc.community.entity.UserCoreExt currentUser = (gw.bc.community.entity.UserCoreExt) com.elnovio.pl.system.dependency.PLDependencies.getCommonDependencies().getCurrentUser();
if( !InternalMethods.asUserCoreExtInternal( currentUser ).hasCustomPermission((Object) null,(SystemPermissionType) gw.bc.security.typekey.SystemPermissionTypeConstants.TC_PRODIGNORESECURITYZONE.get() )){
final com.elnovio.pl.system.database.TableObject producerTable = searchTable.join( (ILinkPropertyInfo) gw.bc.payment.entity.OutgoingProducerPmnt.PRODUCERPAYMENT_PROP.get()).join((ILinkPropertyInfo) gw.bc.producer.entity.ProducerPayment.PRODUCER_PROP.get());
// restrict payments with no security zone
producerTable.getRestriction().createOrRestriction().compare( gw.bc.producer.entity.Producer.SECURITYZONE_PROP.get(),com.elnovio.commons.util.Relop.EQ_RELOP,null,false);
// restrict payments with security zones belonging to the current user's groups
for( final java.lang.Object group : UserCoreExt.util.getCurrentUser().getAllGroups() ){
// Adds one restriction per group of the current user, comparing the producer's zone with that
// group's zone.
producerTable.getRestriction().createOrRestriction().compare( gw.bc.producer.entity.Producer.SECURITYZONE_PROP.get(),com.elnovio.commons.util.Relop.EQ_RELOP, ((gw.pl.community.entity.Group) group).getSecurityZone(),false );
}
}
}


  /**
   * restrict the search by currency
   */
  private void restrictSearchByCurrency( final com.elnovio.pl.system.database.TableObject searchTable ) {
    // With no currency set, payments in every currency match.
    if ( getCurrency() != null ) {
      searchTable.getRestriction().compareEquals( gw.bc.payment.entity.OutgoingProducerPmnt.CURRENCY_PROP.get(), getCurrency(), true );
    }
  }


  /**
   * Retrieves the CriteriaDef for outgoing producer payment search
   * @return the CriteriaDef to use
   */
  private CriteriaDef getOutgoingProducerPmntCriteriaDef() {
    // A null lookup result is not kept, so the lookup repeats on the next call.
    if ( _outgoingProducerPmntCriteriaDef == null ) {
      _outgoingProducerPmntCriteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef( getIntrinsicType(), OutgoingProducerPmnt.TYPE.get() );
    }
    return _outgoingProducerPmntCriteriaDef;
  }

  /**
   * Retrieves the CriteriaDef for PaymentInstrument
   * @return the CriteriaDef to use
   */
  private CriteriaDef getPaymentInstrumentCriteriaDef() {
    if ( _paymentInstrumentCriteriaDef == null ) {
      _paymentInstrumentCriteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef( getIntrinsicType(), PaymentInstrument.TYPE.get() );
    }
    return _paymentInstrumentCriteriaDef;
  }
}
