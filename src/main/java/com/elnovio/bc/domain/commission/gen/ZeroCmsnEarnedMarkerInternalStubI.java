/*
 * Joins the public zero-commission-earned marker contract with the in-currency-silo and retireable
 * internal interfaces. It also declares further setters and Key-based ID accessors for the
 * marker's links.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public interface ZeroCmsnEarnedMarkerInternalStubI extends com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal, ZeroCmsnEarnedMarkerStubI, com.elnovio.pl.domain.persistence.core.impl.RetireableInternal   {

  public void setLoadCommandID(Long value);
  public void setBasePaymentItem(gw.bc.payment.entity.BasePaymentItem value);
  /**
   * Each link here has an entity setter plus a Key getter and setter; the stub routes all three
   * forms of a link to one property.
   */
  public gw.pl.persistence.core.Key getBasePaymentItemID();
  public void setBasePaymentItemID(gw.pl.persistence.core.Key value);
  public void setChargeWrittenOff(gw.bc.accounting.transaction.entity.ChargeWrittenOff value);
  public gw.pl.persistence.core.Key getChargeWrittenOffID();
  public void setChargeWrittenOffID(gw.pl.persistence.core.Key value);
  public gw.bc.invoice.entity.ItemCommission getItemCommission();
  public void setItemCommission(gw.bc.invoice.entity.ItemCommission value);
  public gw.pl.persistence.core.Key getItemCommissionID();
  public void setItemCommissionID(gw.pl.persistence.core.Key value);
}
