/*
 * Creates and runs direct-bill payments: cash money-received records, zero-amount records that
 * spend an existing unapplied balance or account credits, and the DirectBillPayment objects that
 * spread either over invoice items. The usual path creates a money-received entity, wraps it in a
 * payment through setBaseMoneyReceived, allocates the payment and then executes it. Several paths
 * execute inside a PaymentItemsNarrativeInternal reason scope, so that work runs while that reason
 * is in effect. The unapplied-fund and credit paths end in executePaymentIfAllocated, which
 * returns null and removes both entities when nothing was allocated.
 */
package gw.api.web.payment;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.payment.DirectBillPaymentFactoryInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.payment.impl.AccountDistributionCriteria;
import com.elnovio.bc.domain.payment.impl.DirectBillMoneyRcvdImpl;
import com.elnovio.bc.domain.payment.impl.ZeroDollarDMRImpl;
import com.elnovio.bc.system.entity.BeanExtensionCopier;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.DirectBillMoneyDetails;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.payment.IDirectBillPayment;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds no fields and only static methods, so calls share no state apart from the entities and
 * bundles passed in.
 */
@PublishInGosu
public class DirectBillPaymentFactory {
  static {
    // Runs when this class is initialized and hands the two private helpers below to
    // DirectBillPaymentFactoryInternal's friend accessor, so internal code can call them while
    // they stay private here.
    DirectBillPaymentFactoryInternal.FRIEND_ACCESSOR.init(
        new DirectBillPaymentFactoryInternal.FriendAccess() {
          @Override
          public ZeroDollarDMR populateZeroDollar(@Nonnull UnappliedFund unappliedFund, @Nonnull ZeroDollarDMRImpl zeroDollarDMR, @Nullable DBPmntDistributionContext context, @Nullable ArrayList<InvoiceItem> relevantInvoiceItems) {
            return DirectBillPaymentFactory.populateZeroDollar(unappliedFund, zeroDollarDMR, context, relevantInvoiceItems);
          }

          @Override
          public DirectBillPayment executePaymentIfAllocated(ZeroDollarDMR zeroDollarDMR, DirectBillPayment directBillPayment) {
            return DirectBillPaymentFactory.executePaymentIfAllocated(zeroDollarDMR, directBillPayment);
          }
        });
  }


  /**
   * Records cash in the account's default unapplied fund for the given amount, then allocates and
   * executes a payment for it. The method returns the money-received record, not the payment.
   */
  public static DirectBillMoneyRcvd pay(Account account, final MonetaryAmount amount) {
    final DirectBillMoneyRcvd directBillMoneyRcvd = createDirectBillMoneyRcvd(
        account.getDefaultUnappliedFund(),
        PaymentInstrumentFactory.getCashPaymentInstrument(), amount);
    // Distribution runs inside the Runnable so that it happens while the ACCOUNTPAID reason is in
    // effect for the account's bundle.
    PaymentItemsNarrativeInternal.doWithReason
        (PaymentItemsNarrativeInternal.narrativeFor(account.getBundle()),
            (PaymentItemGroupReason) PaymentItemGroupReason.TC_ACCOUNTPAID.get(), new Runnable() {
          public void run() {
            createDistributedPayment(directBillMoneyRcvd);
          }
        });
    return directBillMoneyRcvd;
  }


  public static DirectBillPayment payUsingUpToAmountOfDefaultUnapplied(@Nonnull Account account, @Nonnull DBPmntDistributionContext context) {
    // The cap is the default fund's own balance, the fund the money is drawn from.
    return payFromUnapplied(account.getDefaultUnappliedFund(), account.getDefaultUnappliedFund().getBalance(), context);
  }


  /**
   * Same call as payUsingUpToAmountOfDefaultUnapplied: the default fund, capped by its own
   * balance.
   */
  @Deprecated
  public static DirectBillPayment payUsingUpToAmountOfAccountUnapplied(@Nonnull Account account, @Nonnull DBPmntDistributionContext context) {
    return payFromUnapplied(account.getDefaultUnappliedFund(), account.getDefaultUnappliedFund().getBalance(), context);
  }


  /**
   * Caps the payment at the designated fund's full balance.
   */
  public static DirectBillPayment payUsingUpToAmountOfDesignatedUnapplied(@Nonnull UnappliedFund unappliedFund, @Nonnull DBPmntDistributionContext context) {
    return payFromUnapplied(unappliedFund, unappliedFund.getBalance(), context);
  }


