/*
 * Base proxy for authority limits whose accessors delegate to the inherited field storage, using
 * descriptors from AuthorityLimitStubI. The limit amount can be reached as one MonetaryAmount
 * property and also as its separate amount and currency columns, each with its own descriptor.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class AuthorityLimitStub extends AbstractEditableRetireableBeanProxy implements AuthorityLimitInternalStubI {
   @Override
   public MonetaryAmount getLimitAmount() {
      // Reads the combined LIMITAMOUNT_PROP. The _amt and _cur accessors below read and write the
      // two component columns through their own descriptors.
      return (MonetaryAmount)this.getFieldValue(LIMITAMOUNT_PROP.get());
   }

   @Override
   public void setLimitAmount(MonetaryAmount value) {
      this.setFieldValue(LIMITAMOUNT_PROP.get(), value);
   }

   @Override
   public BigDecimal getLimitAmount_amt() {
      return (BigDecimal)this.getFieldValue(LIMITAMOUNT_AMT_PROP.get());
   }

   @Override
   public void setLimitAmount_amt(BigDecimal value) {
      this.setFieldValue(LIMITAMOUNT_AMT_PROP.get(), value);
   }

   @Override
   public Currency getLimitAmount_cur() {
      return (Currency)this.getFieldValue(LIMITAMOUNT_CUR_PROP.get());
   }

   @Override
   public void setLimitAmount_cur(Currency value) {
      this.setFieldValue(LIMITAMOUNT_CUR_PROP.get(), value);
   }

   @Override
   public AuthorityLimitType getLimitType() {
      // Cast to the AuthorityLimitType typekey, which LIMITTYPE_PROP describes as a typekey
      // property.
      return (AuthorityLimitType)this.getFieldValue(LIMITTYPE_PROP.get());
   }

   @Override
   public void setLimitType(AuthorityLimitType value) {
      this.setFieldValue(LIMITTYPE_PROP.get(), value);
   }

   @Override
   public AuthorityLimitProfile getProfile() {
      return (AuthorityLimitProfile)this.getFieldValue(PROFILE_PROP.get());
   }

   @Override
   public void setProfile(AuthorityLimitProfile value) {
      this.setFieldValue(PROFILE_PROP.get(), value);
   }

   @Override
   public Key getProfileID() {
      // Raw read of the profile link, cast to Key, giving the profile's ID instead of the
      // AuthorityLimitProfile that getProfile returns. setProfile and setProfileID both write
      // PROFILE_PROP.
      return (Key)this.getRawFieldValue(PROFILE_PROP.get());
   }

   @Override
   public void setProfileID(Key value) {
      this.setFieldValue(PROFILE_PROP.get(), value);
   }
}
