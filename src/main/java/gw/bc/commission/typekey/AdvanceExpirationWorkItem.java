/*
 * Gives typed access to the AdvanceExpirationWorkItem type list, whose single constant's code
 * equals the list name; every static lookup goes through TYPE.get().
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AdvanceExpirationWorkItem extends SubtypeKey {

  public static final TypeListTypeReference<gw.bc.commission.typekey.AdvanceExpirationWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("AdvanceExpirationWorkItem");

  /**
   * Built from TYPE, so it must stay declared after TYPE: static fields initialize in textual
   * order, and the qualified reference would otherwise see null.
   */
  public static final TypeKeyReference<gw.bc.commission.typekey.AdvanceExpirationWorkItem> TC_ADVANCEEXPIRATIONWORKITEM = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.AdvanceExpirationWorkItem.TYPE, "AdvanceExpirationWorkItem");

  public AdvanceExpirationWorkItem(ITypeList type, String code) {
    super(type, code);
  }

  public static gw.bc.commission.typekey.AdvanceExpirationWorkItem getTypeKey(String code) {
    return (gw.bc.commission.typekey.AdvanceExpirationWorkItem) TYPE.get().getTypeKey(code);
  }

  public static List<gw.bc.commission.typekey.AdvanceExpirationWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * On Java deserialization, swaps the object just read for the instance the type list returns for
   * the same code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
