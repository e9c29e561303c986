package com.zalveren.riderv2;

/**
 * Build settings. The two backend hosts point at this machine, where the backend stand-in
 * (stubs/com/zalveren/backend) listens.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zalveren.riderv2";

    public static final String OWTO_BASE_URL = "http://127.0.0.1:8089/api/";

    public static final String GHOST_BASE_URL = "http://127.0.0.1:8089/ghost/api/v2/";

    private BuildConfig() {}
}
