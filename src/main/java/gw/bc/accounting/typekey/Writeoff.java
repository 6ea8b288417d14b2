/*
 * Defines the Writeoff typelist, built on SubtypeKey rather than TypeKeyImpl like the other keys
 * in this package, with a constant reference for each of eight codes. Its static lookups fetch the
 * list from TYPE when called, and readResolve maps a deserialized key back to the listed one by
 * its code.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Writeoff extends SubtypeKey {

    public static final TypeListTypeReference<Writeoff> TYPE =
            (TypeListTypeReference) new TypeListIntrinsicTypeCache("Writeoff");

    /**
     * Each constant pairs TYPE with a code string; they follow TYPE so that it is already assigned
     * when static initialization builds them.
     */
    public static final TypeKeyReference<Writeoff> TC_CHARGECOMMISSIONWRITEOFF =
            (TypeKeyReference) new TypeKeyCache(TYPE, "ChargeCommissionWriteoff");
    public static final TypeKeyReference<Writeoff> TC_CHARGEGROSSWRITEOFF =
            (TypeKeyReference) new TypeKeyCache(TYPE, "ChargeGrossWriteoff");
    public static final TypeKeyReference<Writeoff> TC_COMMISSIONWRITEOFF =
            (TypeKeyReference) new TypeKeyCache(TYPE, "CommissionWriteoff");
    public static final TypeKeyReference<Writeoff> TC_GROSSWRITEOFF =
            (TypeKeyReference) new TypeKeyCache(TYPE, "GrossWriteoff");
    public static final TypeKeyReference<Writeoff> TC_ITEMCOMMISSIONWRITEOFF =
            (TypeKeyReference) new TypeKeyCache(TYPE, "ItemCommissionWriteoff");
    public static final TypeKeyReference<Writeoff> TC_ITEMGROSSWRITEOFF =
            (TypeKeyReference) new TypeKeyCache(TYPE, "ItemGrossWriteoff");
    public static final TypeKeyReference<Writeoff> TC_PRODWRITEOFFCONTAINER =
            (TypeKeyReference) new TypeKeyCache(TYPE, "ProdWriteoffContainer");
    /**
     * This code repeats the typelist name itself, Writeoff, as one of its keys.
     */
    public static final TypeKeyReference<Writeoff> TC_WRITEOFF =
            (TypeKeyReference) new TypeKeyCache(TYPE, "Writeoff");

    public Writeoff(ITypeList type, String code) {
        super(type, code);
    }

    public static Writeoff getTypeKey(String code) {
        return (Writeoff) TYPE.get().getTypeKey(code);
    }

    /**
     * Returns the list's keys typed as this class; the boolean argument is passed straight through
     * to getTypeKeys.
     */
    public static List<Writeoff> getAllTypeKeys() {
        return TYPE.get().getTypeKeys(true);
    }

    protected Object readResolve() {
        return Writeoff.getTypeKey(this.getCode());
    }
}