  /**
   * Same call as payFromDefaultUnapplied.
   */
  @Deprecated
  public static DirectBillPayment payFromAccountUnapplied(@Nonnull Account account, @Nonnull MonetaryAmount amount, @Nonnull DBPmntDistributionContext context) {
    return payFromUnapplied(account.getDefaultUnappliedFund(), amount, context);
  }


  public static DirectBillPayment payFromDefaultUnapplied(@Nonnull Account account, @Nonnull MonetaryAmount amount, @Nonnull DBPmntDistributionContext context) {
    return payFromUnapplied(account.getDefaultUnappliedFund(), amount, context);
  }


  /**
   * Shared pipeline for the unapplied-fund entry points. It returns null in three cases: the fund
   * balance is not positive, no invoice item is eligible, or allocation places nothing. Otherwise
   * it returns the executed payment.
   */
  private static DirectBillPayment payFromUnapplied(@Nonnull UnappliedFund unappliedFund, @Nonnull MonetaryAmount amount, @Nonnull DBPmntDistributionContext context) {
    // The guard reads the fund's balance, not amount; a balance of 0 or -10 returns null before
    // any entity is created.
    if (MonetaryAmountsInternal.isNegativeOrZero(unappliedFund.getBalance())) {
      return null;
    }

    // Stored as the zero-dollar record's relevant invoice items: empty here, whereas
    // payFromNegativeInvoiceItems stores its credit items.
    final ArrayList<InvoiceItem> emptyNegativeItemsList = new ArrayList<InvoiceItem>();
    final ZeroDollarDMR zeroDollarDMR = createZeroDollarDMR(unappliedFund, context, emptyNegativeItemsList);

    final Set<InvoiceItem> itemsToDistribute = findItemsToDistribute(zeroDollarDMR);
    if (itemsToDistribute.isEmpty()) {
      // Removes the just-created record so that a return of null leaves no zero-dollar record
      // behind.
      zeroDollarDMR.remove();
      return null;
    }

    final DirectBillPayment directBillPayment = createDirectBillPaymentForInvoiceItems(zeroDollarDMR, itemsToDistribute);
    // amount is the allocation amount; callers pass either the fund's whole balance or an explicit
    // figure.
    InternalMethods.asDirectBillPaymentInternal(directBillPayment).allocateFromUnapplied(amount);

    // A payment whose allocation put a non-zero gross amount on at least one dist item is
    // executed; otherwise both entities are removed and null is returned.
    return executePaymentIfAllocated(zeroDollarDMR, directBillPayment);
  }

  /**
   * Looks up the configured IDirectBillPayment plugin on every call; the cast is needed because
   * getPlugin returns a general type.
   */
  private static IDirectBillPayment getDirectBillPaymentPlugin() {
    return (IDirectBillPayment) PLDependencies.getPluginConfig().getPlugin(IDirectBillPayment.class);
  }

  /**
   * Starts from account-wide criteria and narrows them with the plugin's restriction for this
   * zero-dollar record, so the plugin decides which of the account's items unapplied money may
   * reach.
   */
  private static Set<InvoiceItem> findItemsToDistribute(ZeroDollarDMR zeroDollarDMR) {
    AccountDistributionCriteria criteria = new AccountDistributionCriteria(zeroDollarDMR.getUnappliedFund().getAccount());
    criteria.setRestriction(getDirectBillPaymentPlugin().addInvoiceItemsDistributionCriteriaForUnappliedFunds(zeroDollarDMR));
    return criteria.findEligibleInvoiceItemsToDistribute();
  }


