/*
 * Test runner that installs multidex support for the test and target contexts before standard
 * runner setup.
 */
package com.android.test.runner;

import android.os.Bundle;
import android.test.InstrumentationTestRunner;

import androidx.multidex.MultiDex;

public class MultiDexTestRunner extends InstrumentationTestRunner {

  @Override
  public void onCreate(Bundle arguments) {
    // Runs before super.onCreate so secondary dex classes load before tests start.
    MultiDex.installInstrumentation(getContext(), getTargetContext());
    super.onCreate(arguments);
  }
}
