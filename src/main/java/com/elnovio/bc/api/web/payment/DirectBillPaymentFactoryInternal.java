/*
 * Builds and distributes direct bill payments, mainly ones that let negative invoice items offset
 * positive items and existing unapplied funds. payFromCreditsOnReceiptIfNecessary checks the
 * return premium handling scheme against the credit allocation trigger, groups negative items by
 * charge and unapplied fund, and calls payFromNegativeInvoiceItems for each group. That method
 * validates the items, creates a zero dollar money received record and a payment, adds the
 * negative items and matching positive items, allocates credits and executes the payment. For some
 * list bill policies it then moves any rise in the fund's balance to the policy owner's unapplied
 * fund. Populating a zero dollar record and executing an allocated payment are delegated through
 * the FriendAccess object from FRIEND_ACCESSOR, while the remaining helpers create money received
 * records, zero dollar reversals and payments with dist items.
 */
package com.elnovio.bc.api.web.payment;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.domain.invoice.tl.DBPmntDistributionContexts;
import com.elnovio.bc.domain.payment.impl.DirectBillMoneyRcvdImpl;
import com.elnovio.bc.domain.payment.impl.ZeroDollarDMRImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.internal.FriendAccessor;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.billing.typekey.ListBillAccountExcess;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ReturnPremiumHandlingScheme;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.entity.ZeroDollarReversal;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Helper class to allow api.web.payment.DirectBillPaymentFactory to implement Direct Bill business logic.
 */
public class DirectBillPaymentFactoryInternal {

  /**
   * The accessor is tied to DirectBillPaymentFactory, and its access() result supplies the
   * FriendAccess implementation used by populateZeroDollar and executePaymentIfAllocated below.
   */
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(DirectBillPaymentFactory.class);

  /**
   * Passes all four arguments through unchanged; both reversal creators pass null for the
   * distribution context and the item list.
   */
  private static ZeroDollarDMR populateZeroDollar(@Nonnull UnappliedFund unappliedFund,
                                                  @Nonnull ZeroDollarDMRImpl zeroDollarDMR,
                                                  @Nullable DBPmntDistributionContext context,
                                                  @Nullable ArrayList<InvoiceItem> relevantInvoiceItems) {
    return FRIEND_ACCESSOR.access().populateZeroDollar(unappliedFund, zeroDollarDMR, context, relevantInvoiceItems);
  }

  /**
   * Called after credits are allocated; its result replaces the local payment reference in
   * payFromNegativeInvoiceItems and may be null, which that method checks before any excess
   * transfer.
   */
  private static DirectBillPayment executePaymentIfAllocated(ZeroDollarDMR zeroDollarDMR,
                                                             DirectBillPayment directBillPayment) {
    return FRIEND_ACCESSOR.access().executePaymentIfAllocated(zeroDollarDMR, directBillPayment);
  }

  /**
   * Pays negative items from credits only when the return premium scheme of the first item's
   * policy period asks for allocation on the credit allocation trigger; in every other case the
   * method does nothing.
   */
  public static void payFromCreditsOnReceiptIfNecessary(@Nonnull final Set<InvoiceItem> negativeItems,
                                                        final PaymentItemGroupReason narrativeContext) {
    // Returning early on an empty set also keeps the next line from calling next() on an empty
    // iterator.
    if (negativeItems.isEmpty()) {
      return;
    }
    // The first item stands in for the whole set, both for finding the policy period and for
    // finding the bundle for the narrative.
    InvoiceItem representativeItem = negativeItems.iterator().next();
    PolicyPeriod policyPeriod = representativeItem.getCharge().getPolicyPeriod();
    // With no policy period there is no return premium plan, so scheme stays null and nothing is
    // paid.
    ReturnPremiumHandlingScheme scheme = policyPeriod != null ? policyPeriod.getReturnPremiumPlan()
        .getReturnPremiumHandlingSchemeFor(negativeItems) : null;
    if (scheme != null && InternalMethods.asReturnPremiumHandlingSchemeInternal(scheme)
        .shouldAllocateReturnPremiumOnTrigger(DBPmntDistributionContexts.toCreditAllocationTrigger(DBPmntDistributionContext.TC_CREDITALLOCATION.get()))) {
      // The distribution runs inside doWithReason so that the work done in the Runnable happens
      // under narrativeContext as its reason.
      PaymentItemsNarrativeInternal.doWithReason(
          PaymentItemsNarrativeInternal.narrativeFor(representativeItem.getBundle()),
          narrativeContext,
          new Runnable() {
            @Override
            public void run() {
              // Keys each item by its charge together with its invoice stream's unapplied fund,
              // because payFromNegativeInvoiceItems accepts only one charge and one unapplied fund
              // per call.
              CollectionUtil.Partitioner<InvoiceItem, Pair<Charge, UnappliedFund>> partitionFunction = new
                  CollectionUtil.Partitioner<InvoiceItem, Pair<Charge, UnappliedFund>>() {
                    public Pair<Charge, UnappliedFund> partitionKey(InvoiceItem item) {
                      return Pair.of(item.getCharge(), item.getInvoice().getInvoiceStream().getUnappliedFund());
                    }
                  };
              // For example, items A1 and A2 on charge C with fund U and item B on charge C with
              // fund V give two groups, {A1, A2} and {B}, and so two payments.
              Map<Pair<Charge, UnappliedFund>, Set<InvoiceItem>> itemsByChargeAndUnapplied = BCIterables.partition(negativeItems, partitionFunction);
              for (Pair<Charge, UnappliedFund> key : itemsByChargeAndUnapplied.keySet()) {
                UnappliedFund unappliedFund = key.second;
                // Groups whose invoice stream has no unapplied fund are skipped, since
                // payFromNegativeInvoiceItems rejects items without one.
                if (unappliedFund != null) {
                  Set<InvoiceItem> itemsForKey = itemsByChargeAndUnapplied.get(key);
                  // The payment returned here is not used.
                  payFromNegativeInvoiceItems(key.first, itemsForKey, DBPmntDistributionContext.TC_CREDITALLOCATION.get());
                }
              }
            }
          });
    }
  }

