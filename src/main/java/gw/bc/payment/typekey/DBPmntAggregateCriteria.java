/*
 * Wraps the "DBPmntAggregateCriteria" type list, whose two codes "item" and "summary" are exposed
 * as TC_ITEM and TC_SUMMARY. It extends TypeKeyImpl rather than SubtypeKey, but lookup and
 * deserialization follow the same path through TYPE.get().
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public final class DBPmntAggregateCriteria extends TypeKeyImpl {
  
  // Kept above the two constants that take it as their list.
  public static final TypeListTypeReference<DBPmntAggregateCriteria> TYPE = new TypeListIntrinsicTypeCache("DBPmntAggregateCriteria");
  public static final TypeKeyReference<DBPmntAggregateCriteria> TC_ITEM = new TypeKeyCache<DBPmntAggregateCriteria>(TYPE, "item");
  public static final TypeKeyReference<DBPmntAggregateCriteria> TC_SUMMARY = new TypeKeyCache<DBPmntAggregateCriteria>(TYPE, "summary");

  public DBPmntAggregateCriteria(ITypeList type, String code) {
    super(type, code);
  }

  public static List<DBPmntAggregateCriteria> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  public static DBPmntAggregateCriteria getTypeKey(String code) {
    return (DBPmntAggregateCriteria) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    // Swaps a deserialized criterion for the list's key with the same code.
    return getTypeKey(getCode());
  }
}
