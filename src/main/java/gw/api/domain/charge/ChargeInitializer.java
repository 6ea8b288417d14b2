package gw.api.domain.charge;

import gw.api.domain.invoice.ChargeEntryContainer;
import gw.api.domain.invoice.InvoicingOverridable;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.lang.PublishInGosu;
import gw.lang.reflect.features.PropertyReference;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A ChargeInitializer is essentially an empty Charge, which must be configured to a certain
 * degree before it is allowed to be executed.
 */
@PublishInGosu
public interface ChargeInitializer extends InvoicingOverridable, ChargeEntryContainer {

  /**
   * The Charge being initialized.
   */
  public Charge getCharge();

  /**
   * The Charge date field when such a field is a direct property of type Date on the Charge.
   */
  @Override
  public Date getChargeDate();

  /**
   * Indicates whether or not the charge has been executed (i.e. whether or not it is now
   * a LedgerItem).
   */
  public boolean isExecuted();

  /**
   * The invoice entries of the Charge.
   * @see ChargeInitializer.Entry
   * @see ChargeInitializer#addEntry(MonetaryAmount, InvoiceItemType, Date)
   */
  public List<? extends Entry> getEntries();

  /**
   * Adds an invoice entry to the Charge, for the given amount, itemType, and eventDate.
   * @see ChargeInitializer.Entry
   * @see ChargeInitializer#getEntries()
   */
  public Entry addEntry(MonetaryAmount amount, InvoiceItemType itemType, Date eventDate);

  /**
   * True when the charge is to be billed at the agency level, false when the charge is to be billed at the policy-level.
   */
  public boolean isAgencyBill();

  /**
   * The account which owns this charge.
   */
  public Account getChargeAccount();

  /**
   * When a commission receiver other than the producer of record on the policy is desired, this returns that producer code,
   * and null if the producer record on the policy itself is to be used.
   */
  public ProducerCode getOverridingPrimaryCommissionReceiver();

  /**
   * When the invoice stream needs to be overridden either on the policy, this returns the overriding InvoiceStream,
   * and null if InvoiceStream on the policyPeriod itself is to be used
   */
  public InvoiceStream getChargeOrPolicyOverridingInvoiceStream();

  /**
   * The BillingInstruction which created the Charge, if any.
   */
  public BillingInstruction getBillingInstruction();

  /**
   * The amount of the Charge.
   */
  @Override
  public MonetaryAmount getAmount();

  /**
   * Sets the value returned by getAmount. This is part of the configuration the interface comment
   * says must be done before the Charge may be executed, which isExecuted reports.
   */
  public void setAmount(MonetaryAmount amount);

  /**
   * The ChargePattern corresponding to the Charge.
   */
  @Override
  public ChargePattern getChargePattern();

  /**
   * Sets the value returned by getChargePattern. That getter overrides a declaration in one of the
   * extended interfaces, so the pattern set here is also what invoicing code sees through them.
   */
  public void setChargePattern(ChargePattern pattern);

  /**
   * Identifies the proposed charge owner.
   */
  public TAccountOwner getTAccountOwner();

  /**
   * The legacy charge group, if any.
   */
  public String getChargeGroup();

  /**
   * Sets the legacy charge group returned by getChargeGroup.
   */
  public void setChargeGroup(String group);

  /**
   * The deposit amount on the charge.
   */
  public MonetaryAmount getDepositAmount();

  /**
   * Overrides the commission rate for the given policy role.  To override the producer receiver, use
   * {@link #setOverridingProducerPayer(Producer, ProducerCode, InvoiceStream)}.
   */
  public void overrideCommissionRate(PolicyRole role, BigDecimal rate);

  /**
   * Overrides the payer account.
   */
  public void setOverridingAccountPayer(Account account);

  /**
   * Overrides the producer's payer.
   */
  public void setOverridingProducerPayer(Producer producer, ProducerCode producerCode, @Nullable InvoiceStream invoiceStream);

  /**
   * The Date the Charge was written.
   */
  public Date getWrittenDate();

  /**
   * Changes the written date.
   */
  public void setWrittenDate(Date writtenDate);

  /**
   * The PolicyPeriod, null when the Charge is not associated with a PolicyPeriod.
   */
  @Nullable
  public PolicyPeriod getPolicyPeriod();

  /**
   * May return null. Compare getChargeOrPolicyOverridingInvoiceStream, which returns null when the
   * PolicyPeriod's own stream is to be used, and setOverridingInvoiceStream, which overrides the
   * Account's stream.
   */
  @Override
  @Nullable
  public InvoiceStream getInvoiceStream();