  /**
   * Uses the account's credit items as the money to pay its other items. Three argument checks run
   * first, and each throws IllegalArgumentException naming the first item that fails. After that,
   * a zero-dollar record holding the credits is paired with a payment, credits are allocated, and
   * the payment is executed only if something was allocated.
   */
  public static DirectBillPayment payFromNegativeInvoiceItems(final Account account,
                                                              Iterable<InvoiceItem> negativeInvoiceItems,
                                                              DBPmntDistributionContext distributionContext) {
    // A null result means no item matched, so the check passes only when every item is negative.
    final InvoiceItem nonNegativeItem = BCIterables.firstWhere(negativeInvoiceItems, InvoiceItemInternal.HAS_NON_NEGATIVE_AMOUNT);
    Preconditions.checkArgument(nonNegativeItem == null,
        BCDisplayKeys.Java_Error_DirectBillPaymentFactory_PositiveInvoiceItemInNegativeInvoiceItemList.localize(new Object[]{nonNegativeItem}));

    // Calls equals on the account parameter, so an item with a null payer counts as a different
    // payer instead of throwing.
    final InvoiceItem differentPayerItem =
        BCIterables.firstWhere(negativeInvoiceItems, new Predicate<InvoiceItem>() {
          public boolean apply(InvoiceItem invoiceItem) {
            return !account.equals(invoiceItem.getAccountPayer());
          }
        });

    // The message arguments are built before checkArgument runs, even when the check passes, so
    // the null test stops getAccountPayer being called on a null item.
    Preconditions.checkArgument(null == differentPayerItem,
        BCDisplayKeys.Java_Error_DirectBillPaymentFactory_AllNegativeItemsNotOnSamePayerAccount.localize(new Object[]{
            account, differentPayerItem, differentPayerItem == null ? null : differentPayerItem.getAccountPayer()}));

    final InvoiceItem policyPeriodItem = BCIterables.firstWhere(negativeInvoiceItems, InvoiceItemInternal.IS_POLICY_PERIOD_ITEM);
    Preconditions.checkArgument(null == policyPeriodItem,
        BCDisplayKeys.Java_Error_DirectBillPaymentFactory_UnexpectedPolicyPeriodItemForPayingAccountCredits.localize(new Object[]{policyPeriodItem}));

    // negativeInvoiceItems is walked by three searches, this copy and
    // addDistItemsForAccountCredits, so it must give a fresh iterator each time; a one-shot
    // iterable would look empty after the first pass.
    final ArrayList<InvoiceItem> negativeInvoiceItemsList = Lists.newArrayList(negativeInvoiceItems);
    final ZeroDollarDMR zeroDollarDMR = createZeroDollarDMR(account, distributionContext, negativeInvoiceItemsList);
    final DirectBillPayment payment = createDirectBillPayment(zeroDollarDMR);

    // First adds the items the credits can pay, then the credits themselves, so both sets are on
    // the payment before allocation.
    addDistItemsForAccountCredits(negativeInvoiceItems, payment);
    payment.addInvoiceItems(negativeInvoiceItemsList);

    // Allocates from the credits; no cash amount is involved, because the zero-dollar record's
    // amount is zero.
    InternalMethods.asDirectBillPaymentInternal(payment).allocateCredits();

    return executePaymentIfAllocated(zeroDollarDMR, payment);
  }

  /**
   * Records cash for one policy period, in the policy's designated fund for this account or else
   * the default fund. Distribution runs through the money-received record inside the
   * POLICYPERIODPAID reason. Returns the money-received record.
   */
  public static DirectBillMoneyRcvd payPolicyPeriod(final Account account,
                                                    PolicyPeriod policyPeriod,
                                                    MonetaryAmount amount) {
    final DirectBillMoneyRcvd directBillMoneyRcvd;
    directBillMoneyRcvd = createDirectBillMoneyRcvdWithPolicyPeriod
        (account, PaymentInstrumentFactory.getCashPaymentInstrument(),
            amount, policyPeriod);
    PaymentItemsNarrativeInternal.doWithReason(
        PaymentItemsNarrativeInternal.narrativeFor(account.getBundle()),
        (PaymentItemGroupReason) PaymentItemGroupReason.TC_POLICYPERIODPAID.get(),
        new Runnable() {
          public void run() {
            directBillMoneyRcvd.distribute();
          }
        });
    return directBillMoneyRcvd;
  }


  /**
   * Links a new payment to money-received that is tied to the invoice, but neither allocates nor
   * executes it; the caller must do both.
   */
  public static DirectBillPayment createDirectBillPaymentofInvoice(Account account, Invoice invoice, MonetaryAmount amount) {
    final DirectBillMoneyRcvd directBillMoneyRcvd = createDirectBillMoneyRcvdWithInvoice(
        account, PaymentInstrumentFactory.getCashPaymentInstrument(), amount, invoice);
    final DirectBillPayment directBillPayment = BCEntities.createWithSameCurrencyAs(DirectBillPayment.TYPE, directBillMoneyRcvd);
    directBillPayment.setBaseMoneyReceived(directBillMoneyRcvd);
    return directBillPayment;
  }



  public static DirectBillPayment createNewDirectBillPaymentForUI(
      @Nonnull Account account, boolean isCreditDistribution) {
    return createNewDirectBillPaymentForUI(account.getDefaultUnappliedFund(), isCreditDistribution);
  }

