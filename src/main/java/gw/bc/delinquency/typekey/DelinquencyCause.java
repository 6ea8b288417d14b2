/*
 * Typekey class for the DelinquencyCause type list, with cached references to its
 * OverduePayrollReport and OverduePremium codes. Lookups by code, the full list and
 * deserialization all resolve through the shared TYPE reference.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DelinquencyCause extends TypeKeyImpl {
  public static final TypeListTypeReference<DelinquencyCause> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DelinquencyCause");

  /**
   * Each constant pairs TYPE with one code string. A constant for a new code follows the same
   * pattern.
   */
  public static final TypeKeyReference<DelinquencyCause> TC_OVERDUEPAYROLLREPORT = (TypeKeyReference) new TypeKeyCache(TYPE, "OverduePayrollReport");
  public static final TypeKeyReference<DelinquencyCause> TC_OVERDUEPREMIUM = (TypeKeyReference) new TypeKeyCache(TYPE, "OverduePremium");

  public DelinquencyCause(ITypeList type, String code) {
    super(type, code);
  }

  public static DelinquencyCause getTypeKey(String code){
    return (DelinquencyCause) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true to getTypeKeys; the list decides what that flag includes.
   */
  public static List<DelinquencyCause> getAllTypeKeys(){
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that keeps one instance per code by returning the list's key for the
   * deserialized code.
   */
  protected Object readResolve()
  {
    return DelinquencyCause.getTypeKey(this.getCode());
  }

}
