/*
 * Supplies the platform batch process factory, whose data distribution process is the BC subtype.
 * init() creates the one instance and registers it with PLDependencies; the protected constructor
 * is not called anywhere else in this code.
 */
package com.elnovio.bc.system.batchprocessing;

import com.elnovio.bc.system.database.datamodel.datadistribution.BCDataDistributionBatchProcess;
import com.elnovio.pl.system.batchprocessing.BatchProcessFactoryBase;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistributionBatchProcess;
import com.elnovio.pl.system.dependency.PLDependencies;

/**
 * Assembly-specific implementation of the BatchProcessFactory
 */
public final class BCBatchProcessFactory extends BatchProcessFactoryBase
{
    /*
     * Instances are created through init()
     */
    protected BCBatchProcessFactory()
    {
        // nop
    }

    /**
     * Initialize the dependency with PLDependencies
     */
    public static void init() {
        PLDependencies.setBatchProcessFactory(new BCBatchProcessFactory());
    }

    @Override
    protected DataDistributionBatchProcess getDataDistributionBatchProcess(Object[] args) {
        // The args array is passed unchanged to the BC process constructor.
        return new BCDataDistributionBatchProcess(args);
    }

}