  /**
   * For a credit distribution, the money is a zero-dollar record with UI context and null relevant
   * items; otherwise it is zero cash in the fund's currency with UI context. Either way, dist
   * items are created for editing, but nothing is allocated or executed here.
   */
  public static DirectBillPayment createNewDirectBillPaymentForUI(
      @Nonnull UnappliedFund unappliedFund, boolean isCreditDistribution) {
    DirectBillMoneyRcvd moneyRcvd;

    if (isCreditDistribution) {
      moneyRcvd = createZeroDollarDMR(unappliedFund, (DBPmntDistributionContext) DBPmntDistributionContext.TC_UI.get(), null);
    } else {
      moneyRcvd = createDirectBillMoneyRcvd(
          unappliedFund,
          PaymentInstrumentFactory.getCashPaymentInstrument(),
          MonetaryAmountsInternal.zeroOf(unappliedFund.getCurrency()));
      ((DirectBillMoneyRcvdImpl) moneyRcvd).setDBPmntDistributionContext((DBPmntDistributionContext) DBPmntDistributionContext.TC_UI.get());
    }

    final DirectBillPayment directBillPayment = createDirectBillPayment(moneyRcvd);
    InternalMethods.asDirectBillPaymentInternal(directBillPayment).createDistItems();
    return directBillPayment;
  }

  /**
   * Copies the items into a new list and adds them to the payment without allocating.
   */
  public static DirectBillPayment createDirectBillPaymentForInvoiceItems(@Nonnull DirectBillMoneyRcvd directBillMoneyRcvd, Iterable<InvoiceItem> invoiceItems) {
    final DirectBillPayment directBillPayment = createDirectBillPayment(directBillMoneyRcvd);
    directBillPayment.addInvoiceItems(Lists.newArrayList(invoiceItems));
    return directBillPayment;
  }

  /**
   * Basic constructor used by most paths: it takes its currency from the money and links back to
   * it, with no dist items and no allocation.
   */
  public static DirectBillPayment createDirectBillPayment(@Nonnull DirectBillMoneyRcvd directBillMoneyRcvd) {
    final DirectBillPayment directBillPayment = BCEntities.createWithSameCurrencyAs(DirectBillPayment.TYPE, directBillMoneyRcvd);
    directBillPayment.setBaseMoneyReceived(directBillMoneyRcvd);
    return directBillPayment;
  }

  /**
   * Builds a replacement for originalPayment. Its money is derived from the original's through
   * createModifyingDirectMoney, it is marked as modifying the original, and it gets dist items for
   * editing. Its currency follows the original payment.
   */
  public static DirectBillPayment createModifyingDirectPayment(@Nonnull DirectBillPayment originalPayment) {
    final DirectBillMoneyRcvd moneyRcvd = createModifyingDirectMoney(originalPayment.getDirectBillMoneyRcvd());
    final DirectBillPayment directBillPayment = BCEntities.createWithSameCurrencyAs(DirectBillPayment.TYPE, originalPayment);
    directBillPayment.setDistBeingModified(originalPayment);
    directBillPayment.setBaseMoneyReceived(moneyRcvd);
    InternalMethods.asDirectBillPaymentInternal(directBillPayment).createDistItems();
    return directBillPayment;
  }

  public static DirectBillMoneyRcvd createModifyingDirectMoney(@Nonnull DirectBillMoneyRcvd originalMoneyReceived) {
    final DirectBillMoneyRcvdImpl moneyRcvd = (DirectBillMoneyRcvdImpl) InternalMethods.asBaseMoneyReceivedInternal(originalMoneyReceived).createModifyingMoney(originalMoneyReceived.getBundle());
    // Copies the distribution context so the replacement money is distributed under the same
    // context as the original.
    moneyRcvd.setDBPmntDistributionContext(originalMoneyReceived.getDBPmntDistributionContext());
    return moneyRcvd;
  }




  /**
   * Uses the account's default unapplied fund and the account's bundle.
   */
  public static DirectBillMoneyRcvd createDirectBillMoneyRcvd(@Nonnull final Account account, @Nonnull final PaymentInstrument paymentInstrument, @Nonnull final MonetaryAmount amount) {
    return DirectBillPaymentFactoryInternal.createDirectBillMoneyRcvd(account.getDefaultUnappliedFund(), paymentInstrument, amount, account.getBundle());
  }


  /**
   * Uses the fund's own bundle.
   */
  public static DirectBillMoneyRcvd createDirectBillMoneyRcvd(@Nonnull final UnappliedFund unappliedFund, @Nonnull final PaymentInstrument paymentInstrument, @Nonnull final MonetaryAmount amount) {
    return DirectBillPaymentFactoryInternal.createDirectBillMoneyRcvd(unappliedFund, paymentInstrument, amount, unappliedFund.getBundle());
  }

