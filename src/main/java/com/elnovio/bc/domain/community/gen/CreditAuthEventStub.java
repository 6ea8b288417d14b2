/*
 * Implements the credit link over AuthorityEventImpl, with entity and key accessors sharing the
 * field named by CREDIT_PROP.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.accounting.entity.Credit;
import gw.pl.persistence.core.Key;

public abstract class CreditAuthEventStub extends AuthorityEventImpl implements CreditAuthEventInternalStubI {
  public Credit getCredit() {
    return (Credit)this.getFieldValue(CREDIT_PROP.get());
  }

  public void setCredit(Credit value) {
    this.setFieldValue(CREDIT_PROP.get(), value);
  }

  /**
   * Reads through getRawFieldValue and casts to Key, unlike getCredit, which uses getFieldValue.
   */
  public Key getCreditID() {
    return (Key)this.getRawFieldValue(CREDIT_PROP.get());
  }

  /**
   * Writes the same field as setCredit, so either setter overwrites the other's value.
   */
  public void setCreditID(Key value) {
    this.setFieldValue(CREDIT_PROP.get(), value);
  }
}
