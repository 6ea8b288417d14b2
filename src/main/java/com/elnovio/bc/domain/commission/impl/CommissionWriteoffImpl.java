/*
 * Applies a commission write-off by turning each subclass-supplied per-item allocation into a
 * commission reserve write-off transaction, and keeps those transactions reachable through the
 * write-off's distribution items. On execute, the base execution runs first. Then each non-zero
 * allocation gets a transaction, its distribution item is attached to this write-off, and the
 * invoice item's exception info is refreshed. Reversal walks the same distribution items and
 * re-points each reversed item at the reversal write-off. Subclasses must supply the allocations
 * and the charge commission, since execute and the approval activity texts depend on them.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.impl.WriteoffImpl;
import com.elnovio.bc.domain.commission.gen.CommissionWriteoffStub;
import com.elnovio.bc.domain.invoice.InvoiceItemExceptionContextBase;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.financials.MonetaryAmounts;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.commission.entity.CommissionWriteoff;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.community.entity.ChargeCommissionWriteoffAuthorityEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.Plugins;
import gw.plugin.invoice.IInvoiceItem;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class CommissionWriteoffImpl extends CommissionWriteoffStub implements CommissionWriteoffInternal {

  @Override
  public void initNew() {
    super.initNew();
    // The current user becomes both the requesting user and the user on a new authority event
    // created in this write-off's bundle, which ties the approval check to whoever started the
    // write-off.
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    setRequestingUser(currentUser);
    ChargeCommissionWriteoffAuthorityEvent authorityEvent = BCEntities.create(ChargeCommissionWriteoffAuthorityEvent.TYPE,
                                                                                getBundle());
    authorityEvent.setUser(currentUser);
    authorityEvent.setCommissionWriteoff(this);
  }

  @Override
  protected void execute() {
    // The base execution runs before any item transactions are created.
    super.execute();
    Map<ItemCommission, MonetaryAmount> allocations = getAllocations();
    for (ItemCommission itemCommission : allocations.keySet()) {
      MonetaryAmount itemWriteoffAmount = allocations.get(itemCommission);
      // Zero allocations are skipped because executeWriteoffTransaction returns null for them, and
      // the distribution item lookup below needs a transaction.
      if (!MonetaryAmountsInternal.isZero(itemWriteoffAmount)) {
        CommissionsReserveWriteoffTxn itemWriteoffTransaction =
            executeWriteoffTransaction(itemCommission, itemWriteoffAmount);
        addToCommissionWriteoffDistItems( itemWriteoffTransaction.getCommissionWriteoffDistItem() );
        // Refreshed per item with the execute context; reversal uses the reverse context in
        // updateInvoiceItemExceptionState instead.
        Plugins.get(IInvoiceItem.class).updateExceptionInfo(this, itemCommission.getInvoiceItem(),
            InvoiceItemExceptionContextBase.forExecute() );
      }
    }
  }

  /**
   * Picks the direction from the sign: an amount of 40 writes off 40 of commission, while -25
   * calls the recovery write-off with 25, since the amount is negated before the call. Zero
   * matches neither branch and yields null.
   */
  private CommissionsReserveWriteoffTxn executeWriteoffTransaction(
      ItemCommission itemCommission, MonetaryAmount itemWriteoffAmount) {
    CommissionsReserveWriteoffTxn transaction = null;
    if (MonetaryAmountsInternal.isPositive(itemWriteoffAmount)) {
      transaction = itemCommission.writeOffCommission(itemWriteoffAmount);
    } else if (MonetaryAmountsInternal.isNegative(itemWriteoffAmount)) {
      transaction = itemCommission.writeOffCommissionRecovery(itemWriteoffAmount.negate());
    }
    return transaction;
  }

  /**
   * This method returns a view of the item commissions to be directly affected by this transaction as well as the amount
   * of those direct effects, based on the subclass's specific use of this transaction.
   *
   * @return a Map of the item commissions to the amount to write off against each of them
   */
  @SuppressWarnings({"MethodMayBeStatic"})
  protected Map<ItemCommission, MonetaryAmount> getAllocations() {
    // The base class has no allocation rule, so any subclass that reaches execute must override
    // this.
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  @Override
  public MonetaryAmount getDisplayAmount() {
    // For example, an amount of 100 is shown as -100.
    return getAmount().negate(); // negate so it displays as negative just like a charge total
  }

  @Override
  public List<CommissionsReserveWriteoffTxn> getItemCommissionReductionTransactions() {
    // Builds one transaction per distribution item, in the order the distribution items are
    // returned, by reading the items already on this entity rather than running a query.
    List<CommissionsReserveWriteoffTxn> transactions = Lists.newArrayList();
    for (CommissionWriteoffDistItem itemCommissionReduction : getCommissionWriteoffDistItems()) {
      transactions.add(InternalMethods.asCommissionWriteoffDistItemInternal(itemCommissionReduction).getCommissionsReserveWriteoffTxn());
    }
    return transactions;
  }

  @Override
  public ChargeCommission getChargeCommission() {
    // Subclasses must override this, because all three approval activity texts below call it.
    throw new RuntimeException( "This method needs to be implemented by the subclasses" );
  }

  @Override
  public String getSubjectForApprovalRequiredActivity() {
    return BCDisplayKeys.Java_Approval_Required_ActivitySubject_CommissionWriteoff.localize(
        MonetaryAmounts.render(getAmount()), getChargeCommission());
  }

  @Override
  public String getSubjectForApprovalRejectedActivity() {
    return BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_CommissionWriteoff.localize(
        MonetaryAmounts.render(getAmount()), getChargeCommission());
  }

  @Override
  public String getDescriptionForApprovalRejectedActivity(final String reasonForRejection) {
    // Fills the rejection text with the rendered amount, the charge commission and the user who is
    // current when the text is built.
    return BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_CommissionWriteoff.localize(
        MonetaryAmounts.render(getAmount()), getChargeCommission(),
            PLDependencies.getCommonDependencies().getCurrentUser());
  }

  @Override
  public IQueryBeanResult<CommissionsReserveWriteoffTxn> getWriteoffTxns() {
    // Reaches the transactions through their distribution item context and the distribution item,
    // then keeps only those whose distribution item belongs to this write-off.
    return new Query<CommissionsReserveWriteoffTxn>(CommissionsReserveWriteoffTxn.TYPE.get()).join(CommissionWriteoffDistItemContext.TRANSACTION_PROP.get())
      .join(CommissionWriteoffDistItemContext.COMMISSIONWRITEOFFDISTITEM_PROP.get())
      .compare(CommissionWriteoffDistItem.COMMISSIONWRITEOFF_PROP.get(), Relop.Equals, this).select();
  }

  @Override
  protected void createReversalTransactions(WriteoffImpl reversal) {
    CommissionWriteoffDistItem[] commissionWriteoffDistItems = getCommissionWriteoffDistItems();
    for (CommissionWriteoffDistItem commissionWriteoffDistItem : commissionWriteoffDistItems) {
      // Items that report they cannot be reversed are left as they are, with no reversal item.
      if(commissionWriteoffDistItem.canReverse()) {
        CommissionWriteoffDistItemImpl reversalCommissionWriteoffDistItem = (CommissionWriteoffDistItemImpl) commissionWriteoffDistItem.reverse();
        // The reversal item is moved onto the reversal write-off, which must be a
        // CommissionWriteoff for this cast to succeed.
        reversalCommissionWriteoffDistItem.setCommissionWriteoff((CommissionWriteoff) reversal);
      }
    }

  }

  @Override
  public List<CommissionsReserveWriteoffTxn> getWriteoffTransactionsBundleSensitive() {
    // Served from the in-memory distribution items, not from the query used by getWriteoffTxns.
    return getItemCommissionReductionTransactions();
  }

  @Override
  protected void updateInvoiceItemExceptionState(Transaction txn) {
    // The transaction passed in must be a commission reserve write-off, since it is cast before
    // its invoice item is read.
    CommissionsReserveWriteoffTxn writeoffTxn = (CommissionsReserveWriteoffTxn)txn;
    InvoiceItem invoiceItem = writeoffTxn.getInvoiceItem();
    ((IInvoiceItem)PLDependencies.getPluginConfig().getPlugin(IInvoiceItem.class)).updateExceptionInfo(this,
            invoiceItem, InvoiceItemExceptionContextBase.forReverse());
  }

  /**
   * True only for a non-null transaction whose distribution item's write-off equals this instance.
   */
  private final Predicate<CommissionsReserveWriteoffTxn> _transactionBelongsToThisWriteoff =
      new Predicate<CommissionsReserveWriteoffTxn>() {
        @Override
        public boolean apply(@Nullable CommissionsReserveWriteoffTxn commissionsReserveWriteoffTxn) {
          return commissionsReserveWriteoffTxn != null
                  && CommissionWriteoffImpl.this.equals(commissionsReserveWriteoffTxn.getCommissionWriteoffDistItem().getCommissionWriteoff());
        }
      };
}
