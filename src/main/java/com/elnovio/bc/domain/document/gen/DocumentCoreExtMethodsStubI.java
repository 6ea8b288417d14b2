/*
 * Declares the account, policy and producer link properties added to Document, each with an
 * entity-typed getter and setter. Each property constant is a LinkPropertyInfoCache built from
 * Document.TYPE and a property name string, and implementations resolve it by calling get().
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.document.entity.Document;
import gw.pl.persistence.type.EntityPropertyInfoReference;

/**
 * Modifies the following interface(s): {@link gw.pl.document.entity.Document}
 */
public interface DocumentCoreExtMethodsStubI extends NotInCurrencySilo {
  
  /**
   * Raw cast from LinkPropertyInfoCache to the typed reference; the string is the Document
   * property name that get() resolves.
   */
  static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference ) new LinkPropertyInfoCache(Document.TYPE, "Account");
  
  static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICY_PROP = (EntityPropertyInfoReference ) new LinkPropertyInfoCache(Document.TYPE, "Policy");
  
  static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference ) new LinkPropertyInfoCache(Document.TYPE, "Producer");
  
  public Account getAccount();
  public void setAccount(Account value);
  
  public Policy getPolicy();
  public void setPolicy(Policy value);
  
  public Producer getProducer();
  public void setProducer(Producer value);
}
