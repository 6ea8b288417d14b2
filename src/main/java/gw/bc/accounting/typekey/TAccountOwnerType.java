/*
 * Names the TAccountOwnerType typelist and gives a constant reference for each of three codes. Its
 * static lookups resolve the list through the shared TYPE reference each time they run.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class TAccountOwnerType extends TypeKeyImpl {

    public static final TypeListTypeReference<TAccountOwnerType> TYPE =
            (TypeListTypeReference) new TypeListIntrinsicTypeCache("TAccountOwnerType");

    /**
     * Declared after TYPE because static fields initialize in textual order; placed above it, each
     * TypeKeyCache would receive a null list reference.
     */
    public static final TypeKeyReference<TAccountOwnerType> TC_ACCOUNT =
            (TypeKeyReference) new TypeKeyCache(TYPE, "account");
    public static final TypeKeyReference<TAccountOwnerType> TC_POLICYPERIOD =
            (TypeKeyReference) new TypeKeyCache(TYPE, "policyPeriod");
    public static final TypeKeyReference<TAccountOwnerType> TC_PRODUCER =
            (TypeKeyReference) new TypeKeyCache(TYPE, "producer");

    public TAccountOwnerType(ITypeList type, String code) {
        super(type, code);
    }

    public static TAccountOwnerType getTypeKey(String code) {
        return (TAccountOwnerType) TYPE.get().getTypeKey(code);
    }

    public static List<TAccountOwnerType> getAllTypeKeys() {
        return TYPE.get().getTypeKeys(true);
    }

    /**
     * Java serialization calls this hook on read, so a deserialized key is swapped for the
     * instance the typelist returns for its code.
     */
    protected Object readResolve() {
        return TAccountOwnerType.getTypeKey(this.getCode());
    }
}
