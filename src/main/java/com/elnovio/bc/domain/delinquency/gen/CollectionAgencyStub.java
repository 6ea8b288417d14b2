/*
 * Stores a collection agency's subtype, load command ID and name as bean fields through their
 * property references. Every event call is forwarded to the EventAware delegate, which is looked
 * up on each call, so the class holds no fields of its own.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.delinquency.typekey.CollectionAgency;
import gw.pl.messaging.entity.EventAware;

import java.util.List;

/**
 * Proxy for a collection agency: subtype and name are fields of the bean; events go to the EventAware
 * delegate.
 */
public abstract class CollectionAgencyStub extends AbstractEditableRetireableBeanProxy implements CollectionAgencyInternalStubI {
  public CollectionAgency getSubtype() {
    return (CollectionAgency) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(CollectionAgency value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  public String getName() {
    // Unlike the subtype and load command ID, the name is read and written through
    // getFieldValueForCodegen and setFieldValueForCodegen, so it takes a different path in the
    // base proxy.
    return (String) getFieldValueForCodegen(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValueForCodegen(NAME_PROP.get(), value);
  }

  public void addEvent(String eventName) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(eventName);
  }

  /**
   * BeanEvent objects and the generate calls need the EventAwareInternal view. A delegate that
   * implements only EventAware makes this cast throw ClassCastException.
   */
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  public List generateInsertEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
