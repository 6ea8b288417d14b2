/*
 * Binds the "DirectBillPmntAcctRole" type list, with codes "either", "owner" and "payer", to a
 * final TypeKeyImpl subclass. The TC_ constants are references made from TYPE and a code;
 * getTypeKey and getAllTypeKeys resolve TYPE and read keys from the list, and readResolve reuses
 * getTypeKey.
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
public final class DirectBillPmntAcctRole extends TypeKeyImpl {
  
  // Static initializers run in order, so this must precede the constants that pass it to
  // TypeKeyCache.
  public static final TypeListTypeReference<DirectBillPmntAcctRole> TYPE = new TypeListIntrinsicTypeCache("DirectBillPmntAcctRole");
  public static final TypeKeyReference<DirectBillPmntAcctRole> TC_EITHER = new TypeKeyCache<DirectBillPmntAcctRole>(TYPE, "either");
  public static final TypeKeyReference<DirectBillPmntAcctRole> TC_OWNER = new TypeKeyCache<DirectBillPmntAcctRole>(TYPE, "owner");
  public static final TypeKeyReference<DirectBillPmntAcctRole> TC_PAYER = new TypeKeyCache<DirectBillPmntAcctRole>(TYPE, "payer");

  public DirectBillPmntAcctRole(ITypeList type, String code) {
    super(type, code);
  }

  public static List<DirectBillPmntAcctRole> getAllTypeKeys() {
    // Fetches the list through TYPE on every call.
    return TYPE.get().getTypeKeys(true);
  }

  public static DirectBillPmntAcctRole getTypeKey(String code) {
    return (DirectBillPmntAcctRole) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
