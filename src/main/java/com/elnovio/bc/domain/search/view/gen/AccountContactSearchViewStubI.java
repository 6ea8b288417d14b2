/*
 * Declares the public contract of the account contact search view: a TYPE reference, one property
 * reference per field, and a getter and setter for each field. The property references are the
 * keys that AccountContactSearchViewStub passes to its field accessors, both for the entity forms
 * and for the Key forms of its links. Extending KeyableBean makes every view instance a keyable
 * bean.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.typekey.AccountSegment;
import gw.bc.account.typekey.DelinquencyStatus;
import gw.bc.search.view.entity.AccountContactSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

@SuppressWarnings("unused")
public interface AccountContactSearchViewStubI extends KeyableBean {
  /**
   * Names the entity type as "entity.AccountContactSearchView". Every property reference below is
   * built from TYPE. Interface fields initialise in textual order, so TYPE is set before the
   * references use it.
   */
  public static final EntityTypeReference<AccountContactSearchView> TYPE = new EntityIntrinsicTypeReference("entity.AccountContactSearchView");
  /**
   * The cache object is cast to the raw EntityPropertyInfoReference so it can fill a field typed
   * for ILinkPropertyInfo. The type argument is unchecked here, so a mismatch would surface only
   * as a ClassCastException where get() is used.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNTCONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AccountContact");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  /**
   * Plain columns, namely the names, phone, account number and CreateTime, use
   * ColumnPropertyInfoCache.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CONTACTNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ContactName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CONTACTWORKPHONE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ContactWorkPhone");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYADDRESS_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PrimaryAddress");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountName");
  /**
   * The typekey-valued fields, Segment and DelinquencyStatus, use TypekeyPropertyInfoCache.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SEGMENT_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Segment");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DELINQUENCYSTATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "DelinquencyStatus");
  /**
   * ID and PublicID get references here but no getter or setter in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Each property has a getter and setter pair. Links take and return the entity, and their Key
   * forms are declared only in AccountContactSearchViewInternalStubI.
   */
  public AccountContact getAccountContact();

  public void setAccountContact(AccountContact value);

  public Account getAccount();

  public void setAccount(Account value);

  public String getContactName();

  public void setContactName(String value);

  public String getContactWorkPhone();

  public void setContactWorkPhone(String value);

  public Address getPrimaryAddress();

  public void setPrimaryAddress(Address value);

  public String getAccountNumber();

  public void setAccountNumber(String value);

  public String getAccountName();

  public void setAccountName(String value);

  public AccountSegment getSegment();

  public void setSegment(AccountSegment value);

  public Date getCreateTime();

  public void setCreateTime(Date value);

  public DelinquencyStatus getDelinquencyStatus();

  public void setDelinquencyStatus(DelinquencyStatus value);
}
