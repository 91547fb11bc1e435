package com.calraro.ben;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
