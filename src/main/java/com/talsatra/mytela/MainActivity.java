/*
 * Android activity that takes all its behavior from Capacitor's BridgeActivity and adds nothing.
 */
package com.talsatra.mytela;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
