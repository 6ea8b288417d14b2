/*
 * Tracks the commission one policy commission earns on one charge, keeping its reserve, payable,
 * expense and adjustment balances in a T-account container created and removed with the entity.
 * Commission amounts are derived from the charge amount and the policy commission's rate for that
 * charge. Paying commission adds transactions to a producer payment in two passes: first the
 * charge-level payable balance found by a line-item query, then each item commission's payable.
 * Reserve write-offs go either through a write-off entity or through the charge's commission
 * remainder invoice item. A few plain fields hold write-off amounts and a selection flag alongside
 * the entity's own properties.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.gen.ChargeCommissionStub;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImpl;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImplCallback;
import com.elnovio.bc.domain.invoice.impl.ItemCommissionImpl;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Percentage;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.api.web.accounting.WriteOffFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeCmsnTAcctContainer;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerPayment;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ChargeCommissionImpl extends ChargeCommissionStub implements TAccountOwnerImplCallback, ChargeCommissionInternal {

  @Override
  public void initNew() {
    // Base initialisation runs first; only then does the TAccountOwner delegate initialise this
    // commission's T-accounts.
    super.initNew();
    ((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).initTAccounts();
  }

  @Override
  public Account getOwningAccount() {
    return super.getOwningAccount();
  }

  @Override
  public TAccountContainer getContainer() {
    return getHiddenTAccountContainer();
  }

  @Override
  public Key getContainerId() {
    return getHiddenTAccountContainerID();
  }

  @Override
  public void initTAccountContainer() {
    // The container gets this commission's currency, so every balance read from its T-accounts is
    // in that currency.
    setHiddenTAccountContainer(BCEntities.createWithSameCurrencyAs(ChargeCmsnTAcctContainer.TYPE, this));
  }

  @Override
  public void removeTAccountContainer() {
    getHiddenTAccountContainer().remove();
  }

  @Override
  public void remove() {
    ((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).removeContainerIfNew();
    super.remove();
  }

    @Override
    public MonetaryAmount calculateCommissionBasis(){
      // The basis is all or nothing: a charge of 500.00 gives 500.00 when the policy commission
      // has a rate for the charge, and zero in this currency when the rate is null.
      return getPolicyCommission().getCommissionRate(getCharge()) != null
             ? getCharge().getAmount()
             : MonetaryAmountsInternal.zeroOf(getCurrency());
    }

    @Nonnull
    @Override
    public MonetaryAmount calculateCommission(){
      final Charge charge = getCharge();
      // A missing rate becomes zero percent, so the result is never null; for example, 10% of a
      // 250.00 charge gives 25.00.
      final Percentage commissionRate = InternalMethods.asPolicyCommissionInternal(getPolicyCommission()).getCommissionPercentageOrZero(charge);
      return commissionRate.of(charge.getAmount()).toMonetaryAmount(getCurrency());
    }

    @Override
    public MonetaryAmount getCommissionExpenseBalance(){
      return getTAccountBalance(TAccountPatternKey.COMMISSIONSEXPENSE);
    }

    @Override
    public MonetaryAmount getCommissionExpenseIncludingRollups(){
      // Only transactions of the commissions-expense rollup subtype are kept, and they are
      // gathered into a set, so each one is counted once in the sum below.
      final Set<Transaction> rollupTransactions = BCIterables.filterIntoNewSet(getTransactions(), new Predicate<Transaction>(){
        @Override
        public boolean apply(Transaction input){
          return input.getSubtype().equals(gw.bc.accounting.transaction.typekey.Transaction.TC_CMSNSEXPENSEROLLUP.get());
        }
      });
      MonetaryAmount balance = getCommissionExpenseBalance();
      for(Transaction rollupTransaction: rollupTransactions){
        balance = balance.add(rollupTransaction.getAmount());
      }
      return balance;
    }

    @Override
    @Nullable
    public Percentage getCommissionRate(){
      return getPolicyCommission().getCommissionRate(getCharge());
    }

    @Nullable
    @Override
    public BigDecimal getCommissionRateAsBigDecimal(){
      return getPolicyCommission().getCommissionRateAsBigDecimal(getCharge());
    }

    @Nonnull
    @Override
    public Percentage getCommissionPercentageOrZero(){
      return InternalMethods.asPolicyCommissionInternal(getPolicyCommission()).getCommissionPercentageOrZero(getCharge());
    }

    @Nonnull
    @Override
    public BigDecimal getCommissionRateOrZero(){
      return InternalMethods.asPolicyCommissionInternal(getPolicyCommission()).getCommissionRateOrZero(getCharge());
    }

    @Override
    public MonetaryAmount getCommissionReserveBalance(){
    return getTAccountBalance(TAccountPatternKey.COMMISSIONSRESERVE);
    }

    @Override
    public MonetaryAmount getCommissionPayableBalance(){
      return getTAccountBalance(TAccountPatternKey.COMMISSIONSPAYABLE);
    }

    @Override
    public MonetaryAmount getCommissionExpenseNetOfAdjustment(){
      // Net expense is the expense balance plus the positive adjustment minus the negative
      // adjustment; for example, 100.00 + 5.00 - 2.00 = 103.00.
      return getCommissionExpenseBalance()
        .add(getPositiveCmsnAdjustmentBalance())
        .subtract(getNegativeCmsnAdjustmentBalance());
    }

    @Override
    public MonetaryAmount getPositiveCmsnAdjustmentBalance(){
      return getTAccountBalance(TAccountPatternKey.POSITIVECOMMISSIONADJUSTMENT);
    }

    @Override
    public MonetaryAmount getNegativeCmsnAdjustmentBalance(){
      return getTAccountBalance(TAccountPatternKey.NEGATIVECOMMISSIONADJUSTMENT);
    }

 @Override
 public ChargeCommissionWriteoff writeOffCommissionReserve(){
    // Writes off the whole current reserve balance.
    return writeOffCommissionReserve(getCommissionReserveBalance());
  }

 @Override
  public ChargeCommissionWriteoff writeOffCommissionReserve(MonetaryAmount amount){
    // The write-off is created in this entity's bundle and returned after doWriteOffWithApproval
    // has run on it.
    final ChargeCommissionWriteoff chargeCommissionWriteoff = new WriteOffFactory(getBundle()).createChargeCommissionWriteOff(this, amount);
    chargeCommissionWriteoff.doWriteOffWithApproval();
    return chargeCommissionWriteoff;
  }

  @Override
  public List<ItemCommission> getItemCommissions(){
    List<ItemCommission> itemCommissions = Lists.newArrayList();
    // Item commissions and reversals for all of the charge's invoice items are loaded in one pass
    // before the loop reads them one item at a time.
    new InvoiceItemPreloader(getCharge().getInvoiceItems())
      .loadItemCommissions()
      .loadReversals();
    // The result follows invoice item event-date order, and items with no item commission for this
    // policy commission are skipped.
    for (InvoiceItem invoiceItem: InternalMethods.asChargeInternal(getCharge()).getInvoiceItemsSortedByEventDate()){
      ItemCommission itemCommission = invoiceItem.getItemCommissionFor(getPolicyCommission());
      if (itemCommission != null) {
        itemCommissions.add(itemCommission);
      }
    }
    return itemCommissions;
  }

  @Override
  public void payEligibleCommission(ProducerPayment producerPayment) {
     // The charge-level balance is paid before the per-item balances, and both go to the same
     // producer payment.
     payChargeLevelBalance(producerPayment);
     payItemLevelBalance(producerPayment);
  }

  @Override
  public ItemCommission getCommissionRemainderItemCommission(){
    // The remainder item is looked up by this policy commission's role; null is returned when
    // there is no remainder item or it has no item commission for this policy commission.
    final InvoiceItem commissionRemainderInvoiceItem = InternalMethods.asChargeInternal(getCharge()).getCommissionRemainderInvoiceItem(getPolicyCommission().getRole());
      return commissionRemainderInvoiceItem == null ? null : commissionRemainderInvoiceItem.getItemCommissionFor(getPolicyCommission());
  }

  @Override
  public ItemCommission writeoffCommissionOnRemainderFor(MonetaryAmount writeoffAmount, ItemEventType context) {
    final Charge charge = getCharge();
    // The remainder item must exist before the item commission is added, because
    // addItemCommissionToRemainderItem fails its state check without one.
    InvoiceItem remainderItem = InternalMethods.asChargeInternal(charge).getCommissionRemainderInvoiceItem(getPolicyCommission().getRole());
    if (remainderItem == null) {
      remainderItem = InternalMethods.asChargeInternal(charge).createCommissionRemainderItem();
    }

    ItemCommission remainderItemCommission = remainderItem.getItemCommissionFor(getPolicyCommission());
    if (remainderItemCommission == null) {
      remainderItemCommission = addItemCommissionToRemainderItem();
    }
    //setting the commission amount changes the commission reserve; record that change as an item event.
    final MonetaryAmount commissionReserveChange = writeoffAmount.subtract(remainderItemCommission.getCommissionAmount());
    InternalMethods.asItemCommissionInternal(remainderItemCommission).setCommissionAmount(writeoffAmount);
    if (MonetaryAmountsInternal.isNotZero(commissionReserveChange)) {
      InternalMethods.asInvoiceItemInternal(remainderItem).addItemEventForCommissionReserveChanged(context, commissionReserveChange, remainderItemCommission.getPolicyCommission(), null);
    }
    // The reserve is written off only after the item commission carries the write-off amount.
    remainderItemCommission.writeOffCommissionReserve();

    return remainderItemCommission;
  }

  private ItemCommission addItemCommissionToRemainderItem(){
    InvoiceItem commissionRemainderInvoiceItem = InternalMethods.asChargeInternal(getCharge()).getCommissionRemainderInvoiceItem(getPolicyCommission().getRole());

    // Callers must create the remainder invoice item first; otherwise an IllegalStateException is
    // thrown.
    Preconditions.checkState(commissionRemainderInvoiceItem != null,
      "Cannot add ItemCommission to remainder item if there is no existing remainder item. Create one first.");

    // A repeated call logs a warning and returns the existing item commission, so no second one is
    // created on the same remainder item.
    ItemCommission existingRemainderItem = getCommissionRemainderItemCommission();
    if (existingRemainderItem != null){
      BCLoggerCategory.COMMISSIONS.warn("Calling addItemCommissionToRemainderItem() on a ChargeCommission that already has a remainder item commission. " +
        "Returning existing item commission.");
      return existingRemainderItem;
    }

    ItemCommission itemCommission = ItemCommissionImpl.create(getPolicyCommission(), commissionRemainderInvoiceItem);
    // An item commission created for a charge commission that is not the charge's default starts
    // out deactivated.
    if (!isDefaultForCharge()) {
      InternalMethods.asItemCommissionInternal(itemCommission).deactivate();
    }
    return itemCommission;
  }

  @Override
  public boolean isDefaultForCharge() {
    // For the primary role with an overriding receiver on the charge, this commission is the
    // default only when its producer code matches that receiver. Every other case follows the
    // policy commission's default-for-policy flag.
    if (getPolicyCommission().getRole().equals(PolicyRole.TC_PRIMARY.get())) {
      ProducerCode overridingPrimaryCommissionReceiver = getCharge().getOverridingPrimaryCommissionReceiver();
      if (overridingPrimaryCommissionReceiver != null) {
        return getPolicyCommission().getProducerCode().equals(overridingPrimaryCommissionReceiver);
      }
    }
    return InternalMethods.asPolicyCommissionInternal(getPolicyCommission()).isDefaultForPolicy();
  }

  private void payChargeLevelBalance(ProducerPayment producerPayment){
      MonetaryAmount eligibleBalance = getEligiblePayableNotOnItemCommissions();
      // No payable transaction is created when the charge-level balance is zero.
      if (MonetaryAmountsInternal.isNotZero(eligibleBalance)) {
        PolicyCmsnPayable policyCmsnPayable = BCDependencies.accounting().getTransactionFactory().policyCmsnPayable(getBundle(), this, null, eligibleBalance);
        InternalMethods.asProducerPaymentInternal(producerPayment).addTransaction(policyCmsnPayable);
      }
    }

    @Override
    public MonetaryAmount getEligiblePayableNotOnItemCommissions(){
      // The cutoff is the producer's next payment date, so only transactions dated in the range
      // ending there count.
      Date endDate = getPolicyCommission().getProducerCode().getProducer().getProducerPaymentRecurrable().getNextDate();
      TAccountPattern pattern = TAccountPatternKey.COMMISSIONSPAYABLE.get((ChargeCommission.TYPE.get()));
      Query lineItemQuery = new QueryImpl(LineItem.TYPE.get());
      TableObject lineItemTable = lineItemQuery.getPrimaryTableObject();
      // Line items are joined to their transactions and T-accounts, and the T-accounts are limited
      // to the commissions-payable pattern for charge commissions.
      TableObject transactionTable = lineItemTable.join((ILinkPropertyInfo) LineItem.TRANSACTION_PROP.get());
      TableObject tAccountTable = lineItemTable.join((ILinkPropertyInfo) LineItem.TACCOUNT_PROP.get());
      tAccountTable.getRestriction().compareEquals(TAccount.TACCOUNTPATTERN_PROP.get(), pattern, true);
      // Producer contexts are reached by a reverse join from the transaction and then limited by
      // their statement and invoice-item fields; the invoice-item test keeps item-level payable
      // out, since payItemLevelBalance pays that separately.
      TableObject contextTable = transactionTable.reverseJoin((ILinkPropertyInfo) ProducerContext.TRANSACTION_PROP.get());
      contextTable.getRestriction().compareEquals(ProducerContext.STATEMENT_PROP.get(), null, false);
      contextTable.getRestriction().compareEquals(ProducerContext.INVOICEITEM_PROP.get(), null, true);

      DBDateRange range = new DBDateRange(null, endDate, true);
      transactionTable.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(), range, false);

      // Without this restriction the sum would cover the payable T-accounts of every charge
      // commission, not just this one.
      tAccountTable.getRestriction().compareEquals(TAccount.TACCOUNTCONTAINER_PROP.get(), getContainer(), true);

      Iterator resultsIterator = lineItemQuery.getProcessor().iterator();
      // Signed amounts are summed, so debits and credits offset each other, and an empty result
      // gives zero in this currency.
      MonetaryAmount balance = MonetaryAmountsInternal.zeroOf(getCurrency());
      while (resultsIterator.hasNext()) {
        LineItem lineItem = (LineItem) resultsIterator.next();
        balance = balance.add(lineItem.getSignedAmount());
      }

      return balance;
    }

    private void payItemLevelBalance(ProducerPayment producerPayment){
    for (ItemCommission itemCommission: getItemCommissions()){
      // Each item commission produces its own payable transaction, which is added to the payment
      // with no zero check here.
      PolicyCmsnPayable policyCmsnPayableTxn = InternalMethods.asItemCommissionInternal(itemCommission).payPayableCommission();
      InternalMethods.asProducerPaymentInternal(producerPayment).addTransaction(policyCmsnPayableTxn);
    }
    }

  @Override
  public InvoiceItem[] getInvoiceItems(){
    List<InvoiceItem> invoiceItems = Lists.newArrayList();
    // The invoice items come out in the same event-date order as getItemCommissions.
    for(ItemCommission itemCommission: getItemCommissions()){
        invoiceItems.add(itemCommission.getInvoiceItem());
    }
    return invoiceItems.toArray(new InvoiceItem[invoiceItems.size()]);
  }

    @Override
    public void setPayableCriteria(PayableCriteria value) {
      // The new value is stored first, so getPayableCriteria returns it when it is pushed down to
      // every item commission.
      super.setPayableCriteria(value);
      for(ItemCommission itemCommission: getItemCommissions()){
        itemCommission.setPayableCriteria(getPayableCriteria());
      }
    }

  @Override
  public CommissionsReserveWriteoffTxn[] getCommissionWriteoffs() {
    // Write-offs are looked up on both the positive and the negative adjustment T-accounts of this
    // commission.
    TAccount writeOff = findTAccountByName(TAccountPatternKey.POSITIVECOMMISSIONADJUSTMENT.get(ChargeCommission.TYPE.get()));
    TAccount negativeWriteoff = findTAccountByName(TAccountPatternKey.NEGATIVECOMMISSIONADJUSTMENT.get(ChargeCommission.TYPE.get()));
    IQueryBeanResult qp = BCDependencies.accounting().getTransactionFinder().getAllTransactions(null, null,  new TAccount[]{writeOff, negativeWriteoff});

    List<CommissionsReserveWriteoffTxn> commissionWriteoffs = Lists.newArrayList();
    // Only commissions-reserve write-off transactions are kept, and each is added to this entity's
    // bundle before it is returned.
    for (CommissionsReserveWriteoffTxn transaction : Iterables.filter(qp, CommissionsReserveWriteoffTxn.class)) {
      commissionWriteoffs.add(getBundle().add(transaction));
    }
    return commissionWriteoffs.toArray(new CommissionsReserveWriteoffTxn[commissionWriteoffs.size()]);
  }

    protected Iterable<CommissionsReserveTxn> getCommissionsReserveTxns() {
    Query <CommissionsReserveTxn> q = new QueryImpl(CommissionsReserveTxn.TYPE.get());
    TableObject commissionReservedTable = q.getPrimaryTableObject();
    // The subquery keeps reserve transactions that have a producer context pointing at this charge
    // commission.
    TableObject producerContextTable = commissionReservedTable.getRestriction().reverseJoinThroughSubquery(ProducerContext.TRANSACTION_PROP.get());
    producerContextTable.getRestriction().compareEquals(ProducerContext.CHARGECOMMISSION_PROP.get(), this, true);
    return q.getProcessor();
  }

    /**
     * These values live in plain fields and are not stored through entity properties; the amounts
     * start null and are replaced by zero on first read.
     */
    private MonetaryAmount _amountToWriteOff;
    private MonetaryAmount _amountWrittenOff;
    private Boolean _selectedForWriteoff = Boolean.FALSE;

    @Override
    public MonetaryAmount getAmountToWriteOff() {
      // The zero is created lazily because the currency comes from the entity and is not read when
      // the fields are initialised.
      if(_amountToWriteOff == null) {
        _amountToWriteOff = MonetaryAmountsInternal.zeroOf(getCurrency());
      }
      return _amountToWriteOff;
    }

    @Override
    public void setAmountToWriteOff(MonetaryAmount amountToWriteOff) {
      _amountToWriteOff = amountToWriteOff;
    }

    @Override
    public MonetaryAmount getAmountWrittenOff() {
      if(_amountWrittenOff == null) {
        _amountWrittenOff = MonetaryAmountsInternal.zeroOf(getCurrency());
      }
      return _amountWrittenOff;
    }

    @Override
    public void setAmountWrittenOff(MonetaryAmount amountWrittenOff) {
      _amountWrittenOff = amountWrittenOff;
    }

    @Override
    public Boolean isSelectedForWriteoff() {
      return _selectedForWriteoff;
    }

    @Override
    public void setSelectedForWriteoff(Boolean selectedForCommissionReserveWriteoff) {
      _selectedForWriteoff = selectedForCommissionReserveWriteoff;
      // Deselecting resets the pending write-off amount to zero, while selecting or passing null
      // leaves it unchanged.
      if(Boolean.FALSE == _selectedForWriteoff) {
        setAmountToWriteOff(MonetaryAmountsInternal.zeroOf(getCurrency()));
      }
    }
}
