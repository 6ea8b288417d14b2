/*
 * Passes sample data requests to the Gosu data factory from BCDependencies, either with given data
 * sets and method name or with its defaults.
 */
package gw.api.util;

import com.elnovio.bc.system.dependency.BCDependencies;

public class SampleDataGenerator {

  public static void generateSampleData(Object dataSets, String sampleDataGenerationMethod) throws NoSuchMethodException {
    BCDependencies.getGosuDataFactory().generateSampleData(dataSets, sampleDataGenerationMethod);
  }

  public static void generateDefaultSampleData() throws NoSuchMethodException, ClassNotFoundException {
    BCDependencies.getGosuDataFactory().generateSampleData();
  }

}
