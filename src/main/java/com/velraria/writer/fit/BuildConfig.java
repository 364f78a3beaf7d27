package com.velraria.writer.fit;

/**
 * Written by hand: there is no Android Gradle plugin here to generate it. The Maven build is the
 * debug build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
}
