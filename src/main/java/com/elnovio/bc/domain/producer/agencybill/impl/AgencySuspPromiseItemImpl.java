/*
 * Implements the suspense item that holds part of an agency cycle promise in suspense. Unlike the
 * payment version, executing it adds nothing to the base behavior and books no transaction.
 * Releasing it also detaches the item from its promise's non-receivable distribution items.
 * Whether the promise is applied is read directly from the promise.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencySuspPromiseItemStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.entity.AgencySuspPromiseItem;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Bundle;

/**
 * An Agency Suspense Promise Item suspends an amount of an agency cycle promise.
 */
public class AgencySuspPromiseItemImpl extends AgencySuspPromiseItemStub implements AgencySuspPromiseItemInternal {

  @Override
  protected void internalExecute() {
    super.internalExecute();
  }

  @Override
  protected void internalRelease() {
    super.internalRelease();
    // The item is removed from the promise's list only after the base release has run.
    InternalMethods.asAgencyCyclePromiseInternal(getAgencyCyclePromise()).removeFromNonReceivableDistItems(this);
  }


  @Override
  public AgencyCyclePromise getAgencyCyclePromise() {
    // Casts the base distribution, so this item must belong to an AgencyCyclePromise or a
    // ClassCastException is thrown.
    return (AgencyCyclePromise) super.getBaseDist();
  }

  public Producer getProducer() {
    return getAgencyCyclePromise().getProducer();
  }

  protected BaseNonReceivableDistItem createModifyingSuspDistItem(Bundle bundle) {
    final AgencySuspPromiseItem suspenseItem = BCEntities.create(AgencySuspPromiseItem.TYPE, getCurrency(), bundle);
    suspenseItem.setModifiedFrom(this);
    return suspenseItem;
  }

  public boolean isPromiseApplied() {
    return getAgencyCyclePromise().isApplied();
  }

}
