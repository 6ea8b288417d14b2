/*
 * Base proxy for authority events that stores the subtype and user properties in the inherited
 * field storage. Each accessor looks up its descriptor from AuthorityEventStubI.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.community.typekey.AuthorityEvent;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

public abstract class AuthorityEventStub extends AbstractEditableRetireableBeanProxy implements AuthorityEventInternalStubI {
   @Override
   public AuthorityEvent getSubtype() {
      return (AuthorityEvent)this.getFieldValue(SUBTYPE_PROP.get());
   }

   @Override
   public void setSubtype(AuthorityEvent value) {
      this.setFieldValue(SUBTYPE_PROP.get(), value);
   }

   @Override
   public User getUser() {
      return (User)this.getFieldValue(USER_PROP.get());
   }

   @Override
   public void setUser(User value) {
      this.setFieldValue(USER_PROP.get(), value);
   }

   @Override
   public Key getUserID() {
      // Returns the stored key of the linked user rather than the User entity. setUser and
      // setUserID both write USER_PROP.
      return (Key)this.getRawFieldValue(USER_PROP.get());
   }

   @Override
   public void setUserID(Key value) {
      this.setFieldValue(USER_PROP.get(), value);
   }
}
