/*
 * Provides LowBalanceMethod typelist keys with two named codes, carryforward and writeoff. Each
 * static method and readResolve resolves the typelist through TYPE.get() and then looks keys up by
 * code.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class LowBalanceMethod extends TypeKeyImpl {

  public static final TypeListTypeReference<LowBalanceMethod> TYPE = new TypeListIntrinsicTypeCache<LowBalanceMethod>( "LowBalanceMethod");

  /**
   * These constants are references, not instances: TC_CARRYFORWARD and TC_WRITEOFF each carry TYPE
   * plus a lowercase code string.
   */
  public static final TypeKeyReference<LowBalanceMethod> TC_CARRYFORWARD = new TypeKeyCache<LowBalanceMethod>(TYPE, "carryforward");
  public static final TypeKeyReference<LowBalanceMethod> TC_WRITEOFF = new TypeKeyCache<LowBalanceMethod>(TYPE, "writeoff");

  public LowBalanceMethod(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  /**
   * Delegates straight to the resolved typelist. For example, getTypeKey("writeoff") asks for the
   * code that TC_WRITEOFF names.
   */
  public static LowBalanceMethod getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<LowBalanceMethod> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
