package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.bc.account.entity.Account;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentRequest;
import gw.bc.search.view.entity.PaymentRequestSearchView;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * Search criteria for payment requests. The payment request definition applies to the main table.
 * The account and payment instrument definitions are each applied through a join, only when one of
 * their fields is filled in.
 */
public class PaymentRequestSearchCriteriaImpl extends com.elnovio.bc.domain.search.gen.PaymentRequestSearchCriteriaStub implements PaymentRequestSearchCriteriaInternal {

  private CriteriaDef _paymentRequestCriteriaDef = null;
  private CriteriaDef _accountCriteriaDef = null;
  private CriteriaDef _paymentInstrumentCriteriaDef = null;

  public void initNew()
  {
    super.initNew();

    // initialize the criteria
    getPaymentRequestCriteriaDef().initializeCriteria( this );
  }

  /**
   * Screen entry point. It clears the bundle for the PaymentRequest type as the flag requests,
   * then queries the search view type. Unlike the outgoing producer payment search, no date or
   * amount range checks run here.
   */
  public gw.api.database.IQueryBeanResult performSearch( final boolean isClearBundle )
  {
    SearchHelper.clearBundle( this, PaymentRequest.TYPE.get(),isClearBundle );
    com.elnovio.pl.system.database.Query query = populateQueryFromCriteria( PaymentRequestSearchView.TYPE.get() );
    return query.getProcessor();
  }

  /**
   * Queries PaymentRequest directly, without clearing the bundle.
   */
  public gw.api.database.IQueryBeanResult performSearch()
  {
    com.elnovio.pl.system.database.Query query = populateQueryFromCriteria( PaymentRequest.TYPE.get() );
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
    // Restrict search by Account
    restrictSearchByAccount( searchTable );

    // Restrict search result by min and max amounts
    restrictSearchByMinAndMaxAmount( searchTable );
    // Restrict search by draft date
    restrictSearchByDraftDate( searchTable );
    // Restrict search by request date
    restrictSearchByDate( searchTable );
    // Restrict search by status date.
    retrictSearchByStatusDate( searchTable );

     // Restrict by Payment Instrument
     restrictSearchByPaymentInstrument( searchTable );

     // Restrict by Security zone
     restrictSearchByUserSecurityZone( searchTable );

    // Restrict search by Currency
    restrictSearchByCurrency( searchTable );

    return query;
  }

  private void restrictSearchByCriteriaDefsDefinedInSearchConfigXML( final com.elnovio.pl.system.database.TableObject searchTable ) {
    getPaymentRequestCriteriaDef().addToRestriction( searchTable, this );
  }

 private void restrictSearchByAccount( final com.elnovio.pl.system.database.TableObject searchTable ) {
    // If the Account values have been set, join the account and restrict it
    if ( getAccountCriteriaDef().isSet( this ) ) {
      // Without any account field filled in, no account join is added.
      final com.elnovio.pl.system.database.TableObject accountObject = searchTable.join((ILinkPropertyInfo) PaymentRequest.ACCOUNT_PROP.get());
      getAccountCriteriaDef().addToRestriction( accountObject, this );
    }
  }


  private void restrictSearchByPaymentInstrument( final com.elnovio.pl.system.database.TableObject searchTable ) {
    // If the PaymentInstrument values have been set, join the payment instrument and restrict it
    if ( getPaymentInstrumentCriteriaDef().isSet( this ) ) {
      // Without any instrument field filled in, no instrument join is added.
      final com.elnovio.pl.system.database.TableObject paymentInstrumentObject = searchTable.join( (ILinkPropertyInfo) gw.bc.payment.entity.PaymentRequest.PAYMENTINSTRUMENT_PROP.get());
      getPaymentInstrumentCriteriaDef().addToRestriction( paymentInstrumentObject, this );
    }
  }

  private void retrictSearchByStatusDate( final com.elnovio.pl.system.database.TableObject searchTable ) {
    if ( getEarliestStatusDate() != null || getLatestStatusDate() != null ) {
      // Either bound may be null. It is passed to DBDateRange as is.
      searchTable.getRestriction().compareRange( gw.bc.payment.entity.PaymentRequest.STATUSDATE_PROP.get(), new gw.api.database.DBDateRange( getEarliestStatusDate(), getLatestStatusDate(), true ), false );
    }
  }

