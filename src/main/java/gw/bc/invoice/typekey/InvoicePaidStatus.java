/*
 * Defines a typed key list of three paid states: fullypaid, partiallypaid and unpaid. The
 * constants, lookups and readResolve all resolve through the TYPE reference to the list's
 * registered keys.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class InvoicePaidStatus extends TypeKeyImpl {

  public static final TypeListTypeReference<InvoicePaidStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache(
      "InvoicePaidStatus");
  /**
   * The codes are lowercase single words, for example partiallypaid rather than partiallyPaid.
   */
  public static final TypeKeyReference<InvoicePaidStatus> TC_FULLYPAID = (TypeKeyReference) new TypeKeyCache(
      TYPE, "fullypaid");
  public static final TypeKeyReference<InvoicePaidStatus> TC_PARTIALLYPAID = (TypeKeyReference) new TypeKeyCache(
      TYPE, "partiallypaid");
  public static final TypeKeyReference<InvoicePaidStatus> TC_UNPAID = (TypeKeyReference) new TypeKeyCache(
      TYPE, "unpaid");

  public InvoicePaidStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static InvoicePaidStatus getTypeKey(String code) {
    return (InvoicePaidStatus) TYPE.get().getTypeKey(code);
  }

  /**
   * Returns every key that TYPE reports for getTypeKeys(true); the result is not filtered here.
   */
  public static List<InvoicePaidStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Keeps deserialized statuses identical to the instances the list holds, so comparisons by
   * reference survive serialization.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