  /* Distribute negative items so they offset and then use everything else which has already been sitting in the unapplied fund to pay for whatever negative items remain */

  /**
   * Method to create a DirectBillPayment paying for the given set of negative InvoiceItems from
   * other items sitting in the unapplied fund.
   * @param charge the charge which has the negative items that we want to pay off.  Must not be null.
   * @param negativeInvoiceItems an iterable of negative InvoiceItems on charge "charge".  Must not be empty.
   * @param distributionContext the trigger for this distribution.
   */
  public static DirectBillPayment payFromNegativeInvoiceItems(final Charge charge,
                                                              final Iterable<InvoiceItem> negativeInvoiceItems,
                                                              DBPmntDistributionContext distributionContext) {

    {
      // A non-empty iterable is required because the first item is later read as the
      // representative for payer and fund.
      Preconditions.checkArgument(negativeInvoiceItems.iterator().hasNext(), "Must have invoice items from which to pay.");
      // firstWhere returns the first item matching the predicate, so a null result means no item
      // belongs to a different charge.
      Preconditions.checkArgument(null == BCIterables.firstWhere(negativeInvoiceItems, new Predicate<InvoiceItem>() {
        public boolean apply(@Nullable InvoiceItem invoiceItem) {
          assert invoiceItem != null;
          return !invoiceItem.getCharge().equals(charge);
        }
      }), "Invoice items must all be for the same charge");
    }
    // The charge's policy period is needed later for the zero dollar record and for the list bill
    // excess check.
    Preconditions.checkNotNull(charge.getPolicyPeriod(), "Charge must be on a policy period");
    // Any agency bill item fails this check, so every item must be direct bill.
    Preconditions.checkArgument(null == BCIterables.firstWhere(negativeInvoiceItems, new Predicate<InvoiceItem>() {
      public boolean apply(InvoiceItem invoiceItem) {
        return invoiceItem.isAgencyBill();
      }
    }), "Invoice items must all be direct bill.");

    // Payer and unapplied fund are taken from the first item and then compared against every other
    // item.
    final InvoiceItem representativeNegativeItem = Iterables.get(negativeInvoiceItems, 0);
    final Account account = representativeNegativeItem.getAccountPayer();
    final UnappliedFund unappliedFund = representativeNegativeItem.getInvoice().getInvoiceStream().getUnappliedFund();
    Preconditions.checkArgument(null == BCIterables.firstWhere(negativeInvoiceItems, new Predicate<InvoiceItem>() {
      public boolean apply(@Nullable InvoiceItem invoiceItem) {
        assert invoiceItem != null;
        return !invoiceItem.getAccountPayer().equals(account);
      }
    }), "Invoice items should all be for the same payer");
    Preconditions.checkArgument(unappliedFund != null, "All negative items must have an unapplied fund.");
    assert unappliedFund != null;
    Preconditions.checkArgument(null == BCIterables.firstWhere(negativeInvoiceItems, new Predicate<InvoiceItem>() {
      public boolean apply(InvoiceItem input) {
        return !input.getInvoice().getInvoiceStream().getUnappliedFund().equals(unappliedFund);  // expect unapplied fund to be nonnull
      }
    }), "Invoice items must be on the same unapplied fund.");

    // The same list copy is given both to the zero dollar record and to the payment.
    ArrayList<InvoiceItem> negativeInvoiceItemsList = Lists.newArrayList(negativeInvoiceItems);
    // The zero dollar record is created on the shared unapplied fund with the trigger and the
    // negative items, then tied to the charge's policy period.
    ZeroDollarDMR zeroDollarDMR = DirectBillPaymentFactory.createZeroDollarDMR(unappliedFund, distributionContext, negativeInvoiceItemsList);
    zeroDollarDMR.setPolicyPeriod(charge.getPolicyPeriod());
    DirectBillPayment payment = DirectBillPaymentFactory.createDirectBillPayment(zeroDollarDMR);
    // Positive items chosen for these negative items are added to the payment before the negative
    // items themselves.
    addDistItemsForCharge(negativeInvoiceItems, payment);
    payment.addInvoiceItems(negativeInvoiceItemsList);
    // Credits are allocated only after both the positive and the negative items are on the
    // payment, so allocation sees the full set.
    InternalMethods.asDirectBillPaymentInternal(payment).allocateCredits();

    // The balance is captured before execution, and only for list bill policies whose excess
    // treatment is policy owner unapplied; otherwise it stays null and no transfer can follow.
    MonetaryAmount originalBalance = null;
    if (isListBillAndPolicyOwnerUnappliedExcess(charge.getPolicyPeriod())) {
      originalBalance = unappliedFund.getBalance();
    }
    payment = executePaymentIfAllocated(zeroDollarDMR, payment);
    // Only a rise counts: for example, a balance of 100 before and 150 after moves 50 to the
    // owner's fund, while an unchanged or lower balance moves nothing.
    if (payment != null && originalBalance != null && unappliedFund.getBalance().compareTo(originalBalance) > 0) {
      // if balance goes up, then the excess must be unapplied to the account
      UnappliedFund targetFund = getOwnerUnappliedFund(charge.getPolicyPeriod());
      transferToPolicyOwner(unappliedFund, targetFund, originalBalance);
    }
    return payment;
  }

