/*
 * Stand-in for Nokia's UI API (com.nokia.mid.ui.DeviceControl), which no registry serves.
 * The vibrator is a device: this only prints what the phone would do.
 */
package com.nokia.mid.ui;

public class DeviceControl {
    public static void startVibra(int freq, long duration) {
        System.out.println("vibra " + freq + "% for " + duration + " ms");
    }
}
