/*
 * Internal accessors for the Key values that link an activity to related records. They sit on top
 * of the currency-silo, assignment and event-aware internal contracts and come as five getter and
 * setter pairs.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.assignment.impl.BCAssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;

import gw.pl.persistence.core.Key;

public interface ActivityCoreExtInternalMethodsStubI
    extends NotInCurrencySiloInternal,
            ActivityCoreExtMethodsStubI,
            BCAssignableInternal,
            EventAwareInternal
{
  /**
   * Each pair reads or writes a raw Key rather than the related entity, so callers must resolve
   * the record themselves.
   */
  public Key getDelinquencyProcessID();
  public void setDelinquencyProcessID(Key value);


  public Key getTroubleTicketID();
  public void setTroubleTicketID(Key value);


  public Key getPolicyPeriodID();
  public void setPolicyPeriodID(Key value);


  public Key getAccountID();
  public void setAccountID(Key value);


  public Key getAccountContactID();
  public void setAccountContactID(Key value);

}
