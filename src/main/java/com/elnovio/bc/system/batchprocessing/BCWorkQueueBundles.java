/*
 * Hands out bundles for work queue processing. When the EnableWorkQueueValidation config parameter
 * is false, it switches their commit validation to DONT_VALIDATE. create() takes a fresh bundle
 * from a replaceable supplier and passes it through disableValidation(). Callers that already hold
 * a bundle call disableValidation() directly.
 */
package com.elnovio.bc.system.batchprocessing;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Supplier;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;

import gw.api.system.BCConfigParameters;
import gw.pl.persistence.core.Bundle;

/**
 * Provides methods for obtaining Bundles used in work queues. Using this method ensures that
 * bundle-level validation can be configurably turned off.
 */
public class BCWorkQueueBundles {

    /**
     * By default each get() returns a new EntityBundleImpl; tests can swap the supplier through
     * the package-private setter.
     */
    private static Supplier<Bundle> _newBundleSupplier = new Supplier<Bundle>() {
        public Bundle get() {
            return new EntityBundleImpl();
        }
    };

    public static Bundle create() {
        return disableValidation(_newBundleSupplier.get());
    }

    /**
     * The cast needs an EntityBundleImpl only when validation is off, since the cast is skipped
     * otherwise. The same bundle is returned so calls can be chained.
     */
    public static Bundle disableValidation(Bundle bundle) {
        if (!BCConfigParameters.EnableWorkQueueValidation.getValue()) {
            ((EntityBundleImpl) bundle).getCommitOptions().setValidationOption(BundleValidationOption.DONT_VALIDATE);
        }

        return bundle;
    }

    @VisibleForTesting
    static void setNewBundleSupplier(Supplier<Bundle> newBundleSupplier) {
        _newBundleSupplier = newBundleSupplier;
    }

    @VisibleForTesting
    static Supplier<Bundle> getNewBundleSupplier() {
        return _newBundleSupplier;
    }
}
