/*
 * Declares the read view of the Reversible mixin and the metadata handle for its one flag,
 * Reversed.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.Reversible;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * The reversible mixin interface.
 */
public interface ReversibleStubI extends Bean
{
  final public static EntityTypeReference<Reversible> TYPE = new EntityIntrinsicTypeReference("entity.Reversible");

  /**
   * Unlike the fixed *_PROP handles bound to one TYPE, this dynamic reference takes the entity
   * type at lookup time. ReversibleStub supplies that type from its owner.
   */
  final public static DynamicEntityPropertyInfoReference<IColumnPropertyInfo> REVERSED_DYNPROP = (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("Reversed", "Reversed");

  /**
   * Whether the entity Reversible has been reversed.
   */
  public Boolean isReversed();
}
