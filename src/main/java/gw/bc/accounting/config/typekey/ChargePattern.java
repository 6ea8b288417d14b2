/*
 * Declares the ChargePattern type list as a subtype key class: TYPE names the list, each TC_
 * constant pairs TYPE with one code string, and the static methods look keys up through
 * TYPE.get(), so every lookup and constant shares that one list reference.
 */
package gw.bc.accounting.config.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ChargePattern extends SubtypeKey {

  /**
   * Built once from the list name string; all lookups and TC_ constants in this class read through
   * this field.
   */
  public static final TypeListTypeReference<ChargePattern> TYPE = 
      (TypeListTypeReference<ChargePattern>) 
      new TypeListIntrinsicTypeCache("ChargePattern");

public static final TypeKeyReference<ChargePattern> TC_CHARGEPATTERN =(TypeKeyReference) new TypeKeyCache(TYPE, "ChargePattern");

public static final TypeKeyReference<ChargePattern> TC_COLLATERALCHARGE =(TypeKeyReference) new TypeKeyCache(TYPE, "CollateralCharge");

public static final TypeKeyReference<ChargePattern> TC_IMMEDIATECHARGE =(TypeKeyReference) new TypeKeyCache(TYPE, "ImmediateCharge");

public static final TypeKeyReference<ChargePattern> TC_PASSTHROUGHCHARGE =(TypeKeyReference) new TypeKeyCache(TYPE, "PassThroughCharge");

public static final TypeKeyReference<ChargePattern> TC_PRORATACHARGE =(TypeKeyReference) new TypeKeyCache(TYPE, "ProRataCharge");

public static final TypeKeyReference<ChargePattern> TC_RECAPTURECHARGE =(TypeKeyReference) new TypeKeyCache(TYPE, "RecaptureCharge");

public ChargePattern(final ITypeList type, final String code) {
      super(type, code);
    }
  /**
   * Resolves the code in the list that TYPE.get() returns and casts the result to ChargePattern.
   */
  public static ChargePattern getTypeKey(String code) {
      return (ChargePattern) TYPE.get().getTypeKey(code);
    }

  public static List<ChargePattern> getAllTypeKeys() {
      return TYPE.get().getTypeKeys(true);
    }

  
    /**
     * Serialization hook: replaces a read-in copy with the key that getTypeKey finds for the same
     * code.
     */
    protected Object readResolve() {
      return getTypeKey(this.getCode());
    }
  
}
