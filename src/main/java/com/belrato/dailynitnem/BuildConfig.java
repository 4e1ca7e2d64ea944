package com.belrato.dailynitnem;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
