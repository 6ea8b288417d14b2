/*
 * Describes the stored funds-transfer entity to the metadata layer. It holds a type reference, one
 * named descriptor for each stored column, link and array, and the typed accessors that
 * implementing beans provide. Every descriptor is built against the same TYPE, so each property
 * name is looked up on this one entity. The interface also extends the currency-silo, approval and
 * retirement contracts. Callers can use the getters and setters, or pass a descriptor to generic
 * field access by property name.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.typekey.TransferReason;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.bc.producer.entity.Producer;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface FundsTransferStubI extends gw.bc.accounting.entity.InCurrencySilo, gw.pl.approval.entity.Approvable, gw.pl.persistence.core.entity.Retireable{
 
   /**
    * Type reference looked up by entity name. Every descriptor below is created with it as owner,
    * so all the property names are resolved on this entity.
    */
   public static final EntityTypeReference<gw.bc.accounting.entity.FundsTransfer> TYPE = new EntityIntrinsicTypeReference( "entity.FundsTransfer" );
   /**
    * Each constant casts a raw cache object to the generic reference type. The compiler therefore
    * does not check the declared info type (column, monetary, typekey, link or array), and it
    * matches the cache class on the right only because the two are kept in step by hand.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "LoadCommandID");
   /**
    * The transfer amount is described three ways: as a whole monetary value, then as its separate
    * numeric column and its currency typekey.
    */
   public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache( TYPE, "Amount");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Amount_amt");
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Amount_cur");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> TRANSFERDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "TransferDate");
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Reason");
   /**
    * Each side of the transfer has both a producer link and an unapplied-fund link (two lines
    * below). Each of these four links has its own getter and setter.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> SOURCEPRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "SourceProducer");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> TARGETPRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "TargetProducer");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> SOURCEUNAPPLIED_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "SourceUnapplied");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> TARGETUNAPPLIED_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "TargetUnapplied");
   /**
    * Of the two arrays, only the approval activities get accessors in this interface, and those
    * accessors only read.
    */
   public static final EntityPropertyInfoReference<IArrayPropertyInfo> TRANSFERTXCONTEXTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "TransferTxContexts");
   public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "ActivitiesCreatedByAppr");
   /**
    * Retirement value, create and update stamps and users, bean version and the two identifiers
    * have no matching accessors declared in this interface.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "RetiredValue");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CreateTime");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "UpdateTime");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "CreateUser");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "UpdateUser");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "BeanVersion");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ID");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PublicID");
   /**
    * Approval and currency descriptors. Like the bookkeeping ones above, they have no accessors
    * declared here.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ApprovalDate");
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "ApprovalStatus");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "RequestingUser");
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Currency");
 
   /**
    * Read-only here: no setter is declared for the load command ID.
    */
   Long getLoadCommandID();
 
   gw.pl.currency.MonetaryAmount getAmount();
 
   void setAmount(gw.pl.currency.MonetaryAmount value);
 
   /**
    * The amount's parts are read on their own: the numeric value and its currency. Neither part
    * has a setter, so setAmount is the only writer of the amount declared here.
    */
   BigDecimal getAmount_amt();
 
   Currency getAmount_cur();
 
   Date getTransferDate();
 
   void setTransferDate(Date value);
 
   TransferReason getReason();
 
   void setReason(TransferReason value);
 
   Producer getSourceProducer();
 
   void setSourceProducer(Producer value);
 
   Producer getTargetProducer();
 
   void setTargetProducer(Producer value);
 
   UnappliedFund getSourceUnapplied();
 
   void setSourceUnapplied(UnappliedFund value);
 
   UnappliedFund getTargetUnapplied();
 
   void setTargetUnapplied(UnappliedFund value);
 
   /**
    * Returns the whole array of activities created by the approval.
    */
   FundsXferApprActivity[] getActivitiesCreatedByAppr();
 
   /**
    * Returns a single activity from that array, picked by the given associative-array property
    * info rather than by index.
    */
   FundsXferApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo status);
}
