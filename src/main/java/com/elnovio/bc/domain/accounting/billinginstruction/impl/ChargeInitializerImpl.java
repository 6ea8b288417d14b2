/*
 * Builds one Charge from a billing instruction in two phases, preparation and execution.
 * prepareEntriesFromSlicer stamps the charge date and checks that the charge pattern fits the
 * instruction's T-account owner. It then resolves the invoice stream and asks a slicer to split
 * the amount into deposit, installment and one-time entries. Last, it hands this object to the
 * configured IChargeInitializer plugin so the plugin can adjust entries. executePreparedEntries
 * validates the amount, entry total and recapture settings, creates the Charge and its initial
 * transaction, and turns each EntryImpl into an invoice item. Those items are placed onto their
 * previewed invoices, one placement per invoice, and the installments are then numbered.
 * Overrides, commission rates and extension values stay in fields and maps until execution copies
 * them onto the charge, and the _prepared and _executed flags decide which mutators are still
 * allowed.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.domain.charge.ChargeInitializerInternal;
import com.elnovio.bc.api.domain.invoice.InvoiceAssemblerInternal;
import com.elnovio.bc.api.domain.invoice.InvoiceStreamsInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.invoice.InvoiceItemsInternal;
import com.elnovio.bc.api.web.invoice.InvoicingOverriderInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeImpl;
import com.elnovio.bc.domain.accounting.transaction.impl.InitialChargeTransactionTAccounts;
import com.elnovio.bc.domain.accounting.transaction.impl.InitialRecaptureChargeTransactionTAccounts;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCGosu;
import com.elnovio.bc.util.Dates;
import com.elnovio.bc.util.Percentage;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.invoice.ArrayPropertyUtil;
import gw.api.domain.invoice.ChargeSlicer;
import gw.api.domain.invoice.InvoiceAssembler;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.financials.MonetaryAmounts;
import gw.api.web.invoice.InvoicingOverrider;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeCommissionRateOverride;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.InitialChargeTxn;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.features.PropertyReference;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.plugin.charge.IChargeInitializer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class ChargeInitializerImpl implements ChargeInitializerInternal {

  /**
   * Becomes true at the end of slicing. From then on the amount, payer, earner and stream setters
   * refuse changes, because the entries were computed from those values.
   */
  private boolean _prepared = false;
  /**
   * Becomes true only after every entry has been executed and the installments numbered. getCharge
   * requires it, while addEntry, getEntries and the extension setters refuse to run once it is
   * set.
   */
  private boolean _executed = false;
  /**
   * Stays null until executePreparedEntries calls initializeCharge.
   */
  private Charge _charge;
  /**
   * The planned entries in the order they were added. EntryImpl.remove takes itself out of this
   * list.
   */
  private List<EntryImpl> _entries = new ArrayList<EntryImpl>();
  private Currency _currency;
  private TAccountOwner _tAccountOwner;
  private MonetaryAmount _amount;
  private ChargePattern _chargePattern;
  private BillingInstruction _billingInstruction;
  private InvoiceStream _invoiceStream;
  private InvoicePayer _overridingPayer;
  private ProducerCode _overridingEarner;
  private InvoiceStream _overridingStream;
  private String _chargeGroup;
  private Date _chargeDate;
  private Date _writtenDate;
  /**
   * True only while the plugin's customizeChargeInitializer runs. Both prepareEntriesFromSlicer
   * and executePreparedEntries refuse to start in that window, so the plugin cannot re-enter
   * either phase.
   */
  private boolean _insidePlugin = false;
  private Map<PropertyReference, Object> _extensionPropertyToValueMap;
  /**
   * Pre-filled by the constructor with one empty list per extension array property of Charge. The
   * array accessors accept only those keys.
   */
  private Map<PropertyReference, List<Object>> _extensionArrayPropertyToValueArrayMap;
  /**
   * Must be non-null exactly when the charge pattern is a recapture pattern.
   * executePreparedEntries enforces this.
   */
  private UnappliedFund _recaptureUnappliedFund;
  /**
   * Holds one rate per policy role, so a second override for the same role replaces the first. The
   * rates become ChargeCommissionRateOverride entities only in initializeCharge.
   */
  private Map<PolicyRole, BigDecimal> _rateOverridesMap = Maps.newHashMap();
  /**
   * Set only when updateInvoiceStream had to create a brand-new stream. getInvoicesForRemoval then
   * reports all of that stream's invoices.
   */
  private InvoiceStream internallyCreatedInvoiceStream;
  /**
   * Collects every invoice previewed by EntryImpl.setEventDate, including repeats when an entry's
   * date changes.
   */
  private List<Invoice> internallyCreatedInvoices = new ArrayList<Invoice>();

  /**
   * The instruction must be a BillingInstructionImpl with a non-null T-account owner, otherwise
   * the cast or the precondition fails. The currency comes from the instruction rather than from
   * the amount.
   */
  protected ChargeInitializerImpl(MonetaryAmount amount, ChargePattern pattern, BillingInstruction billingInstruction) {
    Preconditions.checkNotNull(amount);
    Preconditions.checkNotNull(pattern);
    Preconditions.checkNotNull(billingInstruction);
    Preconditions.checkNotNull(((BillingInstructionImpl) billingInstruction).getTAccountOwner());

    _currency = billingInstruction.getCurrency();
    _amount = amount;
    _chargePattern = pattern;
    _billingInstruction = billingInstruction;
    _tAccountOwner = ((BillingInstructionImpl) billingInstruction).getTAccountOwner();
    _extensionPropertyToValueMap = Maps.newHashMap();
    _extensionArrayPropertyToValueArrayMap = Maps.newHashMap();
    initArrayPropertyMapWithEmptyLists(Charge.TYPE.get(), _extensionArrayPropertyToValueArrayMap);
  }

  /**
   * True when the effective default payer is a Producer. The overriding payer is taken first, then
   * the owner's default.
   */
  public boolean isAgencyBill() {
    InvoicePayer defaultPayer = getDefaultPayer();
    return defaultPayer != null && defaultPayer instanceof Producer;
  }

  public InvoicePayer getDefaultPayer() {
    return _overridingPayer != null ? _overridingPayer : getOwnersDefaultPayer();
  }

  /**
   * Answers what the payer would be under a hypothetical override without changing any state. A
   * null argument falls back to the owner's default.
   */
  public InvoicePayer getPayerWhenOverridingPayerIs(InvoicePayer overridingPayer) {
    return overridingPayer != null ? overridingPayer : getOwnersDefaultPayer();
  }

  /**
   * A policy period owner supplies its own default payer. Any other owner falls back to its owning
   * account.
   */
  private InvoicePayer getOwnersDefaultPayer() {
    return getPolicyPeriod() != null ? getPolicyPeriod().getDefaultPayer() : getChargeAccount();
  }

  @Override
  public PolicyPeriod getPolicyPeriod() {
    if (_tAccountOwner instanceof PolicyPeriod) {
      return (PolicyPeriod) _tAccountOwner;
    } else {
      return null;
    }
  }

  public InvoiceStream getInvoiceStream() {
    return _invoiceStream;
  }

  @Override
  public DateTime getFirstRemovedDate() {
    // No payments are removed when creating a new charge, so there is no removal date.
    return null;
  }


  @Override
  public Interval getInterval(DateTime firstInstallmentDate, DateTime latestInstallmentDate) {
    // Both ends are included. For example, first and latest dates on the same day give a one-day
    // interval rather than an empty one.
    return Dates.interval().from(firstInstallmentDate).toInclusive(latestInstallmentDate);
  }

  /**
   * Returns null when there is no owner. It throws when the owner has no owning account, because
   * invoicing needs an account.
   */
  public Account getChargeAccount() {
    if (_tAccountOwner == null) {
      return null;
    }

    Account owningAccount = InternalMethods.asTAccountOwnerInternal(_tAccountOwner).getOwningAccount();
    if (owningAccount == null) {
      throw new IllegalStateException("Charge TAccount Owner of invalid type for Invoicing");
    } else {
      return owningAccount;
    }
  }

  @Override
  public Charge getCharge() {
    Preconditions.checkState(_executed, "You must call execute() before invoking this method.");
    return _charge;
  }

  @Override
  public Date getChargeDate() {
    return _chargeDate;
  }

  /**
   * ExistingPlcyPeriodBI is tested first, so an instruction matching both types takes the
   * modification-date path. The last branch returns the charge date, which is null until
   * prepareEntriesFromSlicer has run.
   */
  public Date getEffectiveDate() {
    if (_billingInstruction instanceof ExistingPlcyPeriodBI) {
      ExistingPlcyPeriodBI existingPolicyBillingInstruction = (ExistingPlcyPeriodBI) _billingInstruction;
      Date modificationDate = existingPolicyBillingInstruction.getModificationDate();
      return (modificationDate == null) ? existingPolicyBillingInstruction.getPolicyPeriod().getPolicyPerEffDate() : modificationDate;
    } else if (_billingInstruction instanceof PlcyBillingInstruction) {
      PlcyBillingInstruction policyBillingInstruction = (PlcyBillingInstruction) _billingInstruction;
      return policyBillingInstruction.getPolicyPeriod().getPolicyPerEffDate();
    } else {
      return getChargeDate();
    }
  }

  /**
   * Returns null for owners that are not policy periods.
   */
  public DateTime getPolicyEffectiveDate() {
    PolicyPeriod policyPeriod = getPolicyPeriod();
    return policyPeriod == null ? null : new DateTime(policyPeriod.getPolicyPerEffDate());
  }

  public DateTime getPolicyExpirationDate() {
    PolicyPeriod policyPeriod = getPolicyPeriod();
    return policyPeriod == null ? null : new DateTime(policyPeriod.getPolicyPerExpirDate());
  }

  @Override
  public boolean isExecuted() {
    return _executed;
  }

  @VisibleForTesting
  public boolean isPrepared() {
    return _prepared;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }

  /**
   * Subtracts the sum of the current entries from the charge amount. For example, an amount of
   * 1000.00 with entries of 200.00 and 400.00 leaves 400.00. The result goes negative when entries
   * exceed the amount, and the call fails after execute because getEntries does.
   */
  public MonetaryAmount getUnallocatedChargeAmount() {
    MonetaryAmount currentlyAllocatedItemAmount = MonetaryAmountsInternal.zeroOf(_currency);

    for (ChargeInitializer.Entry entry : getEntries()) {
      currentlyAllocatedItemAmount = currentlyAllocatedItemAmount.add(entry.getAmount());
    }

    return getAmount().subtract(currentlyAllocatedItemAmount);
  }

  public void createDownPayment(MonetaryAmount amount, Date eventDate) {
    addEntry(amount, InvoiceItemType.TC_DEPOSIT.get(), eventDate);
  }

  public void createInstallment(MonetaryAmount amount, Date eventDate) {
    addEntry(amount, InvoiceItemType.TC_INSTALLMENT.get(), eventDate);
  }

  public void createOneTimeEntry(MonetaryAmount amount, Date eventDate) {
    addEntry(amount, InvoiceItemType.TC_ONETIME.get(), eventDate);
  }

  @Override
  public BillingInstruction getBillingInstruction() {
    return _billingInstruction;
  }

  @Override
  public ChargePattern getChargePattern() {
    return _chargePattern;
  }

  @Override
  public void setChargePattern(ChargePattern newPattern) {
    _chargePattern = newPattern;
  }

  public TAccountOwner getTAccountOwner() {
    return _tAccountOwner;
  }

  /**
   * Returns an immutable snapshot, so callers cannot add to or remove from the list itself. The
   * EntryImpl objects inside remain live and editable.
   */
  public List<? extends ChargeInitializer.Entry> getEntries() {
    Preconditions.checkState(!_executed, "Execute has already been called on this initializer.");
    return ImmutableList.copyOf(_entries);
  }

  /**
   * The type must be deposit, installment or one-time. EntryImpl normalizes the date to midnight
   * and, if a stream is already known, previews its invoice at once.
   */
  public EntryImpl addEntry(MonetaryAmount amount, InvoiceItemType type, Date eventDate) {
    throwExceptionIfAlreadyExecuted();
    validateScriptableTypeParameter(type);
    Preconditions.checkState(!_executed, "Execute has already been called on this initializer.");
    Preconditions.checkArgument(amount != null, "Cannot add an invoice item with a null amount.");
    Preconditions.checkArgument(eventDate != null, "Cannot add an invoice item with a null eventDate.");

    EntryImpl addedItem = new EntryImpl(amount, type, eventDate);
    _entries.add(addedItem);
    return addedItem;
  }

  private void throwExceptionIfAlreadyExecuted() {
    if (isExecuted()) {
      throw new IllegalStateException("Execute has already been called on this changer.");
    }
  }

  /**
   * A null type fails with NullPointerException, and any type outside the three allowed ones fails
   * with IllegalArgumentException. Both carry localized messages.
   */
  private void validateScriptableTypeParameter(@Nonnull InvoiceItemType type) {
    Preconditions.checkNotNull(type, BCDisplayKeys.Java_ChargeInitializer_InvoiceItemTypeNull.localize());
    Preconditions.checkArgument(Lists.newArrayList(InvoiceItemType.TC_DEPOSIT.get(), InvoiceItemType.TC_INSTALLMENT.get(), InvoiceItemType.TC_ONETIME.get()).contains(type),
        BCDisplayKeys.Java_ChargeInitializer_InvoiceItemInvalidType.localize(type));
  }

  public void setAmount(MonetaryAmount newAmount) {
    // Allowed only before preparation. Entries added later must still total the new amount, or
    // execution fails in verifySumOfEntries.
    Preconditions.checkState(!_prepared, "Can't change amount after items are created.");
    _amount = newAmount;
  }

  public void setOverridingPayer(@Nullable InvoicePayer newPayer) {
    Preconditions.checkState(!_prepared, BCDisplayKeys.Java_Error_ChargeInitializer_AlreadyPrepared.localize());
    // Stores the copy of the payer held by the instruction's bundle, so the charge later links to
    // the bundle's version.
    _overridingPayer = (InvoicePayer) _billingInstruction.getBundle().add((KeyableBean) newPayer);
  }

  public void setOverridingPrimaryCommissionReceiver(ProducerCode value) {
    Preconditions.checkState(!_prepared, BCDisplayKeys.Java_Error_ChargeInitializer_AlreadyPrepared.localize());
    _overridingEarner = value;
  }

  public ProducerCode getOverridingPrimaryCommissionReceiver() {
    return _overridingEarner;
  }

  /**
   * Returns null for charges not owned by a policy period. Otherwise the overriding earner wins,
   * else the producer code of the policy's primary commission, if any.
   */
  public ProducerCode getDefaultPrimaryEarningProducerCode() {
    if (getPolicyPeriod() == null) {
      return null;
    }

    ProducerCode overridingCommissionReceiver = getOverridingPrimaryCommissionReceiver();
    if (overridingCommissionReceiver == null) {
      PolicyCommission primaryPolicyCommission = getPolicyPeriod().getPrimaryPolicyCommission();
      return primaryPolicyCommission == null ? null : primaryPolicyCommission.getProducerCode();
    } else {
      return overridingCommissionReceiver;
    }
  }

  /**
   * Checks the charge-level override, then the policy period's override. A null result tells
   * updateInvoiceStream to derive a default stream.
   */
  public InvoiceStream getChargeOrPolicyOverridingInvoiceStream() {
    InvoiceStream overridingInvoiceStream = getOverridingInvoiceStream();
    if (overridingInvoiceStream != null) {
      return overridingInvoiceStream;
    }

    PolicyPeriod policyPeriod = getPolicyPeriod();
    if (policyPeriod != null) {
      return policyPeriod.getOverridingInvoiceStream();
    }
    return null;
  }

  @Override
  public String getChargeGroup() {
    return _chargeGroup;
  }

  @Override
  public void setChargeGroup(String chargeGroup) {
    _chargeGroup = chargeGroup;
  }

  public void addToCommisionableCharge(PolicyCommission policyCommission) {
    // Needs the executed charge, because _charge is created only during execution.
    Preconditions.checkState(_executed, "Can't add to commissionable charges before execute()");
    InternalMethods.asPolicyCommissionInternal(policyCommission).addToCommissionableCharges(_charge);
  }

  public void setOverridingAccountPayer(Account newPayer) {
    Preconditions.checkState(!_prepared, BCDisplayKeys.Java_Error_ChargeInitializer_AlreadyPrepared.localize());
    Preconditions.checkArgument(newPayer != null, BCDisplayKeys.Java_Error_Charge_NullOverridingPayer.localize());

    assert (newPayer != null);
    setOverridingPayer(newPayer);
  }

  /**
   * The commission receiver must belong to the new producer payer, otherwise this throws
   * IllegalStateException. A null stream clears any stream override.
   */
  public void setOverridingProducerPayer(Producer newPayer, ProducerCode newCommissionReceiver, @Nullable InvoiceStream overridingInvoiceStream) {
    Preconditions.checkState(!_prepared, BCDisplayKeys.Java_Error_ChargeInitializer_AlreadyPrepared.localize());
    Preconditions.checkArgument(newPayer != null, BCDisplayKeys.Java_Error_Charge_NullOverridingPayer.localize());
    Preconditions.checkArgument(newCommissionReceiver != null, BCDisplayKeys.Java_Error_Charge_NullOverridingCommissionReceiver.localize());
    assert (newCommissionReceiver != null);
    assert (newPayer != null);
    if (!newCommissionReceiver.getProducer().equals(newPayer)) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_Charge_InvalidPrimaryCommissionReceiver.localize(newCommissionReceiver, this, newPayer));
    }
    setOverridingPayer(newPayer);
    setOverridingPrimaryCommissionReceiver(newCommissionReceiver);
    setOverridingInvoiceStream(overridingInvoiceStream);
  }

  @Override
  public void setOverridingInvoiceStream(InvoiceStream invoiceStream) {
    Preconditions.checkState(!_prepared, BCDisplayKeys.Java_Error_ChargeInitializer_AlreadyPrepared.localize());
    _overridingStream = invoiceStream;
    // Sets the working stream as well, so entries whose dates are set afterward preview their
    // invoices on this stream.
    _invoiceStream = invoiceStream;
  }

  @Override
  public void overrideCommissionRate(PolicyRole policyRole, BigDecimal rate) {
    // Only charges owned by a policy period can carry commission rate overrides. Other owners get
    // a user-displayable error.
    if (!(getTAccountOwner() instanceof PolicyPeriod)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInitializer_CommissionRateOverrideOnNonPolicyPeriodCharge.localize());
    }
    _rateOverridesMap.put(policyRole, rate);
  }

  /**
   * Falls back to the stream that InvoiceStreamsInternal picks for the default payer, owner and
   * payment plan, added to the bundle. When that stream is newly created it is remembered so its
   * invoices can be reported for removal.
   */
  private void updateInvoiceStream() {
    _invoiceStream = getChargeOrPolicyOverridingInvoiceStream();
    if (_invoiceStream == null) {
      _invoiceStream = _billingInstruction.getBundle().add(
          InvoiceStreamsInternal.invoiceStreamFor(getDefaultPayer(), getTAccountOwner(), getPaymentPlan()));
      if (_invoiceStream.isNew()) {
        internallyCreatedInvoiceStream = _invoiceStream;
      }
    }
  }

  public Date getWrittenDate() {
    return _writtenDate;
  }

  public void setWrittenDate(Date writtenDate) {
    _writtenDate = writtenDate;
  }

  public MonetaryAmount getDepositAmount() {
    // Applies the plan's down payment percent, read as percentage points, to the charge amount.
    // For example, 10 on 1000.00 gives 100.00 in the charge currency.
    return Percentage.fromPoints(getDepositRate()).of(getAmount()).toMonetaryAmount(_currency);
  }

  public BigDecimal getDepositRate() {
    return getPaymentPlan().getDownPaymentPercent();
  }

  public <T> T getExtensionProperty(PropertyReference<Charge, T> prop) {
    // Returns null when no value was staged. The unchecked cast relies on the map having been
    // filled through setExtensionProperty.
    return (T) _extensionPropertyToValueMap.get(prop);
  }

  public void setRecaptureUnappliedFund(UnappliedFund unappliedFund) {
    _recaptureUnappliedFund = unappliedFund;
  }

  public UnappliedFund getRecaptureUnappliedFund() {
    return _recaptureUnappliedFund;
  }

  /**
   * A null value removes the staged entry, so the charge field keeps its default at creation.
   * Values are written to the charge only in initializeCharge.
   */
  public <T> void setExtensionProperty(PropertyReference<Charge, T> prop, T value) {
    Preconditions.checkState(!_executed, BCDisplayKeys.Java_Error_ChargeInitializer_AlreadyExecuted.localize());
    throwIfNotValidPropertyReference(prop);
    if (value == null) {
      _extensionPropertyToValueMap.remove(prop);
    } else {
      _extensionPropertyToValueMap.put(prop, value);
    }
  }

  /**
   * Rejects references with no property info, properties that are not readable, writable,
   * scriptable, scalar entity fields, and the locked properties below.
   */
  private <T> void throwIfNotValidPropertyReference(PropertyReference<Charge, T> propertyReference) {

    IPropertyInfo propertyInfo = propertyReference.getPropertyInfo();
    if (propertyInfo == null) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInitializer_InvalidPropertyReference.localize(propertyReference));
    }

    if (!isValidPropertyReference(propertyInfo)) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInitializer_InvalidPropertyReference.localize(propertyInfo.getName()));
    }

    // The initializer sets these charge fields from its own state, so extension values may not
    // override them. Names are compared case-insensitively.
    EntityPropertyInfoReference<?>[] lockedProperties = new EntityPropertyInfoReference<?>[]{
        Charge.AMOUNT_PROP,
        Charge.WRITTENDATE_PROP,
        Charge.TOTALINSTALLMENTS_PROP,
        Charge.HOLDRELEASEDATE_PROP,
        Charge.SKIPINVOICEITEMCREATION_PROP,
        Charge.HOLDSTATUS_PROP,
        Charge.BILLINGINSTRUCTION_PROP,
        Charge.CHARGEPATTERN_PROP,
        Charge.OVERRIDINGPAYERCONTAINER_PROP
    };

    for (EntityPropertyInfoReference<?> lockedProperty : lockedProperties) {
      if (propertyInfo.getName().equalsIgnoreCase(lockedProperty.getName())) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInitializer_CannotSetOverriddenField.localize(propertyInfo.getName()));
      }
    }
  }

  /**
   * The property must be one of the Charge extension arrays found at construction. Null elements
   * are refused.
   */
  public <T> void addToExtensionArrayProperty(PropertyReference<Charge, T[]> prop, T value) {
    Preconditions.checkState(!_executed, BCDisplayKeys.Java_Error_ChargeInitializer_AlreadyExecuted.localize());
    Preconditions.checkArgument(value != null, BCDisplayKeys.Java_Error_ChargeInitializer_ExtensionArrayProperty_ArgumentNull.localize());
    throwIfNotValidArrayPropertyReference(prop, _extensionArrayPropertyToValueArrayMap);
    addToGenericExtensionArrayProperty(prop, value, _extensionArrayPropertyToValueArrayMap);
  }

  public <T> void removeFromExtensionArrayProperty(PropertyReference<Charge, T[]> prop, T value) {
    Preconditions.checkState(!_executed, BCDisplayKeys.Java_Error_ChargeInitializer_AlreadyExecuted.localize());
    Preconditions.checkArgument(value != null, BCDisplayKeys.Java_Error_ChargeInitializer_ExtensionArrayProperty_ArgumentNull.localize());
    throwIfNotValidArrayPropertyReference(prop, _extensionArrayPropertyToValueArrayMap);
    removeFromGenericExtensionArrayProperty(prop, value, _extensionArrayPropertyToValueArrayMap);
  }

  /**
   * Returns an immutable copy of the staged elements, not the live list.
   */
  public <T> List<T> getExtensionArrayProperties(PropertyReference<Charge, T[]> prop) {
    throwIfNotValidArrayPropertyReference(prop, _extensionArrayPropertyToValueArrayMap);
    return getGenericExtensionArrayProperties(prop, _extensionArrayPropertyToValueArrayMap);
  }

  /**
   * Shared with EntryImpl. It assumes the key exists, which the validation methods check first.
   */
  private <T> void addToGenericExtensionArrayProperty(PropertyReference<? extends KeyableBean, T[]> prop, T value, Map<PropertyReference, List<Object>> propertyReferenceMap) {
    List<T> objects = (List<T>) propertyReferenceMap.get(prop);
    objects.add(value);
  }

  private <T> void removeFromGenericExtensionArrayProperty(PropertyReference<? extends KeyableBean, T[]> prop, T value, Map<PropertyReference, List<Object>> propertyReferenceMap) {
    List<T> objects = (List<T>) propertyReferenceMap.get(prop);
    objects.remove(value);
  }

  private <T> List<T> getGenericExtensionArrayProperties(PropertyReference<? extends KeyableBean, T[]> prop, Map<PropertyReference, List<Object>> propertyReferenceMap) {
    List<T> objects = (List<T>) propertyReferenceMap.get(prop);
    return ImmutableList.copyOf(objects);
  }

  /**
   * Besides the metadata checks, the reference must be a key created by
   * initArrayPropertyMapWithEmptyLists. Any other array property is rejected.
   */
  private <T> void throwIfNotValidArrayPropertyReference(PropertyReference<Charge, T[]> propertyReference, Map<PropertyReference, List<Object>> propertyReferenceMap) {
    IPropertyInfo propertyInfo = propertyReference.getPropertyInfo();
    if (propertyInfo == null) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInitializer_InvalidPropertyReference.localize(propertyReference));
    }

    if (!isValidArrayPropertyReference(propertyInfo)) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInitializer_InvalidPropertyReference.localize(propertyInfo.getName()));
    }

    if (!propertyReferenceMap.containsKey(propertyReference)) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInitializer_InvalidPropertyReference.localize(propertyReference));
    }
  }

  private boolean isValidPropertyReference(IPropertyInfo propertyInfo) {
    return (propertyInfo.isWritable() && propertyInfo.isReadable() && propertyInfo.isScriptable() && !(propertyInfo instanceof IArrayPropertyInfo) && (propertyInfo instanceof IEntityPropertyInfo));
  }

  /**
   * Array properties need not be writable, because elements are added one at a time instead of
   * replacing the array.
   */
  private boolean isValidArrayPropertyReference(IPropertyInfo propertyInfo) {
    return (propertyInfo.isReadable() && propertyInfo.isScriptable() && (propertyInfo instanceof IArrayPropertyInfo));
  }

  /**
   * Writes each staged value onto the new charge through its property info, then empties the
   * staging map.
   */
  private void applyExtensionProperties() {
    for (PropertyReference propertyReference : _extensionPropertyToValueMap.keySet()) {
      _charge.setFieldValue((IEntityPropertyInfo) propertyReference.getPropertyInfo(), _extensionPropertyToValueMap.get(propertyReference));
    }
    _extensionPropertyToValueMap.clear();
  }

  /**
   * Adds each staged element to the matching array on the charge. It casts each element to Bean.
   */
  private void applyExtensionArrayProperties() {
    for (PropertyReference propertyReference : _extensionArrayPropertyToValueArrayMap.keySet()) {
      List<Object> objects = _extensionArrayPropertyToValueArrayMap.get(propertyReference);
      for (Object object : objects) {
        InternalMethods.asChargeInternal(_charge).addArrayElement((IArrayPropertyInfo) propertyReference.getPropertyInfo(), (Bean) object);
      }
    }
  }

  @Override
  public void prepareEntriesFromSlicer() {
    // Refuses to run inside the plugin, after execution or after an earlier preparation, so
    // slicing happens at most once.
    Preconditions.checkState(!_insidePlugin, BCDisplayKeys.Java_Error_ChargeInitializer_InsidePlugin);
    Preconditions.checkState(!_executed, BCDisplayKeys.Java_Error_ChargeInitializer_AlreadyExecuted.localize());
    Preconditions.checkState(!_prepared, BCDisplayKeys.Java_Error_ChargeInitializer_AlreadyPrepared.localize());

    // Set first because the slicer and the plugin may read it through getChargeDate or
    // getEffectiveDate.
    _chargeDate = Dates.todayAtMidnight().toDate();

    verifyChargeIsAllowedOnThisBI();
    // The stream must be known before slicing, so that entries created by the slicer preview their
    // invoices in setEventDate.
    updateInvoiceStream();
    getChargeSlicer().createEntries(this);
    // Set before the plugin runs, so the plugin can still edit entries but can no longer change
    // the amount, payer, earner or stream.
    _prepared = true;
    _insidePlugin = true;
    IChargeInitializer plugin = (IChargeInitializer) PLDependencies.getPluginConfig().getPlugin(IChargeInitializer.class);
    plugin.customizeChargeInitializer(this);
    _insidePlugin = false;
  }


  /**
   * Recapture charges need a positive amount, and no charge may be zero. A recapture unapplied
   * fund is required exactly for recapture patterns, and it must belong to the charge account or
   * the default payer.
   */
  public InitialChargeTxn executePreparedEntries() {
    Preconditions.checkState(!_insidePlugin, BCDisplayKeys.Java_Error_ChargeInitializer_InsidePlugin);
    Preconditions.checkState(!_executed, BCDisplayKeys.Java_Error_ChargeInitializer_NotExecuted.localize());

    Preconditions.checkNotNull(_amount, BCDisplayKeys.Java_Error_ChargeInitializer_NullAmount.localize());
    Preconditions.checkNotNull(_chargePattern, BCDisplayKeys.Java_Error_ChargeInitializer_ChargePattern.localize());

    Preconditions.checkState(!_chargePattern.isRecapture() || MonetaryAmountsInternal.isPositive(_amount), BCDisplayKeys.Java_Error_ChargeInitializer_RecaptureChargeAmount.localize());
    Preconditions.checkState(MonetaryAmountsInternal.isNotZero(_amount), BCDisplayKeys.Java_Error_ChargeInitializer_ZeroAmount.localize());

    Preconditions.checkNotNull(_billingInstruction, BCDisplayKeys.Java_Error_ChargeInitializer_BillingInstruction.localize());
    Preconditions.checkState(_prepared, BCDisplayKeys.Java_Error_ChargeInitializer_Prepared.localize());
    Preconditions.checkState((_chargePattern.isRecapture() && _recaptureUnappliedFund != null) || (!_chargePattern.isRecapture() && _recaptureUnappliedFund == null), BCDisplayKeys.Java_Error_ChargeInitializer_RecaptureChargeUnappliedFund.localize());
    Preconditions.checkState(_recaptureUnappliedFund == null || _recaptureUnappliedFund.getAccount().equals(getChargeAccount()) || _recaptureUnappliedFund.getAccount().equals(getDefaultPayer()), BCDisplayKeys.Java_Error_ChargeInitializer_RecaptureChargeUnappliedFundAccount.localize());

    // Verify sum of entries
    verifySumOfEntries();

    // Make sure the Charge is created
    if (_charge == null) {
      // The charge is created only here. Staged fields, overrides and extension values are copied
      // onto it at this point.
      initializeCharge();
    }

    // Create Charge TX
    InitialChargeTxn chargeTransaction = InternalMethods.asChargeInternal(_charge).createChargeTransaction(getLineItemsMaker());

    // Bill things
    Multimap<Invoice, InvoiceItem> multiMap = HashMultimap.create();
    // Each entry's invoice was fixed when its event date was set or when billToday ran. Items are
    // grouped by that invoice for placement.
    for (EntryImpl entry : _entries) {
      InvoiceItem invoiceItem = entry.execute();
      Invoice invoice = entry.getInvoice();
      multiMap.put(invoice, invoiceItem);
    }

    // Placement needs the invoice items to exist, so it runs after every entry has been executed.
    placeInvoiceItems(multiMap);
    // Runs after placement, since it reads the items now attached to the charge.
    initInstallmentNumbers();

    // Set last, so an exception part way through leaves the initializer marked as not executed.
    _executed = true;
    return chargeTransaction;
  }

  /**
   * Every invoice receives its items in one placement call, using the same primary producer code
   * and the billing-instruction context.
   */
  private void placeInvoiceItems(Multimap<Invoice, InvoiceItem> invoiceItemMultiMap) {
    ProducerCode producerCode = getDefaultPrimaryEarningProducerCode();
    InvoiceAssemblerContext context = InvoiceAssemblerContext.TC_BILLINGINSTRUCTION.get();

    for (Invoice invoice : invoiceItemMultiMap.keySet()) {
      List<InvoiceItem> invoiceItems = Lists.newArrayList(invoiceItemMultiMap.get(invoice));
      InvoiceAssembler.place(invoiceItems).forProducerCode(producerCode).withContext(context).ontoInvoice(invoice);
    }
  }

  /**
   * Reports the invoices created while previewing, plus every invoice of a stream created here.
   * The set drops repeated entries, such as an invoice previewed twice.
   */
  public Set<Invoice> getInvoicesForRemoval() {
    if (internallyCreatedInvoiceStream != null) {
      internallyCreatedInvoices.addAll(Arrays.asList(internallyCreatedInvoiceStream.getInvoices()));
    }
    return Sets.newHashSet(internallyCreatedInvoices);
  }

  private InitialChargeTransactionTAccounts getLineItemsMaker() {
    InitialChargeTransactionTAccounts lineItemsMaker;
    // Recapture charges build their line items against the recapture unapplied fund. Other charges
    // use only the charge.
    if (_chargePattern.isRecapture()) {
      lineItemsMaker = new InitialRecaptureChargeTransactionTAccounts(_charge, _recaptureUnappliedFund);
    } else {
      lineItemsMaker = new InitialChargeTransactionTAccounts(_charge);
    }
    return lineItemsMaker;
  }

  /**
   * The overriding payer is stored as its T-account container. Commissions are attached last,
   * after all fields and extension values are in place.
   */
  private void initializeCharge() {
    _charge = BCEntities.create(Charge.TYPE, _currency, _billingInstruction.getBundle());
    _charge.setAmount(_amount);
    InternalMethods.asChargeInternal(_charge).setBillingInstruction(_billingInstruction);
    InternalMethods.asChargeInternal(_charge).setTAccountOwner(_tAccountOwner);
    InternalMethods.asChargeInternal(_charge).setChargePattern(_chargePattern);
    _charge.setChargeGroup(_chargeGroup);
    ((ChargeImpl) _charge).setChargeDate(_chargeDate);
    _charge.setWrittenDate(_writtenDate);
    if (_overridingPayer != null) {
      ((ChargeImpl) _charge).setOverridingPayerContainer(InternalMethods.asInvoicePayerInternal(_overridingPayer).getTAccountContainer());
    }
    ((ChargeImpl) _charge).setOverridingPrimaryCommissionReceiver(_overridingEarner);
    ((ChargeImpl) _charge).setOverridingInvoiceStream(_overridingStream);
    for (Map.Entry<PolicyRole, BigDecimal> entry : _rateOverridesMap.entrySet()) {
      ChargeCommissionRateOverride override = BCEntities.create(ChargeCommissionRateOverride.TYPE, getBundle());
      InternalMethods.asCommissionRateOverrideInternal(override).setRole(entry.getKey());
      InternalMethods.asCommissionRateOverrideInternal(override).setRate(entry.getValue());
      InternalMethods.asChargeInternal(_charge).addToCommissionRateOverrides(override);
    }
    applyExtensionProperties();
    applyExtensionArrayProperties();
    createChargeCommissions();
  }

  /**
   * For the primary role it uses the overriding earner's policy commission, getting or creating
   * it. Otherwise it uses the period's default primary commission, if one exists. Every
   * non-primary default commission is then attached as well, and charges not owned by a policy
   * period get no commissions.
   */
  private void createChargeCommissions() {
    PolicyPeriod policyPeriod = getPolicyPeriod();
    if (policyPeriod != null) {
      if (_overridingEarner != null) {
        PolicyCommission overridePolicyCommission = InternalMethods.asPolicyPeriodInternal(policyPeriod).getOrCreatePolicyCommission(PolicyRole.TC_PRIMARY.get(), _overridingEarner);
        overridePolicyCommission = (PolicyCommission) _billingInstruction.getBundle().add(overridePolicyCommission);
        InternalMethods.asPolicyCommissionInternal(overridePolicyCommission).addToCommissionableCharges(_charge);
      } else if (policyPeriod.getDefaultPolicyCommissionForRole(PolicyRole.TC_PRIMARY.get()) != null) {
        InternalMethods.asPolicyCommissionInternal(policyPeriod.getDefaultPolicyCommissionForRole(PolicyRole.TC_PRIMARY.get())).addToCommissionableCharges(_charge);
      }

      for (PolicyCommission policyCommission : policyPeriod.getDefaultPolicyCommissionsForAllRoles()) {
        if (!policyCommission.isPrimary()) {
          policyCommission = (PolicyCommission) _billingInstruction.getBundle().add(policyCommission);
          InternalMethods.asPolicyCommissionInternal(policyCommission).addToCommissionableCharges(_charge);
        }
      }
    }
  }

  /**
   * Called with an empty item list, only to preview which invoice a date would land on.
   */
  private InvoiceAssembler getAssembler(List<InvoiceItem> invoiceItems) {
    return InvoiceAssembler
        .place(invoiceItems)
        .forProducerCode(getDefaultPrimaryEarningProducerCode())
        .withContext(InvoiceAssemblerContext.TC_BILLINGINSTRUCTION.get());
  }

  /**
   * The pattern's owner type must be assignable from the owner's actual type. For example, a
   * pattern meant for one owner type fails on an instruction whose owner is an unrelated type.
   */
  private void verifyChargeIsAllowedOnThisBI() throws IllegalArgumentException {
    ChargePattern pattern = getChargePattern();
    IEntityType chargePatternTAccountOwnerType = InternalMethods.asTAccountOwnerPatternInternal(pattern.getTAccountOwnerPattern()).getTAccountOwnerType();
    IType chargeTAccountOwnerType = ((BillingInstructionImpl) getBillingInstruction()).getTAccountOwner().getIntrinsicType();
    if (!chargePatternTAccountOwnerType.isAssignableFrom(chargeTAccountOwnerType)) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_BadChargePatternType.localize(pattern, chargeTAccountOwnerType));
    }
  }

  /**
   * Special handling on the instruction takes precedence. After that, a policy period owner slices
   * through its payment plan, and other owners use the class named for non-policy-period charges.
   */
  private ChargeSlicer getChargeSlicer() {
    if (getBillingInstruction().getSpecialHandling() != null) {
      return (ChargeSlicer) BCGosu.instantiateGosuClass("gw.invoice.SpecialHandlingChargeSlicer");
    }
    if (_tAccountOwner instanceof PolicyPeriod) {
      return getPaymentPlan();
    } else {
      return ((ChargeSlicer) BCGosu.instantiateGosuClass("gw.invoice.NonPolicyPeriodChargeSlicer"));
    }
  }

  private PaymentPlan getPaymentPlan() {
    return getBillingInstruction().getPaymentPlan();
  }

  /**
   * Items are sorted by event date with deposits first, and only installments are numbered. For
   * example, deposit, installment, one-time, installment gives installment numbers 1 and 2 and a
   * total of 2.
   */
  private void initInstallmentNumbers() {
    List<InvoiceItem> items = InvoiceItemInternal.EVENTDATE_DEPOSIT_FIRST.sortedCopy(Arrays.asList(_charge.getInvoiceItems()));

    // Set the installment numbers
    int i = 1;
    for (InvoiceItem item : items) {
      // Only increment the number for Installments
      if (InvoiceItemType.TC_INSTALLMENT.get().equals(item.getType())) {
        item.setInstallmentNumber(i);
        ++i;
      }
    }

    // Also set the number of installments on the charge
    InternalMethods.asChargeInternal(_charge).setTotalInstallments(i - 1);
  }

  /**
   * Compares totals ignoring scale, so 100.0 matches 100.00. Each entry is then checked for null
   * fields and disallowed zero amounts.
   */
  private void verifySumOfEntries() {
    MonetaryAmount totalOfItems = MonetaryAmountsInternal.zeroOf(_currency);
    for (ChargeInitializer.Entry entry : _entries) {
      totalOfItems = totalOfItems.add(entry.getAmount());
    }
    if (!MonetaryAmountsInternal.isEqualIgnoringScale(totalOfItems, _amount)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInitializer_EntryTotalDoesNotMatchChargeAmount.localize(MonetaryAmounts.render(totalOfItems), MonetaryAmounts.render(_amount)));
    }
    for (EntryImpl entry : _entries) {
      entry.verify();
    }
  }

  @Override
  public void validateOverridingPayerAccount(Account overridingPayerAccount) {
  }

  @Override
  public Account getOwnerAccount() {
    return getChargeAccount();
  }

  /**
   * Only possible before preparation, matching the precondition on setOverridingInvoiceStream.
   */
  @Override
  public boolean canOverrideInvoiceStream() {
    return !_prepared;
  }

  @Override
  public InvoiceItem[] getInvoiceItems() {
    // Before execution the initializer holds no invoice items, so this always returns an empty
    // array.
    return new InvoiceItem[0];
  }

  @Override
  public Key getOverridingInvoiceStreamID() {
    return getOverridingInvoiceStream() == null ? null : getOverridingInvoiceStream().getID();
  }

  @Override
  public InvoiceStream getOverridingInvoiceStream() {
    return _overridingStream;
  }

  @Override
  public Account getOverridingPayerAccount() {
    return _overridingPayer instanceof Account ? ((Account) _overridingPayer) : null;
  }

  @Override
  public void updateWith(InvoicingOverrider invoicingOverrider) {
    InvoicingOverriderInternal.update(invoicingOverrider, this);
  }

  /**
   * Clears the payer and earner through their setters, which throw once the initializer is
   * prepared. The stream override field is cleared directly.
   */
  @Override
  public void removeOverrides() {
    setOverridingPayer(null);
    setOverridingPrimaryCommissionReceiver(null);
    _overridingStream = null;
  }

  @Override
  public void removeChildOverrides() {
    //no-op
  }

  @Override
  public Bundle getBundle() {
    return _billingInstruction.getBundle();
  }

  /**
   * Keys each extension array property name found in the entity type's metadata to an empty list.
   * These keys define which array properties the accessors accept.
   */
  private void initArrayPropertyMapWithEmptyLists(IEntityType entityType, Map<PropertyReference, List<Object>> map) {
    ArrayPropertyUtil.extensionArrayPropertyNamesFromMetadata(entityType);
    for (String arrayPropertyName : ArrayPropertyUtil.extensionArrayPropertyNamesFromMetadata(entityType)) {
      PropertyReference<InvoiceItem, IArrayPropInfoInternal> propertyReference = new PropertyReference(entityType, arrayPropertyName);
      map.put(propertyReference, Lists.newArrayList());
    }
  }


  //===========================================================================
  // Entry
  //===========================================================================

  private enum EntryState {
    /**
     * Editable state: amount, type, date and extension values can change, and the entry can be
     * executed or removed.
     */
    Planned,
    /**
     * Reached after execute or remove. No further edits or execution are allowed.
     */
    NotPlanned
  }

  /**
   * An inner class, so it reads the initializer's stream, bundle, currency and payment plan
   * directly.
   */
  private class EntryImpl implements ChargeInitializer.Entry {
    private InvoiceItem invoiceItem;
    private MonetaryAmount amount;
    private InvoiceItemType type;
    private Date eventDate;
    private EntryState state;
    /**
     * The previewed invoice that the item will be placed on. It is null if no stream was known
     * when the date was set.
     */
    private Invoice invoice;
    /**
     * Reset by setInvoice when the previewed invoice is not dated today.
     */
    private boolean billToday = false;
    private Map<PropertyReference, Object> extensionPropertyToValueMap;
    private Map<PropertyReference, List<Object>> extensionArrayPropertyToValueArrayMap;

    /**
     * The state must be Planned before setEventDate runs, because setEventDate checks it and
     * previews the invoice.
     */
    private EntryImpl(MonetaryAmount amount, InvoiceItemType type, Date eventDate) {
      state = EntryState.Planned;
      this.amount = amount;
      this.type = type;
      setEventDate(eventDate);
      extensionPropertyToValueMap = Maps.newHashMap();
      extensionArrayPropertyToValueArrayMap = Maps.newHashMap();
      initArrayPropertyMapWithEmptyLists(InvoiceItem.TYPE.get(), extensionArrayPropertyToValueArrayMap);
    }

    public InvoiceItem getInvoiceItem() {
      // Only valid after execute. An entry that was removed also passes this check but holds no
      // item.
      Preconditions.checkState(state == EntryState.NotPlanned, "The entry must be executed in order to get the InvoiceItem");
      return invoiceItem;
    }

    public MonetaryAmount getAmount() {
      return this.amount;
    }

    @Override
    public void setAmount(MonetaryAmount amount) {
      // Uses checkArgument, so a non-planned entry fails with IllegalArgumentException here,
      // unlike the other setters.
      Preconditions.checkArgument(state == EntryState.Planned, "The entry state must be planned, in order to make changes.");
      this.amount = amount;
    }

    public InvoiceItemType getInvoiceItemType() {
      return this.type;
    }

    public void setInvoiceItemType(InvoiceItemType type) {
      // Re-applies the same three-type rule used by addEntry.
      Preconditions.checkState(state == EntryState.Planned, "The entry state must be planned, in order to make changes.");
      validateScriptableTypeParameter(type);
      this.type = type;
    }

    public Date getEventDate() {
      return eventDate;
    }

    public void setEventDate(Date eventDate) {
      Preconditions.checkState(state == EntryState.Planned, "The entry state must be planned, in order to make changes.");
      // The date is cut to midnight. When a stream is known, the entry previews the invoice for
      // that date, taking billToday and the payment plan into account, and records it as
      // internally created.
      this.eventDate = Dates.atMidnight(eventDate).toDate();

      if (getInvoiceStream() != null) {
        Invoice invoiceBasedOnEventDate = InvoiceAssemblerInternal.previewInvoiceOnStream(getAssembler(new ArrayList<InvoiceItem>()),
            this.eventDate, getInvoiceStream(), billToday, getPaymentPlan());
        setInvoice(invoiceBasedOnEventDate);
        internallyCreatedInvoices.add(invoiceBasedOnEventDate);
      }
    }

    public Invoice getInvoice() {
      return invoice;
    }

    public void setInvoice(Invoice invoice) {
      // Keeps the bundle's copy of the invoice. If billToday is on but the invoice is not dated
      // today, the flag is turned off.
      this.invoice = _billingInstruction.getBundle().add(invoice);
      if (billToday && !invoice.getEventDate().equals(Dates.todayAtMidnight().toDate())) {
        billToday = false;
      }
    }

    @Override
    public <T> void setExtensionProperty(PropertyReference<InvoiceItem, T> prop, T value) {
      Preconditions.checkState(state == EntryState.Planned, "The entry state must be planned, in order to make changes.");
      // Besides the metadata checks, the item's Amount, EventDate, Type and Invoice may not be set
      // this way, because execute sets them itself.
      throwIfNotValidPropertyReference(prop.getPropertyInfo());
      if (value == null) {
        extensionPropertyToValueMap.remove(prop);
      } else {
        extensionPropertyToValueMap.put(prop, value);
      }
    }

    @Override
    public <T> T getExtensionProperty(PropertyReference<InvoiceItem, T> prop) {
      return (T) extensionPropertyToValueMap.get(prop);
    }

    @Override
    public <T> void addToExtensionArrayProperty(PropertyReference<InvoiceItem, T[]> prop, T value) {
      Preconditions.checkState(state == EntryState.Planned, "The entry state must be planned, in order to make changes.");
      Preconditions.checkArgument(value != null, BCDisplayKeys.Java_Error_ChargeInitializer_ExtensionArrayProperty_ArgumentNull.localize());
      // Validation is delegated to ArrayPropertyUtil. Staging uses the same helpers as the
      // charge-level arrays.
      ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, extensionArrayPropertyToValueArrayMap);
      addToGenericExtensionArrayProperty(prop, value, extensionArrayPropertyToValueArrayMap);
    }

    @Override
    public <T> void removeFromExtensionArrayProperty(PropertyReference<InvoiceItem, T[]> prop, T value) {
      Preconditions.checkState(state == EntryState.Planned, "The entry state must be planned, in order to make changes.");
      Preconditions.checkArgument(value != null, BCDisplayKeys.Java_Error_ChargeInitializer_ExtensionArrayProperty_ArgumentNull.localize());
      ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, extensionArrayPropertyToValueArrayMap);
      removeFromGenericExtensionArrayProperty(prop, value, extensionArrayPropertyToValueArrayMap);
    }

    @Override
    public <T> List<T> getExtensionArrayProperties(PropertyReference<InvoiceItem, T[]> prop) {
      ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, extensionArrayPropertyToValueArrayMap);
      return getGenericExtensionArrayProperties(prop, extensionArrayPropertyToValueArrayMap);
    }

    private boolean isValidPropertyReference(IPropertyInfo propertyInfo) {
      return (propertyInfo.isWritable() && propertyInfo.isReadable() && propertyInfo.isScriptable() && !(propertyInfo instanceof IArrayPropertyInfo) && (propertyInfo instanceof IEntityPropertyInfo));
    }

    private void throwIfNotValidPropertyReference(IPropertyInfo propertyInfo) {
      if (!isValidPropertyReference(propertyInfo)) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInitializer_InvalidPropertyReference.localize(propertyInfo.getName()));
      }
      if (propertyInfo.getName().equals("Amount") || propertyInfo.getName().equals("EventDate")
          || propertyInfo.getName().equals("Type") || propertyInfo.getName().equals("Invoice")) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInitializer_CannotSetOverriddenField.localize(propertyInfo.getName()));
      }
    }

    @Override
    public ChargeInitializer.Entry remove() {
      // The amount is zeroed while the entry is still Planned, because setAmount checks that
      // state. The entry then leaves the list and can no longer be executed.
      Preconditions.checkState(state == EntryState.Planned, "The entry state must be planned, in order to make changes.");
      this.setAmount(MonetaryAmountsInternal.zeroOf(_currency));
      _entries.remove(this);
      state = EntryState.NotPlanned;
      return this;
    }

    @Override
    public boolean isBillToday() {
      return billToday;
    }

    @Override
    public void billToday() {
      // Acts only the first time. A missing event date defaults to today, and the invoice is
      // re-previewed with billToday set, which setInvoice may turn off again.
      if (!billToday) {
        billToday = true;
        if (eventDate == null) {
          eventDate = Dates.todayAtMidnight().toDate();
        }
        Invoice invoiceBasedOnEventDate = InvoiceAssemblerInternal.previewInvoiceOnStream(getAssembler(new ArrayList<InvoiceItem>()),
            eventDate, getInvoiceStream(), billToday, getPaymentPlan());
        setInvoice(invoiceBasedOnEventDate);
      }
    }

    private void verify() {
      // Null fields are rejected outright. A zero amount is allowed only for item types that
      // permit zero.
      if (getAmount() == null || getEventDate() == null || getInvoiceItemType() == null) {
        throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInitializer_EntryCannotHaveNullValues.localize());
      }
      if (MonetaryAmountsInternal.isZero(getAmount()) && !InvoiceItemsInternal.isZeroAllowedOnInvoiceItemType(getInvoiceItemType())) {
        throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInitializer_EntryCannotHaveZeroAmount.localize(MonetaryAmounts.render(MonetaryAmountsInternal.zeroOf(_currency))));
      }
    }

    InvoiceItem execute() {
      // Requires Planned, so the same entry cannot create two invoice items.
      Preconditions.checkState(state == EntryState.Planned, "The entry state must be planned, in order to execute.");
      invoiceItem = _charge.createInvoiceItem();
      InternalMethods.asInvoiceItemInternal(invoiceItem).setType(getInvoiceItemType());

      MonetaryAmount entryAmount = getAmount();
      InternalMethods.asInvoiceItemInternal(invoiceItem).setAmount(entryAmount);

      invoiceItem.setEventDate(getEventDate());
      // Records a charged event for the full entry amount on the new item.
      InternalMethods.asInvoiceItemInternal(invoiceItem).addItemEventForGrossAmountChanged(ItemEventType.TC_CHARGED.get(), entryAmount, null);
      invoiceItem.setBillToday(billToday);
      applyExtensionProperties();
      applyExtensionArrayProperties();
      state = EntryState.NotPlanned;
      return invoiceItem;
    }

    /**
     * Copies staged values onto the invoice item, then empties the map.
     */
    private void applyExtensionProperties() {
      for (PropertyReference propertyReference : extensionPropertyToValueMap.keySet()) {
        invoiceItem.setFieldValue((IEntityPropertyInfo) propertyReference.getPropertyInfo(), extensionPropertyToValueMap.get(propertyReference));
      }
      extensionPropertyToValueMap.clear();
    }

    /**
     * Adds staged elements to the invoice item's arrays, then clears the map. Clearing removes the
     * keys too, so the array accessors reject further calls on this entry.
     */
    private void applyExtensionArrayProperties() {
      for (PropertyReference propertyReference : extensionArrayPropertyToValueArrayMap.keySet()) {
        List<Object> objects = extensionArrayPropertyToValueArrayMap.get(propertyReference);
        for (Object object : objects) {
          InternalMethods.asInvoiceItemInternal(invoiceItem).addArrayElement((IArrayPropertyInfo) propertyReference.getPropertyInfo(), (Bean) object);
        }
      }
      extensionArrayPropertyToValueArrayMap.clear();
    }
  }
}
