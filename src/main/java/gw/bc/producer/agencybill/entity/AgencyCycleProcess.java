/*
 * Entity interface linking a cycle process to its AgencyBillPlan and StatementInvoice, with one
 * AgencyBillEventStatus per event: sending the statement, the promise reminder and both dunnings,
 * and generating promise and past-due exceptions.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCycleProcessStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgencyCycleProcess extends AgencyCycleProcessStubI
{
    gw.bc.producer.agencybill.entity.AgencyBillPlan getAgencyBillPlan();
    gw.bc.invoice.typekey.AgencyBillEventStatus getSendStatementStatus();
    gw.bc.invoice.typekey.AgencyBillEventStatus getSendPromiseReminderStatus();
    gw.bc.invoice.typekey.AgencyBillEventStatus getGenPromiseExceptionStatus();
    gw.bc.invoice.typekey.AgencyBillEventStatus getGenPastDueExceptionStatus();
    gw.bc.invoice.typekey.AgencyBillEventStatus getSendDunning1Status();
    gw.bc.invoice.typekey.AgencyBillEventStatus getSendDunning2Status();
    gw.bc.invoice.entity.StatementInvoice getStatementInvoice();

}
