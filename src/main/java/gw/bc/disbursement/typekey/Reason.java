/*
 * Typed access to the Reason typelist, which supplies the values that
 * Disbursement.getVisibleDisbursementReasons returns as an array. Only Automatic has a constant
 * here; other codes are reached by string through getTypeKey, or all together through
 * getAllTypeKeys.
 */
package gw.bc.disbursement.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Reason extends TypeKeyImpl {
  public Reason(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<Reason> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("Reason");
  public final static TypeKeyReference<Reason> TC_AUTOMATIC = (TypeKeyReference) new TypeKeyCache(TYPE, "Automatic");

  /**
   * The cast fails with ClassCastException if TYPE resolves to a list of another key class.
   */
  public static Reason getTypeKey(String code) {
    return (Reason) Reason.TYPE.get().getTypeKey(code);
  }

  public static List<Reason> getAllTypeKeys() {
    return Reason.TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
