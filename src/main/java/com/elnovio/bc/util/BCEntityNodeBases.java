package com.elnovio.bc.util;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IEntityType;

@SuppressWarnings( "JavaDoc" )
public class BCEntityNodeBases {
  /**
   * Form an {@link EntityIntrinsicTypeReference} to the entity named by the given {@code node}.
   */
  public static EntityIntrinsicTypeReference<InCurrencySilo> toTypeReference( EntityNodeBase anUnsiloedEntityClass ) {
    // Only the entity name is kept; the reference is typed InCurrencySilo whatever the named
    // entity is.
    return new EntityIntrinsicTypeReference<InCurrencySilo>( anUnsiloedEntityClass.getEntityName() );
  }

  /**
   * Call {@link #toTypeReference} and resolve the resulting reference to its {@link IEntityType}.
   */
  public static IEntityType toType( EntityNodeBase anUnsiloedEntityClass ) {
    // get() resolves the name to its entity type.
    return toTypeReference( anUnsiloedEntityClass ).get();
  }
}
