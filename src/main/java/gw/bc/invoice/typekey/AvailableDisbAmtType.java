/*
 * Defines a typed key list with two codes, unappliedminusauc and unappliedminusbilled, each held
 * in a TC_ reference built from TYPE. Lookups by code and of the full list go through that same
 * TYPE reference. Deserialization resolves back to the registered key for the instance's code.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AvailableDisbAmtType extends TypeKeyImpl {

  public static final TypeListTypeReference<AvailableDisbAmtType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache(
      "AvailableDisbAmtType");
  /**
   * Both codes share the unappliedminus prefix and differ only in their suffix; both are written
   * in lowercase, unlike the camel-case codes of some sibling lists.
   */
  public static final TypeKeyReference<AvailableDisbAmtType> TC_UNAPPLIEDMINUSAUC = (TypeKeyReference) new TypeKeyCache(
      TYPE, "unappliedminusauc");
  public static final TypeKeyReference<AvailableDisbAmtType> TC_UNAPPLIEDMINUSBILLED = (TypeKeyReference) new TypeKeyCache(
      TYPE, "unappliedminusbilled");

  public AvailableDisbAmtType(ITypeList type, String code) {
    super(type, code);
  }

  public static AvailableDisbAmtType getTypeKey(String code) {
    return (AvailableDisbAmtType) TYPE.get().getTypeKey(code);
  }

  public static List<AvailableDisbAmtType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Returns the key the list holds for this instance's code, so a deserialized copy is never used
   * in place of the registered key.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
