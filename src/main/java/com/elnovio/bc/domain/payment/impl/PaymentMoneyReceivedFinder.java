/*
 * Builds database queries over payment money received records, either direct bill monies for one
 * account or agency bill monies for one producer, and can attach summed amount columns to an
 * agency query. Each public finder creates a QueryImpl on an entity type and then adds
 * restrictions to that query's primary TableObject. The restrictions are the account or producer
 * match, a non-null applied date, and the exclusion of monies that were modified by an applied
 * modifying money. Direct bill finders add all their restrictions before taking the query's
 * processor and sorting it by received date. Agency finders return the query itself, so a caller
 * can pass it to addSummaryToAgencyMoneyReceivedQuery.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Supplier;
import com.elnovio.bc.domain.accounting.transaction.SumColumnFactoryBase;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.bc.account.entity.Account;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.entity.ZeroDollarReversal;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.bc.producer.entity.Producer;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;

/**
 * Holds only static query builders and has no state, so the helpers share nothing except the
 * TableObject they are given.
 */
public class PaymentMoneyReceivedFinder {

  /**
   * sortOrder 0 sorts by received date ascending and 1 sorts it descending; any other value throws
   * IllegalArgumentException.
   */
  public static DBQueryProcessor<DirectBillMoneyRcvd> findDirectBillMoneyReceivedsSortedByReceivedDate(
      Account account,
      int sortOrder) {
    Query<DirectBillMoneyRcvd> query = new QueryImpl<DirectBillMoneyRcvd>(DirectBillMoneyRcvd.TYPE.get());
    // Two not-equal comparisons on the subtype column drop ZeroDollarDMR and ZeroDollarReversal
    // rows from the base DirectBillMoneyRcvd query.
    filterOutZeroDollarDMRs(query);
    filterOutZeroDollarReversals(query);
    return addDBRestrictionsAndSortOrder(account, sortOrder, query);
  }

  public static DBQueryProcessor<ZeroDollarDMR> findZeroDollarDirectBillMoneyReceivedsSortedByReceivedDate(
      Account account,
      int sortOrder) {
    // The query is built on the ZeroDollarDMR type itself, so no subtype comparison is needed
    // here; the account, applied, not-modified and sort steps are the same as for ordinary direct
    // bill monies.
    Query<ZeroDollarDMR> query = new QueryImpl<ZeroDollarDMR>(ZeroDollarDMR.TYPE.get());
    return addDBRestrictionsAndSortOrder(account, sortOrder, query);
  }

  /**
   * Returns the Query rather than a processor so that callers can still add restrictions or
   * summary columns.
   */
  public static Query<AgencyBillMoneyRcvd> findAgencyMoneyReceiveds(Producer producer) {
    Query<AgencyBillMoneyRcvd> query = new QueryImpl<AgencyBillMoneyRcvd>(AgencyBillMoneyRcvd.TYPE.get());
    TableObject agencyMoneyReceivedTable = query.getPrimaryTableObject();
    addABRestrictions(producer, agencyMoneyReceivedTable);
    filterOutZeroDollarAMRs(agencyMoneyReceivedTable);
    return query;
  }

  public static Query<AgencyBillMoneyRcvd> findZeroDollarAgencyMoneyReceiveds(Producer producer) {
    // The query is typed as AgencyBillMoneyRcvd but is built on the ZeroDollarAMR type, and it
    // skips the producer-unapplied payment instrument filter that findAgencyMoneyReceiveds
    // applies.
    Query<AgencyBillMoneyRcvd> query = new QueryImpl<AgencyBillMoneyRcvd>(ZeroDollarAMR.TYPE.get());
    TableObject agencyMoneyReceivedTable = query.getPrimaryTableObject();
    addABRestrictions(producer, agencyMoneyReceivedTable);
    return query;
  }

