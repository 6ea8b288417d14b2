/*
 * Typed accessors over a property store inherited from the base class: every method resolves a
 * property reference from the StubI interface and reads or writes through it, keeping no fields
 * here.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public abstract class MixedCurrencyProducerGroupStub extends AbstractEditableRetireableBeanProxy implements MixedCurrencyProducerGroupInternalStubI
{
  @Override
  public Long getLoadCommandID()
  {
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  @Override
  public void setLoadCommandID(Long value)
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  @Override
  public Producer getMainProducer()
  {
    return  (gw.bc.producer.entity.Producer) getFieldValue( MAINPRODUCER_PROP.get() );
  }

  @Override
  public void setMainProducer(Producer value)
  {
    setFieldValue(MAINPRODUCER_PROP.get(), value);
  }

  // Uses getRawFieldValue on the same MainProducer link, so it returns the stored Key instead of
  // the Producer that getMainProducer casts.
  @Override
  public Key getMainProducerID()
  {
    return  (Key) getRawFieldValue( MAINPRODUCER_PROP.get() );
  }

  @Override
  public void setMainProducerID(Key value)
  {
    setFieldValue(MAINPRODUCER_PROP.get(), value);
  }

}
