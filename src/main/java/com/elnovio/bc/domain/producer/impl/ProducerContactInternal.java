/*
 * Internal producer contact contract: add a role once, list roles as ProducerRole values, and find
 * the role child for a given role.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerContactInternalStubI;

import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.entity.ProducerContactRole;
import gw.bc.producer.typekey.ProducerRole;

public interface ProducerContactInternal extends ProducerContactInternalStubI, ProducerContact {
  void addToProducerRoles(ProducerRole role);

  ProducerRole[] getProducerRoles();

  ProducerContactRole getRole(ProducerRole producerRole);
}
