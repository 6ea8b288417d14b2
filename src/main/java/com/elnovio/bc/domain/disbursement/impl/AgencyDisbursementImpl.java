/*
 * Implements producer-level disbursement behaviour: a disbursement is tied to a producer and its
 * default payment instrument, and paying it creates an AgencyDisbursementPaid transaction.
 * Rejecting or voiding reverses the linked agency cycle payment, if one exists, with the internal
 * reason. Reject-and-hold is reported as unavailable and throws if called. The base paid
 * transaction is found by a database query or, failing that, among the bundle's beans.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.disbursement.gen.AgencyDisbursementStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.api.financials.MonetaryAmounts;
import gw.api.util.StringUtil;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.AgencyDisbPaidContext;
import gw.bc.accounting.transaction.entity.AgencyDisbursementPaid;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Business Logic associated with AgencyDisbursement entity.
 */
public class AgencyDisbursementImpl extends AgencyDisbursementStub
    implements AgencyDisbursementInternal
{

  public void setProducerAndFields(Producer producer)
  {
    // Sets the producer first, then copies that producer's default payment instrument onto the
    // disbursement.
    setProducer(producer);
    setPaymentInstrument(producer.getDefaultPaymentInstrument());
  }

  protected void executeDisbursementTransaction()
  {
    executeAgencyDisbursementPaidTransaction();
  }

  protected void onRejectDisbursement()
  {
    reverseAgencyPayment();
  }

  @Override
  protected void onVoidDisbursement(Transaction disbursementPaid) {
    reverseAgencyPayment();
  }

  private void reverseAgencyPayment() {
    AgencyCyclePayment agencyPayment = getAgencyCyclePayment();
    // A disbursement with no agency cycle payment is rejected or voided without any reversal.
    if (agencyPayment != null) {
      agencyPayment.reverse((PaymentReversalReason) PaymentReversalReason.TC_INTERNAL.get());
    }
  }

  public boolean canRejectAndHold()
  {
    // Returns false unconditionally, matching rejectDisbursementAndHold, which throws for this
    // type.
    return false;
  }

  public void rejectDisbursementAndHold()
  {
    throw new UnsupportedOperationException("Holds not supported for AgencyDisbursement");
  }

  public TAccountOwner getDisbursementTarget() 
  {
    return getProducer();
  }
  
  protected AgencyDisbursementPaid getBaseDisbursementTransaction()
  {
    // Only the first key from the query is used. Rows with a ReversedTransaction are already
    // filtered out by the query, so no reversal check is made here.
    Iterator<Key> agencyDisbursementTxns = getAgencyDisbursementPaidTxns().keyIterator();

    if(agencyDisbursementTxns.hasNext()) {
      return (AgencyDisbursementPaid) getBundle().loadBean(agencyDisbursementTxns.next());
    }
    
    // Retrieving the base disbursement transaction DB-wide fails if the disbursement has just been created and 
    // isn't in the database yet.  In that case, just explicitly search through beans within the bundle 
    // associated with this disbursement.
    return getBaseDisbursementTransactionInBundle();
  }

  /**
   * ONLY use this internal method for test. Use getBaseDisbursementTransaction
   */
  public IQueryBeanResult getAgencyDisbursementPaidTxns()
  {
    // Restricts AgencyDisbursementPaid rows to those with a null ReversedTransaction, then,
    // through a subquery on AgencyDisbPaidContext, to those whose context references this
    // disbursement.
    QueryImpl q = new QueryImpl(AgencyDisbursementPaid.TYPE.get());
    TableObject txns = q.getPrimaryTableObject();
    //there does not exist any relationship between AgencyDisbursement entity and Transaction entity, so using AgencyDisbPaidContext to relate the two
    txns.getRestriction().compareEquals(AgencyDisbursementPaid.REVERSEDTRANSACTION_PROP.get(), null, false);
    TableObject contextTable = txns.getRestriction().reverseJoinThroughSubquery(
      AgencyDisbPaidContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals(AgencyDisbPaidContext.AGENCYDISBURSEMENT_PROP.get(), this, true);
    return q.getProcessor();
  }
  
  protected AgencyDisbursementPaid getBaseDisbursementTransactionInBundle()
  {
    // This bundle scan is used when the database query finds no match. It keeps the
    // AgencyDisbursementPaid beans for this disbursement that are not reversals.
    Collection transactions = getBundle().getBeansByRootType(Transaction.TYPE.get().getRootType());
    Iterable<AgencyDisbursementPaid> agencyDisbursementPaidIterable = Iterables.filter(transactions, AgencyDisbursementPaid.class);
    final Disbursement disbursement = this;
    agencyDisbursementPaidIterable = Iterables.filter(agencyDisbursementPaidIterable, new Predicate<AgencyDisbursementPaid>() {
      @Override
      public boolean apply(AgencyDisbursementPaid agencyDisbursementPaid) {
        return agencyDisbursementPaid.getAgencyDisbursement().equals(disbursement)
            && !agencyDisbursementPaid.isReversal();
      }
    });
    // Returns null when nothing matches and throws IllegalArgumentException if more than one bean
    // matches.
    return Iterables.getOnlyElement(agencyDisbursementPaidIterable, null);
  }

  public String getCreateDisbursementConfirmationText()
  {
    return BCDisplayKeys.Java_CreateDisbursementConfirmScreen_ProducerDisbursement.localize( new Object[] 
    {
      MonetaryAmounts.render( getAmount() ),
      this.getProducer().getDisplayName(),
      StringUtil.formatDate(this.getDueDate(), "short"),
    });
  }
  
  protected String getManualDisbursementValidationString()
  {
    // Unlike account disbursements, there is no over-amount permission check here; validation uses
    // the producer's unapplied amount and pending disbursement.
    checkUserHasCreatePermission();
    return validateManualDisbursementThroughPlugin(this.getProducer().getUnappliedAmount(),
        this.getProducer().getPendingDisbursement());
  }
    
  private void executeAgencyDisbursementPaidTransaction()
  {
    // create transaction
    BCDependencies.accounting().getTransactionFactory().agencyDisbursementPaid(getBundle(), this);
  }

  public MonetaryAmount computeDisbursementAmount(List<InvoiceItem> invoiceItems, boolean payCommission)
  {
    // Starts from zero in this disbursement's currency, so an empty list yields zero.
    MonetaryAmount disbursementAmount = MonetaryAmountsInternal.zeroOf(getCurrency());
    for(InvoiceItem item : invoiceItems)
    {
      // Each item's unsettled amount is subtracted, so negative unsettled amounts add to the
      // result: gross unsettled amounts of -50 and -30 give 0 + 50 + 30 = 80. With payCommission,
      // the net unsettled amount is used instead of the gross.
      if (payCommission) {
        disbursementAmount = disbursementAmount.subtract(item.getNetAmountUnsettled());
      } else {
        disbursementAmount = disbursementAmount.subtract(item.getGrossUnsettledAmount());
      }
    }
    return disbursementAmount;
  }

}
