package com.lorrabex.bbpig;

public final class Manifest {

    public static final class permission {
        /**
         * Full permission name; its prefix is the application package com.lorrabex.bbpig.
         */
        public static final String JPUSH_MESSAGE = "com.lorrabex.bbpig.permission.JPUSH_MESSAGE";
    }
}
