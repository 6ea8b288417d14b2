/*
 * Implements the policy search view accessors by sending every getter and setter to the field
 * methods inherited from AbstractKeyableBeanProxy. Each call is keyed by the matching property
 * reference from PolicySearchViewStubI. Each link property has two pairs of accessors, one for the
 * entity and one for the Key, and both pairs work on the same property. Typekey, date and link
 * values go through getFieldValue and setFieldValue, while String columns go through the
 * ForCodegen variants.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.LOBCode;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Date;

/**
 * The class keeps no fields of its own and is abstract, so it can only be used through a concrete
 * subclass.
 */
public abstract class PolicySearchViewStub extends AbstractKeyableBeanProxy implements PolicySearchViewInternalStubI {
   @Override
   public PolicyPeriod getPolicyPeriod() {
      // The PolicyPeriod cast relies on POLICYPERIOD_PROP being a link to that entity; if the
      // property definition changes, this fails with a ClassCastException at runtime.
      return (PolicyPeriod)this.getFieldValue(POLICYPERIOD_PROP.get());
   }

   @Override
   public void setPolicyPeriod(final PolicyPeriod value) {
      this.setFieldValue(POLICYPERIOD_PROP.get(), value);
   }

   @Override
   public Key getPolicyPeriodID() {
      // Reads the same property as getPolicyPeriod, but through getRawFieldValue, and casts the
      // result to Key rather than to the entity.
      return (Key)this.getRawFieldValue(POLICYPERIOD_PROP.get());
   }

   @Override
   public void setPolicyPeriodID(final Key value) {
      // Passes a Key to the same setFieldValue call and property that setPolicyPeriod uses for an
      // entity, so a key set here is what getPolicyPeriodID reads back through the same property.
      this.setFieldValue(POLICYPERIOD_PROP.get(), value);
   }

   @Override
   public Account getAccount() {
      return (Account)this.getFieldValue(ACCOUNT_PROP.get());
   }

   @Override
   public void setAccount(final Account value) {
      this.setFieldValue(ACCOUNT_PROP.get(), value);
   }

   @Override
   public Key getAccountID() {
      return (Key)this.getRawFieldValue(ACCOUNT_PROP.get());
   }

   @Override
   public void setAccountID(final Key value) {
      this.setFieldValue(ACCOUNT_PROP.get(), value);
   }

   @Override
   public Policy getPolicy() {
      return (Policy)this.getFieldValue(POLICY_PROP.get());
   }

   @Override
   public void setPolicy(final Policy value) {
      this.setFieldValue(POLICY_PROP.get(), value);
   }

   @Override
   public Key getPolicyID() {
      return (Key)this.getRawFieldValue(POLICY_PROP.get());
   }

   @Override
   public void setPolicyID(final Key value) {
      this.setFieldValue(POLICY_PROP.get(), value);
   }

   @Override
   public Currency getCurrency() {
      // Currency, LOBCode and ClosureStatus are typekey properties, declared with
      // TypekeyPropertyInfoCache, yet they are read with the same getFieldValue as links.
      return (Currency)this.getFieldValue(CURRENCY_PROP.get());
   }

   @Override
   public void setCurrency(final Currency value) {
      this.setFieldValue(CURRENCY_PROP.get(), value);
   }

   @Override
   public String getAccountNumber() {
      // Only String column properties in this class use getFieldValueForCodegen; changing a
      // property's type means switching the accessor pair to match the others of that type.
      return (String)this.getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
   }

   @Override
   public void setAccountNumber(final String value) {
      this.setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), value);
   }

   @Override
   public LOBCode getLOBCode() {
      return (LOBCode)this.getFieldValue(LOBCODE_PROP.get());
   }

   @Override
   public void setLOBCode(final LOBCode value) {
      this.setFieldValue(LOBCODE_PROP.get(), value);
   }

   @Override
   public String getPolicyNumberLong() {
      return (String)this.getFieldValueForCodegen(POLICYNUMBERLONG_PROP.get());
   }

   @Override
   public void setPolicyNumberLong(final String value) {
      this.setFieldValueForCodegen(POLICYNUMBERLONG_PROP.get(), value);
   }

   @Override
   public PolicyClosureStatus getClosureStatus() {
      return (PolicyClosureStatus)this.getFieldValue(CLOSURESTATUS_PROP.get());
   }

   @Override
   public void setClosureStatus(final PolicyClosureStatus value) {
      this.setFieldValue(CLOSURESTATUS_PROP.get(), value);
   }

   @Override
   public Date getPolicyPerEffDate() {
      // Although the date properties are column properties, they are accessed with plain
      // getFieldValue and setFieldValue, not the ForCodegen variants used for String columns.
      return (Date)this.getFieldValue(POLICYPEREFFDATE_PROP.get());
   }

   @Override
   public void setPolicyPerEffDate(final Date value) {
      this.setFieldValue(POLICYPEREFFDATE_PROP.get(), value);
   }

   @Override
   public Date getPolicyPerExpirDate() {
      return (Date)this.getFieldValue(POLICYPEREXPIRDATE_PROP.get());
   }

   @Override
   public void setPolicyPerExpirDate(final Date value) {
      this.setFieldValue(POLICYPEREXPIRDATE_PROP.get(), value);
   }

   @Override
   public String getProducer() {
      return (String)this.getFieldValueForCodegen(PRODUCER_PROP.get());
   }

   @Override
   public void setProducer(final String value) {
      this.setFieldValueForCodegen(PRODUCER_PROP.get(), value);
   }

   @Override
   public String getCode() {
      return (String)this.getFieldValueForCodegen(CODE_PROP.get());
   }

   @Override
   public void setCode(final String value) {
      this.setFieldValueForCodegen(CODE_PROP.get(), value);
   }
}
