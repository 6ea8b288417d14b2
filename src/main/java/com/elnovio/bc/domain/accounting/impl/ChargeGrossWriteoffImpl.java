/*
 * Records a gross write-off against one t-account owner, optionally limited to one charge pattern,
 * as charge-written-off transactions on invoice items. createForChargePattern sets the reason,
 * amount, pattern and t-account container, then runs execute. execute asks the direct bill payment
 * plugin to spread the amount over invoice items and books one transaction per allocation. It then
 * passes the distinct charges touched to the owner's onChargesPaid. executeForInvoice is a second
 * path that writes off every item of one account invoice at its gross unsettled amount, without
 * the plugin or onChargesPaid.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.invoice.InvoiceItemsInternal;
import com.elnovio.bc.domain.accounting.gen.ChargeGrossWriteoffStub;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.domain.invoice.InvoiceItemExceptionContextBase;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.financials.MonetaryAmounts;
import gw.api.web.payment.InvoiceItemAllocation;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.Plugins;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.invoice.IInvoiceItem;
import gw.plugin.payment.IDirectBillPayment;

import java.util.HashSet;
import java.util.List;

public class ChargeGrossWriteoffImpl extends ChargeGrossWriteoffStub implements ChargeGrossWriteoffInternal {

  /**
   * Sets all fields and runs execute at once, so callers do not call execute themselves. A null
   * charge pattern means the write-off is not limited to one pattern;
   * getMaxPotentialWriteOffAmount and validateWriteoff then fall back to the owner's balance.
   */
  public void createForChargePattern(TAccountOwner tAccountOwner, ChargePattern chargePattern, MonetaryAmount amount,
      WriteoffReason writeoffReason) {
    setReason(writeoffReason);
    setAmount(amount);
    setChargePattern(chargePattern);
    setTAccountContainer(InternalMethods.asTAccountOwnerInternal(tAccountOwner).getContainer());
    execute();
  }

  @Override
  protected void execute() {
    // The parent's execute runs first; only after it does this class allocate the amount and book
    // the transactions.
    super.execute();
    List<InvoiceItemAllocation> allocations = allocateInvoiceItems();
    HashSet<Charge> charges = createTransactions(allocations);
    InternalMethods.asTAccountOwnerInternal(getTAccountOwner()).onChargesPaid(Lists.newArrayList(charges));
  }

  private HashSet<Charge> createTransactions(List<InvoiceItemAllocation> allocations) {
    /*
     * We use a set here to filter out duplicate charges.
     */
    HashSet<Charge> charges = Sets.newHashSet();
    for (InvoiceItemAllocation allocation : allocations) {
      // Books one charge-written-off transaction per allocation, for that invoice item and the
      // allocated amount, in this write-off's bundle.
      BCDependencies.accounting().getTransactionFactory().chargeWrittenOff(getBundle(), allocation.getInvoiceItem(), allocation.getAllocation(), this);
      // A charge with two allocated items is added twice but kept once, so onChargesPaid sees each
      // charge a single time.
      charges.add(allocation.getInvoiceItem().getCharge());
      // Exception info is refreshed per item after its transaction is booked, using the execute
      // context.
      Plugins.get(IInvoiceItem.class).updateExceptionInfo(this, allocation.getInvoiceItem(), InvoiceItemExceptionContextBase.forExecute());
    }
    return charges;
  }

  @Override
  public List<InvoiceItem> getEligibleInvoiceItems() {
    // Delegates the search to InvoiceItemsInternal with the owner and the charge pattern, which
    // may be null.
    return InvoiceItemsInternal.findPositiveInvoiceItemsWhereGrossAmountPaidAndWrittenOffIsNotEqualToAmount(getTAccountOwner(), getChargePattern());
  }

  private List<InvoiceItemAllocation> allocateInvoiceItems() {
    IDirectBillPayment directBillPaymentPlugin = (IDirectBillPayment) PLDependencies.getPluginConfig().getPlugin(IDirectBillPayment.class);
    // The plugin receives this whole write-off and decides which items get how much of the amount;
    // its list drives createTransactions.
    return directBillPaymentPlugin.allocateWriteoffs(this);
  }

  @Override
  public MonetaryAmount getMaxPotentialWriteOffAmount() {
    // A set pattern uses that pattern's remaining balance on the owner. Without one, an Account
    // uses its raw remaining balance and any other owner its plain remaining balance.
    if (getChargePattern() != null) {
      return InternalMethods.asChargePatternInternal(getChargePattern()).getRemainingBalance(getTAccountOwner());
    } else if (getTAccountOwner() instanceof Account) {
      return ((Account) getTAccountOwner()).getRawRemainingBalance();
    } else {
      return getTAccountOwner().getRemainingBalance();
    }
  }

  @Override
  public KeyableBean getWriteOffTarget() {
    return (KeyableBean) getTAccountOwner();
  }

  @Override
  public String getWriteOffType() {
    return BCDisplayKeys.Java_WriteOff_ChargeGrossWriteOff_WriteOffType.localize();
  }


  @Override
  protected void validateWriteoff() {
    super.validateWriteoff();

    // Agency bill policy periods are rejected before any balance check.
    if (getTAccountOwner() instanceof PolicyPeriod && ((PolicyPeriod)getTAccountOwner()).isAgencyBill()) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_Writeoff_CannotWriteoffAgencyBillPolicy, (PolicyPeriod)getTAccountOwner());
    }

    // The limit is the pattern's remaining balance on the owner when a pattern is set, else the
    // owner's remaining balance; unlike getMaxPotentialWriteOffAmount, an Account is not given its
    // raw balance here.
    MonetaryAmount remainingBalance;
    if (getChargePattern() != null) {
      remainingBalance = InternalMethods.asChargePatternInternal(getChargePattern()).getRemainingBalance(getTAccountOwner());
    } else {
      remainingBalance = getTAccountOwner().getRemainingBalance();
    }
    // Only a strictly greater amount fails: with a balance of 80, an amount of 80 passes and 100
    // throws, showing both rendered amounts.
    if (MonetaryAmountsInternal.isGreaterThan(getAmount(), remainingBalance)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_Writeoff_CannotWriteoffMoreThanRemainingBalance,
          MonetaryAmounts.render(getAmount()), MonetaryAmounts.render(remainingBalance), getTAccountOwner(), getChargePattern());
    }
  }

  public void executeForInvoice(WriteoffReason writeoffReason, AccountInvoice invoice) {
    setReason(writeoffReason);
    InvoiceItem[] invoiceItems = invoice.getInvoiceItemsWithoutCommissionRemainder();
    // Subtracting the invoice amount from itself gives zero in the invoice's currency, so the sum
    // starts from a zero in that currency.
    MonetaryAmount writeoffTotal = invoice.getAmount().subtract(invoice.getAmount());
    for (InvoiceItem invoiceItem : invoiceItems) {
      // The amount is the sum of gross unsettled amounts: items with 30 and 20 unsettled give a
      // write-off of 50.
      writeoffTotal = writeoffTotal.add(invoiceItem.getGrossUnsettledAmount());
    }
    setAmount(writeoffTotal);
    setTAccountContainer(InternalMethods.asTAccountOwnerInternal(invoice.getAccount()).getContainer());
    setExecutionDate(PLDependencies.getSystemClock().getDateTime());

    // Each item is written off at its full gross unsettled amount, the same values summed above,
    // so the transactions add up to the recorded amount.
    for (InvoiceItem invoiceItem : invoiceItems) {
      BCDependencies.accounting().getTransactionFactory().chargeWrittenOff(getBundle(), invoiceItem, invoiceItem.getGrossUnsettledAmount(), this);
    }
  }

  @Override
  public ApprovalResult requiresApproval(Key userId) {
    // The absolute amount is checked against the user's write-off authority limit, so a write-off
    // of -50 is judged as 50.
    return Approvables.requiresApproval(userId, this, (AuthorityLimitType) AuthorityLimitType.TC_WRITEOFF.get(), getAmount().abs());
  }

  @Override
  public boolean isAssociatedWithProducer(Producer producer) {
    if (isExecuted()) {
      // After execution the answer comes from the booked transactions: true as soon as one
      // written-off item's charge has this producer as default payer.
      for (Transaction transaction : getWriteoffTxns()) {
        if (producer.equals(((ChargeWrittenOff)transaction).getInvoiceItem().getCharge().getDefaultPayer())) {
          return true;
        }
      }
    } else if (getTAccountOwner() instanceof PolicyPeriod) {
      PolicyPeriod policyPeriod = (PolicyPeriod) getTAccountOwner();
      return producer.equals(policyPeriod.getDefaultPayer());
    }

    return false;
  }
}
