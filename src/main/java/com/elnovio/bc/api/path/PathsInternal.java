/*
 * Builds a PropertyReference from the type resolved by an entity type reference and the name of a
 * property info reference.
 */
package com.elnovio.bc.api.path;

import gw.lang.reflect.features.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * @internal Builds property references from entity type and property info references.
 */
@SuppressWarnings( "UnusedDeclaration" )
public class PathsInternal
{
  public static <R extends KeyableBean, V> PropertyReference<R, V> makePropertyReference(EntityTypeReference<R> rootType, EntityPropertyInfoReference propCache, Class<V> leafType ) throws NullPointerException
  {
    // leafType only fixes the generic V and is never read.
    return new PropertyReference<R, V>(rootType.get(), propCache.getName());
  }

}
