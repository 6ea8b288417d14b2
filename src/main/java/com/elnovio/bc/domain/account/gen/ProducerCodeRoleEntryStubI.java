/*
 * Lists the metadata handles and public accessors for the ProducerCodeRoleEntry entity. A single
 * type reference feeds every cached property reference, each named after one column, link or
 * typekey, and the stub class resolves them on each access. LoadCommandID and Role are read-only
 * here, while the three links have both getter and setter. The retireable base adds retirement and
 * audit descriptors alongside the version, ID, public ID and currency ones.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.ProducerCodeRoleEntry;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerCodeRoleEntryStubI extends InCurrencySilo, Retireable
{
  /**
   * Initialized first because each property reference below reads TYPE during its own
   * construction, and interface fields initialize top to bottom.
   */
  EntityTypeReference<ProducerCodeRoleEntry> TYPE = new EntityIntrinsicTypeReference<ProducerCodeRoleEntry>("entity.ProducerCodeRoleEntry");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "LoadCommandID" );

  /**
   * Only the getter is public. setLoadCommandID and setRole are declared on the internal stub
   * interface, so callers need that type to change these values.
   */
  public Long getLoadCommandID();

  EntityPropertyInfoReference<ITypekeyPropertyInfo> ROLE_PROP = new TypekeyPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "Role" );

  public PolicyRole getRole();

  EntityPropertyInfoReference<ILinkPropertyInfo> BILLINGINSTRUCTION_PROP = new LinkPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "BillingInstruction" );

  public BillingInstruction getBillingInstruction();
  public void setBillingInstruction(BillingInstruction value);

  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERCODE_PROP = new LinkPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "ProducerCode" );

  public ProducerCode getProducerCode();
  public void setProducerCode(ProducerCode value);

  /**
   * Producer is linked separately from ProducerCode, and nothing in these accessors keeps the two
   * links consistent with each other.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = new LinkPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "Producer" );

  public Producer getProducer();
  public void setProducer(Producer value);

  /**
   * Descriptors for the retirement and audit columns inherited through Retireable; no accessors
   * for them appear on this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "RetiredValue" );


  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "CreateTime" );


  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "UpdateTime" );


  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "CreateUser" );


  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "UpdateUser" );


  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "BeanVersion" );


  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "ID" );


  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "PublicID" );


  /**
   * Currency is a typekey property, but the stub class reads and writes it through the
   * InCurrencySilo delegate rather than through this descriptor.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache( ProducerCodeRoleEntryStubI.TYPE, "Currency" );


}
