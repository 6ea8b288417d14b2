/*
 * Defines the TAccountType typelist key with constant references for five codes. getTypeKey and
 * getAllTypeKeys fetch the list from TYPE on every call and cast its results to this class.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class TAccountType extends TypeKeyImpl {

    public static final TypeListTypeReference<TAccountType> TYPE =
            (TypeListTypeReference) new TypeListIntrinsicTypeCache("TAccountType");

    /**
     * These constants must stay below TYPE, since Java runs static initializers in order and an
     * earlier one would capture TYPE as null.
     */
    public static final TypeKeyReference<TAccountType> TC_ASSET =
            (TypeKeyReference) new TypeKeyCache(TYPE, "asset");
    public static final TypeKeyReference<TAccountType> TC_EQUITY =
            (TypeKeyReference) new TypeKeyCache(TYPE, "equity");
    public static final TypeKeyReference<TAccountType> TC_EXPENSE =
            (TypeKeyReference) new TypeKeyCache(TYPE, "expense");
    public static final TypeKeyReference<TAccountType> TC_LIABILITY =
            (TypeKeyReference) new TypeKeyCache(TYPE, "liability");
    public static final TypeKeyReference<TAccountType> TC_REVENUE =
            (TypeKeyReference) new TypeKeyCache(TYPE, "revenue");

    public TAccountType(ITypeList type, String code) {
        super(type, code);
    }

    /**
     * Looks the code up in the list behind TYPE; the result is cast, so a key of another class
     * would raise ClassCastException here.
     */
    public static TAccountType getTypeKey(String code) {
        return (TAccountType) TYPE.get().getTypeKey(code);
    }

    public static List<TAccountType> getAllTypeKeys() {
        return TYPE.get().getTypeKeys(true);
    }

    protected Object readResolve() {
        return TAccountType.getTypeKey(this.getCode());
    }
}
