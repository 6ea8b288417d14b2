package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.BaseDistStubI;

import gw.api.domain.invoice.InvoicePayer;
import gw.api.web.payment.AllocationPool;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.ProducerCode;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Base distribution object. For an agency payment, it distributes to a single producer. For a direct bill
 * DirectBillPayment, it distributes to multiple accounts.
 */
@PublishInGosu
public interface BaseDist extends BaseDistStubI {
  /**
   * For an unreceived money, this is the amount that is to be distributed, once it is received. For
   * a received money, this is the received amount.
   */
  public MonetaryAmount getAmount();

  /**
   * The {@link gw.api.domain.invoice.InvoicePayer} to whom this {@link gw.bc.domain.payment.BaseDist}
   * will distribute money. For a personal auto policy, this would be the {@link gw.bc.domain.invoice.AccountInvoicePayer}.
   */
  public InvoicePayer getPayer();

  /**
   * Execute this distribution. This will create distribution transactions and do all the processing
   * needed to apply the distribution. After execution, the distribution is "frozen" and cannot be
   * changed thereafter. To modify a executed distribution, a reversal dist must be created and
   * executed for the reversal, obtaining a executed reversal. Then, it is possible to modify a new
   * regular redistribution dist and do the distribution.
   */
  public void execute();

  /**
   * Reverses this {@link gw.bc.domain.payment.BaseDist} with the given {@link gw.bc.domain.payment.types.PaymentReversalReason}
   *
   * @param reason reason for reversal of this dist
   */
  public void reverse(@SuppressWarnings("unused") PaymentReversalReason reason);

  /**
   * Returns true if this {@link gw.bc.domain.payment.BaseDist} has been reversed already.
   *
   * @return true if this dist has been reversed
   */
  public boolean isReversed();

  /** Returns true if this dist has been executed. */
  public boolean isExecuted();

  /**
   * Return the amounts that are currently distributed plus those that have been locked previously.
   * Exclude things based on the dist item's Target: accounts not named, charges not named,
   * charges named but not charge pattern and charge item patterns, charges named but not
   * distributed, etc. Also exclude payment requests not approved. Also exclude reversed items.
   * Suspense items in this dist will always be excluded. Unapplied amounts in this dist will
   * always be excluded. In this dist only...
   */
  public MonetaryAmount getDistributedAmountForUnexecutedDist();

  /**
   * Return the amounts that are currently suspended plus those that have been locked previously.
   * Exclude things based on the dist item's Target: accounts not named, charges not named,
   * charges named but not charge pattern and charge item patterns, charges named but not
   * distributed, etc. Also exclude payment requests not approved. Also exclude reversed items.
   * Unapplied amounts in this dist will always be excluded. In this dist only...
   */
  public MonetaryAmount getSuspenseAmountForUnexecutedDist();

  /**
   * Return the amounts that are currently distributed minus those that have been reversed previously
   * minus those that have been locked. Exclude things based on the dist item's Target: accounts not
   * named, charges not named, charges named but not charge pattern and charge item patterns, charges
   * named but not distributed, etc. Also exclude reversed items. Suspense items in this dist will
   * always be excluded. Unapplied amounts in this dist will always be excluded. In this dist only...
   */
  public MonetaryAmount getNetDistributedAmountForSavedOrExecuted();

  /**
   * Return the amounts that are currently suspended minus those that have been reversed previously
   * minus those that have been locked. Exclude things based on the dist item's Target: accounts not
   * named, charges not named, charges named but not charge pattern and charge item patterns, charges
   * named but not distributed, etc. Also exclude reversed items. Unapplied amounts in this dist will
   * always be excluded. In this dist only...
   */
  public MonetaryAmount getNetSuspenseAmountForSavedOrExecuted();

  /**
   * Return the list of BaseDistItems that belong to this distribution. Callers should not reverse
   * or delete the distribution by changing the returned list. Instead they must do that using the
   * distribution itself.
   */
  public List<BaseDistItem> getDistItemsList();

