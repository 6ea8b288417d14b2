/*
 * Declares the metadata handles for the PolicyTransfer entity and the accessors exposed on its
 * public stub type. Each _PROP constant is a cache built from TYPE and a property name, typed as
 * column, link or typekey info. The stub class resolves these with get() on every field read and
 * write. Extending SubtypeBean and Retireable adds subtype, retirement and audit columns such as
 * RetiredValue, CreateTime and UpdateUser, alongside the version, ID, public ID and currency ones.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.account.entity.PolicyTransfer;
import gw.bc.account.typekey.CommissionTransferOption;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PolicyTransferStubI extends SubtypeBean, InCurrencySilo, Retireable
{
  /**
   * Must stay above every property reference: interface fields initialize in textual order, and
   * each reference reads TYPE when it is constructed.
   */
  EntityTypeReference<PolicyTransfer> TYPE = new EntityIntrinsicTypeReference<PolicyTransfer>("entity.PolicyTransfer");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache( PolicyTransferStubI.TYPE, "Subtype" );

  /**
   * Fully qualified because the imported PolicyTransfer names the entity, while this method
   * returns the typekey of the same simple name.
   */
  public gw.bc.account.typekey.PolicyTransfer getSubtype();

  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache( PolicyTransferStubI.TYPE, "LoadCommandID" );

  public Long getLoadCommandID();

  /**
   * No accessor for Transferred is declared on this interface, so code typed to it cannot reach
   * the flag. The stub class implements isTransferred and setTransferred.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> TRANSFERRED_PROP = new ColumnPropertyInfoCache( PolicyTransferStubI.TYPE, "Transferred" );


  EntityPropertyInfoReference<ITypekeyPropertyInfo> COMMISSIONTRANSFEROPTION_PROP = new TypekeyPropertyInfoCache( PolicyTransferStubI.TYPE, "CommissionTransferOption" );

  public CommissionTransferOption getCommissionTransferOption();
  public void setCommissionTransferOption(CommissionTransferOption value);

  EntityPropertyInfoReference<ILinkPropertyInfo> DESTINATIONPRODUCERCODE_PROP = new LinkPropertyInfoCache( PolicyTransferStubI.TYPE, "DestinationProducerCode" );

  public ProducerCode getDestinationProducerCode();
  public void setDestinationProducerCode(ProducerCode value);

  EntityPropertyInfoReference<ILinkPropertyInfo> SOURCEPRODUCERCODE_PROP = new LinkPropertyInfoCache( PolicyTransferStubI.TYPE, "SourceProducerCode" );

  public ProducerCode getSourceProducerCode();
  public void setSourceProducerCode(ProducerCode value);

  /**
   * Retirement and audit columns from the retireable base. Only their descriptors appear here; no
   * accessors for them are declared on this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache( PolicyTransferStubI.TYPE, "RetiredValue" );


  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache( PolicyTransferStubI.TYPE, "CreateTime" );


  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache( PolicyTransferStubI.TYPE, "UpdateTime" );


  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache( PolicyTransferStubI.TYPE, "CreateUser" );


  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache( PolicyTransferStubI.TYPE, "UpdateUser" );


  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( PolicyTransferStubI.TYPE, "BeanVersion" );


  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( PolicyTransferStubI.TYPE, "ID" );


  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( PolicyTransferStubI.TYPE, "PublicID" );


  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache( PolicyTransferStubI.TYPE, "Currency" );


}
