/* Stand-in for the host platform: the key class of the host's Currency typelist (ISO currency codes). */
package gw.pl.currency.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Currency extends TypeKeyImpl {
  public static final TypeListTypeReference<Currency> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("Currency");

  public static final TypeKeyReference<Currency> TC_USD = (TypeKeyReference) new TypeKeyCache(TYPE, "usd");
  public static final TypeKeyReference<Currency> TC_EUR = (TypeKeyReference) new TypeKeyCache(TYPE, "eur");
  public static final TypeKeyReference<Currency> TC_GBP = (TypeKeyReference) new TypeKeyCache(TYPE, "gbp");
  public static final TypeKeyReference<Currency> TC_CAD = (TypeKeyReference) new TypeKeyCache(TYPE, "cad");
  public static final TypeKeyReference<Currency> TC_AUD = (TypeKeyReference) new TypeKeyCache(TYPE, "aud");
  public static final TypeKeyReference<Currency> TC_JPY = (TypeKeyReference) new TypeKeyCache(TYPE, "jpy");

  public Currency(ITypeList type, String code) {
    super(type, code);
  }

  public static Currency getTypeKey(String code) {
    return (Currency) TYPE.get().getTypeKey(code);
  }

  public static List<Currency> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
