/*
 * Exposes one permission name as a compile-time String constant inside a nested permission class.
 */
package com.cyrano.Zxxxljkjy;

public final class Manifest {

    public static final class permission {

        /**
         * The app package name + ".permission.JPUSH_MESSAGE"
         */
        public static final String JPUSH_MESSAGE = "com.cyrano.Zxxxljkjy.permission.JPUSH_MESSAGE";
    }
}
