/*
 * Serializable payment request search-criteria entity with two performSearch overloads. One takes
 * a boolean doingCount and one takes no arguments, and both return an untyped IQueryBeanResult.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.PaymentRequestSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface PaymentRequestSearchCriteria extends PaymentRequestSearchCriteriaStubI, Serializable {
  public IQueryBeanResult performSearch(boolean doingCount);
  public IQueryBeanResult performSearch();
}
