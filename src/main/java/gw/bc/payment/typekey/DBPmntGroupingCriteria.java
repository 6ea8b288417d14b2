/*
 * Exposes the "DBPmntGroupingCriteria" type list, with its three codes "customgroup", "invoice"
 * and "taccountowner", as TC_ constants. The constants hold TYPE; the lookups resolve TYPE to the
 * list and cast its keys, and readResolve routes deserialized objects back through that lookup.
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
public final class DBPmntGroupingCriteria extends TypeKeyImpl {
  
  // The TC_ fields read this during class initialization, which follows declaration order.
  public static final TypeListTypeReference<DBPmntGroupingCriteria> TYPE = new TypeListIntrinsicTypeCache("DBPmntGroupingCriteria");
  public static final TypeKeyReference<DBPmntGroupingCriteria> TC_CUSTOMGROUP = new TypeKeyCache<DBPmntGroupingCriteria>(TYPE, "customgroup");
  public static final TypeKeyReference<DBPmntGroupingCriteria> TC_INVOICE = new TypeKeyCache<DBPmntGroupingCriteria>(TYPE, "invoice");
  public static final TypeKeyReference<DBPmntGroupingCriteria> TC_TACCOUNTOWNER = new TypeKeyCache<DBPmntGroupingCriteria>(TYPE, "taccountowner");

  public DBPmntGroupingCriteria(ITypeList type, String code) {
    super(type, code);
  }

  public static List<DBPmntGroupingCriteria> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  public static DBPmntGroupingCriteria getTypeKey(String code) {
    // A key of another class in the list would make this cast throw ClassCastException.
    return (DBPmntGroupingCriteria) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
