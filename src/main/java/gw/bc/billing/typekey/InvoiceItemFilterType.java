/*
 * Defines a typekey class for the InvoiceItemFilterType type list, with fixed references to three
 * codes and static lookups by code or for the whole list. Each lookup goes through TYPE, and
 * readResolve sends deserialized instances back through that same lookup.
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
 * Needed because each static field casts a raw cache object to a generic reference type, and the
 * compiler cannot check that cast.
 */
@SuppressWarnings("unchecked")
public final class InvoiceItemFilterType extends TypeKeyImpl {

  public static final TypeListTypeReference<InvoiceItemFilterType> TYPE = (TypeListTypeReference<InvoiceItemFilterType>) new TypeListIntrinsicTypeCache("InvoiceItemFilterType");

  public static final TypeKeyReference<InvoiceItemFilterType> TC_ALLITEMS = (TypeKeyReference<InvoiceItemFilterType>) new TypeKeyCache(TYPE, "allitems");

  public static final TypeKeyReference<InvoiceItemFilterType> TC_NOTFULLYPAIDITEMS = (TypeKeyReference<InvoiceItemFilterType>) new TypeKeyCache(TYPE, "notfullypaiditems");

  public static final TypeKeyReference<InvoiceItemFilterType> TC_PLANNEDITEMS = (TypeKeyReference<InvoiceItemFilterType>) new TypeKeyCache(TYPE, "planneditems");

  /**
   * Creates a new instance of InvoiceItemFilterType with the given code.
   */
  public InvoiceItemFilterType(final ITypeList list, final String code) {
    super(list, code);
  }

  public static InvoiceItemFilterType getTypeKey(final String code) {
    // Resolves the code through the list held by TYPE, then casts the returned key to this class.
    return (gw.bc.billing.typekey.InvoiceItemFilterType) InvoiceItemFilterType.TYPE.get().getTypeKey(code);
  }

  public static List<InvoiceItemFilterType> getAllTypeKeys() {
    return InvoiceItemFilterType.TYPE.get().getTypeKeys(true);
  }

  /**
   * Called when this instance is loaded from JAVA serialization.
   */
  protected Object readResolve() {
    // Swaps the deserialized object for the instance the type list returns for the same code, so
    // the list's instance is the one in use.
    return getTypeKey(getCode());
  }
}
