/*
 * Subtype key class for the DelinquencyProcess list, built on SubtypeKey. Its two constants use
 * the codes DelinquencyProcess and PolicyDlnqProcess, the same names as the entity interfaces in
 * the entity package. Static lookups and deserialization resolve through TYPE.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Shares its simple name with the DelinquencyProcess entity interface, so code that uses both must
 * qualify one.
 */
public final class DelinquencyProcess extends SubtypeKey {
  public static final TypeListTypeReference<DelinquencyProcess> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DelinquencyProcess");

  public static final TypeKeyReference<DelinquencyProcess> TC_DELINQUENCYPROCESS = (TypeKeyReference) new TypeKeyCache(TYPE, "DelinquencyProcess");
  public static final TypeKeyReference<DelinquencyProcess> TC_POLICYDLNQPROCESS = (TypeKeyReference) new TypeKeyCache(TYPE, "PolicyDlnqProcess");

  public DelinquencyProcess(ITypeList type, String code) {
    super(type, code);
  }

  public static DelinquencyProcess getTypeKey(String code){
    return (DelinquencyProcess) TYPE.get().getTypeKey(code);
  }

  public static List<DelinquencyProcess> getAllTypeKeys(){
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that returns the list's key for this code, keeping one instance per code.
   */
  protected Object readResolve()
  {
    return DelinquencyProcess.getTypeKey(this.getCode());
  }

}
