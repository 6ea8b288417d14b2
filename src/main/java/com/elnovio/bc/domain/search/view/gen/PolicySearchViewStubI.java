/*
 * Declares the typed contract for a policy search view that links a policy period, its account and
 * its policy, and also carries copied values: currency, account and policy numbers, line of
 * business, closure status, period dates, producer and code. Each property has a static reference
 * built from TYPE with a cache for its kind: link for entities, typekey for typekey values, and
 * column for strings and dates. PolicySearchViewStub calls get() on these constants for every
 * accessor, and PolicySearchViewInternalStubI adds Key accessors for the three links.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.LOBCode;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.search.view.entity.PolicySearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface PolicySearchViewStubI extends KeyableBean {
   /**
    * TYPE must come first, since the property references below are set in the order they are
    * written and each one passes TYPE to its cache.
    */
   public static final EntityTypeReference<PolicySearchView> TYPE = new EntityIntrinsicTypeReference("entity.PolicySearchView");
   /**
    * PolicySearchViewStub reads this property as an entity through getFieldValue and as a Key
    * through getRawFieldValue, so it must remain a link cache.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
   public PolicyPeriod getPolicyPeriod();
   public void setPolicyPeriod(PolicyPeriod value);

   public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
   public Account getAccount();
   public void setAccount(Account value);

   public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICY_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Policy");
   public Policy getPolicy();
   public void setPolicy(Policy value);

   /**
    * Typekey properties use TypekeyPropertyInfoCache and are typed as ITypekeyPropertyInfo; the
    * raw cast hides any mismatch between the two until runtime.
    */
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
   public Currency getCurrency();
   public void setCurrency(Currency value);

   /**
    * AccountNumber is a copied String column, kept separately from the Account link above.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");
   public String getAccountNumber();
   public void setAccountNumber(String value);

   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> LOBCODE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "LOBCode");
   public LOBCode getLOBCode();
   public void setLOBCode(LOBCode value);

   /**
    * The String form of the policy number is a column of its own and takes no part in the Policy
    * link.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBERLONG_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyNumberLong");
   public String getPolicyNumberLong();
   public void setPolicyNumberLong(String value);

   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CLOSURESTATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "ClosureStatus");
   public PolicyClosureStatus getClosureStatus();
   public void setClosureStatus(PolicyClosureStatus value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYPEREFFDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyPerEffDate");
   public Date getPolicyPerEffDate();
   public void setPolicyPerEffDate(Date value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYPEREXPIRDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyPerExpirDate");
   public Date getPolicyPerExpirDate();
   public void setPolicyPerExpirDate(Date value);

   /**
    * In this view Producer is a String column; ProducerContactSearchViewStubI uses the same name
    * for a link to a Producer entity.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Producer");
   public String getProducer();
   public void setProducer(String value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CODE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Code");
   public String getCode();
   public void setCode(String value);

   /**
    * ID and PublicID have references but no accessors in this interface, and the stub class
    * implements none for them.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
}
