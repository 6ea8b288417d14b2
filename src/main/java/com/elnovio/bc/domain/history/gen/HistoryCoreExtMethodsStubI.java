/*
 * Declares the property references and accessor contract for the History extension fields. The
 * implementations look up these references through `get()` to read and write event date, reference
 * number, activity flag, transaction, writeoff and event type.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.HistoryEventType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.Date;

/* Enhanced interface for History$HistoryCoreExt */
public interface HistoryCoreExtMethodsStubI extends gw.bc.accounting.entity.NotInCurrencySilo {
  /**
   * Each reference resolves its field by name against the History type, so the string must match
   * the entity field name exactly. The cache classes distinguish plain column properties, entity
   * links and typekey fields.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EVENTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(gw.pl.history.entity.History.TYPE, "EventDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(gw.pl.history.entity.History.TYPE, "RefNumber");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COUNTSASACTIVITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(gw.pl.history.entity.History.TYPE, "CountsAsActivity");
  /**
   * Transaction and Writeoff are link properties, which is why implementations can read them
   * either as entities or as raw keys.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(gw.pl.history.entity.History.TYPE, "Transaction");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> WRITEOFF_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(gw.pl.history.entity.History.TYPE, "Writeoff");
  /**
   * EventType is a typekey property, so its values are HistoryEventType codes rather than free
   * text.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> EVENTTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(gw.pl.history.entity.History.TYPE, "EventType");

  /**
   * Getters and setters come in pairs for every field except the ones computed elsewhere; the
   * amount has no declaration here.
   */
  public Date getEventDate();
  public void setEventDate(Date value);
  public String getRefNumber();
  public void setRefNumber(String value);
  public Boolean isCountsAsActivity();
  public void setCountsAsActivity(Boolean value);
  public Transaction getTransaction();
  public void setTransaction(Transaction value);
  public Writeoff getWriteoff();
  public void setWriteoff(Writeoff value);
  public HistoryEventType getEventType();
  public void setEventType(HistoryEventType value);
}
