/*
 * Write-side contract for a negative writeoff: setters for its subtype, amount parts, channel and
 * links, Key accessors for those links, and add, remove and status lookup for approval activities.
 * It also joins the internal currency, reversible, approvable, retireable and validatable
 * contracts.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.bc.accounting.typekey.NegativeWriteoff;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface NegativeWriteoffInternalStubI extends NegativeWriteoffStubI, InCurrencySiloInternal, ReversibleInternal, ApprovableInternal, RetireableInternal, ValidatableInternal {

  /**
   * NegativeWriteoff here is the imported typekey, so this sets the subtype key, not a linked
   * entity.
   */
  public void setSubtype(NegativeWriteoff NegativeWriteoff1);

  public void setLoadCommandID(Long l);

  public void setAmount(MonetaryAmount m);

  public void setAmount_amt(BigDecimal b);

  public void setAmount_cur(Currency c);

  public void setChannel(WriteoffChannel w);

  public void setNegativeWriteoffRev(NegativeWriteoffRev n);

  public Key getNegativeWriteoffRevID();

  public void setNegativeWriteoffRevID(Key k);

  public void addToActivitiesCreatedByAppr(NegWrofApprActivity n);
  public void removeFromActivitiesCreatedByAppr(NegWrofApprActivity n);
  /**
   * Returns the single activity chosen by the associative property info the caller passes, not the
   * whole array.
   */
  public NegWrofApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo pi);

  /**
   * Fully qualified because the simple name NegativeWriteoff is bound to the imported typekey;
   * this parameter is the entity.
   */
  public void setReversedLink(gw.bc.accounting.entity.NegativeWriteoff n);

  public Key getReversedLinkID();

  public void setReversedLinkID(Key k);

}
