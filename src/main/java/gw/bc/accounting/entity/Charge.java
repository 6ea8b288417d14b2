/*
 * Declares the Charge entity contract, layering operations on its stub interface and the invoicing
 * override interface: holds, invoice item and transaction creation, reversal, paid and written-off
 * amounts, deposits, commission rates per policy role, payer and invoice stream overrides, and
 * policy period dates. It declares signatures only, so every behavior comes from the implementing
 * class.
 */
package gw.bc.accounting.entity;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.transaction.entity.InitialChargeTxn;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;

@PublishInGosu
public interface Charge extends gw.api.domain.invoice.InvoicingOverridable, com.elnovio.bc.domain.accounting.gen.ChargeStubI  {

  public InitialChargeTxn getChargeInitialTxn ( ); 

  public boolean isHeld ( );

  /**
   * Takes the hold status being considered, so the answer can differ per status.
   */
  public boolean canBeHeld ( gw.bc.accounting.typekey.ChargeHoldStatus holdStatus );

  public void updateHold ( boolean hold );

  /**
   * Takes a status, a release date and a failOnError flag, while updateHold takes only a boolean.
   */
  public void setHold ( gw.bc.accounting.typekey.ChargeHoldStatus status , java.util.Date releaseDate , boolean failOnError );

  public void releaseHold ( );

  /**
   * Marked deprecated; the list-returning creation methods below are not.
   */
  @java.lang.Deprecated
  public InvoiceItem createInvoiceItem ( );

  public java.util.List<gw.bc.accounting.transaction.entity.ChargeInvoicingTxn> createBilledTransactions ( );

  public java.util.List<gw.bc.accounting.transaction.entity.ChargeDue> createDueTransactions ( );

  public InvoiceItem[] getAllInvoiceItems ( );

  public MonetaryAmount getInvoiceItemTotal ( );

  public InvoiceItem getSingleInvoiceItem ( );

  public TAccountOwner getTAccountOwner ( );

  public String getTAccountOwnerTypeAndDisplayName ( );

  public Charge reverse ( );

  /**
   * No-argument form; the overload below takes an as-of date.
   */
  public MonetaryAmount getPaidAmount ( );

  public MonetaryAmount getGrossAmountWrittenOff ( );

  public MonetaryAmount getPaidAmount ( java.util.Date asOfDate );

  public BigDecimal getDepositRate ( );

  public MonetaryAmount getDepositAmount ( );

  public MonetaryAmount getBilledDepositTotal ( );

  public Account getChargeAccount ( );

  public ChargeCommission getDefaultChargeCommission ( PolicyRole role );

  public void overrideCommissionRate ( PolicyRole role, BigDecimal rate );

  public BigDecimal getChargeLevelCommissionRateOverride ( PolicyRole role );

  public boolean isAgencyBill ( );

  public boolean isPaidByAccount ( );

  /**
   * Declared Nonnull, so an implementation must return an amount and callers need not check for
   * null.
   */
  @javax.annotation.Nonnull
  public MonetaryAmount getTargetCommissionAmountForDefaultPrimaryProducer ( );

  @javax.annotation.Nonnull
  public MonetaryAmount getTargetCommissionAmountForDefaultProducerWithRole ( PolicyRole role );

  /**
   * Overrides the default payer from the invoicing override interface.
   */
  @java.lang.Override
  public gw.api.domain.invoice.InvoicePayer getDefaultPayer ( );

  public boolean isPolicyPeriodCharge ( );

  public PaymentPlan getPaymentPlan ( );

  public PolicyPeriod getPolicyPeriod ( );

  public java.util.Date getEffectiveDate ( );

  public java.util.Date getExpirationDate ( );

  public InvoiceStream getInvoiceStream ( );

  public void setOverridingAccountPayer ( Account account );

  /**
   * Only stream is marked Nullable, so callers may pass null for it; producer and prodCode carry
   * no such mark.
   */
  public void setOverridingProducerPayer ( Producer producer, ProducerCode prodCode, @javax.annotation.Nullable InvoiceStream stream );

  public ProducerCode getDefaultPrimaryEarningProducerCode ( );

  public java.util.List<PolicyRole> getAllCommissionRoles ( );

  public void redistributeAllCommissionForPlannedItems ( );

  public void redistributeAllCommission ( );

  @java.lang.Override
  public InvoiceStream getOverridingInvoiceStream ( );

  public gw.api.domain.invoice.InvoicePayer getOverridingPayer ( );

  /**
   * Deprecated setter taking a MonetaryAmount rather than a bare number.
   */
  @java.lang.Deprecated
  public void setAmount (gw.pl.currency.MonetaryAmount param );

}
