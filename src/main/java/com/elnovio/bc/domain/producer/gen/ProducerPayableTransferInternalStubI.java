/*
 * Extends the producer payable transfer contract with internal members: setters for the load
 * command ID and the amount parts, raw Keys for the debit and credit producer links, and add,
 * remove and lookup for approval activities. It combines these with internal views of currency
 * silo, approval and retirement.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public interface ProducerPayableTransferInternalStubI extends InCurrencySiloInternal, ProducerPayableTransferStubI, ApprovableInternal, RetireableInternal {


  public void setLoadCommandID(Long value);

  public void setAmount_amt(BigDecimal value);
  public void setAmount_cur(Currency value);

  public gw.pl.persistence.core.Key getDebitsPayableOfID();
  public void setDebitsPayableOfID(gw.pl.persistence.core.Key value);

  public gw.pl.persistence.core.Key getCreditsPayableOfID();
  public void setCreditsPayableOfID(gw.pl.persistence.core.Key value);


  public void addToActivitiesCreatedByApproval(gw.bc.activity.entity.ProducerPayableTransferApprovalActivity value);
  public void removeFromActivitiesCreatedByApproval(gw.bc.activity.entity.ProducerPayableTransferApprovalActivity value);

  /**
   * Returns one activity chosen by whatever associative property the caller passes, rather than by
   * a fixed status.
   */
  public gw.bc.activity.entity.ProducerPayableTransferApprovalActivity getActivitiesCreatedByApprovalByStatus(com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo property);
}
