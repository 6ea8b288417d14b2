/*
 * Defines the BillDateOrDueDateBilling type key with two codes, BillDateBilling and
 * DueDateBilling. Each code is held in a cached reference tied to TYPE, and the static lookups
 * resolve codes through TYPE.get().
 */
package gw.bc.system.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class BillDateOrDueDateBilling extends TypeKeyImpl {
  /**
   * Initialized before the TC_ fields because each of their caches is built from TYPE.
   */
  public static final TypeListTypeReference<BillDateOrDueDateBilling> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("BillDateOrDueDateBilling");

  public static final TypeKeyReference<BillDateOrDueDateBilling> TC_BILLDATEBILLING = (TypeKeyReference) new TypeKeyCache(TYPE, "BillDateBilling");
  public static final TypeKeyReference<BillDateOrDueDateBilling> TC_DUEDATEBILLING = (TypeKeyReference) new TypeKeyCache(TYPE, "DueDateBilling");

  public BillDateOrDueDateBilling(ITypeList type, String code) {
    super(type, code);
  }

  public static BillDateOrDueDateBilling getTypeKey(String code) {
    return (BillDateOrDueDateBilling)TYPE.get().getTypeKey(code);
  }

  public static List<BillDateOrDueDateBilling> getAllTypeKeys() {
    // The list comes from the type list with the argument true; its element type is set only by
    // the generic return type, with no cast.
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    // Deserialization returns the key that getTypeKey finds for the stored code, not the copy that
    // was read.
    return getTypeKey(getCode());
  }

}
