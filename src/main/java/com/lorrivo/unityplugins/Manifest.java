package com.lorrivo.unityplugins;

/**
 * Contains the constant values for the library used by external applications.
 */
public final class Manifest {
    /**
     * Permission definitions required to use this Library.
     */
    public static final class permission {
        /**
         * Allows an application to receive push notifications.
         */
        public static final String C2D_MESSAGE = "com.example.app.permission.C2D_MESSAGE";
    }
}
