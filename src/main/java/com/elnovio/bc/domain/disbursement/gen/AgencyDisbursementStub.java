/*
 * Stores an agency disbursement's producer and agency cycle payment links in the inherited
 * disbursement field storage. Each link can be read either as an entity or as its raw key.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.disbursement.impl.DisbursementImpl;

import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public abstract class AgencyDisbursementStub extends DisbursementImpl implements AgencyDisbursementInternalStubI
{
  public Producer getProducer()
  {
    return (Producer) super.getFieldValue( PRODUCER_PROP.get() );
  }

  public void setProducer( Producer value )
  {
    super.setFieldValue( PRODUCER_PROP.get(), value );
  }

  /**
   * Reads the raw stored value of the same property that getProducer resolves, returning it as a
   * Key instead of a Producer.
   */
  public Key getProducerID()
  {
    return (Key) super.getRawFieldValue( PRODUCER_PROP.get() );
  }

  public void setProducerID( Key value )
  {
    super.setFieldValue( PRODUCER_PROP.get(), value );
  }

  public AgencyCyclePayment getAgencyCyclePayment()
  {
    return (AgencyCyclePayment) super.getFieldValue( AGENCYCYCLEPAYMENT_PROP.get() );
  }

  public void setAgencyCyclePayment( AgencyCyclePayment value )
  {
    super.setFieldValue( AGENCYCYCLEPAYMENT_PROP.get(), value );
  }

  public Key getAgencyCyclePaymentID()
  {
    return (Key) super.getRawFieldValue( AGENCYCYCLEPAYMENT_PROP.get() );
  }

  /**
   * Shares AGENCYCYCLEPAYMENT_PROP with setAgencyCyclePayment, so setting either the key or the
   * entity overwrites the same field.
   */
  public void setAgencyCyclePaymentID( Key value )
  {
    super.setFieldValue( AGENCYCYCLEPAYMENT_PROP.get(), value );
  }
}
