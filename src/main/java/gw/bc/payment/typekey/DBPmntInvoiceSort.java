/*
 * Gives typed access to the "DBPmntInvoiceSort" type list and its codes "duedate" and
 * "invoicedate", with static lookup by code, a full listing, and serialization that resolves back
 * to the list's key.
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
public final class DBPmntInvoiceSort extends TypeKeyImpl {
  
  // Declared first so it is non-null when the two TC_ constants are built from it.
  public static final TypeListTypeReference<DBPmntInvoiceSort> TYPE = new TypeListIntrinsicTypeCache("DBPmntInvoiceSort");
  public static final TypeKeyReference<DBPmntInvoiceSort> TC_DUEDATE = new TypeKeyCache<DBPmntInvoiceSort>(TYPE, "duedate");
  public static final TypeKeyReference<DBPmntInvoiceSort> TC_INVOICEDATE = new TypeKeyCache<DBPmntInvoiceSort>(TYPE, "invoicedate");

  public DBPmntInvoiceSort(ITypeList type, String code) {
    super(type, code);
  }

  public static List<DBPmntInvoiceSort> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  public static DBPmntInvoiceSort getTypeKey(String code) {
    return (DBPmntInvoiceSort) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    // getCode() is the only state consulted to pick the replacement.
    return getTypeKey(getCode());
  }
}
