/* Stand-in for the host platform: the key class of the host's RuleSetType typelist (kind of rule set). */
package gw.pl.rule.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class RuleSetType extends TypeKeyImpl {
  public static final TypeListTypeReference<RuleSetType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("RuleSetType");

  public static final TypeKeyReference<RuleSetType> TC_A = (TypeKeyReference) new TypeKeyCache(TYPE, "A");
  public static final TypeKeyReference<RuleSetType> TC_AP = (TypeKeyReference) new TypeKeyCache(TYPE, "AP");
  public static final TypeKeyReference<RuleSetType> TC_AR = (TypeKeyReference) new TypeKeyCache(TYPE, "AR");
  public static final TypeKeyReference<RuleSetType> TC_C = (TypeKeyReference) new TypeKeyCache(TYPE, "C");
  public static final TypeKeyReference<RuleSetType> TC_E = (TypeKeyReference) new TypeKeyCache(TYPE, "E");
  public static final TypeKeyReference<RuleSetType> TC_EM = (TypeKeyReference) new TypeKeyCache(TYPE, "EM");
  public static final TypeKeyReference<RuleSetType> TC_L = (TypeKeyReference) new TypeKeyCache(TYPE, "L");
  public static final TypeKeyReference<RuleSetType> TC_PO = (TypeKeyReference) new TypeKeyCache(TYPE, "PO");
  public static final TypeKeyReference<RuleSetType> TC_PR = (TypeKeyReference) new TypeKeyCache(TYPE, "PR");
  public static final TypeKeyReference<RuleSetType> TC_PU = (TypeKeyReference) new TypeKeyCache(TYPE, "PU");
  public static final TypeKeyReference<RuleSetType> TC_TAR = (TypeKeyReference) new TypeKeyCache(TYPE, "TAR");
  public static final TypeKeyReference<RuleSetType> TC_V = (TypeKeyReference) new TypeKeyCache(TYPE, "V");
  public static final TypeKeyReference<RuleSetType> TC_WP = (TypeKeyReference) new TypeKeyCache(TYPE, "WP");

  public RuleSetType(ITypeList type, String code) {
    super(type, code);
  }

  public static RuleSetType getTypeKey(String code) {
    return (RuleSetType) TYPE.get().getTypeKey(code);
  }

  public static List<RuleSetType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
