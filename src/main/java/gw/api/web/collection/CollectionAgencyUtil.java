/*
 * Deletes a batch of collection agencies in one new bundle, committed once after every agency is
 * added and marked deleted.
 */
package gw.api.web.collection;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.bc.delinquency.entity.CollectionAgency;
import gw.pl.persistence.core.Bundle;

public class CollectionAgencyUtil {

    public static void deleteAgencies(CollectionAgency[] agencies) {
        Bundle bundle = new EntityBundleImpl();
        for (CollectionAgency collectionAgency : agencies) {
            // Deletes the copy that bundle.add returns, not the argument itself.
            CollectionAgency collectionAgencyToRemove = bundle.add(collectionAgency);
            bundle.delete(collectionAgencyToRemove);
        }
        bundle.commit();
    }
}
