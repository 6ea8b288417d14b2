/*
 * Provides a typed front for the "InvoiceItemPlacementCutoffType" type list and its codes
 * "invoicebilldate" and "invoiceduedate". The two constants are references built from TYPE; code
 * lookups and the full listing go through TYPE.get(), and readResolve maps a deserialized instance
 * to the list's key for its code.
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
public final class InvoiceItemPlacementCutoffType extends TypeKeyImpl {
  
  // Textual order matters: a TYPE declared after the constants would be null when they capture it.
  public static final TypeListTypeReference<InvoiceItemPlacementCutoffType> TYPE = new TypeListIntrinsicTypeCache("InvoiceItemPlacementCutoffType");
  public static final TypeKeyReference<InvoiceItemPlacementCutoffType> TC_INVOICEBILLDATE = new TypeKeyCache<InvoiceItemPlacementCutoffType>(TYPE, "invoicebilldate");
  public static final TypeKeyReference<InvoiceItemPlacementCutoffType> TC_INVOICEDUEDATE = new TypeKeyCache<InvoiceItemPlacementCutoffType>(TYPE, "invoiceduedate");

  public InvoiceItemPlacementCutoffType(ITypeList type, String code) {
    super(type, code);
  }

  public static List<InvoiceItemPlacementCutoffType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  public static InvoiceItemPlacementCutoffType getTypeKey(String code) {
    return (InvoiceItemPlacementCutoffType) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    // Deserialization yields this returned key in place of the object read.
    return getTypeKey(getCode());
  }
}
