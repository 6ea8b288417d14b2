package com.elnovio.bc.domain.producer.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.typekey.ProducerRole;
import gw.pl.persistence.core.Key;

/**
 * Associates a producer contact with a role.
 */
@SuppressWarnings("rawtypes")
public abstract class ProducerContactRoleStub extends AbstractEditableRetireableBeanProxy
  implements ProducerContactRoleInternalStubI {
  /**
   * Denormalized reference to ProducerContact's related load command ID.
   */
  @Override
  public Long getLoadCommandID() {
    // Denormalized value. Nothing here reads it from the ProducerContact, so the caller must keep
    // the two in step.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long tmp) {
    setFieldValue(LOADCOMMANDID_PROP.get(), tmp);
  }

  /**
   * Marks the "role" a ProducerContact plays in regards to the producer.
   */
  @Override
  public ProducerRole getRole() {
    return (ProducerRole) getFieldValue(ROLE_PROP.get());
  }

  @Override
  public void setRole(ProducerRole tmp) {
    setFieldValue(ROLE_PROP.get(), tmp);
  }

  /**
   * The contact to which this role belongs.
   */
  @Override
  public ProducerContact getProducerContact() {
    return (ProducerContact) getFieldValue(PRODUCERCONTACT_PROP.get());
  }

  @Override
  public void setProducerContact(ProducerContact tmp) {
    setFieldValue(PRODUCERCONTACT_PROP.get(), tmp);
  }

  @Override
  public Key getProducerContactID() {
    // Reads the raw stored link value rather than the resolved ProducerContact.
    Object tmp = getRawFieldValue(PRODUCERCONTACT_PROP.get());
    return (Key) tmp;
  }

  @Override
  public void setProducerContactID(Key tmp) {
    // Same link field as setProducerContact, so whichever setter runs last wins.
    setFieldValue(PRODUCERCONTACT_PROP.get(), tmp);
  }

}
