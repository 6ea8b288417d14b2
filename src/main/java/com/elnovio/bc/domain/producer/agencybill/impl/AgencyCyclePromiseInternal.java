/*
 * Internal contract for agency cycle promises: adds apply, unapply and payment creation to the
 * entity interface, plus a comparator ordering promises by distributed date.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCyclePromiseInternalStubI;

import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.entity.NewAgencyMoneyDetails;

import java.util.Comparator;

public interface AgencyCyclePromiseInternal extends AgencyCyclePromiseInternalStubI, AgencyCyclePromise {


  /**
   * Undated promises sort before dated ones and tie with each other; e.g. dates 5, none, 2 sort as
   * none, 2, 5.
   */
  public static final Comparator<AgencyCyclePromise> DISTRIBUTED_DATE = new Comparator<AgencyCyclePromise>() {
    @Override
    public int compare(AgencyCyclePromise promise1, AgencyCyclePromise promise2) {
      if (promise1.getDistributedDate() == null) {
        return promise2.getDistributedDate() == null ? 0 : -1;
      }
      if (promise2.getDistributedDate() == null) {
        return 1;
      }
      return promise1.getDistributedDate().compareTo(promise2.getDistributedDate());
    }
  };

  public void unapply();

  /**
   * @deprecated Use {@link NewAgencyMoneyDetails#createMoneySetupFromMoneyDetails} to create the
   * money setup instead.
   */
  @Deprecated
  public AgencyCyclePayment createAgencyCyclePayment(
      NewAgencyMoneyDetails newAgencyMoneyDetails);

  public void apply();

}
