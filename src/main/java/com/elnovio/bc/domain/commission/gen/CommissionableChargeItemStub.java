/*
 * Implements the commissionable charge item accessors over the versionable bean proxy's field
 * storage, reading and writing each link through the property reference declared in the public
 * interface. For both the charge pattern and the commission sub plan, the entity getter goes
 * through getFieldValue, while the ID getter goes through getRawFieldValue and casts to Key.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.pl.persistence.core.Key;

public abstract class CommissionableChargeItemStub extends AbstractVersionableBeanProxy implements CommissionableChargeItemInternalStubI {
  @Override
  public ChargePattern getChargePattern() {
    return (ChargePattern) this.getFieldValue(CHARGEPATTERN_PROP.get());
  }

  @Override
  public void setChargePattern(ChargePattern value) {
    this.setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }

  @Override
  public Key getChargePatternID() {
    // Reads the same property as getChargePattern, but raw, so the result is the stored Key rather
    // than a ChargePattern.
    return (Key) this.getRawFieldValue(CHARGEPATTERN_PROP.get());
  }

  @Override
  public void setChargePatternID(Key value) {
    // Writes a Key through the same setFieldValue call the entity setter uses, so both setters
    // target the one link property.
    this.setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }

  @Override
  public CommissionSubPlan getCommissionSubPlan() {
    return (CommissionSubPlan) this.getFieldValue(COMMISSIONSUBPLAN_PROP.get());
  }

  @Override
  public void setCommissionSubPlan(CommissionSubPlan value) {
    this.setFieldValue(COMMISSIONSUBPLAN_PROP.get(), value);
  }

  @Override
  public Key getCommissionSubPlanID() {
    // Follows the same raw-read pattern as getChargePatternID, returning the sub plan link's
    // stored Key instead of the CommissionSubPlan.
    return (Key) this.getRawFieldValue(COMMISSIONSUBPLAN_PROP.get());
  }

  @Override
  public void setCommissionSubPlanID(Key value) {
    this.setFieldValue(COMMISSIONSUBPLAN_PROP.get(), value);
  }
}
