/*
 * Defines a subtype key list with a single declared code, InvoiceDueWorkItem, built on TYPE in the
 * same way as its billed counterpart.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class InvoiceDueWorkItem extends SubtypeKey {

  public static final TypeListTypeReference<InvoiceDueWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache(
      "InvoiceDueWorkItem");
  /**
   * The code is identical to the list name, just as TYPE's string is, so both constructors receive
   * the same text.
   */
  public static final TypeKeyReference<InvoiceDueWorkItem> TC_INVOICEDUEWORKITEM = (TypeKeyReference) new TypeKeyCache(
      TYPE, "InvoiceDueWorkItem");

  public InvoiceDueWorkItem(ITypeList type, String code) {
    super(type, code);
  }

  public static InvoiceDueWorkItem getTypeKey(String code) {
    return (InvoiceDueWorkItem) TYPE.get().getTypeKey(code);
  }

  public static List<InvoiceDueWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Makes deserialization yield the list's own instance for this code rather than a separate copy,
   * so reference comparisons hold.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
