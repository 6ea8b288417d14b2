package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.BillingInstructionStubI;

import gw.api.domain.charge.ChargeInitializer;
import gw.bc.accounting.billinginstruction.typekey.SpecialHandling;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.PaymentPlan;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;
import java.util.List;

/**
 * The base type
 */
@PublishInGosu
public interface BillingInstruction extends BillingInstructionStubI
{
  public ChargeInitializer buildCharge( MonetaryAmount amount, ChargePattern chargePattern );

  /**
   * The parent will be the billing instruction
   */
  public List<ChargeInitializer> getChargeInitializers();

  public void removeChargeInitializer( ChargeInitializer chargeInitializer );

  public void execute();

  /**
   * Returns the date that this billing instruction will be fully baked and ready to be used by clients/internal users.
   * If none of the charges are related to a policy period, or if none of them have a date, this should return "Today".
   */
  public Date getEffectiveDate();

  public InvoiceItem[] getInvoiceItems();

  public PaymentPlan getPaymentPlan();

  /**
   * Implicitly public like every other member, even without the modifier.
   */
  SpecialHandling getSpecialHandling();

  /**
   * The interface does not say how this must be ordered against execute or
   * executeCustomizedCharges.
   */
  public void prepareForManualModification();

  public void executeCustomizedCharges();
}
