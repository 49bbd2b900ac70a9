/*
 * Defines an activity that adds nothing, so all its behavior comes from Capacitor's
 * BridgeActivity.
 */
package app.melvavik.guess11.twa;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
