/*
 * Adds performSearch to the generated criteria contract. In the implementation, its flag is passed
 * on to the bundle clearing that runs before the search.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentSearchCriteriaCoreExtMethodsStubI;

import gw.api.database.IQueryBeanResult;

public interface DocumentSearchCriteriaCoreExtMethods
  extends DocumentSearchCriteriaCoreExtMethodsStubI 
{
  public IQueryBeanResult performSearch(boolean clearBundle);
  
}
