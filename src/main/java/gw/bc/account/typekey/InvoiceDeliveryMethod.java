/*
 * Typed key for the InvoiceDeliveryMethod list. Unlike most keys in this package it declares no
 * cached code constants, so callers reach its values only by code through getTypeKey or as the
 * whole list from getAllTypeKeys.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class InvoiceDeliveryMethod extends TypeKeyImpl {
  public static final TypeListTypeReference<InvoiceDeliveryMethod> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("InvoiceDeliveryMethod");

  public InvoiceDeliveryMethod(ITypeList type, String code) {
    super(type, code);
  }

  public static InvoiceDeliveryMethod getTypeKey(String code) {
    return (InvoiceDeliveryMethod) TYPE.get().getTypeKey(code);
  }

  public static List<InvoiceDeliveryMethod> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces a deserialized instance with the key looked up by its code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
