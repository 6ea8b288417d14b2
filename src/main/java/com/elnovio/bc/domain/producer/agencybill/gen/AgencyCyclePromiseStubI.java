/*
 * Declares the entity type reference for AgencyCyclePromise and a cached column reference for its
 * AppliedDate, which the stub's getter and setter resolve through get() on every access.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AgencyCyclePromiseStubI extends gw.bc.producer.agencybill.entity.AgencyCycleDist
{
  final static EntityTypeReference<AgencyCyclePromise> TYPE = new EntityIntrinsicTypeReference<AgencyCyclePromise>("entity.AgencyCyclePromise");
  /**
   * Built from TYPE, so TYPE must be declared above it; Java initializes interface fields in
   * textual order.
   */
  static EntityPropertyInfoReference<IColumnPropertyInfo> APPLIEDDATE_PROP = new ColumnPropertyInfoCache(TYPE,"AppliedDate");

  java.util.Date getAppliedDate();

  void setAppliedDate(java.util.Date value);

}
