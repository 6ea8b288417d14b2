/*
 * Exposes AgencyPromiseItem's type reference, a cached AppliedDate column reference and only a
 * getter; writing the date goes through the internal interface.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.producer.agencybill.entity.AgencyPromiseItem;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AgencyPromiseItemStubI extends gw.bc.payment.entity.BaseDistItem
{
  final static EntityTypeReference<AgencyPromiseItem> TYPE = new EntityIntrinsicTypeReference<AgencyPromiseItem>("entity.AgencyPromiseItem");
  /**
   * Depends on TYPE being declared above it, which textual initialization order guarantees.
   */
  static EntityPropertyInfoReference<IColumnPropertyInfo> APPLIEDDATE_PROP = new ColumnPropertyInfoCache(TYPE,"AppliedDate");

  java.util.Date getAppliedDate();

}
