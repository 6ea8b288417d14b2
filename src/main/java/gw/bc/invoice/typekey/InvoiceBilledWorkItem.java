/*
 * Defines a subtype key list with one declared code, InvoiceBilledWorkItem, following the same
 * TYPE, TC_ and lookup pattern as the other key classes.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class InvoiceBilledWorkItem extends SubtypeKey {

  public static final TypeListTypeReference<InvoiceBilledWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache(
      "InvoiceBilledWorkItem");
  /**
   * The code repeats the list name exactly, in type-name case, because the key names the subtype
   * itself.
   */
  public static final TypeKeyReference<InvoiceBilledWorkItem> TC_INVOICEBILLEDWORKITEM = (TypeKeyReference) new TypeKeyCache(
      TYPE, "InvoiceBilledWorkItem");

  public InvoiceBilledWorkItem(ITypeList type, String code) {
    super(type, code);
  }

  public static InvoiceBilledWorkItem getTypeKey(String code) {
    return (InvoiceBilledWorkItem) TYPE.get().getTypeKey(code);
  }

  public static List<InvoiceBilledWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Maps a deserialized key back to the registered instance, so comparisons by identity against
   * the list's key still match.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
