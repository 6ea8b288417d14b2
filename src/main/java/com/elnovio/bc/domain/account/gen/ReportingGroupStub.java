/*
 * Implements the reporting-group accessors by routing every read and write through the inherited
 * bean-proxy field methods, keyed by the shared property references declared on
 * ReportingGroupStubI. Scalar and typekey properties go through getFieldValue and setFieldValue,
 * and the returned Object is cast to the declared type. Array properties are read the same way but
 * are changed one element at a time with addArrayElement and removeArrayElement. The class
 * declares no fields of its own, so every value lives wherever the inherited proxy keeps it. It is
 * abstract, so a concrete subclass must supply whatever the base class and interfaces still leave
 * open.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

@SuppressWarnings({"UnusedDeclaration"})
abstract public class ReportingGroupStub extends AbstractEditableRetireableBeanProxy implements ReportingGroupInternalStubI
{
  // Each accessor calls get() on its property reference at call time instead of holding the
  // descriptor in a field. The cast throws ClassCastException if the stored value is not a Long.
  public Long getLoadCommandID()
  {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  // Declared on ReportingGroupInternalStubI, not on ReportingGroupStubI, so callers holding only
  // the public interface cannot reach this setter.
  public void setLoadCommandID(Long value)
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  // Typekey reads and writes follow the same pattern as the column ones; only the property
  // reference and the cast differ.
  public gw.pl.geodata.zone.typekey.Jurisdiction getJurisdiction()
  {
    return (gw.pl.geodata.zone.typekey.Jurisdiction) getFieldValue(JURISDICTION_PROP.get());
  }

  public void setJurisdiction(gw.pl.geodata.zone.typekey.Jurisdiction value)
  {
    setFieldValue(JURISDICTION_PROP.get(), value);
  }

  public gw.bc.account.typekey.LOBCode getProduct()
  {
    return (gw.bc.account.typekey.LOBCode) getFieldValue(PRODUCT_PROP.get());
  }

  public void setProduct(gw.bc.account.typekey.LOBCode value)
  {
    setFieldValue(PRODUCT_PROP.get(), value);
  }

  public gw.bc.account.typekey.UWCompany getUWCompany()
  {
    return (gw.bc.account.typekey.UWCompany) getFieldValue(UWCOMPANY_PROP.get());
  }

  public void setUWCompany(gw.bc.account.typekey.UWCompany value)
  {
    setFieldValue(UWCOMPANY_PROP.get(), value);
  }

  // Returns the array as the proxy hands it back, cast to UnappliedFund[]. The cast throws
  // ClassCastException if the stored array's runtime component type is different, even when each
  // element would fit.
  public gw.bc.accounting.entity.UnappliedFund[] getUnappliedFunds()
  {
    return (gw.bc.accounting.entity.UnappliedFund[]) getFieldValue(UNAPPLIEDFUNDS_PROP.get());
  }

  // No setter replaces the whole array, so callers add or remove each element in turn.
  public void addToUnappliedFunds(gw.bc.accounting.entity.UnappliedFund value)
  {
    addArrayElement(UNAPPLIEDFUNDS_PROP.get(), value);
  }

  public void removeFromUnappliedFunds(gw.bc.accounting.entity.UnappliedFund value)
  {
    removeArrayElement(UNAPPLIEDFUNDS_PROP.get(), value);
  }

  public gw.bc.producer.entity.Producer[] getProducers()
  {
    return (gw.bc.producer.entity.Producer[]) getFieldValue(PRODUCERS_PROP.get());
  }

  public void addToProducers(gw.bc.producer.entity.Producer value)
  {
    addArrayElement(PRODUCERS_PROP.get(), value);
  }

  public void removeFromProducers(gw.bc.producer.entity.Producer value)
  {
    removeArrayElement(PRODUCERS_PROP.get(), value);
  }

  public gw.bc.payment.entity.BaseMoneyReceived[] getMoneyReceiveds()
  {
    return (gw.bc.payment.entity.BaseMoneyReceived[]) getFieldValue(MONEYRECEIVEDS_PROP.get());
  }

  public void addToMoneyReceiveds(gw.bc.payment.entity.BaseMoneyReceived value)
  {
    addArrayElement(MONEYRECEIVEDS_PROP.get(), value);
  }

  public void removeFromMoneyReceiveds(gw.bc.payment.entity.BaseMoneyReceived value)
  {
    removeArrayElement(MONEYRECEIVEDS_PROP.get(), value);
  }

  public gw.bc.disbursement.entity.Disbursement[] getDisbursements()
  {
    return (gw.bc.disbursement.entity.Disbursement[]) getFieldValue(DISBURSEMENTS_PROP.get());
  }

  public void addToDisbursements(gw.bc.disbursement.entity.Disbursement value)
  {
    addArrayElement(DISBURSEMENTS_PROP.get(), value);
  }

  public void removeFromDisbursements(gw.bc.disbursement.entity.Disbursement value)
  {
    removeArrayElement(DISBURSEMENTS_PROP.get(), value);
  }

  public gw.bc.payment.entity.SuspensePayment[] getSuspensePayments()
  {
    return (gw.bc.payment.entity.SuspensePayment[]) getFieldValue(SUSPENSEPAYMENTS_PROP.get());
  }

  public void addToSuspensePayments(gw.bc.payment.entity.SuspensePayment value)
  {
    addArrayElement(SUSPENSEPAYMENTS_PROP.get(), value);
  }

  public void removeFromSuspensePayments(gw.bc.payment.entity.SuspensePayment value)
  {
    removeArrayElement(SUSPENSEPAYMENTS_PROP.get(), value);
  }

  public gw.bc.producer.entity.ProducerPayment[] getProducerPayments()
  {
    return (gw.bc.producer.entity.ProducerPayment[]) getFieldValue(PRODUCERPAYMENTS_PROP.get());
  }

  public void addToProducerPayments(gw.bc.producer.entity.ProducerPayment value)
  {
    addArrayElement(PRODUCERPAYMENTS_PROP.get(), value);
  }

  // Same add/remove pattern as the other array properties, keyed by PRODUCERPAYMENTS_PROP.
  public void removeFromProducerPayments(gw.bc.producer.entity.ProducerPayment value)
  {
    removeArrayElement(PRODUCERPAYMENTS_PROP.get(), value);
  }


}
