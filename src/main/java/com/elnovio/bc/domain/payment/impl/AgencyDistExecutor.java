/*
 * Base for executors of agency cycle distributions. It supplies no eligible invoice items of its
 * own (an empty list) and distributes only when the distribution has dist items or non-receivable
 * dist items.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.collect.Lists;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;

public abstract class AgencyDistExecutor extends BaseDistExecutor {
  private AgencyCycleDist _agencyDist;

  public AgencyDistExecutor(AgencyCycleDist agencyCycleDist) {
    super(agencyCycleDist);
    _agencyDist = agencyCycleDist;
  }

  @Override
  protected Iterable<InvoiceItem> getEligibleInvoiceItems() {
    // A new empty list on each call, so nothing is picked from invoice items.
    return Lists.<InvoiceItem>newArrayList();
  }

  @Override
  protected boolean shouldDistribute() {
    return _agencyDist.getDistItems().length > 0 || _agencyDist.getNonReceivableDistItems().length > 0;
  }
}