  /**
   * policyPeriod is dereferenced at once, so null throws NullPointerException. If the policy
   * designates no fund for this account, the money goes to the default fund.
   */
  public static DirectBillMoneyRcvd createDirectBillMoneyRcvdWithPolicyPeriod(@Nonnull final Account account, @Nonnull final PaymentInstrument paymentInstrument, @Nonnull final MonetaryAmount amount, PolicyPeriod policyPeriod) {

    final UnappliedFund designatedUnappliedFund = policyPeriod.getPolicy().getDesignatedUnappliedFund(account);

    final DirectBillMoneyRcvd directBillMoneyRcvd = designatedUnappliedFund == null ? createDirectBillMoneyRcvd(account.getDefaultUnappliedFund(), paymentInstrument, amount) :
        createDirectBillMoneyRcvd(designatedUnappliedFund, paymentInstrument, amount);

    directBillMoneyRcvd.setPolicyPeriod(policyPeriod);
    return directBillMoneyRcvd;
  }

  public static DirectBillMoneyRcvd createDirectBillMoneyRcvdWithInvoice(@Nonnull final Account account, @Nonnull final PaymentInstrument paymentInstrument, @Nonnull final MonetaryAmount amount, Invoice invoice) {

    final DirectBillMoneyRcvd directBillMoneyRcvd = createDirectBillMoneyRcvd(account, paymentInstrument, amount);
    // Replaces the default fund set just above with the invoice stream's fund, so the account only
    // supplies the bundle and the starting values; invoice must be non-null.
    directBillMoneyRcvd.setUnappliedFund(invoice.getInvoiceStream().getUnappliedFund());

    directBillMoneyRcvd.setInvoice(invoice);

    return directBillMoneyRcvd;
  }
  /**
   * No context and no relevant items are stored.
   */
  public static ZeroDollarDMR createZeroDollarDMR(@Nonnull Account account) {
    return createZeroDollarDMR(account, null, null);
  }

  public static ZeroDollarDMR createZeroDollarDMR(@Nonnull Account account, @Nullable DBPmntDistributionContext context, @Nullable ArrayList<InvoiceItem> relevantInvoiceItems) {
    return createZeroDollarDMR(account.getDefaultUnappliedFund(), context, relevantInvoiceItems);
  }

  /**
   * Creates the record in the fund's currency, then fills it through populateZeroDollar, the same
   * step the friend accessor uses for records created elsewhere.
   */
  public static ZeroDollarDMR createZeroDollarDMR(@Nonnull UnappliedFund unappliedFund, @Nullable DBPmntDistributionContext context, @Nullable ArrayList<InvoiceItem> relevantInvoiceItems) {
    final ZeroDollarDMRImpl zeroDollarDMR = (ZeroDollarDMRImpl) BCEntities.createWithSameCurrencyAs(ZeroDollarDMR.TYPE, unappliedFund);
    return populateZeroDollar(unappliedFund, zeroDollarDMR, context, relevantInvoiceItems);
  }

  /**
   * Allocates and executes at once with no reason scope of its own; pay wraps the call in
   * ACCOUNTPAID.
   */
  public static DirectBillPayment createDistributedPayment(@Nonnull DirectBillMoneyRcvd directBillMoneyRcvd) {
    DirectBillPayment directBillPayment = createAllocatedPayment(directBillMoneyRcvd);

    directBillPayment.execute();
    return directBillPayment;
  }


  /**
   * The internal factory returns a payment with payment items but no distribution; allocatePayment
   * then fills in amounts, and nothing is executed.
   */
  public static DirectBillPayment createAllocatedPayment(@Nonnull DirectBillMoneyRcvd directBillMoneyRcvd) {
    DirectBillPayment directBillPayment =
        DirectBillPaymentFactoryInternal.createUndistributedPaymentWithPaymentItems(directBillMoneyRcvd);

    InternalMethods.asDirectBillPaymentInternal(directBillPayment).allocatePayment();
    return directBillPayment;
  }

  /**
   * The details object serves as the receipt, and it also supplies the received date and
   * description.
   */
  public static DirectBillMoneyRcvd createAndExecuteMoneyReceivedFromAccountAndDirectBillMoneyDetails(Account account, DirectBillMoneyDetails moneyDetails)
  {
    return createAndExecuteMoneyReceivedFromPaymentReceipt(
        account,
        moneyDetails,
        moneyDetails.getReceivedDate(),
        moneyDetails.getDescription());
  }


