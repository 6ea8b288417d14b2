/* Stand-in for the host platform: base class of finders; gives every bean of an entity type. */
package com.elnovio.pl.system.query;

import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;

public abstract class Finder {
  protected <T> IQueryBeanResult<T> baseGetAllInstances(IEntityType type) {
    return new QueryImpl<T>(type).getProcessor();
  }
}
