/*
 * Widens the item-commission view into its internal contract. It joins ItemCommissionStubI with
 * the internal currency, reversal and retirement interfaces and adds the mutators and Key
 * accessors that the public view leaves out. Each money property gets a setter for the whole
 * MonetaryAmount plus separate setters for its _amt and _cur parts. Each link (InvoiceItem,
 * ReversedItemCommission, PolicyCommission) gets an object setter and a Key getter and setter.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface ItemCommissionInternalStubI extends InCurrencySiloInternal, ReversibleInternal, ItemCommissionStubI, RetireableInternal {
  public void setLoadCommandID( Long value );

  public void setActive( Boolean value );

  public void setInvoiceItem( InvoiceItem value );

  /**
   * Like InvoiceStub.getInvoiceStreamID, this returns the stored key of the link rather than the
   * InvoiceItem itself.
   */
  public Key getInvoiceItemID();

  public void setInvoiceItemID( Key value );

  public void setReversedItemCommission( ItemCommission value );

  public Key getReversedItemCommissionID();

  public void setReversedItemCommissionID( Key value );

  public void addToZeroCmsnEarnedMarkers( ZeroCmsnEarnedMarker value );

  public void removeFromZeroCmsnEarnedMarkers( ZeroCmsnEarnedMarker value );

  /**
   * Setting the whole amount and setting its _amt or _cur part are separate calls, so a caller
   * that updates only one part leaves the other as it was.
   */
  public void setPaidCommission( MonetaryAmount value );

  public void setPaidCommission_amt( BigDecimal value );

  public void setPaidCommission_cur( Currency value );

  public void setCmsnPayableAmount( MonetaryAmount value );

  public void setCmsnPayableAmount_amt( BigDecimal value );

  public void setCmsnPayableAmount_cur( Currency value );

  public void setCommissionAmount( MonetaryAmount value );

  public void setCommissionAmount_amt( BigDecimal value );

  public void setCommissionAmount_cur( Currency value );

  public void setWrittenOffCommission( MonetaryAmount value );

  public void setWrittenOffCommission_amt( BigDecimal value );

  public void setWrittenOffCommission_cur( Currency value );

  /**
   * PolicyRole is the only non-Key property whose getter is declared here rather than coming from
   * the public view.
   */
  public PolicyRole getPolicyRole();

  public void setPolicyRole( PolicyRole value );

  public void setPolicyCommission( PolicyCommission value );

  public Key getPolicyCommissionID();

  public void setPolicyCommissionID( Key value );

}
