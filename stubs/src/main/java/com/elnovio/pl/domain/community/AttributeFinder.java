/* Stand-in for the host platform: finds the user attributes in the database. */
package com.elnovio.pl.domain.community;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.pl.community.entity.Attribute;

public class AttributeFinder {
  public IQueryBeanResult<Attribute> findAllInstances() {
    return new Query<Attribute>(Attribute.TYPE.get()).select();
  }
}
