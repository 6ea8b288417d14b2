/*
 * Adds setters, raw Key accessors and activity-array mutators for the Writeoff entity on top of
 * WriteoffStubI. It also mixes in the internal contracts for currency silo, reversal, approval,
 * retirement and validation. WriteoffReversalInternalStubI follows the same pattern for reversals.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.accounting.typekey.Writeoff;
import gw.bc.activity.entity.WriteoffApprActivity;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("all")
public interface WriteoffInternalStubI extends WriteoffStubI, InCurrencySiloInternal, ReversibleInternal, ApprovableInternal, RetireableInternal, ValidatableInternal
{
  /**
   * Writeoff here is the imported typekey naming the subtype; the entity with the same simple name
   * is written out in full at setReversedLink.
   */
  public void setSubtype(Writeoff value);
  
  public void setLoadCommandID(Long value);
  
  public TAccountContainer getTAccountContainer();
  
  public void setTAccountContainer(TAccountContainer value);
  
  public Key getTAccountContainerID();
  
  public void setTAccountContainerID(Key value);
  
  /**
   * Amount can be set whole as a MonetaryAmount or as its BigDecimal and Currency parts
   * separately; ReversedAmount offers the same three forms.
   */
  public void setAmount(MonetaryAmount value);
  
  public void setAmount_amt(BigDecimal value);
  
  public void setAmount_cur(Currency value);
  
  public void setExecutionDate(Date value);
  
  public void setReversedAmount(MonetaryAmount value);
  
  public void setReversedAmount_amt(BigDecimal value);
  
  public void setReversedAmount_cur(Currency value);
  
  public void setWriteoffReversal(WriteoffReversal value);
  
  public Key getWriteoffReversalID();
  
  public void setWriteoffReversalID(Key value);
  
  public void addToActivitiesCreatedByAppr(WriteoffApprActivity value);
  
  public void removeFromActivitiesCreatedByAppr(WriteoffApprActivity value);
  
  /**
   * The caller's associative descriptor is the key, and the result is a single activity, not the
   * array.
   */
  public WriteoffApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo key);
  
  /**
   * Takes the entity Writeoff, fully qualified because the simple name is already bound to the
   * typekey import; its Key getter and setter follow.
   */
  public void setReversedLink(gw.bc.accounting.entity.Writeoff value);
  
  public Key getReversedLinkID();
  
  public void setReversedLinkID(Key value);
  
}
