/*
 * Exposes the fields of an AgencyDisbPaidContext as typed accessors over the field store inherited
 * from AbstractEditableBeanProxy. Each link (Producer, AgencyDisbursement, Transaction) has an
 * entity pair and a Key pair that read and write one shared field. Currency and SOAP population
 * are passed to the entity's InCurrencySilo delegate.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.AgencyDisbursementPaid;
import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.producer.entity.Producer;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

@SuppressWarnings("unused")
public abstract class AgencyDisbPaidContextStub extends AbstractEditableBeanProxy implements AgencyDisbPaidContextInternalStubI {
    /**
     * The stored value is cast to Long, so a value of any other type in this field throws
     * ClassCastException.
     */
    public Long getLoadCommandID() {
        return ((Long) (this.getFieldValue(LOADCOMMANDID_PROP.get())));
    }

    public void setLoadCommandID(Long value) {
        this.setFieldValue(LOADCOMMANDID_PROP.get(), value);
    }

    public Producer getProducer() {
        return ((Producer) (this.getFieldValue(PRODUCER_PROP.get())));
    }

    public void setProducer(Producer value) {
        this.setFieldValue(PRODUCER_PROP.get(), value);
    }

    /**
     * Reads the same Producer field as getProducer, but through getRawFieldValue, and returns that
     * raw value cast to Key.
     */
    public Key getProducerID() {
        return ((Key) (this.getRawFieldValue(PRODUCER_PROP.get())));
    }

    /**
     * Writes the Producer field with the same setFieldValue call that setProducer uses, so
     * whichever of the two setters runs last decides the stored value.
     */
    public void setProducerID(Key value) {
        this.setFieldValue(PRODUCER_PROP.get(), value);
    }

    public AgencyDisbursement getAgencyDisbursement() {
        return ((AgencyDisbursement) (this.getFieldValue(AGENCYDISBURSEMENT_PROP.get())));
    }

    public void setAgencyDisbursement(AgencyDisbursement value) {
        this.setFieldValue(AGENCYDISBURSEMENT_PROP.get(), value);
    }

    public Key getAgencyDisbursementID() {
        return ((Key) (this.getRawFieldValue(AGENCYDISBURSEMENT_PROP.get())));
    }

    public void setAgencyDisbursementID(Key value) {
        this.setFieldValue(AGENCYDISBURSEMENT_PROP.get(), value);
    }

    public AgencyDisbursementPaid getTransaction() {
        return ((AgencyDisbursementPaid) (this.getFieldValue(TRANSACTION_PROP.get())));
    }

    public void setTransaction(AgencyDisbursementPaid value) {
        this.setFieldValue(TRANSACTION_PROP.get(), value);
    }

    public Key getTransactionID() {
        return ((Key) (this.getRawFieldValue(TRANSACTION_PROP.get())));
    }

    public void setTransactionID(Key value) {
        this.setFieldValue(TRANSACTION_PROP.get(), value);
    }

    @Override
    public Currency getCurrency() {
        // The delegate found for InCurrencySilo is cast to InCurrencySiloInternal before its
        // currency is read; a delegate of any other type throws ClassCastException.
        return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();

    }

    @Override
    public void setCurrency(Currency value) {
        ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
    }

    /**
     * Passes the incoming property-to-value map unchanged to the InCurrencySilo delegate's
     * beforeSOAPPopulate; this class adds no handling of its own.
     */
    @Override
    public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values) {
        ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
    }

}
