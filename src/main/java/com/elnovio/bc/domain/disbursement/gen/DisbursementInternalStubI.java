/*
 * Collects the write access and raw key accessors that internal code needs on a disbursement.
 * These cover the subtype, load command, denormalized pay-to text, reporting group, outgoing
 * payment and authority event links, and the approval activity array. It also merges in the
 * internal currency silo, payment receipt, approvable, retireable and validatable interfaces.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.community.entity.DisbAuthEvent;
import gw.bc.disbursement.typekey.Disbursement;
import gw.bc.payment.entity.OutgoingDisbPmnt;
import gw.pl.persistence.core.Key;

/**
 * Disbursement internal interface
 */
@SuppressWarnings("unused")
public interface DisbursementInternalStubI extends InCurrencySiloInternal, DisbursementStubI, PaymentReceiptInternal, ApprovableInternal, RetireableInternal, ValidatableInternal
{
  public void setSubtype( Disbursement value );

  public void setLoadCommandID( java.lang.Long value );

  public String getPayToDenorm();

  public void setPayToDenorm( String value );

  public Key getReportingGroupID();

  public void setReportingGroupID( Key value );

  public void setOutgoingPayment( OutgoingDisbPmnt value );

  public Key getOutgoingPaymentID();

  public void setOutgoingPaymentID( Key value );

  public void setAuthorityEvent( DisbAuthEvent value );

  public Key getAuthorityEventID();

  public void setAuthorityEventID( Key value );

  /**
   * Adds to, or below removes from, the activities-created-by-approval array one activity at a
   * time.
   */
  public void addToActivitiesCreatedByAppr( DisbApprActivity value );

  public void removeFromActivitiesCreatedByAppr( DisbApprActivity value );

  /**
   * Looks up one array element by the given associative-array property and returns a single
   * activity.
   */
  public DisbApprActivity getActivitiesCreatedByApprByStatus( IAssociativeArrayPropertyInfo property );
}
