/*
 * Defines ReturnPremiumExcessTreatment typelist keys. Only one code, Unapplied, has a constant,
 * and every lookup goes through TYPE.get().
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ReturnPremiumExcessTreatment extends TypeKeyImpl {

  public static final TypeListTypeReference<ReturnPremiumExcessTreatment> TYPE = new TypeListIntrinsicTypeCache<ReturnPremiumExcessTreatment>( "ReturnPremiumExcessTreatment");

  /**
   * This is the only named constant, and its code is capitalized as "Unapplied", so lookups pass
   * that spelling.
   */
  public static final TypeKeyReference<ReturnPremiumExcessTreatment> TC_UNAPPLIED = new TypeKeyCache<ReturnPremiumExcessTreatment>(TYPE, "Unapplied");

  public ReturnPremiumExcessTreatment(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  public static ReturnPremiumExcessTreatment getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<ReturnPremiumExcessTreatment> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /**
   * Swaps a deserialized instance for the key that the typelist returns under the same code.
   */
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
