/*
 * Declares the metadata for the agency-bill money-received context. TYPE is looked up by entity
 * name, and the descriptors for its columns, links and currency typekey are built from it.
 * AgencyBillMoneyReceivedContextStub passes these descriptors to its field reads and writes.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedContext;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AgencyBillMoneyReceivedContextStubI extends gw.bc.accounting.entity.InCurrencySilo, gw.bc.accounting.transaction.entity.TransactionContext, gw.pl.persistence.core.entity.Editable {
  /**
   * Every descriptor below is built from TYPE, so it must stay first, because interface constants
   * initialize in textual order.
   */
  public static final EntityTypeReference<AgencyBillMoneyReceivedContext> TYPE = new EntityIntrinsicTypeReference("entity.AgencyBillMoneyReceivedContext");
  /**
   * A column descriptor, unlike the three link descriptors that follow, which is why its accessors
   * have no Key variant.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache<>(TYPE, "LoadCommandID" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = new LinkPropertyInfoCache<>(TYPE, "Producer" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTMONEYRECEIVED_PROP = new LinkPropertyInfoCache<>(TYPE, "PaymentMoneyReceived" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = new LinkPropertyInfoCache<>(TYPE, "Transaction" );
  /**
   * The CreateTime to PublicID descriptors cover bookkeeping columns and links. No accessor in
   * AgencyBillMoneyReceivedContextStub reads them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache<>(TYPE, "CreateTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache<>(TYPE, "UpdateTime" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache<>(TYPE, "CreateUser" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache<>(TYPE, "UpdateUser" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache<>(TYPE, "BeanVersion" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<>(TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<>(TYPE, "PublicID" );
  /**
   * A typekey descriptor for Currency. AgencyBillMoneyReceivedContextStub reads currency through
   * the InCurrencySilo delegate rather than through this descriptor.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache<>(TYPE, "Currency" );

  // Read-only here; the setter is only exposed on the internal interface
  public Long getLoadCommandID();
}
