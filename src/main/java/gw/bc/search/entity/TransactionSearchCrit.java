/*
 * Serializable transaction search-criteria entity adding performSearch. That method takes a
 * boolean forCount and returns an untyped IQueryBeanResult.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.TransactionSearchCritStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface TransactionSearchCrit extends TransactionSearchCritStubI, Serializable {
  public IQueryBeanResult performSearch(boolean forCount);
}