  /**
   * True only for list bill policy periods whose return premium plan sends list bill account
   * excess to the policy owner's unapplied fund.
   */
  private static boolean isListBillAndPolicyOwnerUnappliedExcess(PolicyPeriod policyPeriod) {
    return policyPeriod.isListBill() &&
        policyPeriod.getReturnPremiumPlan().getListBillAccountExcessTreatment()
            .equals(ListBillAccountExcess.TC_POLICYOWNERUNAPPLIED.get());
  }
  private static UnappliedFund getOwnerUnappliedFund(PolicyPeriod policyPeriod) {
    Account ownerAccount = policyPeriod.getAccount();
    // A designated fund is looked up only when the owner account uses policy level billing with
    // designated unapplied funds.
    UnappliedFund targetFund = ownerAccount.isPolicyLevelBillingWithDesignatedUnapplied() ?
        policyPeriod.getPolicy().getDesignatedUnappliedFund(ownerAccount) : null;
    // Falls back to the owner account's default unapplied fund when no designated fund applies or
    // the lookup returns none.
    return targetFund == null ? ownerAccount.getDefaultUnappliedFund() : targetFund;
  }
  private static void transferToPolicyOwner(UnappliedFund sourceFund, UnappliedFund targetFund,
                                            MonetaryAmount baseAmount) {
    // moves the amount above baseAmount from the source fund to the target fund
    FundsTransfer transfer = BCEntities.createWithSameCurrencyAs(FundsTransfer.TYPE, sourceFund);
    transfer.setSourceUnapplied(sourceFund);
    transfer.setTargetUnapplied(targetFund);
    // The amount uses the source balance read at transfer time minus baseAmount, so this must run
    // after the payment has executed.
    transfer.setAmount(sourceFund.getBalance().subtract(baseAmount));
    // The transfer is dated now and was created in the source fund's currency.
    transfer.setTransferDate(DateTimeUtil.getNow());
    InternalMethods.asFundsTransferInternal(transfer).createTransaction();
  }

