/*
 * Implements the suspense item accessors by passing each resolved property handle to inherited
 * generic field methods. Each link has an entity pair and a Key pair of accessors that share one
 * handle, so setting it by entity or by key writes the same link.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseNonReceivableDistItemImpl;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.pl.persistence.core.Key;

public abstract class BaseSuspDistItemStub extends BaseNonReceivableDistItemImpl implements BaseSuspDistItemInternalStubI
{
  public java.util.Date getReleasedDate() {
    return (java.util.Date) getFieldValue( RELEASEDDATE_PROP.get() );
  }
  
  public void setReleasedDate( java.util.Date value ) {
    setFieldValue( RELEASEDDATE_PROP.get(), value );
  }
  
  /**
   * PolicyNumber alone goes through the ForCodegen variants of the field accessors, unlike the
   * other properties in this class.
   */
  public java.lang.String getPolicyNumber() {
    return (java.lang.String) getFieldValueForCodegen( POLICYNUMBER_PROP.get() );
  }
  
  public void setPolicyNumber( java.lang.String value ) {
    setFieldValueForCodegen( POLICYNUMBER_PROP.get(), value );
  }
  
  public PolicyPeriod getMatchingPolicy() {
    return (PolicyPeriod) getFieldValue( MATCHINGPOLICY_PROP.get() );
  }
  
  public void setMatchingPolicy( PolicyPeriod value ) {
    setFieldValue( MATCHINGPOLICY_PROP.get(), value );
  }
  
  /**
   * Reads the link's raw stored value and casts it to Key. The result is the linked record's
   * identifier, not the PolicyPeriod entity that getMatchingPolicy returns.
   */
  public Key getMatchingPolicyID() {
    return (Key) getRawFieldValue( MATCHINGPOLICY_PROP.get() );
  }
  
  /**
   * Writes the same MATCHINGPOLICY_PROP as setMatchingPolicy, but with a Key value.
   */
  public void setMatchingPolicyID( Key value ) {
    setFieldValue( MATCHINGPOLICY_PROP.get(), value );
  }
  
  public BaseSuspDistItem getModifiedFrom() {
    return (BaseSuspDistItem) getFieldValue( MODIFIEDFROM_PROP.get() );
  }
  
  public void setModifiedFrom( BaseSuspDistItem value ) {
    setFieldValue( MODIFIEDFROM_PROP.get(), value );
  }
  
  /**
   * Works like getMatchingPolicyID, but for the ModifiedFrom link.
   */
  public Key getModifiedFromID() {
    return (Key) getRawFieldValue( MODIFIEDFROM_PROP.get() );
  }
  
  public void setModifiedFromID( Key value ) {
    setFieldValue( MODIFIEDFROM_PROP.get(), value );
  }
}
