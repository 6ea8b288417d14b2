/*
 * Finds or creates agency-bill statement invoices for a producer. findStatement walks the
 * producer's invoices in event-date order and returns the first planned one whose event date falls
 * after a target date. createCycleWithStatementCloseOnExactDate builds a new agency bill cycle in
 * the producer's currency and adds it to the producer. It then creates a planned statement with
 * the given close and due dates and links the statement and the cycle to each other.
 */
package com.elnovio.bc.domain.invoice;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.elnovio.bc.domain.invoice.impl.InvoiceInternal;
import com.elnovio.bc.domain.invoice.impl.StatementInvoiceImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.entity.Producer;

import java.util.Date;

public class AgencyBillStatementFactory {

 
  public static StatementInvoice findStatement(Producer producer, final Date targetDate) {
    Predicate<Invoice> isAfterTargetDate = new Predicate<Invoice>() {
      @Override
      public boolean apply(Invoice statementInvoice) {
        // The comparison is strict, so an invoice whose event date equals targetDate does not
        // match.
        return statementInvoice.getEventDate().after(targetDate);
      }
    };

    // Because the list is sorted by event date, the first match is the earliest planned invoice
    // after the target date; the result is then cast to StatementInvoice.
    return (StatementInvoice) BCIterables.firstWhere(producer.getInvoicesSortedByEventDate(),
        Predicates.and(InvoiceInternal.PLANNED, isAfterTargetDate));
  }

  public static StatementInvoice createCycleWithStatementCloseOnExactDate(Producer producer, Date closeDate, Date dueDate) {
    AgencyBillCycle agencyBillCycle = BCEntities.createWithSameCurrencyAs(AgencyBillCycle.TYPE, producer);
    InternalMethods.asProducerInternal(producer).addToAgencyBillCycles(agencyBillCycle);

    //Create a statement invoice with the passed in dates
    StatementInvoice statementInvoice = createStatement(agencyBillCycle, closeDate, dueDate);
    // createStatement already pointed the statement at the cycle; this line sets the reverse link
    // from the cycle.
    agencyBillCycle.setStatementInvoice(statementInvoice);

    return statementInvoice;
  }

  private static StatementInvoice createStatement(AgencyBillCycle agencyBillCycle, Date eventDate, Date paymentDueDate) {
    StatementInvoiceImpl statementInvoice = (StatementInvoiceImpl) BCEntities.createWithSameCurrencyAs(StatementInvoice.TYPE, agencyBillCycle);
    statementInvoice.setAgencyBillCycle(agencyBillCycle);
    statementInvoice.setEventDate(eventDate);
    statementInvoice.setPaymentDueDate(paymentDueDate);
    // New statements start as planned, which is the status findStatement filters on.
    statementInvoice.setStatus(InvoiceStatus.TC_PLANNED.get());
    return statementInvoice;
  }
}