  private static void filterOutZeroDollarReversals(Query<DirectBillMoneyRcvd> query) {
    query.getPrimaryTableObject().getRestriction().compare(DirectBillMoneyRcvd.SUBTYPE_DYNPROP.get(DirectBillMoneyRcvd.TYPE.get()),
        Relop.NE_RELOP, ZeroDollarReversal.TYPE.get().getSubtypeTypeKey(), false);
  }

  private static void filterOutZeroDollarDMRs(Query<DirectBillMoneyRcvd> query) {
    query.getPrimaryTableObject().getRestriction().compare(DirectBillMoneyRcvd.SUBTYPE_DYNPROP.get(DirectBillMoneyRcvd.TYPE.get()),
        Relop.NE_RELOP, ZeroDollarDMR.TYPE.get().getSubtypeTypeKey(), false);
  }

  private static void addABRestrictions(Producer producer, TableObject agencyMoneyReceivedTable) {
    filterForProducer(producer, agencyMoneyReceivedTable);
    addRestrictionsForAppliedAndModified(agencyMoneyReceivedTable);
  }

  /**
   * The generic bound lets the DirectBillMoneyRcvd and ZeroDollarDMR finders share this method;
   * all restrictions go on the primary table before getProcessor is called, and ordering is then
   * set on the processor.
   */
  private static <T extends DirectBillMoneyRcvd> DBQueryProcessor<T> addDBRestrictionsAndSortOrder(Account account, int sortOrder, Query<T> query) {
    TableObject directBillMoneyRcvds = query.getPrimaryTableObject();
    filterForAccount(account, directBillMoneyRcvds);
    addRestrictionsForAppliedAndModified(directBillMoneyRcvds);

    DBQueryProcessor<T> processor = query.getProcessor();
    addSortOrder(sortOrder, processor);
    return processor;
  }

  /**
   * Shared by the agency and direct bill paths: keeps only applied monies, then excludes modified
   * monies.
   */
  private static void addRestrictionsForAppliedAndModified(TableObject paymentMoneyReceiveds) {
    filterForApplied(paymentMoneyReceiveds);
    filterOutModifiedMonies(paymentMoneyReceiveds);
  }

  /**
   * For example, 0 gives orderBy(receivedDate), 1 gives orderByDescending(receivedDate), and 2
   * throws with the message "Unrecognized Sort Order value 2".
   */
  private static <T extends DirectBillMoneyRcvd> void addSortOrder(int sortOrder, DBQueryProcessor<T> processor) {
    if (0 == sortOrder) {
      processor.orderBy(DirectBillMoneyRcvd.RECEIVEDDATE_PROP.get());
    } else if (1 == sortOrder) {
      processor.orderByDescending(DirectBillMoneyRcvd.RECEIVEDDATE_PROP.get());
    } else {
      throw new IllegalArgumentException("Unrecognized Sort Order value " + sortOrder);
    }
  }

  /**
   * A not-equal comparison against null keeps only rows whose applied date is set.
   */
  public static void filterForApplied(TableObject paymentMoneyReceived) {
    paymentMoneyReceived.getRestriction().compare(
        PaymentMoneyReceived.APPLIEDDATE_PROP.get(),
        Relop.NE_RELOP,
        null,
        false);
  }

  /**
   * Keeps unreversed monies and then adds alternatives on the base distribution; the outer join
   * keeps monies that have no distribution row, so the base-dist-null alternative can match them.
   */
  public static void filterForNotFullyDistributed(TableObject paymentMoneyReceived) {
    paymentMoneyReceived.getRestriction().compare(
        DirectBillMoneyRcvd.REVERSALDATE_PROP.get(), Relop.EQ_RELOP, null, false);
    TableObject directBillPaymentTable =
        paymentMoneyReceived.outerJoin(DirectBillMoneyRcvd.BASEDIST_PROP.get());
    paymentMoneyReceived.getRestriction().createOrRestriction().compare(
        PaymentMoneyReceived.BASEDIST_PROP.get(), Relop.EQ_RELOP, null, false);
    // The other alternative compares the money's amount with the joined payment's net distributed
    // to invoice items; for example, an amount of 100 against 60 distributed matches.
    paymentMoneyReceived.getRestriction().createOrRestriction().compareColumns(
        PaymentMoneyReceived.AMOUNT_PROP.get(),
        Relop.NE_RELOP,
        DirectBillPayment.NETDISTRIBUTEDTOINVOICEITEMS_PROP.get(),
        directBillPaymentTable);
  }

