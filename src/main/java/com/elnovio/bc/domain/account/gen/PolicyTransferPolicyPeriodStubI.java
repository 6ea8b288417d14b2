/*
 * Declares the metadata handles for the PolicyTransferPolicyPeriod entity: one type reference,
 * plus a cached property-info reference for each column, link or typekey property, built from that
 * type and a property name. The stub class resolves these with get() on every field access.
 * Joining InCurrencySilo with Versionable brings only the version, ID and public ID columns, not
 * audit or retirement ones.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PolicyTransferPolicyPeriod;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PolicyTransferPolicyPeriodStubI extends InCurrencySilo, Versionable
{
  /**
   * Declared above the property references because interface fields initialize in textual order.
   * Each reference below reads TYPE when it is constructed and would receive null if TYPE came
   * later.
   */
  EntityTypeReference<PolicyTransferPolicyPeriod> TYPE = new EntityIntrinsicTypeReference<PolicyTransferPolicyPeriod>("entity.PolicyTransferPolicyPeriod");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache( PolicyTransferPolicyPeriodStubI.TYPE, "LoadCommandID" );

  public Long getLoadCommandID();

  EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = new LinkPropertyInfoCache( PolicyTransferPolicyPeriodStubI.TYPE, "PolicyPeriod" );


  EntityPropertyInfoReference<ILinkPropertyInfo> POLICYTRANSFER_PROP = new LinkPropertyInfoCache( PolicyTransferPolicyPeriodStubI.TYPE, "PolicyTransfer" );


  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( PolicyTransferPolicyPeriodStubI.TYPE, "BeanVersion" );


  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( PolicyTransferPolicyPeriodStubI.TYPE, "ID" );


  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( PolicyTransferPolicyPeriodStubI.TYPE, "PublicID" );


  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache( PolicyTransferPolicyPeriodStubI.TYPE, "Currency" );


}