  /**
   * Delegates to the unapplied fund overload using the account's default unapplied fund.
   */
  public static DirectBillMoneyRcvd createDirectBillMoneyRcvd(@Nonnull Account account, @Nonnull PaymentInstrument paymentInstrument, @Nonnull MonetaryAmount amount, @Nonnull Bundle bundle) {
    return createDirectBillMoneyRcvd(account.getDefaultUnappliedFund(), paymentInstrument, amount, bundle);
  }

  /**
   * The record is created in the given bundle in the account's currency, dated now, and its
   * account is set to the owning account of the fund's account rather than that account itself.
   */
  public static DirectBillMoneyRcvd createDirectBillMoneyRcvd(@Nonnull UnappliedFund unappliedFund, @Nonnull PaymentInstrument paymentInstrument, @Nonnull MonetaryAmount amount, @Nonnull Bundle bundle) {
    Account account = unappliedFund.getAccount();
    DirectBillMoneyRcvdImpl directBillMoneyRcvd = (DirectBillMoneyRcvdImpl) BCEntities.create(DirectBillMoneyRcvd.TYPE, account.getCurrency(), bundle);
    directBillMoneyRcvd.setAmount(amount);
    directBillMoneyRcvd.setPaymentInstrument(paymentInstrument);
    directBillMoneyRcvd.setAccount(InternalMethods.asTAccountOwnerInternal(account).getOwningAccount());
    directBillMoneyRcvd.setUnappliedFund(unappliedFund);
    directBillMoneyRcvd.setReceivedDate(DateTimeUtil.getNow());
    return directBillMoneyRcvd;
  }

  /**
   * A reversal for an account goes to its default unapplied fund; neither overload passes a
   * distribution context or invoice items.
   */
  public static ZeroDollarReversal createZeroDollarReversal(@Nonnull Account account) {
    ZeroDollarDMRImpl zeroDollarReversal = (ZeroDollarDMRImpl) BCEntities.createWithSameCurrencyAs(ZeroDollarReversal.TYPE, account);
    return (ZeroDollarReversal) populateZeroDollar(account.getDefaultUnappliedFund(), zeroDollarReversal, null, null);
  }

  public static ZeroDollarReversal createZeroDollarReversal(@Nonnull final UnappliedFund unappliedFund) {
    ZeroDollarDMRImpl zeroDollarReversal = (ZeroDollarDMRImpl) BCEntities.createWithSameCurrencyAs(ZeroDollarReversal.TYPE, unappliedFund);
    return (ZeroDollarReversal) populateZeroDollar(unappliedFund, zeroDollarReversal, null, null);
  }

  /**
   * Each dist item created for the given invoice items is set to apply that item's whole gross
   * unsettled amount, so the items are paid in full.
   */
  public static void createFullyPaidPaymentItems(Iterable<InvoiceItem> invoiceItems, DirectBillPayment directBillPayment) {
    for (BaseDistItem distItem : directBillPayment.addInvoiceItems(invoiceItems)) {
      distItem.setGrossAmountToApply(distItem.getInvoiceItem().getGrossUnsettledAmount());
    }
  }

  /**
   * Dist items are created on the new payment right away, but no distribution is run.
   */
  public static DirectBillPayment createUndistributedPaymentWithPaymentItems(DirectBillMoneyRcvd directBillMoneyRcvd) {
    DirectBillPayment directBillPayment = DirectBillPaymentFactory.createDirectBillPayment(directBillMoneyRcvd);
    InternalMethods.asDirectBillPaymentInternal(directBillPayment).createDistItems();
    return directBillPayment;
  }

  private static void addDistItemsForCharge(Iterable<InvoiceItem> negativeInvoiceItems, DirectBillPayment payment) {
    // The positive items picked for the negative items come back as a set and are copied into a
    // list for addInvoiceItems.
    Set<InvoiceItem> distribution = InternalMethods.asDirectBillPaymentInternal(payment).findPositiveItemsToDistribute(negativeInvoiceItems);
    payment.addInvoiceItems(Lists.newArrayList(distribution));
  }

  /**
   * Implemented outside this class and reached only through FRIEND_ACCESSOR.
   */
  public interface FriendAccess {
    ZeroDollarDMR populateZeroDollar(@Nonnull UnappliedFund unappliedFund,
                                     @Nonnull ZeroDollarDMRImpl zeroDollarDMR,
                                     @Nullable DBPmntDistributionContext context,
                                     @Nullable ArrayList<InvoiceItem> relevantInvoiceItems);

    DirectBillPayment executePaymentIfAllocated(ZeroDollarDMR zeroDollarDMR,
                                                DirectBillPayment directBillPayment);
  }
}
