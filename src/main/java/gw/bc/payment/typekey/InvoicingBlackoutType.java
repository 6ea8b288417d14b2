/*
 * Makes the "InvoicingBlackoutType" type list, with codes "billed" and "due", available as
 * constants and through static lookups that resolve TYPE before reading the list. Deserialized
 * instances are swapped for the list's key with the same code.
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
public final class InvoicingBlackoutType extends TypeKeyImpl {
  
  // Built before TC_BILLED and TC_DUE, which each take it as their list.
  public static final TypeListTypeReference<InvoicingBlackoutType> TYPE = new TypeListIntrinsicTypeCache("InvoicingBlackoutType");
  public static final TypeKeyReference<InvoicingBlackoutType> TC_BILLED = new TypeKeyCache<InvoicingBlackoutType>(TYPE, "billed");
  public static final TypeKeyReference<InvoicingBlackoutType> TC_DUE = new TypeKeyCache<InvoicingBlackoutType>(TYPE, "due");

  public InvoicingBlackoutType(ITypeList type, String code) {
    super(type, code);
  }

  public static List<InvoicingBlackoutType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  public static InvoicingBlackoutType getTypeKey(String code) {
    // The cast throws ClassCastException if the list returns a key of another class.
    return (InvoicingBlackoutType) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