  /**
   * For the given {@link gw.bc.domain.invoice.InvoiceItem}s, create and add the
   * {@link gw.bc.domain.payment.BaseDistItem}s.
   */
  public List<BaseDistItem> addInvoiceItems(Iterable<InvoiceItem> items);

  /**
   * Get or create and retrieve a new {@link gw.bc.domain.payment.BaseDistItem} which will attach to this
   * {@link gw.bc.domain.invoice.InvoiceItem}
   */
  public BaseDistItem addInvoiceItem(InvoiceItem invoiceItem);

  /**
   * Returns the {@link gw.bc.domain.payment.BaseDistItem} of this dist which attaches to the given
   * {@link gw.bc.domain.invoice.InvoiceItem}
   */
  public BaseDistItem getDistItemFor(InvoiceItem item);

  /**
   * Given a set of {@link gw.bc.domain.invoice.InvoiceItem}s, find their associated {@link gw.bc.domain.payment.BaseDistItem}s
   * on this {@link gw.bc.domain.payment.BaseDist}.
   */
  public List<BaseDistItem> getDistItemsFor(Set<InvoiceItem> invoiceItems);

  /**
   * Returns the amount that is not distributed and not suspended. The user could choose not to
   * distribute some part of the money received.
   */
  public MonetaryAmount getUndistributedAmount();

  /**
   * Returns whether this dist has been modified.
   */
  public Boolean isModified();

  /**
   * Returns true if this dist is in a dist set, and is currently being edited in distTemplate or executed in the modify
   * workflow.
   */
  public Boolean isModifying();

  /**
   * Create a {@link gw.bc.domain.payment.BaseSuspDistItem} and add it to BaseDist.
   */
  public BaseSuspDistItem createAndAddSuspDistItem();

  /**
   * Get an array of the BaseSuspDistItems in this dist that have not been released.
   */
  public BaseSuspDistItem[] getSuspDistItemsThatHaveNotBeenReleased();

  /**
   * For a given invoice item, get the corresponding distribution item if we have one that has not yet been
   * reversed.
   */
  @Deprecated
  public BaseDistItem getActiveDistItemFor(InvoiceItem item);

  /**
   * Get an array of any BaseSuspDistItems in this dist.
   */
  public BaseSuspDistItem[] getBaseSuspDistItems();

  /**
   * Get an array of any CollateralPaymentItems in this dist.
   */
  public CollateralPaymentItem[] getCollateralPaymentItems();

  /**
   * Redistribute this current BaseDist into a new BaseDist, using the given allocations for each
   * ProducerCode and target Charge.
   *
   * @param shareResult the allocations for each ProducerCode, keyed by target Charge
   */
  public BaseDist redistributeWithAmounts(@Nonnull Map<ProducerCode, Map<Charge, AllocationPool>> shareResult);


  /**
   * For the case that is single share, it will call redistributeWithAmounts which will, based on the allocations amounts passed,
   * create the allocate amounts for the ProducerCode from the master distribution.
   * @param allocations the allocations keyed by target Charge
   */
  @Deprecated
  public BaseDist redistribute(Map<Charge, AllocationPool> allocations);

  /**
   * Return an iterable stream of the Charges that are being distributed on this BaseDist.
   */
  public Iterable<Charge> getChargesBeingDistributed();

  /**
   * Return true if this BaseDist represents a distribution to an account, for a direct bill payment.
   */
  public boolean isDirectBillPayment();

  /**
   * Return true if this BaseDist is from an AgencyCycleDist, to a producer.
   */
  public boolean isAgencyBillDist();

  /**
   * Reverse this {@link gw.bc.domain.payment.BaseDist} without reverting anything else, like the money or InvoiceItems associated
   * with this distribution.
   */
  public void reverseDistOnly();
}
