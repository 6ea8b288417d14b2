/*
 * Wraps the CmsnPayableWorkItem type list, which has one constant whose code repeats the list
 * name, with static lookup helpers.
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CmsnPayableWorkItem extends SubtypeKey {

  public static final TypeListTypeReference<gw.bc.commission.typekey.CmsnPayableWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("CmsnPayableWorkItem");

  public static final TypeKeyReference<gw.bc.commission.typekey.CmsnPayableWorkItem> TC_CMSNPAYABLEWORKITEM = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CmsnPayableWorkItem.TYPE, "CmsnPayableWorkItem");

  /**
   * Adds no state; the superclass keeps both the owning list and the code.
   */
  public CmsnPayableWorkItem(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Fetches the list through TYPE.get() on every call and narrows the key it returns to this
   * class.
   */
  public static gw.bc.commission.typekey.CmsnPayableWorkItem getTypeKey(String code) {
    return (gw.bc.commission.typekey.CmsnPayableWorkItem) TYPE.get().getTypeKey(code);
  }

  public static List<gw.bc.commission.typekey.CmsnPayableWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces a deserialized instance with the one the list holds for its code, so deserialization
   * yields the list's instance rather than a new copy.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
