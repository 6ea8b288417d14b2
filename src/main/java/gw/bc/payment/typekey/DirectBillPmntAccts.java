/*
 * Exposes the "DirectBillPmntAccts" type list, with codes "account", "children" and "either", as
 * typed constants. Each constant keeps TYPE plus its code; the static methods reach the list
 * through TYPE.get(), and deserialization returns the list's key for the stored code.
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
public final class DirectBillPmntAccts extends TypeKeyImpl {
  
  // Must be assigned before the TC_ fields, which receive it as their list during class
  // initialization.
  public static final TypeListTypeReference<DirectBillPmntAccts> TYPE = new TypeListIntrinsicTypeCache("DirectBillPmntAccts");
  public static final TypeKeyReference<DirectBillPmntAccts> TC_ACCOUNT = new TypeKeyCache<DirectBillPmntAccts>(TYPE, "account");
  public static final TypeKeyReference<DirectBillPmntAccts> TC_CHILDREN = new TypeKeyCache<DirectBillPmntAccts>(TYPE, "children");
  public static final TypeKeyReference<DirectBillPmntAccts> TC_EITHER = new TypeKeyCache<DirectBillPmntAccts>(TYPE, "either");

  public DirectBillPmntAccts(ITypeList type, String code) {
    super(type, code);
  }

  public static List<DirectBillPmntAccts> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  public static DirectBillPmntAccts getTypeKey(String code) {
    // Returns the list's key cast to this class; a key of another class throws ClassCastException.
    return (DirectBillPmntAccts) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