  /**
   * Overrides the InvoiceStream associated with the Account.
   */
  void setOverridingInvoiceStream(InvoiceStream value);

  /**
   * Sets the value of the given extension property on the Charge.
   */
  public <T> void setExtensionProperty(PropertyReference<Charge, T> property, T value);

  /**
   * Gets the value of the given extension property on the Charge.
   */
  public <T>T getExtensionProperty(PropertyReference<Charge, T> property);

  /**
   * Adds to the value of the given extension array property on the Charge.
   */
  public <T> void addToExtensionArrayProperty(PropertyReference<Charge, T[]> arrProperty, T value);

  /**
   * Removes from the value of the given extension array property on the Charge.
   */
  public <T>void removeFromExtensionArrayProperty(PropertyReference<Charge, T[]> arrProperty, T value);

  /**
   * Gets the values of the given extension array property on the Charge.
   */
  public <T> List<T> getExtensionArrayProperties(PropertyReference<Charge, T[]> arrProperty);

  /**
   * Sets the unapplied fund used when recapturing a charge.
   */
  public void setRecaptureUnappliedFund(UnappliedFund unappliedFund);

  /**
   * Gets the unapplied fund used when recapturing a charge.
   */
  public UnappliedFund getRecaptureUnappliedFund();

  /**
   * One planned invoice item of the Charge, created by addEntry and listed by getEntries. Each
   * setter shapes the InvoiceItem that execution will create: its amount, type, event date,
   * bill-today flag and invoice. remove takes the entry off the Charge.
   */
  @PublishInGosu
  public interface Entry {

    /**
     * The InvoiceItem that will be created if the Charge is executed.
     */
    public InvoiceItem getInvoiceItem();

    /**
     * The amount of this Entry, i.e. the amount of the InvoiceItem that will be created if the Charge is executed.
     */
    public MonetaryAmount getAmount();

    /**
     * Changes the amount of this Entry, i.e. change the amount of the InvoiceItem that will be created if the Charge is executed.
     *
     * @param amount The Entry amount.
     */
    public void setAmount(MonetaryAmount amount);

    /**
     * Gets the InvoiceItemType of the InvoiceItem that will be created if the Charge is executed.
     */
    public InvoiceItemType getInvoiceItemType();

    /**
     * Sets the InvoiceItemType of the InvoiceItem that will be created if the Charge is executed.
     */
    public void setInvoiceItemType(InvoiceItemType type);

    /**
     * Gets the EventDate of this Entry, i.e. the InvoiceItem.EventDate that will be created if the Charge is executed.
     */
    public Date getEventDate();

    /**
     * Sets the EventDate of this Entry, i.e. the InvoiceItem.EventDate that will be created if the Charge is executed.
     */
    public void setEventDate(Date value);

    /**
     * Removes this Entry from the Charge.
     */
    public Entry remove();

    /**
     * Whether or not this Entry will be billed today, i.e. the InvoiceItem.BillTodayFlag of the InvoiceItem that will be
     * created if the Charge is executed.
     */
    public boolean isBillToday();

    /**
     * Marks this Entry as so to be billed today, i.e. the InvoiceItem.BillTodayFlag of the InvoiceItem that will be
     * created if the Charge is executed will be set to true.
     */
    public void billToday();

    /**
     * Returns the Invoice which the InvoiceItem of this entry has be added to.
     */
    public Invoice getInvoice();

    /**
     * Adds the InvoiceItem to the specified Invoice.
     */
    public void setInvoice(Invoice invoice);

    /**
     * Sets the value of the given extension property on the InvoiceItem.
     */
    public <T> void setExtensionProperty(PropertyReference<InvoiceItem, T> property, T value);

    /**
     * Gets the value of the given extension property on the InvoiceItem.
     */
    public <T>T getExtensionProperty(PropertyReference<InvoiceItem, T> property);

    /**
     * Adds to the value of the given extension array property on the InvoiceItem.
     */
    public <T> void addToExtensionArrayProperty(PropertyReference<InvoiceItem, T[]> arrProperty, T value);

    /**
     * Removes from the value of the given extension array property on the InvoiceItem.
     */
    public <T>void removeFromExtensionArrayProperty(PropertyReference<InvoiceItem, T[]> arrProperty, T value);

    /**
     * Gets the values of the given extension array property on the InvoiceItem.
     */
    public <T> List<T> getExtensionArrayProperties(PropertyReference<InvoiceItem, T[]> arrProperty);

  }
}
