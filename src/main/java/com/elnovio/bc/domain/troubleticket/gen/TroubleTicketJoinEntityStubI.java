/*
 * Describes one entity type, TroubleTicketJoinEntity, as a Java interface: a type reference,
 * property references built from it, and read access to five linked entities. Callers use the
 * constants to refer to the entity's link and column properties by typed reference.
 * Implementations also take on the NotInCurrencySilo and Retireable contracts.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Any implementing class must satisfy both parent interfaces as well as the getters declared here.
 */
public interface TroubleTicketJoinEntityStubI
  extends NotInCurrencySilo, Retireable
{
  /**
   * TYPE must stay above the property constants. Java initializes interface fields in textual
   * order, so moving it lower would hand null to every constructor below.
   */
  public static final EntityTypeReference<TroubleTicketJoinEntity> TYPE = new EntityIntrinsicTypeReference("entity.TroubleTicketJoinEntity");
  /**
   * Each link reference pairs TYPE with a property name string. The string must match the entity's
   * property spelling exactly, since the constant is looked up by that name.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = new LinkPropertyInfoCache(TYPE,"Account");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICY_PROP = new LinkPropertyInfoCache(TYPE,"Policy");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = new LinkPropertyInfoCache(TYPE,"PolicyPeriod");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = new LinkPropertyInfoCache(TYPE,"Producer");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = new LinkPropertyInfoCache(TYPE,"Transaction");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TROUBLETICKET_PROP = new LinkPropertyInfoCache(TYPE,"TroubleTicket");
  /**
   * Column-valued properties use ColumnPropertyInfoCache with IColumnPropertyInfo, while
   * link-valued ones use LinkPropertyInfoCache with ILinkPropertyInfo. A new property must pick
   * the pair matching its kind.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE,"RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE,"CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE,"UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE,"CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE,"UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE,"BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");
  
  /**
   * These getters cover five of the linked properties; each returns the entity reached through the
   * matching link.
   */
  Account getAccount();
  
  Policy getPolicy();
  
  PolicyPeriod getPolicyPeriod();
  
  Producer getProducer();
  
  Transaction getTransaction();
}
