/*
 * Extends the public write-off type with activity-approval support, typed by the activity it
 * creates, and adds two internal operations: setting the amount and evicting from the bundle.
 */
package com.elnovio.bc.api.domain.accounting;

import com.elnovio.bc.approval.ActivityApprovableInternal;

import gw.api.domain.accounting.AbstractWriteOff;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.pl.currency.MonetaryAmount;

public interface AbstractWriteOffInternal<A extends ActivityCreatedByAppr> extends AbstractWriteOff<A>, ActivityApprovableInternal<A> {
  void setAmount(MonetaryAmount amount);
  void evictFromBundle();
}
