/*
 * Message history implementation that inherits its base behaviour from MessageHistoryImpl and adds
 * accessors for four links: account, producer, policy period and contact. Each accessor forwards
 * unchanged to the extension delegate, which is looked up by class through getExtensionDelegate on
 * every call, so this class keeps no link state. Unlike the message implementation, it overrides
 * no base method, so it needs no super-method invoker.
 */
package com.elnovio.bc.domain.messaging.gen;

import com.elnovio.bc.domain.messaging.impl.MessageHistoryCoreExtInternal;
import com.elnovio.bc.domain.messaging.impl.MessageHistoryCoreExtMethodsImpl;
import com.elnovio.pl.domain.messaging.impl.MessageHistoryImpl;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Key;

public class MessageHistoryCoreExtStub extends MessageHistoryImpl implements MessageHistoryCoreExtInternal {
    // Delegated methods

    @Override
    public Account getAccount() {
        // The delegate returns the resolved account entity.
        return ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).getAccount();
    }

    @Override
    public void setAccount(Account value) {
        ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).setAccount(value);
    }

    @Override
    public Key getAccountID() {
        // The ID form returns the raw key rather than a loaded account.
        return ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).getAccountID();
    }

    @Override
    public void setAccountID(Key value) {
        ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).setAccountID(value);
    }

    @Override
    public Producer getProducer() {
        // The producer accessors forward through the same delegate lookup.
        return ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).getProducer();
    }

    @Override
    public void setProducer(Producer value) {
        ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).setProducer(value);
    }

    @Override
    public Key getProducerID() {
        // Returns the producer key without resolving the entity.
        return ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).getProducerID();
    }

    @Override
    public void setProducerID(Key value) {
        ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).setProducerID(value);
    }

    @Override
    public PolicyPeriod getPolicyPeriod() {
        // The policy period accessors forward to the delegate in the same way.
        return ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).getPolicyPeriod();
    }

    @Override
    public void setPolicyPeriod(PolicyPeriod value) {
        ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).setPolicyPeriod(value);
    }

    @Override
    public Key getPolicyPeriodID() {
        return ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).getPolicyPeriodID();
    }

    @Override
    public void setPolicyPeriodID(Key value) {
        ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
    }

    @Override
    public Contact getContact() {
        // The contact accessors are the last pair and follow the same forwarding.
        return ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).getContact();
    }

    @Override
    public void setContact(Contact value) {
        ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).setContact(value);
    }

    @Override
    public Key getContactID() {
        // Returns the contact key without resolving the entity.
        return ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).getContactID();
    }

    @Override
    public void setContactID(Key value) {
        ((MessageHistoryCoreExtMethodsImpl) getExtensionDelegate(MessageHistoryCoreExtMethodsImpl.class)).setContactID(value);
    }

}
