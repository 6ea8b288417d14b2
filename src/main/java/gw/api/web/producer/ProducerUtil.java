/*
 * Static helpers for producer screens: they format a contact's roles, keep the web session's list
 * of recently viewed producers, schedule commission payments through their approval handlers,
 * write off selected charge commissions, and list a producer's non-empty agency bill cycles. For
 * the cycle list, one query limited to the producer is built and deep-cloned, and each copy gets
 * its own joins and restrictions. The results of both copies, plus the earliest planned statement
 * of each invoice stream, are merged into a set and sorted by statement date. The only shared
 * state is the recent-producers list held by the current web session.
 */
package gw.api.web.producer;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyBillCycleInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.web.controller.BCWebSession;
import com.elnovio.bc.web.controller.SessionItem;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.BonusCmsnPayment;
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.typekey.ProducerRole;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ProducerUtil
{
  public static String getRolesForDisplay(ProducerContact producerContact)
  {
    // The roles come from the internal view of the contact, since the public contact type is not
    // used to read them here.
    final ProducerRole[] roles = InternalMethods.asProducerContactInternal(producerContact).getProducerRoles();
    // Roles are joined with a bare comma and no spaces; an empty array gives an empty string.
    return StringUtils.join(roles, ",");
  }

  public static void addToRecentlyViewedProducers(Producer producer)
  {
    // The cast assumes the current web session is a BCWebSession and throws ClassCastException
    // otherwise.
    BCWebSession session = (BCWebSession)PLDependencies.getWebController().getSession();
    session.mostRecentProducers().add(producer);
  }

  public static SessionItem<Producer> getMostRecentlyViewedProducer()
  {
    final BCWebSession session = (BCWebSession) PLDependencies.getWebController().getSession();
    return session.mostRecentProducers().getMostRecentItem();
  }

  public static List<SessionItem<Producer>> getRecentlyViewedProducers()
  {
    final BCWebSession session = (BCWebSession)PLDependencies.getWebController().getSession();
    return session.mostRecentProducers().toList();
  }

  public static void schedule(AdvanceCmsnPayment advanceCmsnPayment) {
    BCApprovalHandler approvalHandler = advanceCmsnPayment.getApprovalHandler();
    // A user who may approve the action runs it at once; anyone else triggers approvalRequired
    // with a null argument, and the payment is not executed here.
    if(approvalHandler.isCurrentUserCanApproveAction()){
      approvalHandler.executeApprovableAction();
    }
    else{
      approvalHandler.approvalRequired(null);
    }
  }

  public static void schedule(BonusCmsnPayment bonusCmsnPayment) {
    BCApprovalHandler approvalHandler = bonusCmsnPayment.getApprovalHandler();
    // This is the same approve-or-defer rule as the advance payment overload, applied to the bonus
    // payment's own handler.
    if(approvalHandler.isCurrentUserCanApproveAction()){
      approvalHandler.executeApprovableAction();
    }
    else{
      approvalHandler.approvalRequired(null);
    }
   }

  public static List<ChargeCommissionWriteoff> writeOffCommission(ChargeCommission[] chargeCommissions) {
    List<ChargeCommissionWriteoff> writeOffs = Lists.newArrayList();
    for (ChargeCommission chargeCommission : chargeCommissions) {
      // A commission is written off only if it is selected, has a positive amount to write off,
      // and shows nothing written off yet. Because the stored written-off amount is set below,
      // calling this again on the same array skips any entry whose stored amount is no longer
      // zero.
      if (chargeCommission.isSelectedForWriteoff()
          && MonetaryAmountsInternal.isPositive(chargeCommission.getAmountToWriteOff())
          && MonetaryAmountsInternal.isZero(chargeCommission.getAmountWrittenOff())) {
        ChargeCommissionWriteoff chargeCommissionWriteoff = chargeCommission.writeOffCommissionReserve(chargeCommission.getAmountToWriteOff());
        writeOffs.add(chargeCommissionWriteoff);
        // An open approval activity means the write-off is still waiting for approval.
        boolean isApprovalRequiredForWriteoff = chargeCommissionWriteoff.getOpenApprovalActivity() != null;
        // A pending write-off shows the requested amount, for example 100. An executed one shows
        // the sum of its reserve write-off transactions, for example 60 + 40 = 100.
        MonetaryAmount amountToShowAsWrittenOff = isApprovalRequiredForWriteoff ?
            chargeCommission.getAmountToWriteOff() : computeTotalOfCommissionWriteoffTransactions(chargeCommissionWriteoff);
        InternalMethods.asChargeCommissionInternal(chargeCommission).setAmountWrittenOff(amountToShowAsWrittenOff);
      }
    }
    return writeOffs;
  }

  private static MonetaryAmount computeTotalOfCommissionWriteoffTransactions(
      ChargeCommissionWriteoff chargeCommissionWriteoff) {
    List<CommissionsReserveWriteoffTxn> transactions = chargeCommissionWriteoff.getItemCommissionReductionTransactions();
    // The sum starts at zero in the write-off's currency, so an empty transaction list yields zero
    // and every addition stays in that one currency.
    MonetaryAmount totalWrittenOff = MonetaryAmountsInternal.zeroOf(chargeCommissionWriteoff.getCurrency());
    for (CommissionsReserveWriteoffTxn transaction : transactions) {
      totalWrittenOff = totalWrittenOff.add(transaction.getAmount());
    }
    return totalWrittenOff;
  }

  public static List<AgencyBillCycle> getNonEmptyCyclesAsList(Producer producer) {
    // A set is used because one cycle can match more than one of the three searches below.
    final Set<AgencyBillCycle> nonEmptyCycles = Sets.newHashSet();
    final QueryImpl queryCopy1 = createAgencyBillCyclesQueryForCyclesOnProducer(producer);
    // The clone is taken before either add method runs, because each one joins and restricts the
    // query it receives; sharing one query would combine both sets of conditions.
    final QueryImpl queryCopy2 = queryCopy1.deepClone();

    // Collects cycles whose statements own invoice items, billed or due statements with snapshots,
    // and the earliest planned statement of each invoice stream.
    addStatementsWithOwnedInvoiceItems(nonEmptyCycles, queryCopy1);
    addBilledOrDueStatementsWithSnapshots(nonEmptyCycles, queryCopy2);
    addEarliestPlannedStatementInvoice(nonEmptyCycles, producer);

    // The result is a new list sorted with the STATEMENTDATE comparator; set order never leaks
    // out.
    return Ordering.from(AgencyBillCycleInternal.STATEMENTDATE).sortedCopy(nonEmptyCycles);
  }

  private static void addEarliestPlannedStatementInvoice(Set<AgencyBillCycle> nonEmptyCycles, Producer producer) {
    for (InvoiceStream invoiceStream : producer.getInvoiceStreams()) {
      final StatementInvoice earliestPlannedInvoiceOnSequence
          = InternalMethods.asProducerInternal(producer).findFirstOnSequencePlannedInvoice(invoiceStream);
      // A stream with no planned on-sequence invoice returns null and adds nothing.
      if (earliestPlannedInvoiceOnSequence != null) {
        nonEmptyCycles.add(earliestPlannedInvoiceOnSequence.getAgencyBillCycle());
      }
    }
  }

  private static void addStatementsWithOwnedInvoiceItems(Set<AgencyBillCycle> nonEmptyCycles, Query query) {
    TableObject agencyBillCycles = query.getPrimaryTableObject();
    final TableObject statements = agencyBillCycles.join((ILinkPropertyInfo) AgencyBillCycle.STATEMENTINVOICE_PROP.get());
    // The reverse join through a subquery keeps only statements that at least one invoice item
    // points to as its invoice.
    statements.getRestriction().reverseJoinThroughSubquery(InvoiceItem.INVOICE_PROP.get());
    addQueryItemsToList(nonEmptyCycles, query.getProcessor());
  }

  private static void addBilledOrDueStatementsWithSnapshots(Set<AgencyBillCycle> nonEmptyCycles, Query query) {
    // Passing false keeps fully paid items, so any snapshot at all counts.
    final TableObject statements = filterForStatementsWithSnapshots(query, false);
    filterForBilledAndDueStatements(statements);
    addQueryItemsToList(nonEmptyCycles, query.getProcessor());
  }

  /**
   * @param shouldExcludeFullyPaidItems If <b>true</b>, then items that are fully paid will be excluded.
   * @return The statement table object for the query.
   */
  private static TableObject filterForStatementsWithSnapshots(Query query, boolean shouldExcludeFullyPaidItems) {
    TableObject agencyBillCycles = query.getPrimaryTableObject();
    final TableObject statements = agencyBillCycles.join((ILinkPropertyInfo) AgencyBillCycle.STATEMENTINVOICE_PROP.get());
    // Statements are kept only if some snapshot item links back to them; the invoice items are
    // then joined through those snapshots.
    final TableObject snapshotItems = statements.getRestriction().reverseJoinThroughSubquery(SnapshotInvoiceItem.STATEMENTINVOICE_PROP.get());
    final TableObject invoiceItems = snapshotItems.join((ILinkPropertyInfo) SnapshotInvoiceItem.INVOICEITEM_PROP.get());

    if (shouldExcludeFullyPaidItems) {
      excludeFullyPaidItems(invoiceItems);
    }

    return statements;
  }

  private static void excludeFullyPaidItems(TableObject invoiceItems) {
    // Each createOrRestriction call adds one alternative, so an item stays when its primary
    // commission differs from the commission paid or its amount differs from the amount paid. An
    // item equal on both counts is treated as fully paid.
    invoiceItems.getRestriction().createOrRestriction().compareColumns(InvoiceItem.PRIMARYCOMMISSIONAMOUNT_PROP.get(),
        Relop.NE_RELOP, InvoiceItem.PRIMARYPAIDCOMMISSION_PROP.get(), invoiceItems);
    invoiceItems.getRestriction().createOrRestriction().compareColumns(InvoiceItem.AMOUNT_PROP.get(),
        Relop.NE_RELOP, InvoiceItem.PAIDAMOUNT_PROP.get(), invoiceItems);
  }

  private static QueryImpl createAgencyBillCyclesQueryForCyclesOnProducer(Producer producer) {
    QueryImpl query = new QueryImpl(AgencyBillCycle.TYPE.get());
    TableObject agencyBillCycles = query.getPrimaryTableObject();
    // This producer filter is the base condition that every deep clone of the query inherits.
    agencyBillCycles.getRestriction().compareEquals(AgencyBillCycle.PRODUCER_PROP.get(), producer, true);
    return query;
  }

  private static void filterForBilledAndDueStatements(TableObject statements) {
    Restriction mainRestriction = statements.getRestriction();
    // The two alternatives let a statement through when its status is either billed or due.
    mainRestriction.createOrRestriction().compareEquals(StatementInvoice.STATUS_PROP.get(), InvoiceStatus.TC_BILLED.get(), false);
    mainRestriction.createOrRestriction().compareEquals(StatementInvoice.STATUS_PROP.get(), InvoiceStatus.TC_DUE.get(), false);
  }

  private static void addQueryItemsToList(Set<AgencyBillCycle> nonEmptyCycles, IQueryBeanResult<AgencyBillCycle> processor) {
    // Iterating the processor runs the query, and each returned cycle is added to the set, where
    // duplicates collapse.
    Iterables.addAll(nonEmptyCycles, processor);
  }
}
