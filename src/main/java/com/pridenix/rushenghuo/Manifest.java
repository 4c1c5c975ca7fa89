/*
 * Holds the app's custom JPush message permission name as a string constant.
 */
package com.pridenix.rushenghuo;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.pridenix.rushenghuo.permission.JPUSH_MESSAGE";
    }
}