  public static void filterForAccount(Account account, TableObject directBillMoneyRcvds) {
    directBillMoneyRcvds.getRestriction().compareEquals(DirectBillMoneyRcvd.ACCOUNT_PROP.get(), account, true);
  }

  public static void filterForProducer(Producer producer, TableObject agencyBillMoneyRcvds) {
    agencyBillMoneyRcvds.getRestriction().compareEquals(AgencyBillMoneyRcvd.PRODUCER_PROP.get(), producer, true);
  }

  /**
   * The money-being-modified link is an edge backed by its own join table; that table's type is
   * needed to build a subselect that checks for rows in it.
   */
  private static void filterOutModifiedMonies(TableObject paymentMoneyReceived) {
    IEdgeLinkPropertyInfo modifiedFromPMREdgeLink = (IEdgeLinkPropertyInfo) PaymentMoneyReceived.MONEYBEINGMODIFIED_PROP.get();
    IEntityType modifiedFromPMRTable = InternalMethods.asIEdgeLinkPropertyInfoInternal(modifiedFromPMREdgeLink).getJoinTableType();
    // The two alternatives together keep a money if it has no modification edge, or if the money
    // modifying it is not applied.
    addOrRestrictionIsNotModified(paymentMoneyReceived, modifiedFromPMREdgeLink, modifiedFromPMRTable);
    addOrRestrictionModifiedPaymentNotApplied(paymentMoneyReceived, modifiedFromPMREdgeLink);
  }

  private static void addOrRestrictionIsNotModified(TableObject paymentMoneyReceived, IEdgeLinkPropertyInfo modifiedFromPMREdgeLink,
                                                    IEntityType modifiedFromPMRTable) {
    // NOT EXISTS subselect over the join table, matching the join table's foreign link to this
    // money's ID, so only monies never modified pass.
    QueryImpl modifiedSubselect = new QueryImpl(modifiedFromPMRTable);
    paymentMoneyReceived.getRestriction().createOrRestriction().joinQueryAsNotExistsSubselect(
        PaymentMoneyReceived.ID_PROP.get(),
        InternalMethods.asIEdgeLinkPropertyInfoInternal(modifiedFromPMREdgeLink).getForeignEntityLinkProperty(),
        modifiedSubselect);
  }

  // Effectively, filters out any modified payments whose modifying payment is applied
  private static void addOrRestrictionModifiedPaymentNotApplied(TableObject paymentMoneyReceived,
                                                                IEdgeLinkPropertyInfo modifiedFromPMREdgeLink) {
    // Reverse-joins from this money's ID into the edge join table, then follows the owner link to
    // the modifying money and requires its applied date to be null.
    TableObject modificationTable = paymentMoneyReceived.getRestriction().createOrRestriction().reverseJoinThroughSubquery(
        PaymentMoneyReceived.ID_PROP.get(),
        InternalMethods.asIEdgeLinkPropertyInfoInternal(modifiedFromPMREdgeLink).getForeignEntityLinkProperty());
    TableObject modifyingPaymentTable = modificationTable.join(
        InternalMethods.asIEdgeLinkPropertyInfoInternal(modifiedFromPMREdgeLink).getOwnerLinkProperty());
    modifyingPaymentTable.getRestriction().compareEquals(PaymentMoneyReceived.APPLIEDDATE_PROP.get(), null, false);
  }

