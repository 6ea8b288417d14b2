/*
 * Message implementation that forwards link accessors and setMessageRoot to the extension
 * delegate, which is fetched by class from getExtensionDelegate on each call. setMessageRoot is
 * the only base method overridden here. It hands the delegate a SuperMethodInvoker that calls
 * MessageImpl's own setMessageRoot, so the delegate can run code around the base behaviour or in
 * its place. Checked exceptions from the base call travel out wrapped in SuperMethodException and
 * are rethrown here as UndeclaredThrowableException.
 */
package com.elnovio.bc.domain.messaging.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.messaging.impl.MessageCoreExtInternal;
import com.elnovio.bc.domain.messaging.impl.MessageCoreExtMethodsImpl;
import com.elnovio.pl.domain.messaging.impl.MessageImpl;
import com.elnovio.pl.metadata.domain.extension.SuperMethodException;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.lang.reflect.UndeclaredThrowableException;

public class MessageCoreExtStub extends MessageImpl implements MessageCoreExtInternal {
    // Method proxies

    private final SuperMethodInvoker<Void> superSetMessageRoot = new SuperMethodInvoker<Void>() {
        // Takes the bean as its only argument and casts it to KeyableBean. An empty argument list
        // gives ArrayIndexOutOfBoundsException, and a wrong type gives ClassCastException; both
        // pass through the catch unchanged because they are runtime exceptions.
        @Override
        public Void invoke(Object... args) {
            try {
                // MessageCoreExtStub.super reaches MessageImpl's method from inside the anonymous
                // class, bypassing this class's override so the call cannot loop back into the
                // delegate.
                MessageCoreExtStub.super.setMessageRoot((KeyableBean)args[0]);
                // Void has no value, so null is the only possible return.
                return null;
            } catch (Exception e) {
          // Guava rethrows RuntimeException and Error unchanged here.
          Throwables.propagateIfPossible(e);
          // Only checked exceptions reach this wrap.
          throw new SuperMethodException(e);
            }
        }
    };

    @Override
    public void setMessageRoot(final KeyableBean bean) {
        // Passes the invoker first, so the delegate decides whether and when the base
        // setMessageRoot runs.
        try {
            ((MessageCoreExtMethodsImpl)getExtensionDelegate(MessageCoreExtMethodsImpl.class)).setMessageRoot(superSetMessageRoot, bean);
        } catch (SuperMethodException e) {
            // Unwraps a SuperMethodException, whether it came from the invoker or the delegate,
            // and rethrows its cause unchecked, since this override declares no checked
            // exceptions.
            throw new UndeclaredThrowableException(e.getCause());
        }
    }

    // Delegated methods

    @Override
    public Account getAccount() {
        // This accessor and those below it forward unchanged to the delegate, which holds the link
        // storage.
        return ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).getAccount();
    }

    @Override
    public void setAccount(Account value) {
        ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).setAccount(value);
    }

    @Override
    public Key getAccountID() {
        // The ID form returns the delegate's raw key instead of a loaded account.
        return ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).getAccountID();
    }

    @Override
    public void setAccountID(Key value) {
        ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).setAccountID(value);
    }

    @Override
    public PolicyPeriod getPolicyPeriod() {
        // The policy period accessors forward through the same delegate lookup.
        return ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).getPolicyPeriod();
    }

    @Override
    public void setPolicyPeriod(PolicyPeriod value) {
        ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).setPolicyPeriod(value);
    }

    @Override
    public Key getPolicyPeriodID() {
        return ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).getPolicyPeriodID();
    }

    @Override
    public void setPolicyPeriodID(Key value) {
        ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
    }

    @Override
    public Producer getProducer() {
        // The producer entity and ID accessors forward to the delegate.
        return ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).getProducer();
    }

    @Override
    public void setProducer(Producer value) {
        ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).setProducer(value);
    }

    @Override
    public Key getProducerID() {
        return ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).getProducerID();
    }

    @Override
    public void setProducerID(Key value) {
        ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).setProducerID(value);
    }

    @Override
    public Contact getContact() {
        // The contact accessors forward in the same way as the rest.
        return ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).getContact();
    }

    @Override
    public void setContact(Contact value) {
        ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).setContact(value);
    }

    @Override
    public Key getContactID() {
        // Returns the contact key without resolving the entity.
        return ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).getContactID();
    }

    @Override
    public void setContactID(Key value) {
        ((MessageCoreExtMethodsImpl) getExtensionDelegate(MessageCoreExtMethodsImpl.class)).setContactID(value);
    }

}
