/*
 * Exposes a commission rate override's subtype, load command ID, policy role and rate as typed
 * getters and setters over the bean proxy's generic field store. Each getter reads one property
 * with getFieldValue and casts it to the declared type, and its setter writes the same property
 * with setFieldValue.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.typekey.PolicyRole;

import java.math.BigDecimal;

/**
 * Proxy for a commission rate override: subtype, role and rate are fields of the bean.
 */
public abstract class CommissionRateOverrideStub extends AbstractEditableRetireableBeanProxy implements CommissionRateOverrideInternalStubI {
  public gw.bc.accounting.typekey.CommissionRateOverride getSubtype() {
    return (gw.bc.accounting.typekey.CommissionRateOverride) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(gw.bc.accounting.typekey.CommissionRateOverride value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  public PolicyRole getRole() {
    return (PolicyRole) getFieldValue(ROLE_PROP.get());
  }

  public void setRole(PolicyRole value) {
    setFieldValue(ROLE_PROP.get(), value);
  }

  public BigDecimal getRate() {
    // A stored value that is not a BigDecimal fails this cast with ClassCastException; no scaling
    // or rounding is applied here.
    return (BigDecimal) getFieldValue(RATE_PROP.get());
  }

  public void setRate(BigDecimal value) {
    setFieldValue(RATE_PROP.get(), value);
  }
}
