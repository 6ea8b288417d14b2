/*
 * Declares the typed contract for a search view that joins a policy period contact with its policy
 * period, address and policy details. The interface fixes the entity type reference and one
 * property reference per field, each paired with a getter and setter. Stub classes in this package
 * read and write through these constants, calling get() and passing the result to the bean's field
 * accessors, as PolicySearchViewStub does for its own interface. Entity links use link caches,
 * while strings and dates use column caches.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.search.view.entity.PolicyPeriodContactSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface PolicyPeriodContactSearchViewStubI extends KeyableBean {
   /**
    * Every property reference below is built from TYPE. Interface fields are set in the order they
    * are written, so TYPE must stay first: a property declared above it would receive null.
    */
   public static final EntityTypeReference<PolicyPeriodContactSearchView> TYPE = new EntityIntrinsicTypeReference("entity.PolicyPeriodContactSearchView");
   /**
    * The cast to raw EntityPropertyInfoReference lets the cache object fill a field typed for
    * ILinkPropertyInfo. Because of erasure, that type argument is not checked at runtime, so the
    * cache kind must match the field's declared info type by hand.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIODCONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriodContact");
   public PolicyPeriodContact getPolicyPeriodContact();
   public void setPolicyPeriodContact(PolicyPeriodContact value);

   public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
   public PolicyPeriod getPolicyPeriod();
   public void setPolicyPeriod(PolicyPeriod value);

   /**
    * Plain string values use a column cache, and entity values such as PolicyPeriodContact and
    * PolicyPeriod use a link cache; the name passed must be the view's property name.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CONTACTNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ContactName");
   public String getContactName();
   public void setContactName(String value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CONTACTWORKPHONE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ContactWorkPhone");
   public String getContactWorkPhone();
   public void setContactWorkPhone(String value);

   /**
    * The address is held as a link to an Address entity, not as copied columns, unlike the
    * contact's name and work phone just above.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYADDRESS_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PrimaryAddress");
   public Address getPrimaryAddress();
   public void setPrimaryAddress(Address value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyNumber");
   public String getPolicyNumber();
   public void setPolicyNumber(String value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYPEREFFDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyPerEffDate");
   public Date getPolicyPerEffDate();
   public void setPolicyPerEffDate(Date value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYPEREXPIRDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyPerExpirDate");
   public Date getPolicyPerExpirDate();
   public void setPolicyPerExpirDate(Date value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");
   public String getAccountNumber();
   public void setAccountNumber(String value);

   /**
    * Here Producer is a String column, whereas ProducerContactSearchViewStubI declares a property
    * with the same name as a link to a Producer entity, so code shared between the views cannot
    * assume one kind.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Producer");
   public String getProducer();
   public void setProducer(String value);

   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CODE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Code");
   public String getCode();
   public void setCode(String value);

   /**
    * ID and PublicID get property references only, with no accessors declared in this interface.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
}
