package com.elnovio.bc.system.batchprocessing;

import com.elnovio.bc.system.cache.DuplicateArrayLoadDetector;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

public class BundleTargetProcessors {

    /**
     *
     * Given a target processor for a particular bean, return a target processor which adds the bean to a new
     * bundle and commits it.
     */
    public static <T extends KeyableBean> TargetProcessor<T> forBean(final TargetProcessor<T> beanTargetProcessor) {

        return new TargetProcessor<T>() {
            public void process( T beanTarget ) {
                final Bundle bundle = BCWorkQueueBundles.create();
                // The processor gets the copy added to the new bundle, not the caller's bean; an
                // exception from it skips the commit.
                beanTargetProcessor.process(bundle.add(beanTarget));
                bundle.commit();
            }
        };
    }

    /**
     *
     * Given a target processor for a particular bean, return a target processor which takes the bean key and does
     * bundles.
     */
    public static <T extends KeyableBean> TargetProcessor<Key> forKey(final TargetProcessor<T> beanTargetProcessor) {

        return new TargetProcessor<Key>() {
            public void process( final Key targetKey ) {
                // Each key gets its own bundle and commit, so each key is committed or fails on
                // its own.
                DuplicateArrayLoadDetector.runWithNewBundle(new DuplicateArrayLoadDetector.BundleRunnable() {
                    public void withNewBundle(Bundle bundle) {
                        BCWorkQueueBundles.disableValidation(bundle);
                        // Unchecked cast: the key must name an entity of the type T the processor
                        // expects, or a ClassCastException follows when it is used.
                        T target = (T) bundle.loadBean(targetKey);
                        beanTargetProcessor.process(target);
                        bundle.commit();
                    };
                }, "BundleTransactionProcessor " + targetKey.getType().getDisplayName() + " " + targetKey.getValue());
            }
        };
    }

    private BundleTargetProcessors() {
        // prevent instantiation
    }
}
