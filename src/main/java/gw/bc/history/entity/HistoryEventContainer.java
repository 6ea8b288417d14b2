package gw.bc.history.entity;

import com.elnovio.bc.domain.history.gen.HistoryEventContainerStubI;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.HistoryEventType;
import gw.lang.PublishInGosu;

import java.util.Date;

/**
 * Published to Gosu so scripts can attach history entries to this container through
 * addHistoryFromGosu.
 */
@PublishInGosu
public interface HistoryEventContainer extends HistoryEventContainerStubI {
  /**
   * Adds a HistoryCoreExt object to this History Event Container.
   *
   * @param eventDate  Date associated with the HistoryCoreExt
   * @param eventType  Associated HistoryEventType for the event.
   * @param descr      HistoryCoreExt description.
   * @param tx         Associated transaction.
   * @param objLink    Link for the event.
   * @param createFlag Creation flag.
   * @return the HistoryCoreExt.
   */
  public HistoryCoreExt addHistoryFromGosu(Date eventDate, HistoryEventType eventType, String descr, Transaction tx,
                                           String objLink, Boolean createFlag);
}