  public static DirectBillMoneyRcvd createAndExecuteMoneyReceivedFromPaymentReceipt(Account account, PaymentReceipt paymentReceipt,
                                                                               Date receivedDate, String description)
  {
    return createAndExecuteMoneyReceivedFromPaymentReceipt(account.getDefaultUnappliedFund(), paymentReceipt, receivedDate, description);
  }


  /**
   * The order matters: sync runs before the date and description are set, so the explicit
   * arguments replace any values sync copied. Extension fields are copied next, and execute runs
   * last so it sees a fully populated record.
   */
  public static DirectBillMoneyRcvd createAndExecuteMoneyReceivedFromPaymentReceipt(UnappliedFund unapplied, PaymentReceipt paymentReceipt,
                                                                               Date receivedDate, String description)
  {
    DirectBillMoneyRcvd moneyReceived = createDirectBillMoneyRcvd(unapplied, paymentReceipt.getPaymentInstrument(), paymentReceipt.getAmount());
    moneyReceived.sync(paymentReceipt);
    moneyReceived.setReceivedDate(receivedDate);
    moneyReceived.setDescription(description);
    BeanExtensionCopier.copyExtensionFields((KeyableBean) paymentReceipt, moneyReceived);

    moneyReceived.execute();

    return moneyReceived;
  }


  /**
   * Ends the unapplied-fund and credit paths, and is also reachable through the friend accessor.
   * When there is an allocation, it executes under the CREDITITEMS reason on both paths.
   */
  private static DirectBillPayment executePaymentIfAllocated(ZeroDollarDMR zeroDollarDMR, final DirectBillPayment directBillPayment) {
    if (hasSomeAllocation(directBillPayment)) {
      PaymentItemsNarrativeInternal.doWithReason(
          PaymentItemsNarrativeInternal.narrativeFor(directBillPayment.getAccount().getBundle()),
          (PaymentItemGroupReason) PaymentItemGroupReason.TC_CREDITITEMS.get(), new Runnable() {
            public void run() {
              directBillPayment.execute();
            }
          });
      return directBillPayment;
    } else {
      // Removes the payment before its money record, so a null result leaves neither entity
      // behind.
      directBillPayment.remove();
      zeroDollarDMR.remove();
      return null;
    }
  }

  /**
   * Asks the payment which items the given credits can be applied to, and adds those items as
   * targets.
   */
  private static void addDistItemsForAccountCredits(Iterable<InvoiceItem> negativeInvoiceItems,
                                                    DirectBillPayment payment) {
    final Set<InvoiceItem> distribution =
        InternalMethods.asDirectBillPaymentInternal(payment).findItemsToDistributeAccountCredits(negativeInvoiceItems);

    payment.addInvoiceItems(Lists.newArrayList(distribution));
  }


  /**
   * Sets a zero amount in the fund's currency, takes the account and fund from the fund, and
   * stamps the current time. Context and relevant items are stored exactly as given, including
   * null.
   */
  private static ZeroDollarDMR populateZeroDollar(@Nonnull UnappliedFund unappliedFund, @Nonnull ZeroDollarDMRImpl zeroDollarDMR, @Nullable DBPmntDistributionContext context, @Nullable ArrayList<InvoiceItem> relevantInvoiceItems) {
    zeroDollarDMR.setAmount(MonetaryAmountsInternal.zeroOf(unappliedFund.getCurrency()));
    zeroDollarDMR.setAccount(unappliedFund.getAccount());
    zeroDollarDMR.setUnappliedFund(unappliedFund);
    zeroDollarDMR.setReceivedDate(DateTimeUtil.getNow());
    zeroDollarDMR.setDBPmntDistributionContext(context);
    zeroDollarDMR.setRelevantInvoiceItems(relevantInvoiceItems);
    return zeroDollarDMR;
  }

  /**
   * Stops at the first dist item with a non-zero gross amount; for amounts 0, 0, 25 it returns
   * true at the third, and a negative amount also counts. An empty list gives false.
   */
  private static boolean hasSomeAllocation(DirectBillPayment directBillPayment) {
    for (BaseDistItem baseDistItem : directBillPayment.getDistItemsList()) {
      if (MonetaryAmountsInternal.isNotZero(baseDistItem.getGrossAmountToApply())) {
        return true;
      }
    }
    return false;
  }

}