  private static void filterOutZeroDollarAMRs(TableObject agencyMoneyReceivedTable) {
    // Joins each agency money to its payment instrument and excludes rows whose payment method is
    // producer unapplied.
    TableObject paymentInstrumentTable = agencyMoneyReceivedTable.join(AgencyBillMoneyRcvd.PAYMENTINSTRUMENT_PROP.get());
    paymentInstrumentTable.getRestriction().compare(PaymentInstrument.PAYMENTMETHOD_PROP.get(), Relop.NE_RELOP, PaymentMethod.TC_PRODUCERUNAPPLIED.get(), false);
  }

  /**
   * Adds three SUM columns built from SQL CASE expressions, in which each ${n} placeholder refers
   * to the nth column passed to SumSQLFunction, and returns them together with the row processor.
   */
  public static StandardQueryBeanResultWithSummary<AgencyBillMoneyRcvd> addSummaryToAgencyMoneyReceivedQuery(Query<AgencyBillMoneyRcvd> query) {
    // Applied amount: sums net distributed to invoice items and treats null as 0, so a money with
    // no distribution adds 0.0 rather than making the sum null.
    Supplier<QueryColumnBeanPath> APPLIED_AMOUNT_BEANPATH = new SumColumnFactoryBase() {
      @Override
      public QueryColumnBeanPath get() {
        return new QueryColumnBeanPath(
            new SumSQLFunction(buildCaseExpression("${1} IS NULL", "0.0", "${1}"),
                new QueryColumnBeanPath("PaymentMoneyReceived.BaseDist.NetDistributedToInvoiceItems")),
            AgencyCyclePayment.NETDISTRIBUTEDTOINVOICEITEMS_PROP.get().getName());
      }
    };
    // Total amount: sums the amount only for unreversed monies; for example, amounts 100 and 50,
    // where the 50 is reversed, give 100.
    Supplier<QueryColumnBeanPath> TOTAL_AMOUNT_COLUMN = new SumColumnFactoryBase() {
      @Override
      public QueryColumnBeanPath get() {
        return new QueryColumnBeanPath(
            new SumSQLFunction(buildCaseExpression("${2} IS NULL", "${1}", "0.0"),
                new QueryColumnBeanPath(PaymentMoneyReceived.AMOUNT_PROP.get()),
                new QueryColumnBeanPath(PaymentMoneyReceived.REVERSALDATE_PROP.get())),
            "TotalAmount");
      }
    };
    // Undistributed amount per row: a reversed money gives 0; with no distributed value it gives
    // the full amount; otherwise it gives amount minus distributed, floored at 0. For example, 100
    // with 30 distributed gives 70, and 100 with 120 distributed gives 0.
    Supplier<QueryColumnBeanPath> UNDISTRIBUTED_AMOUNT_BEANPATH = new SumColumnFactoryBase() {
      @Override
      public QueryColumnBeanPath get() {
        return new QueryColumnBeanPath(
            new SumSQLFunction(
                buildCaseExpression(
                    "${3} IS NULL",
                    buildCaseExpression(
                        "${2} IS NULL",
                        "${1}",
                        buildCaseExpression("${1} > ${2}",
                            "${1} - ${2}",
                            "0.0")),
                    "0.0"),
                new QueryColumnBeanPath(PaymentMoneyReceived.AMOUNT_PROP.get()),
                new QueryColumnBeanPath("PaymentMoneyReceived.BaseDist.NetDistributedToInvoiceItems"),
                new QueryColumnBeanPath(PaymentMoneyReceived.REVERSALDATE_PROP.get())),
            "UndistributedAmount");
      }
    };
    // Selecting the three columns yields a single summary row, which is paired with the ordinary
    // bean processor for the same restricted query.
    IQueryResult<AgencyBillMoneyRcvd, QueryRow> sumProcessor = query.select(
        APPLIED_AMOUNT_BEANPATH.get(),
        UNDISTRIBUTED_AMOUNT_BEANPATH.get(),
        TOTAL_AMOUNT_COLUMN.get());
    return new StandardQueryBeanResultWithSummary<AgencyBillMoneyRcvd>(query.getProcessor(), sumProcessor);
  }
}
