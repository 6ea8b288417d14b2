/*
 * Entity interface for an agency cycle payment that adds moving it to another producer, paying
 * from suspense items, and reading its payment items, money received, payment being modified,
 * active suspense items and write-off amounts.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCyclePaymentStubI;

import gw.bc.payment.entity.BaseSuspDistItem;

public interface AgencyCyclePayment extends AgencyCyclePaymentStubI
{
    void moveToProducer( gw.bc.producer.entity.Producer producer );
    java.util.List<gw.bc.payment.entity.AgencyPaymentItem> getAgencyPaymentItems();
    /**
     * Takes suspense items and invoice items together with a prefill and a disposition typekey,
     * works in the supplied bundle, and returns an AgencyCyclePayment.
     */
    gw.bc.producer.agencybill.entity.AgencyCyclePayment payFromSuspenseItems( gw.bc.payment.entity.BaseSuspDistItem[] suspenseItems, gw.bc.invoice.entity.InvoiceItem[] invoiceItems, gw.bc.producer.typekey.AgencyCycleDistPrefill prefill, gw.bc.producer.agencybill.typekey.DistItemDisposition disposition, gw.pl.persistence.core.Bundle bundle );

    gw.bc.payment.entity.AgencyBillMoneyRcvd getAgencyMoneyReceived();
    boolean isReceived();
    gw.bc.producer.agencybill.entity.AgencyCyclePayment getAgencyPaymentBeingModified();

    BaseSuspDistItem[] getAgencySuspDistItemsThatAreActive();

    gw.pl.currency.MonetaryAmount getItemWriteOffAmount();
    gw.pl.currency.MonetaryAmount getProducerWriteoffAmount();
}
