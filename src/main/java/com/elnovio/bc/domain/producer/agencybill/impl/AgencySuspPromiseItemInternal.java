/*
 * Internal view of the suspense promise item that exposes its producer, which the implementation
 * reads from the owning agency cycle promise.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencySuspPromiseItemInternalStubI;

import gw.bc.producer.agencybill.entity.AgencySuspPromiseItem;
import gw.bc.producer.entity.Producer;

/**
 * Internal wrapper interface for Agency Suspense Promise Items
 */
public interface AgencySuspPromiseItemInternal extends AgencySuspPromiseItemInternalStubI, AgencySuspPromiseItem {
  Producer getProducer();
}
