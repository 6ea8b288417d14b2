/*
 * Holds the metadata handles for the letter-of-credit work item: a TYPE reference built from its
 * entity name, and one property-info cache per column, typekey or link, each built from TYPE and a
 * property name. Callers resolve a handle with get(), as LetterOfCreditWorkItemStub does before
 * each getFieldValue, setFieldValue or getRawFieldValue. The interface also merges SubtypeBean,
 * NotInCurrencySilo, KeyableBean and WorkItem into one type.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.account.entity.LetterOfCreditWorkItem;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface LetterOfCreditWorkItemStubI
      extends SubtypeBean,NotInCurrencySilo,KeyableBean,WorkItem  
{
   /**
    * Type Reference
    */
   public static final EntityTypeReference<LetterOfCreditWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.LetterOfCreditWorkItem");  
   
   /**
    * Property Infos
    */
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE,"Subtype");
   /**
    * A link handle, which the stub reads both as a resolved LetterOfCredit and, through
    * getRawFieldValue, as a raw Key.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> LETTEROFCREDIT_PROP = new LinkPropertyInfoCache(TYPE,"LetterOfCredit");
   /**
    * The stub never passes the handles from ID through Exception to getFieldValue. It reaches the
    * work item columns through its delegate instead, so changing these strings does not alter what
    * those stub accessors return.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache(TYPE,"ProcessHistoryID");
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(TYPE,"Status");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE,"LastUpdateTime");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = new ColumnPropertyInfoCache(TYPE,"AvailableSince");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = new ColumnPropertyInfoCache(TYPE,"Priority");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = new ColumnPropertyInfoCache(TYPE,"CheckedOutBy");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache(TYPE,"CreationTime");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = new ColumnPropertyInfoCache(TYPE,"Attempts");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = new ColumnPropertyInfoCache(TYPE,"Exception");

   /**
    * Property Methods
    */
   public gw.bc.account.typekey.LetterOfCreditWorkItem getSubtype();
}
