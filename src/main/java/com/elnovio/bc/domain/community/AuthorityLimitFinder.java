/*
 * Declares a single lookup returning a query result over all AuthorityLimit rows.
 */
package com.elnovio.bc.domain.community;

import gw.api.database.IQueryBeanResult;
import gw.bc.community.entity.AuthorityLimit;

public interface AuthorityLimitFinder
{
  IQueryBeanResult<AuthorityLimit> findAllInstances();
}
