/*
 * Internal contract for the charge entity, combining the public charge interface with the internal
 * currency-silo, reversal, event, editing and validation contracts. It gathers the write side of a
 * charge: setters for scalar fields, and for each link an entity setter plus a key getter and
 * setter, so a link can be set by entity or by key. Array members change one element at a time
 * through paired add and remove methods.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.accounting.entity.ChargeCommissionRateOverride;
import gw.pl.persistence.core.Key;

public interface ChargeInternalStubI
    extends ChargeStubI,InCurrencySiloInternal,ReversibleInternal,EventAwareInternal,EditableInternal,com.elnovio.pl.domain.validation.impl.ValidatableInternal
{
  public void setLoadCommandID(java.lang.Long value);
  /**
   * The amount can be set whole, or as its decimal value and currency separately.
   */
  public void setAmount(gw.pl.currency.MonetaryAmount value);
  public void setAmount_amt(java.math.BigDecimal value);
  public void setAmount_cur(gw.pl.currency.typekey.Currency value);
  public void setChargeDate(java.util.Date value);
  public void setTotalInstallments(java.lang.Integer value);
  public void setSkipInvoiceItemCreation(java.lang.Boolean value);
  /**
   * Billing instruction, overriding invoice stream, charge pattern and T-account container each
   * follow the same pattern: entity setter, key getter, key setter.
   */
  public void setBillingInstruction(gw.bc.accounting.billinginstruction.entity.BillingInstruction value);
  public Key getBillingInstructionID();
  public void setBillingInstructionID(Key value);
  public void setOverridingInvoiceStream(gw.bc.invoice.entity.InvoiceStream value);
  public Key getOverridingInvoiceStreamID();
  public void setOverridingInvoiceStreamID(Key value);
  public void setChargePattern(gw.bc.accounting.config.entity.ChargePattern value);
  public Key getChargePatternID();
  public void setChargePatternID(Key value);
  public void setTAccountContainer(gw.bc.accounting.entity.ChargeTAcctContainer value);
  public Key getTAccountContainerID();
  public void setTAccountContainerID(Key value);
  /**
   * Invoice items and charge commissions get only add and remove methods in this interface, while
   * pro rata transactions also get an array getter.
   */
  public void addToInvoiceItems(gw.bc.invoice.entity.InvoiceItem elem);
  public void removeFromInvoiceItems(gw.bc.invoice.entity.InvoiceItem elem);
  public void addToChargeCommissions(gw.bc.account.entity.ChargeCommission elem);
  public void removeFromChargeCommissions(gw.bc.account.entity.ChargeCommission elem);
  public gw.bc.accounting.entity.ChargeProRataTx[] getProRataTxs();
  public void addToProRataTxs(gw.bc.accounting.entity.ChargeProRataTx elem);
  public void removeFromProRataTxs(gw.bc.accounting.entity.ChargeProRataTx elem);
  public void addToCommissionRateOverrides(gw.bc.accounting.entity.ChargeCommissionRateOverride elem);
  public void removeFromCommissionRateOverrides(gw.bc.accounting.entity.ChargeCommissionRateOverride elem);
  /**
   * Returns one ChargeCommissionRateOverride, selected by the associative-array property info
   * passed in.
   */
  public ChargeCommissionRateOverride getCommissionRateOverridesByRole(IAssociativeArrayPropertyInfo info);
  public void setReversedCharge(gw.bc.accounting.entity.Charge value);
  public Key getReversedChargeID();
  public void setReversedChargeID(Key value);
  /**
   * The overriding payer container is typed as the general TAccountContainer, and its entity
   * getter is declared here with its setter and key accessors.
   */
  public gw.bc.accounting.entity.TAccountContainer getOverridingPayerContainer();
  public void setOverridingPayerContainer(gw.bc.accounting.entity.TAccountContainer value);
  public Key getOverridingPayerContainerID();
  public void setOverridingPayerContainerID(Key value);
  public void setOverridingPrimaryCommissionReceiver(gw.bc.producer.entity.ProducerCode value);
  public Key getOverridingPrimaryCommissionReceiverID();
  public void setOverridingPrimaryCommissionReceiverID(Key value);
}
