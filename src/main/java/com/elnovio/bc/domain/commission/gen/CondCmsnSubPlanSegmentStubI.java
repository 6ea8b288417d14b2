/*
 * Names the CondCmsnSubPlanSegment entity through TYPE and builds one property-info constant from
 * it for each field: the CondCmsnSubPlan link, the Segment typekey, and the BeanVersion, ID and
 * PublicID columns. CondCmsnSubPlanSegmentStub passes these constants to the proxy field methods,
 * and this interface declares no accessors of its own.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CondCmsnSubPlanSegment;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface CondCmsnSubPlanSegmentStubI extends NotInCurrencySilo, Versionable
{
  /**
   * The Elnovio-internal {@link gw.pl.persistence.type.EntityTypeReference} for this entity.
   */
  public static final EntityTypeReference<CondCmsnSubPlanSegment> TYPE = new EntityIntrinsicTypeReference("entity.CondCmsnSubPlanSegment");

  /**
   * TYPE is passed by simple name, so it must stay declared above these constants, because moving
   * it below them creates a forward reference that Java rejects. The raw cast makes each
   * assignment an unchecked conversion.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CONDCMSNSUBPLAN_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CondCmsnSubPlan");
  /**
   * Segment uses the typekey cache, which matches the AccountSegment typekey that the stub casts
   * to.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SEGMENT_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Segment");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

}
