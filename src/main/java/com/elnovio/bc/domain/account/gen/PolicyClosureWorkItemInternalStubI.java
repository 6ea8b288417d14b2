/*
 * Gathers the internal contract of a policy closure work item. It joins the public stub interface
 * with the currency-silo, keyable-bean and work-item internal interfaces, and adds the subtype
 * setter and the entity and Key accessors for its policy period.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyClosureWorkItem;
import gw.pl.persistence.core.Key;

public interface PolicyClosureWorkItemInternalStubI extends PolicyClosureWorkItemStubI, NotInCurrencySiloInternal, KeyableBeanInternal, WorkItemInternal {

  /**
   * The subtype is set with a value of the PolicyClosureWorkItem typekey.
   */
  void setSubtype( PolicyClosureWorkItem value );

  PolicyPeriod getPolicyPeriod();

  void setPolicyPeriod( PolicyPeriod value );

  Key getPolicyPeriodID();

  void setPolicyPeriodID( Key value );

}
