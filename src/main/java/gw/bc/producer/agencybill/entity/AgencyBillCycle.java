/*
 * Entity interface for an agency bill cycle, adding to its stub the cycle's promises and payments,
 * its active and most recently executed promise, and its money figures: net amount, actual paid,
 * net due and written off, all as MonetaryAmount.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyBillCycleStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgencyBillCycle extends AgencyBillCycleStubI
{
    gw.bc.producer.agencybill.entity.AgencyCyclePromise getActivePromise();
    gw.bc.producer.agencybill.entity.AgencyCyclePromise getMostRecentExecutedPromise();
    gw.pl.currency.MonetaryAmount getNetAmount();
    gw.pl.currency.MonetaryAmount getActualPaidAmount();
    gw.pl.currency.MonetaryAmount getNetAmountDue();
    gw.pl.currency.MonetaryAmount getWrittenOffAmount();
    gw.bc.producer.agencybill.entity.AgencyCyclePromise[] getAgencyCyclePromises();
    gw.bc.producer.agencybill.entity.AgencyCyclePayment[] getAgencyCyclePayments();
}
