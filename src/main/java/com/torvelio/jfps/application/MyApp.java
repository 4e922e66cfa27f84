package com.torvelio.jfps.application;

import com.yang.base.base.BaseApp;

/**
 * The app's Application, named in the manifest; BaseApp sets up the refresh layouts, the
 * activity lifecycle callbacks and the app context (getAppContext).
 */
public class MyApp extends BaseApp {
}
