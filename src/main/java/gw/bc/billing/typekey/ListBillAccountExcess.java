/*
 * Defines a typekey class for the ListBillAccountExcess type list, with references to two codes
 * and static lookups by code or for the whole list. The constants and both lookups all depend on
 * TYPE, and readResolve reuses getTypeKey for deserialized instances.
 */
package gw.bc.billing.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Needed because the cache objects are cast to generic reference types, and the compiler cannot
 * verify those casts.
 */
@SuppressWarnings("unchecked")
public final class ListBillAccountExcess extends TypeKeyImpl {

  /**
   * Declared before the two constants, which are initialized with it.
   */
  public static final TypeListTypeReference<ListBillAccountExcess> TYPE = (TypeListTypeReference<ListBillAccountExcess>) new TypeListIntrinsicTypeCache("ListBillAccountExcess");

  public static final TypeKeyReference<ListBillAccountExcess> TC_POLICYOWNERUNAPPLIED = (TypeKeyReference<ListBillAccountExcess>) new TypeKeyCache(TYPE, "PolicyOwnerUnapplied");

  public static final TypeKeyReference<ListBillAccountExcess> TC_POLICYPAYERUNAPPLIED = (TypeKeyReference<ListBillAccountExcess>) new TypeKeyCache(TYPE, "PolicyPayerUnapplied");

  /**
   * Creates a new instance of ListBillAccountExcess with the given code.
   */
  public ListBillAccountExcess(final ITypeList list, final String code) {
    super(list, code);
  }

  public static ListBillAccountExcess getTypeKey(final String code) {
    // Resolves the code through the list held by TYPE and casts the result to this class.
    return (gw.bc.billing.typekey.ListBillAccountExcess) ListBillAccountExcess.TYPE.get().getTypeKey(code);
  }

  public static List<ListBillAccountExcess> getAllTypeKeys() {
    return ListBillAccountExcess.TYPE.get().getTypeKeys(true);
  }

  /**
   * Called when this instance is loaded from JAVA serialization.
   */
  protected Object readResolve() {
    // Returns the type list's instance for this code in place of the deserialized object.
    return getTypeKey(getCode());
  }
}
