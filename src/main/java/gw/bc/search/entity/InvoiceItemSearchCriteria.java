/*
 * Deprecated, serializable invoice-item criteria entity with two operations. One accepts an array
 * of PolicyPeriods and returns nothing. The other, performSearch, takes a BaseDist and returns an
 * untyped IQueryBeanResult.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.InvoiceItemSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.payment.entity.BaseDist;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
@Deprecated
public interface InvoiceItemSearchCriteria extends InvoiceItemSearchCriteriaStubI, Serializable {
  public void restrictToInvoiceItemsOnPolicyPeriods(PolicyPeriod[] policyPeriods);
  public IQueryBeanResult performSearch(BaseDist distItem);
}
