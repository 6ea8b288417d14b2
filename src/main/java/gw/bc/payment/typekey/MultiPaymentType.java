/*
 * Exposes the "MultiPaymentType" type list and its codes "payment" and "suspense" as typed
 * constants. Code lookup and the full listing resolve TYPE to the list first, and readResolve
 * sends deserialization through the same code lookup.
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
public final class MultiPaymentType extends TypeKeyImpl {
  
  // Must precede the two constants that are constructed with it, because static fields initialize
  // in declaration order.
  public static final TypeListTypeReference<MultiPaymentType> TYPE = new TypeListIntrinsicTypeCache("MultiPaymentType");
  public static final TypeKeyReference<MultiPaymentType> TC_PAYMENT = new TypeKeyCache<MultiPaymentType>(TYPE, "payment");
  public static final TypeKeyReference<MultiPaymentType> TC_SUSPENSE = new TypeKeyCache<MultiPaymentType>(TYPE, "suspense");

  public MultiPaymentType(ITypeList type, String code) {
    super(type, code);
  }

  public static List<MultiPaymentType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  public static MultiPaymentType getTypeKey(String code) {
    return (MultiPaymentType) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    // A deserialized key is replaced by the list's key for getCode().
    return getTypeKey(getCode());
  }
}
