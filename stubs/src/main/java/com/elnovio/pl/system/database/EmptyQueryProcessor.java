/* Stand-in for the host platform: a bean result known to be empty without reading the database. */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.Run;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.List;

public class EmptyQueryProcessor<T> extends DBQueryProcessor<T> {
  public EmptyQueryProcessor(IType type) {
    super(new QueryImpl<T>((IEntityType) type));
  }

  @Override
  protected List<QueryImpl.Found> find(Run run) {
    return new ArrayList<QueryImpl.Found>();
  }
}
