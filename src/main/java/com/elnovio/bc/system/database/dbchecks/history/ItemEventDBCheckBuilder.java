/*
 * Builds SQL checks on the history events of invoice items. It contributes only loader integrity
 * checks, because the consistency hook is empty. The static initializer asserts that the loadable
 * and unloadable type sets share no type and together cover every ItemEventType, so each type
 * belongs to exactly one set. buildLoaderIntegrityChecks gathers three kinds of query: unretired
 * onset invoice items that lack an Onset event, events whose type is outside the loadable set, and
 * one query for each unloadable type. Every query is built for CheckType.INTEGRITY_CHECK, so the
 * base-class adaptive helpers choose the table names and the select clause.
 */
package com.elnovio.bc.system.database.dbchecks.history;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ItemEventDBCheckBuilder defines checks for the {@link gw.bc.history.entity.ItemEvent} entity.<p/>
 * 
 * Only a subset of possible {@link ItemEventType} values may be loaded;
 * staged records with any other {@link ItemEventType} will be rejected with error messages.
 */
public class ItemEventDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * A set of all ItemEventTypes whose instances can be exported.
   * If other types are exported, then load errors will result.
   */
  private static Set<ItemEventType> loadableItemEventTypes = Collections.unmodifiableSet(Sets.newHashSet(new ItemEventType[] {
      ItemEventType.TC_AMOUNTCHANGED.get(),
      ItemEventType.TC_ASSIGNED.get(),
      ItemEventType.TC_CMSNPAYMENT.get(),
      ItemEventType.TC_CMSNREDISTRIBUTED.get(),
      ItemEventType.TC_CMSNRESERVED.get(),
      ItemEventType.TC_CMSNWRITEOFF.get(),
      ItemEventType.TC_CMSNWRITEOFFMOVEDFROM.get(),
      ItemEventType.TC_CMSNWRITEOFFMOVEDTO.get(),
      ItemEventType.TC_COMMISSIONMOVEDFROM.get(),
      ItemEventType.TC_COMMISSIONMOVEDTO.get(),
      ItemEventType.TC_EARNED.get(),
      ItemEventType.TC_ITEMADDED.get(),
      ItemEventType.TC_MOVED.get(),
      ItemEventType.TC_ONSET.get(),
      ItemEventType.TC_PAYMENT.get(),
      ItemEventType.TC_PAYMENTMOVEDFROM.get(),
      ItemEventType.TC_PAYMENTMOVEDTO.get(),
      ItemEventType.TC_PAYMENTPLANREFACTOR.get(),
      ItemEventType.TC_POINTINTIME.get(),
      ItemEventType.TC_RATECHANGE.get(),
      ItemEventType.TC_RETROACTIVE.get(),
      ItemEventType.TC_REVERSAL.get(),
      ItemEventType.TC_REVERSED.get()}));
  
  /**
   * A set of all ItemEventTypes whose instances should not be exported.
   * An attempt to do so will result in a load error.
   */
  private static Set<ItemEventType> unloadableItemEventTypes = Collections.unmodifiableSet(Sets.newHashSet(new ItemEventType[] {
      ItemEventType.TC_BILLED.get(),
      ItemEventType.TC_CHARGED.get(),
      ItemEventType.TC_CMSNREVERSED.get(),
      ItemEventType.TC_CMSNWRITEOFFREV.get(),
      ItemEventType.TC_DUE.get(),
      ItemEventType.TC_PAYMENTREVERSED.get(),
      ItemEventType.TC_WRITEOFF.get(),
      ItemEventType.TC_WRITEOFFREV.get(),}));
  
  /**
   * A map of all ItemEventTypes that should not be exported to unique error description messages.
   * Used to augment load error warnings.
   */
  private static Map<ItemEventType, String> unloadableItemEventTypeDescriptions;
  
  static {
    // Java assert statements run only when assertions are enabled; with them off, neither set
    // check below executes. The loadable set is copied first because calling retainAll on the
    // unmodifiable set would throw UnsupportedOperationException.
    Set<ItemEventType> intersection = Sets.newHashSet(loadableItemEventTypes);
    intersection.retainAll(unloadableItemEventTypes);
    assert intersection.size() == 0 :
        "One or more ItemEventTypes are present in both loadableItemEventTypes and unloadableItemEventTypes";
    
    // The union of both sets must equal the full key set of ItemEventType. A new event type that
    // is placed in neither set makes this assertion fail when assertions are enabled.
    Set<ItemEventType> allItemEventTypes = Sets.newHashSet(loadableItemEventTypes);
    allItemEventTypes.addAll(unloadableItemEventTypes);
    assert allItemEventTypes.equals(Sets.newHashSet(ItemEventType.TYPE.get().getTypeKeys(false))) :
        "ItemEventDBCheckBuilder does not account for all defined ItemEventTypes";
    // Left null so that the description map is built on first demand by
    // getUnloadableItemEventTypeDescriptions, not during class initialization.
    unloadableItemEventTypeDescriptions = null;
  }
  
  /**
   * Returns the shared unmodifiable set, so callers cannot change which types are loadable.
   */
  public static Set<ItemEventType> getLoadableItemEventTypes() {
    return loadableItemEventTypes;
  }
  
  public static Set<ItemEventType> getUnloadableItemEventTypes() {
    return unloadableItemEventTypes;
  }
  /**
   * Builds the map on the first call and returns the same unmodifiable map on later calls. Each
   * value is the localized blacklisted-type message, then ": ", then the type's code; message M
   * and code c give "M: c".
   */
  static Map<ItemEventType, String> getUnloadableItemEventTypeDescriptions() {
    if (unloadableItemEventTypeDescriptions == null) {
      Map<ItemEventType, String> map = Maps.newHashMap();
      for (ItemEventType itemEventType : unloadableItemEventTypes) {
        map.put(itemEventType, BCDisplayKeys.Java_DBCheckBuilders_ItemEvent_TypeBlacklistedForLoading.localize() + ": " + itemEventType.getCode());
      }
      unloadableItemEventTypeDescriptions = Collections.unmodifiableMap(map);
    }
    return unloadableItemEventTypeDescriptions;
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(getSqlForMissingOnsetItem(CheckType.INTEGRITY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_ItemEvent_OnsetInvoiceItemMissingOnsetItemEvent.localize(), InvoiceItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(getSqlForLoadableTypes(CheckType.INTEGRITY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_ItemEvent_TypeNotWhitelistedForLoading.localize(), ItemEvent.TYPE.get()));
    // An event of an unloadable type also falls outside the loadable set, so it fails the
    // whitelist check as well. This loop adds a separate check for each such type so the report
    // carries that type's own description.
    for (ItemEventType itemEventType : getUnloadableItemEventTypes()) {
      sqlList.add(createSQLCheckWithoutSelect(getSqlForUnloadableType(CheckType.INTEGRITY_CHECK, itemEventType), getUnloadableItemEventTypeDescriptions().get(itemEventType), ItemEvent.TYPE.get()));
    }
    // Passes the collected checks, together with the caller's list, to the base-class helper; the
    // stagingTable and liccc arguments are not read in this method.
    buildIntegrityChecks(list, sqlList);
  }

  /**
   * Left empty, so this builder contributes no consistency checks.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
  }
  
  /**
   * Finds onset invoice items that have no Onset item event. Rather than a
   * LEFT OUTER JOIN across the tables, the missing event is detected with a
   * NOT IN (subquery) clause.
   */
  private String getSqlForMissingOnsetItem(CheckType checkType) {
    String bcst_invoiceitem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    // Resolves the edge link behind the InvoiceItem onset property. Its join table is used below
    // to restrict the query to invoice items that appear on the owner side of that link.
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) InvoiceItem.INVOICEITEMFORWHICHTHISISTHEONSET_PROP.get()).asEdgeLink();
    // The join table's name comes from its entity type, passes through the checker's name
    // transformation and is then converted to its staging-table form; it is not routed through
    // getAdaptiveTableName like the other two names.
    String bcst_onsetinvoiceitem = SchemaConstants.getConstants().transformTableToStagingTable(StagingCheckerSQLBuilder.INSTANCE.transformTableName(TableMetadata.getTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType())));
    String bcst_itemevent = getAdaptiveTableName(ItemEvent.TYPE.get(), checkType);

    // Selects unretired invoice items that have a join-table row matched on the owner-link column
    // and whose ID is absent from every ItemEvent row of the Onset type. For example, item 7 with
    // a join-table row but only Payment and Moved events is returned; once an Onset event for item
    // 7 exists, it drops out.
    String sql = getSelectClause(checkType) + " FROM " + bcst_invoiceitem
        + " JOIN " + bcst_onsetinvoiceitem + " oii "
        + " ON " + bcst_invoiceitem + "." + getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType) + " = oii." + getOwnerLink(reversalEdgeLink)
        + " WHERE " + bcst_invoiceitem + "." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0 "
        + " AND " + bcst_invoiceitem + "." + getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType) + " NOT IN "
        + "(SELECT ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " FROM " + bcst_itemevent + " ie"
        + " WHERE ie." + InternalMethods.asIEntityPropInfoInternal(ItemEvent.EVENTTYPE_PROP.get()).getColumnName()
        + " = '" + ItemEventType.TC_ONSET.get().getCode() + "')";

    return sql;
  }
  
  /**
   * Builds a NOT IN list from the loadable set, so every event whose type code is not loadable is
   * selected. The set's unspecified iteration order only changes the order of the codes in the
   * list.
   */
  private String getSqlForLoadableTypes(CheckType checkType) {
    String bcst_itemevent = getAdaptiveTableName(ItemEvent.TYPE.get(), checkType);
    
    String loadableTypesClause = "";
    for (ItemEventType itemEventType : getLoadableItemEventTypes()) {
      loadableTypesClause += ("'" + itemEventType.getCode() + "', ");
    }
    // strip last comma
    loadableTypesClause = loadableTypesClause.substring(0, loadableTypesClause.length() - 2);

    String sql = getSelectClause(checkType)
        + "FROM " + bcst_itemevent
        + " WHERE " + getColumnName(ItemEvent.EVENTTYPE_PROP.get())
        + " NOT IN (" + loadableTypesClause + ")";
    return sql;
  }

  /**
   * Selects every event row whose EventType column equals the given type's code, which is written
   * into the SQL as a quoted literal.
   */
  private String getSqlForUnloadableType(CheckType checkType, ItemEventType itemEventType) {
    String bcst_itemevent = getAdaptiveTableName(ItemEvent.TYPE.get(), checkType);

    String sql = getSelectClause(checkType)
        + "FROM " + bcst_itemevent
        + " WHERE EventType = '" + itemEventType.getCode() + "'";
    return sql;
  }
}
