/*
 * Declares the metadata handles and public accessor contract for the
 * OutgoingProducerPmntSearchCriteria entity. TYPE names the entity by the string
 * "entity.OutgoingProducerPmntSearchCriteria". Each property constant wraps TYPE and a property
 * name in a column, typekey or monetary cache that the implementing class resolves with get()
 * whenever a field is read or written. Implementers also take on NotInCurrencySilo and Versionable
 * through this interface.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.search.entity.OutgoingProducerPmntSearchCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface OutgoingProducerPmntSearchCriteriaStubI extends NotInCurrencySilo,
Versionable {
  /**
   * All property constants below are constructed from TYPE, so it must stay declared before them.
   */
  public final static EntityTypeReference<OutgoingProducerPmntSearchCriteria> TYPE = new EntityIntrinsicTypeReference<OutgoingProducerPmntSearchCriteria>( "entity.OutgoingProducerPmntSearchCriteria" );
  /**
   * The raw cast turns the cache into an EntityPropertyInfoReference typed with
   * IColumnPropertyInfo. The conversion is unchecked, so the cache class has to match the declared
   * info type.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CHECKNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "CheckNumber");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, 
      "Currency");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTISSUEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "EarliestIssueDate");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LATESTISSUEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "LatestIssueDate");
  /**
   * MinAmount is monetary, while MinAmount_amt and MinAmount_cur are separate column and typekey
   * properties for its BigDecimal and Currency parts; the Max properties follow the same split.
   */
  public final static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MINAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, 
      "MinAmount");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> MINAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "MinAmount_amt");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> MINAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, 
      "MinAmount_cur");
  public final static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MAXAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, 
      "MaxAmount");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> MAXAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "MaxAmount_amt");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> MAXAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, 
      "MaxAmount_cur");
  /**
   * Method and Status are typekey properties, read back as PaymentMethod and
   * OutgoingPaymentStatus.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> METHOD_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, 
      "Method");
  /**
   * Token and Payee are plain column properties; the implementing class reads and writes them
   * through the ForCodegen calls.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> TOKEN_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "Token");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PAYEE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "Payee");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, 
      "Status");
  /**
   * BEANVERSION_PROP, ID_PROP and PUBLICID_PROP have no accessors declared here.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "BeanVersion");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "PublicID");


  
  public abstract java.lang.String getCheckNumber();

  public abstract void setCheckNumber(java.lang.String value);

  public abstract gw.pl.currency.typekey.Currency getCurrency();

  public abstract void setCurrency(gw.pl.currency.typekey.Currency value);

  public abstract java.util.Date getEarliestIssueDate();

  public abstract void setEarliestIssueDate(java.util.Date value);

  public abstract java.util.Date getLatestIssueDate();

  public abstract void setLatestIssueDate(java.util.Date value);

  public abstract gw.pl.currency.MonetaryAmount getMinAmount();

  public abstract void setMinAmount(gw.pl.currency.MonetaryAmount value);

  /**
   * For the amount and currency parts only getters are declared;
   * OutgoingProducerPmntSearchCriteriaInternalStubI adds the setters.
   */
  public abstract java.math.BigDecimal getMinAmount_amt();

  public abstract gw.pl.currency.typekey.Currency getMinAmount_cur();

  public abstract gw.pl.currency.MonetaryAmount getMaxAmount();

  public abstract void setMaxAmount(gw.pl.currency.MonetaryAmount value);

  public abstract java.math.BigDecimal getMaxAmount_amt();

  public abstract gw.pl.currency.typekey.Currency getMaxAmount_cur();

  public abstract gw.bc.payment.typekey.PaymentMethod getMethod();

  public abstract void setMethod(gw.bc.payment.typekey.PaymentMethod value);

  public abstract java.lang.String getToken();

  public abstract void setToken(java.lang.String value);

  public abstract java.lang.String getPayee();

  public abstract void setPayee(java.lang.String value);

  /**
   * Status is one OutgoingPaymentStatus value, not a set of them.
   */
  public abstract gw.bc.payment.typekey.OutgoingPaymentStatus getStatus();

  public abstract void setStatus(gw.bc.payment.typekey.OutgoingPaymentStatus value);

  
  
}
