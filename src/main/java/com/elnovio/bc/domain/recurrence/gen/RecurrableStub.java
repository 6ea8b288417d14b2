/*
 * Gives a Recurrable owner typed access to its five scheduling fields by reading and writing
 * through the aspect base's field storage. Each accessor resolves its dynamic property against the
 * owner's intrinsic type at call time, so the property info of the owner's actual type is used.
 * The constructor cast means the owner must be a BeanProxy.
 */
package com.elnovio.bc.domain.recurrence.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.recurrence.entity.Recurrable;
import gw.bc.system.typekey.Periodicity;

import java.util.Date;

public abstract class RecurrableStub extends AspectBase implements RecurrableInternalStubI {
  protected RecurrableStub(Recurrable owner) {
    super((BeanProxy) owner);
  }

  @Override
  public Recurrable getOwner() {
    // Narrows the stored owner back to Recurrable; the constructor guarantees it was one.
    return (Recurrable) super.getOwner();
  }

  @Override
  public Date getFinalDate() {
    // The cast assumes the stored value is a Date; any other type throws ClassCastException.
    return (Date) getFieldValue(FINALDATE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setFinalDate(Date value) {
    // Writes through the aspect base, so the value lands on the owner bean's field.
    setFieldValue(FINALDATE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public Date getInitialDate() {
    return (Date) getFieldValue(INITIALDATE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setInitialDate(Date value) {
    setFieldValue(INITIALDATE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public Date getNextDate() {
    return (Date) getFieldValue(NEXTDATE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setNextDate(Date value) {
    setFieldValue(NEXTDATE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public Integer getDayOfMonth() {
    // Boxed Integer, so an unset value can come back as null rather than zero.
    return (Integer) getFieldValue(DAYOFMONTH_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setDayOfMonth(Integer value) {
    setFieldValue(DAYOFMONTH_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public Periodicity getPeriodicity() {
    // Periodicity is a typekey, read through the typekey property rather than a column property.
    return (Periodicity) getFieldValue(PERIODICITY_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setPeriodicity(Periodicity value) {
    setFieldValue(PERIODICITY_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }
}
