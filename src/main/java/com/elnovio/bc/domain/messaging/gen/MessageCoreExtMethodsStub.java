/*
 * Aspect that stores the message's four links: account, policy period, producer and contact. Each
 * link has an entity getter and setter plus a key getter and setter, all keyed by the link
 * property references declared on the interface. Entity getters resolve the stored link through
 * getFieldValue, and key getters read the stored value through getRawFieldValue. Both kinds of
 * setter write through the same setFieldValue, so the entity and the key are two views of one
 * field.
 */
package com.elnovio.bc.domain.messaging.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.pl.contact.entity.Contact;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Key;

public abstract class MessageCoreExtMethodsStub extends AspectBase implements MessageCoreExtInternalMethodsStubI {
    protected MessageCoreExtMethodsStub(Message owner) {
        super((BeanProxy)owner);
    }

    @Override
    public Message getOwner() {
        return (Message)super.getOwner();
    }

    @Override
    public Account getAccount() {
        // Casts whatever AspectBase resolves for the link; a stored value of another type fails
        // here with ClassCastException.
        return (Account)getFieldValue(ACCOUNT_PROP.get());
    }

    @Override
    public void setAccount(Account value) {
        setFieldValue(ACCOUNT_PROP.get(), value);
    }

    @Override
    public Key getAccountID() {
        // Returns the stored key without loading the linked account.
        return (Key)getRawFieldValue(ACCOUNT_PROP.get());
    }

    @Override
    public void setAccountID(Key value) {
        // Same call as setAccount, but with a Key in place of an entity, so one setFieldValue
        // receives either form for the same link.
        setFieldValue(ACCOUNT_PROP.get(), value);
    }

    @Override
    public PolicyPeriod getPolicyPeriod() {
        // The policy period link follows the account pattern: resolved entity here, raw key in
        // getPolicyPeriodID.
        return (PolicyPeriod)getFieldValue(POLICYPERIOD_PROP.get());
    }

    @Override
    public void setPolicyPeriod(PolicyPeriod value) {
        setFieldValue(POLICYPERIOD_PROP.get(), value);
    }

    @Override
    public Key getPolicyPeriodID() {
        return (Key)getRawFieldValue(POLICYPERIOD_PROP.get());
    }

    @Override
    public void setPolicyPeriodID(Key value) {
        setFieldValue(POLICYPERIOD_PROP.get(), value);
    }

    @Override
    public Producer getProducer() {
        // The producer link uses the same entity and key pair of accessors on PRODUCER_PROP.
        return (Producer)getFieldValue(PRODUCER_PROP.get());
    }

    @Override
    public void setProducer(Producer value) {
        setFieldValue(PRODUCER_PROP.get(), value);
    }

    @Override
    public Key getProducerID() {
        return (Key)getRawFieldValue(PRODUCER_PROP.get());
    }

    @Override
    public void setProducerID(Key value) {
        setFieldValue(PRODUCER_PROP.get(), value);
    }

    @Override
    public Contact getContact() {
        // The contact link follows the same pattern; both of its setters write CONTACT_PROP.
        return (Contact)getFieldValue(CONTACT_PROP.get());
    }

    @Override
    public void setContact(Contact value) {
        setFieldValue(CONTACT_PROP.get(), value);
    }

    @Override
    public Key getContactID() {
        return (Key)getRawFieldValue(CONTACT_PROP.get());
    }

    @Override
    public void setContactID(Key value) {
        // Writing a key here replaces any contact set through setContact, because both setters
        // target the same property.
        setFieldValue(CONTACT_PROP.get(), value);
    }

}
