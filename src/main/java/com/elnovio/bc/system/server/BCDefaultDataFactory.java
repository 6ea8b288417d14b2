/*
 * Registers a product data factory with PLDependencies. When the platform asks for classpath data
 * files, the factory appends four: the bootstrap file, located relative to this class, then the
 * charge pattern, return premium plan and allocation plan files named by configuration resource
 * keys.
 */
package com.elnovio.bc.system.server;

import com.elnovio.bc.config.BCConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.DefaultDataFactory;
import com.elnovio.pl.system.server.DefaultDataFile;

import java.util.List;

public class BCDefaultDataFactory extends DefaultDataFactory {
  private static final String BOOTSTRAP_FILE = "bootstrap.xml";

  public static synchronized void init() {
    PLDependencies.setDefaultDataFactory( new BCDefaultDataFactory() );
  }

  @Override
  protected void addProductFilesFromClasspath(List<DefaultDataFile> dataFiles) {
    // This is appended before the three configuration files, so it comes first in the list.
    dataFiles.add(new DefaultDataFile(BOOTSTRAP_FILE, BCDefaultDataFactory.class));
    dataFiles.add(new DefaultDataFile(BCConfigResourceKeys.CHARGEPATTERNS_FILE.getFile()));
    dataFiles.add(new DefaultDataFile(BCConfigResourceKeys.RETURNPREMIUMPLANS_FILE.getFile()));
    dataFiles.add(new DefaultDataFile(BCConfigResourceKeys.ALLOCATIONPLANS_FILE.getFile()));
  }
}
