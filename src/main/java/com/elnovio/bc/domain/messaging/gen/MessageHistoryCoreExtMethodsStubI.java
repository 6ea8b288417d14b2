/*
 * Public contract for the four links of a message history. It also holds the cached property
 * references that the implementing aspect passes to its field accessors.
 */
package com.elnovio.bc.domain.messaging.gen;

import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.persistence.type.EntityPropertyInfoReference;

public interface MessageHistoryCoreExtMethodsStubI extends NotInCurrencySilo {
    /**
     * Each reference binds the MessageHistory type to a property name, cast through a raw type to
     * the generic reference. The string must match the link property name on MessageHistory for
     * the lookup to find it.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(MessageHistory.TYPE, "Account");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(MessageHistory.TYPE, "Producer");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(MessageHistory.TYPE, "PolicyPeriod");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(MessageHistory.TYPE, "Contact");
	
    /**
     * Only the entity-level accessors live here; the key-level ones appear only on the internal
     * interface.
     */
    Account getAccount() ;
    void setAccount(Account value) ;

    Producer getProducer() ;
    void setProducer(Producer value) ;

    PolicyPeriod getPolicyPeriod() ;
    void setPolicyPeriod(PolicyPeriod value) ;

    Contact getContact() ;
    void setContact(Contact value) ;

}
