/*
 * Keeps the user linked to a history record in the entity's HistoryUser field slot. The slot is
 * found through the property reference declared on UserHistoryStubI.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.pl.domain.history.impl.HistoryImpl;

import gw.pl.community.entity.User;

@SuppressWarnings("entity")
public abstract class UserHistoryStub extends HistoryImpl implements UserHistoryInternalStubI {
  public User getHistoryUser() {
    return (User) this.getFieldValue( HISTORYUSER_PROP.get() );
  }
  public void setHistoryUser( User value ) {
    setFieldValue( HISTORYUSER_PROP.get(), value );
  }
  /**
   * Returns the link's stored Key without the User object. setHistoryUserID writes a Key into the
   * same property that setHistoryUser fills with a User.
   */
  public gw.pl.persistence.core.Key getHistoryUserID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue( HISTORYUSER_PROP.get() );
  }
  public void setHistoryUserID( gw.pl.persistence.core.Key value ) {
    setFieldValue( HISTORYUSER_PROP.get(), value );
  }
  
}
