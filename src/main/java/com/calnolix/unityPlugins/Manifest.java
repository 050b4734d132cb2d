/*
 * Exposes one permission name, C2D_MESSAGE, as a compile-time string constant.
 */
package com.calnolix.unityPlugins;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.calnolix.pocoyo.talkingpocoyo2.permission.C2D_MESSAGE";
    }
}
