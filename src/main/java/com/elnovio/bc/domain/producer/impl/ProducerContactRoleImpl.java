/*
 * After storing a new role, asks the contact's producer to resync its primary contact; the resync
 * is skipped when the role has no contact or the contact has no producer.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerContactRoleStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.producer.typekey.ProducerRole;

public class ProducerContactRoleImpl extends ProducerContactRoleStub implements
    ProducerContactRoleInternal {

  public void setRole(ProducerRole value) {
    super.setRole(value);
    if (getProducerContact() != null && getProducerContact().getProducer() != null) {
      InternalMethods.asProducerInternal(getProducerContact().getProducer()).syncPrimaryContact();
    }
  }

}
