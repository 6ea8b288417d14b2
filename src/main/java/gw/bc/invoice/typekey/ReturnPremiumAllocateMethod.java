/*
 * Provides ReturnPremiumAllocateMethod typelist keys for three PascalCase codes: FirstToLast,
 * LastToFirst and Proportional. Each static method resolves the typelist via TYPE.get() and then
 * fetches keys by code.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ReturnPremiumAllocateMethod extends TypeKeyImpl {

  public static final TypeListTypeReference<ReturnPremiumAllocateMethod> TYPE = new TypeListIntrinsicTypeCache<ReturnPremiumAllocateMethod>( "ReturnPremiumAllocateMethod");

  /**
   * Codes keep their capitals as written, as in "FirstToLast", while the field names are all upper
   * case.
   */
  public static final TypeKeyReference<ReturnPremiumAllocateMethod> TC_FIRSTTOLAST = new TypeKeyCache<ReturnPremiumAllocateMethod>(TYPE, "FirstToLast");
  public static final TypeKeyReference<ReturnPremiumAllocateMethod> TC_LASTTOFIRST = new TypeKeyCache<ReturnPremiumAllocateMethod>(TYPE, "LastToFirst");
  public static final TypeKeyReference<ReturnPremiumAllocateMethod> TC_PROPORTIONAL = new TypeKeyCache<ReturnPremiumAllocateMethod>(TYPE, "Proportional");

  public ReturnPremiumAllocateMethod(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  /**
   * Returns whatever the resolved typelist gives for this code, typed as
   * ReturnPremiumAllocateMethod through TYPE's type parameter.
   */
  public static ReturnPremiumAllocateMethod getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<ReturnPremiumAllocateMethod> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