  private void restrictSearchByDate( final com.elnovio.pl.system.database.TableObject searchTable ) {
     // Restrict search result by min and max dates
     if ( getEarliestRequestDate() != null || getLatestRequestDate() != null ) {
      // Request date range. Either bound may be null.
      searchTable.getRestriction().compareRange( gw.bc.payment.entity.PaymentRequest.REQUESTDATE_PROP.get(), new gw.api.database.DBDateRange( getEarliestRequestDate(), getLatestRequestDate(), true ), false );
    }
  }

  private void restrictSearchByDraftDate( final com.elnovio.pl.system.database.TableObject searchTable ) {
    if ( getEarliestDraftDate() != null || getLatestDraftDate() != null ) {
      // Draft date range. Either bound may be null.
      searchTable.getRestriction().compareRange( gw.bc.payment.entity.PaymentRequest.DRAFTDATE_PROP.get(), new gw.api.database.DBDateRange( getEarliestDraftDate(), getLatestDraftDate(), true ), false );
    }
  }

  private void restrictSearchByMinAndMaxAmount( final com.elnovio.pl.system.database.TableObject searchTable ) {
    if ( getMinAmount() != null || getMaxAmount() != null ) {
      // Runs when at least one bound is set. A null bound is handed to compareBetween unchanged.
      searchTable.getRestriction().compareBetween( gw.bc.payment.entity.PaymentRequest.AMOUNT_PROP.get(), this.getMinAmount(), this.getMaxAmount(), true);
    }
  }

  /**
* Restrict the search based on the permissions of the current user.
* @param searchTable the table to restrict
*/
private void restrictSearchByUserSecurityZone( final com.elnovio.pl.system.database.TableObject searchTable ){
final gw.bc.community.entity.UserCoreExt currentUser = (gw.bc.community.entity.UserCoreExt) com.elnovio.pl.system.dependency.PLDependencies.getCommonDependencies().getCurrentUser();
// Users holding TC_ACCTIGNORESECURITYZONE skip the zone filter entirely. For everyone else the
// account is joined here. This join is separate from the one restrictSearchByAccount may add.
if( !InternalMethods.asUserCoreExtInternal( currentUser ).hasCustomPermission((Object) null,(SystemPermissionType) gw.bc.security.typekey.SystemPermissionTypeConstants.TC_ACCTIGNORESECURITYZONE.get() )){
final com.elnovio.pl.system.database.TableObject accountTable = searchTable.join( (ILinkPropertyInfo) gw.bc.payment.entity.PaymentRequest.ACCOUNT_PROP.get());
// restrict payments with no security zone
accountTable.getRestriction().createOrRestriction().compare( gw.bc.account.entity.Account.SECURITYZONE_PROP.get(),com.elnovio.commons.util.Relop.EQ_RELOP,null,false);
// restrict payments with security zones belonging to the current user's groups
for( final java.lang.Object group : UserCoreExt.util.getCurrentUser().getAllGroups() ){
// Adds one restriction per group of the current user, comparing the account's zone with that
// group's zone.
accountTable.getRestriction().createOrRestriction().compare( gw.bc.account.entity.Account.SECURITYZONE_PROP.get(),com.elnovio.commons.util.Relop.EQ_RELOP, ((gw.pl.community.entity.Group) group).getSecurityZone(),false );
}
}
}


  /**
   * restrict the search by currency
   */
  private void restrictSearchByCurrency( final com.elnovio.pl.system.database.TableObject searchTable ) {
    // With no currency set, requests in every currency match.
    if ( getCurrency() != null ) {
      searchTable.getRestriction().compareEquals( gw.bc.payment.entity.PaymentRequest.CURRENCY_PROP.get(), getCurrency(), true );
    }
  }


  /**
   * Retrieves the CriteriaDef for PaymentRequest
   * @return the CriteriaDef to use
   */
  private CriteriaDef getPaymentRequestCriteriaDef() {
    // A null lookup result is not kept. The same holds for the account and instrument definitions
    // below.
    if ( _paymentRequestCriteriaDef == null ) {
      _paymentRequestCriteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef( getIntrinsicType(), PaymentRequest.TYPE.get() );
    }
    return _paymentRequestCriteriaDef;
  }

  /**
   * Retrieves the CriteriaDef for Account
   * @return the CriteriaDef to use
   */
  private CriteriaDef getAccountCriteriaDef() {
    if ( _accountCriteriaDef == null ) {
      _accountCriteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef( getIntrinsicType(), Account.TYPE.get() );
    }
    return _accountCriteriaDef;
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
