/*
 * Entity interface for an agency cycle promise: its promise items and promised money, whether it
 * is active or applied, the payment it was applied to, and paying from suspense items.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCyclePromiseStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgencyCyclePromise extends AgencyCyclePromiseStubI
{
    java.util.List<gw.bc.producer.agencybill.entity.AgencyPromiseItem> getAgencyPromiseItems();
    /**
     * Marked deprecated, as is apply below; payFromSuspenseItems takes the same arguments as the
     * payment version but returns a promise.
     */
    @Deprecated()
    gw.bc.producer.agencybill.entity.AgencyCyclePayment executeAsPayment( gw.bc.producer.agencybill.entity.NewAgencyMoneyDetails moneyDetails, boolean flag);
    boolean isActive();
    @Deprecated()
    void apply(gw.bc.producer.agencybill.entity.AgencyCyclePayment payment);
    gw.bc.producer.agencybill.entity.AgencyCyclePromise payFromSuspenseItems( gw.bc.payment.entity.BaseSuspDistItem[] suspenseItems, gw.bc.invoice.entity.InvoiceItem[] invoiceItems, gw.bc.producer.typekey.AgencyCycleDistPrefill prefill, gw.bc.producer.agencybill.typekey.DistItemDisposition disposition, gw.pl.persistence.core.Bundle bundle );
    boolean isApplied();
    gw.bc.producer.agencybill.entity.AgencyCyclePayment getPaymentAppliedTo();
    gw.bc.payment.entity.PromisedMoney getPromisedMoney();
}
