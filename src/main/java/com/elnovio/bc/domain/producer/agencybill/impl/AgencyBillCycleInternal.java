/*
 * Adds two ways to order agency bill cycles by the event date of their statement invoices, plus
 * two string constants. The constants spell the property paths from a cycle to that invoice and to
 * its date.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyBillCycleInternalStubI;

import gw.bc.producer.agencybill.entity.AgencyBillCycle;

import java.util.Comparator;

/**
 * Internal interface for AgencyBillCycle entity.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public interface AgencyBillCycleInternal extends AgencyBillCycleInternalStubI, AgencyBillCycle {

  // Ascending by statement invoice event date. A cycle whose statement invoice or event date is
  // null causes a NullPointerException.
  Comparator<AgencyBillCycle> STATEMENTDATE = new Comparator<AgencyBillCycle>(){
    @Override
    public int compare(AgencyBillCycle agencyBillCycle1, AgencyBillCycle agencyBillCycle2) {
      return agencyBillCycle1.getStatementInvoice().getEventDate().compareTo(agencyBillCycle2.getStatementInvoice().getEventDate());
    }
  };

  // Compares the second cycle's date against the first's, so cycles with later event dates sort
  // first.
  Comparator<AgencyBillCycle> STATEMENTDATE_OLDEST_TO_NEWEST = new Comparator<AgencyBillCycle>(){
    @Override
    public int compare(AgencyBillCycle agencyBillCycle1, AgencyBillCycle agencyBillCycle2) {
      return agencyBillCycle2.getStatementInvoice().getEventDate().compareTo(agencyBillCycle1.getStatementInvoice().getEventDate());
    }
  };

    String STATEMENTINVOICE_BEANPATH = "AgencyBillCycle.StatementInvoice";
    String EVENTDATE_BEANPATH = "AgencyBillCycle.StatementInvoice.EventDate";
}
