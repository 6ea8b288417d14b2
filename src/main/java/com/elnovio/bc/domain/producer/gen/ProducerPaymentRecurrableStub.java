/*
 * Implements the recurring producer payment entity as a versionable bean proxy. Its own columns,
 * LoadCommandID and the Producer link, go through the inherited field accessors using the
 * references from ProducerPaymentRecurrableStubI. Every recurrence property and recur() are
 * forwarded to the object the proxy returns as its Recurrable delegate. That delegate is cast to
 * RecurrableInternal on each call, so it must implement that interface or the call fails with
 * ClassCastException.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.recurrence.impl.RecurrableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.producer.entity.Producer;
import gw.bc.recurrence.entity.Recurrable;
import gw.bc.system.typekey.Periodicity;
import gw.pl.persistence.core.Key;

import java.util.Date;

public abstract class ProducerPaymentRecurrableStub extends AbstractVersionableBeanProxy implements ProducerPaymentRecurrableInternalStubI {
  public Long getLoadCommandID(){
    return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }
  public void setLoadCommandID(Long value){
    setFieldValue(LOADCOMMANDID_PROP.get(),value);
  }

  public Producer getProducer(){
    return (Producer)getFieldValue(PRODUCER_PROP.get());
  }
  public void setProducer(Producer value){
    setFieldValue(PRODUCER_PROP.get(),value);
  }

  public Key getProducerID(){
    // Uses the raw accessor on the same link, so it yields the stored Key rather than a Producer;
    // setProducerID writes through that same property, replacing any Producer set by setProducer.
    return (Key)getRawFieldValue(PRODUCER_PROP.get());
  }
  public void setProducerID(Key value){
    setFieldValue(PRODUCER_PROP.get(),value);
  }

  public Date getFinalDate(){
    // The delegate is fetched anew on each call; these date, day and periodicity values are held
    // by the delegate, not read from this proxy's fields.
    return ((RecurrableInternal)getEntityDelegate(Recurrable.class)).getFinalDate();
  }
  public void setFinalDate(Date value){
    ((RecurrableInternal)getEntityDelegate(Recurrable.class)).setFinalDate(value);
  }

  public Date getInitialDate(){
    return ((RecurrableInternal)getEntityDelegate(Recurrable.class)).getInitialDate();
  }
  public void setInitialDate(Date value){
    ((RecurrableInternal)getEntityDelegate(Recurrable.class)).setInitialDate(value);
  }

  public Date getNextDate(){
    return ((RecurrableInternal)getEntityDelegate(Recurrable.class)).getNextDate();
  }
  public void setNextDate(Date value){
    ((RecurrableInternal)getEntityDelegate(Recurrable.class)).setNextDate(value);
  }

  public Integer getDayOfMonth(){
    return ((RecurrableInternal)getEntityDelegate(Recurrable.class)).getDayOfMonth();
  }
  public void setDayOfMonth(Integer value){
    ((RecurrableInternal)getEntityDelegate(Recurrable.class)).setDayOfMonth(value);
  }

  public Periodicity getPeriodicity(){
    return ((RecurrableInternal)getEntityDelegate(Recurrable.class)).getPeriodicity();
  }
  public void setPeriodicity(Periodicity value){
    ((RecurrableInternal)getEntityDelegate(Recurrable.class)).setPeriodicity(value);
  }

  /**
   * Advancing the schedule is left wholly to the Recurrable delegate; nothing in this class
   * updates NextDate itself.
   */
  public void recur(){
    ((RecurrableInternal)getEntityDelegate(Recurrable.class)).recur();
  }

}
